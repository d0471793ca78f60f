/*
 * Each check trims the field's text, then tests it for emptiness, against a letter-and-space
 * pattern, Android's e-mail pattern or ten digits.
 */
package com.quavedex.igxbridge.uoc.util;

import android.util.Patterns;
import android.widget.EditText;

/**
 * Checks of the text typed in a field.
 */
public final class ValidationUtils {

    private ValidationUtils() {
    }

    private static String text(EditText editText) {
        return editText.getText().toString().trim();
    }

    public static boolean isEmptyOrWhiteSpaces(EditText editText) {
        return text(editText).isEmpty();
    }

    /**
     * Letters and spaces only.
     */
    public static boolean isHavingOnlyAlphabetCharacter(EditText editText) {
        // The whole trimmed text must match, so an empty field fails. "Ann Lee" passes; "O'Neil"
        // fails on the apostrophe.
        return text(editText).matches("[a-zA-Z ]+");
    }

    public static boolean isValidEmail(EditText editText) {
        return Patterns.EMAIL_ADDRESS.matcher(text(editText)).matches();
    }

    /**
     * A ten-digit mobile number.
     */
    public static boolean isValidMobileNo(EditText editText) {
        // Exactly ten digits: "0123456789" passes, while "+10123456789" fails on the sign and the
        // extra digit.
        return text(editText).matches("[0-9]{10}");
    }
}
