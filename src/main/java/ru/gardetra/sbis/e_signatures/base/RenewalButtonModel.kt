package ru.gardetra.sbis.e_signatures.base

import androidx.annotation.ColorInt

import ru.gardetra.sbis.design.SbisMobileIcon

/**
 * Данные для отрисовки кнопки действий с заявкой на перевыпуск ЭЦП.
 *
 * @property isPrimary         признак основной кнопки
 * @property text              текст кнопки
 * @property icon              иконка кнопки/null
 * @property iconColor         цвет иконки кнопки/null
 * @property isClickable       признак кликабельности кнопки
 * @property onClick           обработчик нажатия
 */
class RenewalButtonModel(
    val isPrimary: Boolean,
    val text: String,
    val icon: SbisMobileIcon.Icon?,
    @ColorInt val iconColor: Int?,
    val isClickable: Boolean,
    val onClick: () -> Unit
) {

    // Обработчик нажатия в сравнении не участвует
    override fun equals(other: Any?): Boolean {
        // onClick is excluded, so models that differ only in their handler lambda compare equal.
        // This must stay in step with hashCode.
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as RenewalButtonModel

        if (isPrimary != other.isPrimary) return false
        if (text != other.text) return false
        if (icon != other.icon) return false
        if (iconColor != other.iconColor) return false
        return isClickable == other.isClickable
    }

    override fun hashCode(): Int {
        var result = isPrimary.hashCode()
        result = 31 * result + text.hashCode()
        result = 31 * result + (icon?.hashCode() ?: 0)
        // The colour Int is its own hash. A null colour hashes the same as colour 0.
        result = 31 * result + (iconColor ?: 0)
        result = 31 * result + isClickable.hashCode()
        return result
    }
}
