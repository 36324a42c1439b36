/*
 * A selectable list item whose checked flag starts true.
 */
package ru.gardetra.sbis.task_common.additional_fields

import java.io.Serializable

/**
 * Описание значений списка.
 */
@Deprecated("Переход на CRUD-овый модуль задач")
data class TextValue(val id: String,
                     val caption: CharSequence = "",
                     var checked: Boolean = true) : Serializable {

    /**
     * Inside TextValue this name shadows List, so the field spells out kotlin.collections.List.
     */
    data class List(val wrapped: kotlin.collections.List<TextValue>) : Serializable
}
