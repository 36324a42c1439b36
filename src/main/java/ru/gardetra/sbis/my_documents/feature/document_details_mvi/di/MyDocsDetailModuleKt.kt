/*
 * Qualifier names for the IO and main CoroutineDispatcher bindings used with @Named.
 */
@file:JvmName("MyDocsDetailModuleKt")

package ru.gardetra.sbis.my_documents.feature.document_details_mvi.di

const val IO_DISPATCHER = "IO_DISPATCHER"

const val MAIN_DISPATCHER = "MAIN_DISPATCHER"
