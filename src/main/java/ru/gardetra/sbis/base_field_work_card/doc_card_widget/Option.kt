package ru.gardetra.sbis.base_field_work_card.doc_card_widget

/**
 * Опциональное значение: выключено либо включено с дополнительными данными.
 */
sealed interface Option<out T> {

    data object Disabled : Option<Nothing> {
        override fun toString(): String = "Disabled"
    }

    /**
     * Enabled is not a data class, so two instances are equal only when they are the same object.
     */
    class Enabled<T>(val extra: T) : Option<T>
}
