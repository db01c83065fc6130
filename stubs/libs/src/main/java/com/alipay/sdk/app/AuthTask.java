// Stand-in for the Alipay SDK 15.8.x (com.alipay.sdk:alipaysdk-android): only the members this app calls.
// The Alipay service is not rebuilt: authV2 answers not authorised: resultStatus 6001 (cancelled) unless a test sets the answer.
package com.alipay.sdk.app;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

public class AuthTask {
    private static volatile Map<String, String> answer;

    public AuthTask(Activity activity) {
    }

    /** For tests: the map every later authV2 call returns; null restores the default answer. */
    public static void setAnswer(Map<String, String> result) {
        answer = result;
    }

    public Map<String, String> authV2(String authInfo, boolean isShowLoading) {
        Map<String, String> preset = answer;
        if (preset != null) {
            return new HashMap<>(preset);
        }
        Map<String, String> result = new HashMap<>();
        result.put("resultStatus", "6001");
        result.put("memo", "用户中途取消");
        result.put("result", "");
        return result;
    }
}
