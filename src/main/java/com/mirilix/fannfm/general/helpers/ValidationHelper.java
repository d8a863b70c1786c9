/*
 * Checks form input strings: non-blank text, email and phone shapes through Android's Patterns,
 * matching passwords, and digits-only numbers. Every check trims before its emptiness test, so a
 * null argument throws NullPointerException.
 */
package com.mirilix.fannfm.general.helpers;

import android.text.TextUtils;
import android.util.Patterns;

public class ValidationHelper {
    public static boolean isValidText(String value) {
        return !TextUtils.isEmpty(value.trim());
    }

    public static boolean isValidEmail(String value) {
        return !TextUtils.isEmpty(value.trim()) && Patterns.EMAIL_ADDRESS.matcher(value.trim()).matches();
    }

    public static boolean isValidPhone(String value) {
        return !TextUtils.isEmpty(value.trim()) && Patterns.PHONE.matcher(value.trim()).matches();
    }

    public static boolean isPasswordMatched(String password , String confirmPassword) {
        // Passwords made only of blanks fail. The match itself uses the untrimmed strings, so "abc
        // " and "abc" do not match.
        return !TextUtils.isEmpty(password.trim()) && !TextUtils.isEmpty(confirmPassword.trim()) && password.equals(confirmPassword);
    }


    public static boolean isValidNumber(String phoneNumber) {
        // isNumber tests the untrimmed string, so "0791" passes but " 0791" fails, because a space
        // is not a digit.
        return !TextUtils.isEmpty(phoneNumber.trim()) &&  isNumber(phoneNumber) &&  phoneNumber.length() > 0;
    }

    private static boolean isNumber(String str) {
        return str.matches("^\\d+$");
    }

}
