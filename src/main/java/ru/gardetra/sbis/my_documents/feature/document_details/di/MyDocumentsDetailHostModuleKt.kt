/*
 * Holds the qualifier string for the host base wrapper binding.
 */
package ru.gardetra.sbis.my_documents.feature.document_details.di

internal const val HOST_WRAPPER = " HOST_WRAPPER"
