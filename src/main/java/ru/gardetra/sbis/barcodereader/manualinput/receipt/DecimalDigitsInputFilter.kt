/*
 * Android InputFilter that lets an edit through only when the text it would produce is a decimal
 * number with a bounded count of integer and fractional digits. Deletions always pass.
 */
package ru.gardetra.sbis.barcodereader.manualinput.receipt

import android.text.InputFilter
import android.text.Spanned
import java.util.regex.Pattern

/**
 * Этот опеределённый в модуле барккод риддера класс создан для работы
 * фильтра ввода методов setFilter() для EditText.
 */
class DecimalDigitsInputFilter constructor(
    digitsBeforeZero: Int = 30,
    digitsAfterZero: Int = 30
): InputFilter {

    /**
     * With digitsAfterZero = 2, "12.34" and "0." match, but "12.345" and "012" do not.
     */
    private val pattern = Pattern.compile("(0|[1-9]\\d{0,${digitsBeforeZero - 1}})\\.\\d{0,$digitsAfterZero}|(0|[1-9]\\d{0,${digitsBeforeZero - 1}})")

    override fun filter(
        source: CharSequence, start: Int, end: Int,
        dest: Spanned, dstart: Int, dend: Int
    ): CharSequence? {
        val input = (source.subSequence(start, end)).toString()
        val slice = (dest.subSequence(
            0,
            dstart)
                .toString() + input + dest.subSequence(dend, dest.length))
        val matchesRegEx = pattern.matcher(slice).matches()
        // Returning null keeps the edit, while returning "" drops the inserted text.
        return if (matchesRegEx || source.isEmpty()) {
            null
        } else {
            ""
        }
    }
}
