package ru.gardetra.sbis.communication_decl.analytics.model

/**
 * Ключ аналитики для события сканирования документа.
 */
private const val COMMUNICATOR_ANALYTICS_SCANNING_DOCUMENTS = "scanning_documents"
