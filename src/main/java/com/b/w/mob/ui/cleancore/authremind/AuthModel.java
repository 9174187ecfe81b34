package com.b.w.mob.ui.cleancore.authremind;

/** One permission of the auth-model asset (read by Gson): its reminder class, weight and whether it is on (1). */
public class AuthModel {
    private String clzName;
    private int weight;
    private int open;

    public String getClzName() {
        return clzName;
    }

    public int getWeight() {
        return weight;
    }

    public int getOpen() {
        return open;
    }
}
