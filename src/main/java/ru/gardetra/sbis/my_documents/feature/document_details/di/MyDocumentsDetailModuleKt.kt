/*
 * Holds the qualifier string for the current user's UUID binding.
 */
package ru.gardetra.sbis.my_documents.feature.document_details.di

internal const val USER_UUID = "USER_UUID"
