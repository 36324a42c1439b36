package ru.gardetra.sbis.design.view.input.password

import android.text.method.PasswordTransformationMethod
import android.view.View

/**
 * Расширенный стандартый [PasswordTransformationMethod].
 *
 * Все вводимые символы заменяются знаком [SINGLE_SYMBOL].
 */
internal class HidePasswordTransformationMethod : PasswordTransformationMethod() {

    /**
     * Returns a new wrapper on every call, so the view always reads the current source text
     * through the mask.
     */
    override fun getTransformation(source: CharSequence, view: View): PasswordCharSequence {
        return PasswordCharSequence(source)
    }

    /**
     * Обертка над [CharSequence], отдающая знак [SINGLE_SYMBOL] вместо любого символа.
     */
    class PasswordCharSequence(private val source: CharSequence) : CharSequence {

        /**
         * Length follows the source, so each entered character shows as one mask character.
         */
        override val length: Int
            get() = source.length

        /**
         * Every index yields the same character, whatever the source holds there.
         */
        override fun get(index: Int) = SINGLE_SYMBOL

        override fun subSequence(startIndex: Int, endIndex: Int): CharSequence {
            return PasswordCharSequence(source.subSequence(startIndex, endIndex))
        }
    }

}

/**
 * Отображаемый знак пароля.
 */
private const val SINGLE_SYMBOL = '\u2022'
