/*
 * Singleton analytics event for document scanning, identified only by its key.
 */
package ru.gardetra.sbis.communication_decl.analytics.model

import ru.gardetra.sbis.communication_decl.analytics.AnalyticsEvent

/**
 * Событие для сканирования документа.
 */
object ScanningDocuments : AnalyticsEvent {

    /**
     * Also used as the event name, through the interface's default.
     */
    override val analyticsKey: String
        get() = "scanning_documents"
}
