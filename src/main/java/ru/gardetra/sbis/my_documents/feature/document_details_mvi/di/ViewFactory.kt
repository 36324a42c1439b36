package ru.gardetra.sbis.my_documents.feature.document_details_mvi.di

import android.view.View

import ru.gardetra.sbis.my_documents.feature.document_details_mvi.ui.MyDocsDetailView

/**
 * Фабрика, которая создает MyDocsDetailView MVI экрана по корневому View.
 */
interface ViewFactory : (View) -> MyDocsDetailView
