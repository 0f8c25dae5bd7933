package com.melnotia.pay;

/**
 * The answer of the pay SDK, a string of the form
 * {@code resultStatus={9000};memo={...};result={...}}. A resultStatus of "9000" means paid,
 * "8000" that the payment is still being confirmed; anything else that it failed or was
 * cancelled.
 */
public class PayResult {

    private String resultStatus;
    private String result;
    private String memo;

    public PayResult(String rawResult) {
        if (rawResult == null) {
            return;
        }
        for (String part : rawResult.split(";")) {
            if (part.startsWith("resultStatus")) {
                resultStatus = getValue(part, "resultStatus");
            } else if (part.startsWith("result")) {
                result = getValue(part, "result");
            } else if (part.startsWith("memo")) {
                memo = getValue(part, "memo");
            }
        }
    }

    /** The text between "key={" and the last "}" of {@code part}. */
    private static String getValue(String part, String key) {
        String prefix = key + "={";
        if (!part.startsWith(prefix) || !part.endsWith("}")) {
            return null;
        }
        return part.substring(prefix.length(), part.length() - 1);
    }

    public String getResultStatus() {
        return resultStatus;
    }

    public String getResult() {
        return result;
    }

    public String getMemo() {
        return memo;
    }

    @Override
    public String toString() {
        return "resultStatus={" + resultStatus + "};memo={" + memo + "};result={" + result + "}";
    }
}
