package ru.gardetra.sbis.base_components.adapter.sectioned.content

/**
 * Элемент списка, собираемого из секций [ListSection].
 */
interface ListItem
