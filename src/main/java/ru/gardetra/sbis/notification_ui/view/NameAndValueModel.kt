package ru.gardetra.sbis.notification_ui.view

import ru.gardetra.sbis.common.util.CommonUtils

/**
 * Модель для отображения пары имя - значение.
 *
 * @property name  Имя пары
 * @property value Значение пары
 *
 * @see [NameAndValueView]
 */
class NameAndValueModel(
    val name: String,
    val value: CharSequence?
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }

        if (other == null || javaClass != other.javaClass) {
            return false
        }

        val that = other as NameAndValueModel
        if (name != that.name) {
            return false
        }
        // Name uses Kotlin equality, while value goes through CommonUtils.equals.
        return CommonUtils.equals(value, that.value)
    }

    /**
     * A null value hashes as 0 through Kotlin's nullable hashCode.
     */
    override fun hashCode(): Int = 31 * name.hashCode() + value.hashCode()
}
