package ru.gardetra.sbis.sabydoc_viewer.ui.contents

/**
 * VM для отображения в оглавлении.
 *
 * @property id идентификатор.
 * @property text текст.
 * @property selected признак, выбран ли элемент оглавления.
 * @property level уровень оглавления.
 */
internal data class SabyDocContentsVM(
    val id: String,
    val text: String,
    val selected: Boolean,
    val level: Int
)
