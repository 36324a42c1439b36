/*
 * Singleton key listener that lets only the ten digits and '+' into the field. It reports the
 * phone input class, so a phone keypad is requested.
 */
package ru.gardetra.sbis.design.view.input.mask.phone

import android.text.InputType
import android.text.method.NumberKeyListener

/**
 * Обработчик клавиатуры поля ввода телефона: принимает цифры и знак "+".
 */
object PhoneInputDialerKeyListener : NumberKeyListener() {

    private val ACCEPTED_CHARS = charArrayOf('0', '1', '2', '3', '4', '5', '6', '7', '8', '9', '+')

    override fun getAcceptedChars(): CharArray = ACCEPTED_CHARS

    override fun getInputType(): Int = InputType.TYPE_CLASS_PHONE
}
