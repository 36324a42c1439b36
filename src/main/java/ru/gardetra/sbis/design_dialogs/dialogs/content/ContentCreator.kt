package ru.gardetra.sbis.design_dialogs.dialogs.content

/**
 * Создатель фрагмента содержимого контейнера.
 */
interface ContentCreator : BaseContentCreator
