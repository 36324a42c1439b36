package ru.gardetra.sbis.my_documents.feature.docs_list.data

/**
 * Успешная загрузка списка документов.
 */
object Success : StatusType()
