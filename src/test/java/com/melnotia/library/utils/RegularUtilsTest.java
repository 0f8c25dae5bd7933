/*
 * Checks the phone and ID-card validators. The phone check returns a boolean. The ID check returns
 * "" when the number is accepted and a non-empty text otherwise, and it throws ParseException for
 * a date that cannot exist.
 */
package com.melnotia.library.utils;

import org.junit.Test;

import java.text.ParseException;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

public class RegularUtilsTest {

    @Test
    public void phoneNumberMustBeAnElevenDigitMainlandMobileNumber() {
        // Accepted numbers are eleven digits starting with 1. The rejections cover ten and twelve
        // digits, 2 as the first or second digit, a letter, and a +86 prefix.
        assertTrue(RegularUtils.isVaildPhoneNumber("13800138000"));
        assertTrue(RegularUtils.isVaildPhoneNumber("19912345678"));

        assertFalse(RegularUtils.isVaildPhoneNumber(null));
        assertFalse(RegularUtils.isVaildPhoneNumber(""));
        assertFalse(RegularUtils.isVaildPhoneNumber("1380013800"));
        assertFalse(RegularUtils.isVaildPhoneNumber("138001380001"));
        assertFalse(RegularUtils.isVaildPhoneNumber("12800138000"));
        assertFalse(RegularUtils.isVaildPhoneNumber("23800138000"));
        assertFalse(RegularUtils.isVaildPhoneNumber("1380013800a"));
        assertFalse(RegularUtils.isVaildPhoneNumber("+8613800138000"));
    }

    @Test
    public void idCardNumberIsCheckedForLengthRegionDateAndCheckCharacter() throws ParseException {
        // The final X is accepted in either case, and the fifteen-character form is accepted too.
        assertEquals("", RegularUtils.isVaildIDCard("11010519491231002X"));
        assertEquals("", RegularUtils.isVaildIDCard("11010519491231002x"));
        assertEquals("", RegularUtils.isVaildIDCard("110105491231002"));

        // This differs from the accepted number only in its last character.
        assertNotEquals("", RegularUtils.isVaildIDCard("110105194912310021"));
        assertNotEquals("", RegularUtils.isVaildIDCard("99010519491231002X"));
        // Sixteen characters fits neither accepted length.
        assertNotEquals("", RegularUtils.isVaildIDCard("1101051949123100"));
        assertNotEquals("", RegularUtils.isVaildIDCard(null));
    }

    /**
     * The date digits read as February 30, which makes the parse fail rather than returning a
     * message.
     */
    @Test(expected = ParseException.class)
    public void idCardNumberWithImpossibleBirthDateFailsToParse() throws ParseException {
        RegularUtils.isVaildIDCard("110105194902300020");
    }
}
