/*
 * Mutable holder for a code, a name and two maps keyed by Integer, with plain getters and setters
 * over public fields that start as null or 0.
 */
package app.intentdata;

import android.content.Intent;

import java.util.Map;

public class IntentData {
    public Map<Integer, Intent> intents;

    public Map<Integer, Intent> getIntents() {
        return intents;
    }
    public void setIntents(Map<Integer, Intent> intents) {
        // The map is stored by reference, so later changes by the caller show through getIntents.
        this.intents = intents;
    }

    public int code;

    public int getCode() {
        return code;
    }
    public void setCode(int code) {
        this.code = code;
    }

    public Map<Integer, Integer> counts;

    public Map<Integer, Integer> getCounts() {
        return counts;
    }
    public void setCounts(Map<Integer, Integer> counts) {
        this.counts = counts;
    }


    public String name;

    public String getName() {
        return name;
    }
    public void setName(String name) {
        this.name = name;
    }
}
