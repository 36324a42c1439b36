package ru.gardetra.sbis.design.chips.models

/**
 * Модель чипса.
 * @property id Идентификатор чипса.
 * @property caption [Содержимое][SbisChipsCaption] чипса.
 * @property totalContentCount Общее количество контента чипса.
 * @property unreadContentCount Количество непрочитанного контента чипса.
 * @property readOnly Признак для указания на то, что чипс не может быть выбран пользователем.
 * @property icon Иконка на чипсе.
 */
data class SbisChipsItem(
    val id: Int,
    val caption: SbisChipsCaption? = null,
    val totalContentCount: Int? = null,
    val unreadContentCount: Int? = null,
    val readOnly: Boolean = false,
    val icon: SbisChipsIcon? = null
)
