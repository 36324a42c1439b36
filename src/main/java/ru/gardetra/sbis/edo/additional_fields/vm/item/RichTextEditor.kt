package ru.gardetra.sbis.edo.additional_fields.vm.item

/**
 * Редактор поля с форматированным текстом: значение вводится в самом поле, выбора через пикер нет.
 */
internal object RichTextEditor
