package ru.gardetra.sbis.design.tags.picker.utils

/**
 * Создатель контента для пикеров тегов.
 */
typealias TagsPickerContentCreator = ru.gardetra.sbis.design.tags.picker.TagsPickerContentCreator
