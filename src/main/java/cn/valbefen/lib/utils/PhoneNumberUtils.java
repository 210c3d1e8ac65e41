package cn.valbefen.lib.utils;

import java.util.regex.Pattern;

/**
 * Checks mainland China mobile numbers: 11 digits starting with 1 and a second digit 3-9.
 */
public class PhoneNumberUtils {

    private static final Pattern CELL_PHONE = Pattern.compile("^1[3-9]\\d{9}$");

    public static boolean isCellPhone(String number) {
        return number != null && CELL_PHONE.matcher(number).matches();
    }
}
