package ru.gardetra.sbis.attachments.redactions_list.presentation

/**
 * Роутер списка версий файла.
 */
internal interface RedactionListRouter
