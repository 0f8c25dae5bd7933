package com.melnotia.library.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;
import java.util.HashSet;
import java.util.Locale;
import java.util.Set;
import java.util.regex.Pattern;

/**
 * Format checks for what residents type in: mainland mobile numbers and resident ID card numbers.
 */
public final class RegularUtils {

    /** 11 digits, starting with 1 and a second digit of 3 to 9, as mainland mobile numbers do. */
    private static final Pattern PHONE = Pattern.compile("^1[3-9]\\d{9}$");

    private static final Pattern DIGITS = Pattern.compile("^\\d+$");

    /** Province codes, the first two digits of an ID card number. */
    private static final Set<String> PROVINCES = new HashSet<>(Arrays.asList(
            "11", "12", "13", "14", "15", "21", "22", "23", "31", "32", "33", "34", "35", "36", "37",
            "41", "42", "43", "44", "45", "46", "50", "51", "52", "53", "54", "61", "62", "63", "64",
            "65", "71", "81", "82", "91"));

    /** Weights of the first 17 digits of an 18-digit number (GB 11643). */
    private static final int[] WEIGHTS = {7, 9, 10, 5, 8, 4, 2, 1, 6, 3, 7, 9, 10, 5, 8, 4, 2};

    /** Check character for each weighted sum modulo 11. */
    private static final String CHECK_CODES = "10X98765432";

    private RegularUtils() {
    }

    /**
     * @return true when {@code phone} is an 11-digit mainland mobile number; false for null
     */
    public static boolean isVaildPhoneNumber(String phone) {
        return phone != null && PHONE.matcher(phone).matches();
    }

    /**
     * Checks a 15- or 18-digit resident ID card number: digits, province, birth date and, for 18
     * digits, the check character (an upper- or lower-case X counts for 10).
     *
     * @return an empty string when the number is valid, otherwise the message to show
     * @throws ParseException when the birth date part is not a real calendar date
     */
    public static String isVaildIDCard(String idCard) throws ParseException {
        String number = idCard == null ? "" : idCard.trim().toUpperCase(Locale.US);
        if (number.length() != 15 && number.length() != 18) {
            return "身份证号码长度应该为15位或18位";
        }
        // A 15-digit number has a two-digit birth year of the 1900s and no check character.
        String body = number.length() == 18 ? number.substring(0, 17)
                : number.substring(0, 6) + "19" + number.substring(6);
        if (!DIGITS.matcher(body).matches()) {
            return "身份证15位号码都应为数字；18位号码除最后一位外，都应为数字";
        }
        if (!PROVINCES.contains(body.substring(0, 2))) {
            return "身份证地区编码错误";
        }
        SimpleDateFormat format = new SimpleDateFormat("yyyyMMdd", Locale.US);
        format.setLenient(false);
        Date birthday = format.parse(body.substring(6, 14));
        if (Integer.parseInt(body.substring(6, 10)) < 1900 || birthday.after(new Date())) {
            return "身份证生日不在有效范围";
        }
        if (number.length() == 18) {
            int sum = 0;
            for (int i = 0; i < 17; i++) {
                sum += (body.charAt(i) - '0') * WEIGHTS[i];
            }
            if (CHECK_CODES.charAt(sum % 11) != number.charAt(17)) {
                return "身份证无效，不是合法的身份证号码";
            }
        }
        return "";
    }
}
