package ru.gardetra.sbis.design.radio_group.control.models

/**
 * Элемент радио-группы.
 *
 * @property id ключ элемента, по которому группа отмечает выбор.
 * @property content содержимое элемента.
 */
data class SbisRadioGroupItem(
    val id: String,
    val content: SbisRadioGroupContent
)
