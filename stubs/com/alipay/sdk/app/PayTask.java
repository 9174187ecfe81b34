/*
 * Stand-in for the Alipay SDK's PayTask (com.alipay.sdk:alipaysdk-android). The SDK is served on Maven Central,
 * but its payV2 hands the order to the Alipay app or to Alipay's H5 cashier and blocks until the payer answers;
 * neither is on this machine, and it is billing. So this stand-in keeps only the members the app calls and
 * answers every payment as the SDK does when the payer cancels: resultStatus "6001", no result. Nothing is
 * paid and nothing goes to the network. Only a test's own call to answerNextPaidForTest() makes the next
 * payV2 answer "9000" (paid) with the given result body; that answer still goes through the app's own checks.
 */
package com.alipay.sdk.app;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

public class PayTask {

    private static String nextPaidResult;
    private static int answersGiven;

    /** Test probe (not in the real SDK): how many payV2 answers this stand-in has given. */
    public static synchronized int answersGivenForTest() {
        return answersGiven;
    }

    /** Test hook (not in the real SDK): the next payV2 answers paid ("9000") with this result body. */
    public static synchronized void answerNextPaidForTest(String resultBody) {
        nextPaidResult = resultBody == null ? "" : resultBody;
    }

    private static synchronized String takePaidResult() {
        String r = nextPaidResult;
        nextPaidResult = null;
        return r;
    }

    public PayTask(Activity activity) {
    }

    /** Answers as the SDK does for a cancelled payment, unless a test asked for a paid answer. */
    public Map<String, String> payV2(String orderInfo, boolean isShowPayLoading) {
        Map<String, String> answer = new HashMap<>();
        String paid = takePaidResult();
        if (paid != null) {
            answer.put("resultStatus", "9000");
            answer.put("result", paid);
            answer.put("memo", "");
        } else {
            answer.put("resultStatus", "6001");
            answer.put("result", "");
            answer.put("memo", "cancelled");
        }
        synchronized (PayTask.class) {
            answersGiven++;
        }
        return answer;
    }
}
