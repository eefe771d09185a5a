/*
 * Takes the resultStatus and result entries from the map that Alipay's payV2 returns. A null map
 * leaves both fields null, and so does a missing key.
 */
package com.veldavio.hungryenglish.page.word.data.bean;

import java.util.Map;

/**
 * Reads Alipay's payV2 answer: resultStatus ("9000" means paid) and result.
 */
public class PayResult {
    private String resultStatus;
    private String result;

    public PayResult(Map<String, String> rawResult) {
        if (rawResult == null) {
            return;
        }
        resultStatus = rawResult.get("resultStatus");
        result = rawResult.get("result");
    }

    public String getResultStatus() {
        return resultStatus;
    }

    public String getResult() {
        return result;
    }
}
