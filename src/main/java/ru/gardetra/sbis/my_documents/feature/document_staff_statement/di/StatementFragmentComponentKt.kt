/*
 * Holds the name strings that qualify injected launch values for the statement screen.
 */
@file:JvmName("StatementFragmentComponentKt")

package ru.gardetra.sbis.my_documents.feature.document_staff_statement.di

internal const val VIEW_TYPE_MODEL = "VIEW_TYPE_MODEL"

@Deprecated("С новыми контроллерами нет разницы, откуда было открыто заявление")
internal const val OPEN_FROM_MY_DOCS = "OPEN_FROM_MY_DOCS"
