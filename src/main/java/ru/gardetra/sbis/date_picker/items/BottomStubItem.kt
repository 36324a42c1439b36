package ru.gardetra.sbis.date_picker.items

/**
 * Отступ после последнего элемента календаря.
 */
object BottomStubItem
