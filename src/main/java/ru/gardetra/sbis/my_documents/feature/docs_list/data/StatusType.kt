package ru.gardetra.sbis.my_documents.feature.docs_list.data

/**
 * Статус загрузки списка документов.
 */
sealed class StatusType
