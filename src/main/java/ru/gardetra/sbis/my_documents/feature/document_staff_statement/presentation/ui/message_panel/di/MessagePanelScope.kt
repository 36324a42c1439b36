package ru.gardetra.sbis.my_documents.feature.document_staff_statement.presentation.ui.message_panel.di

import javax.inject.Scope

import kotlin.annotation.AnnotationRetention
import kotlin.annotation.MustBeDocumented
import kotlin.annotation.Retention

/**
 * Scope для MessagePanel.
 */
@Scope
@MustBeDocumented
@Retention(AnnotationRetention.RUNTIME)
annotation class MessagePanelScope
