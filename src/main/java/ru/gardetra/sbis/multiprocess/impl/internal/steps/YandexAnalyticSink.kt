/*
 * Forwards analytic errors and events to AppMetrica, picking the AppMetrica overload by whether
 * the optional group id or attribute map is null.
 */
package ru.gardetra.sbis.multiprocess.impl.internal.steps

import io.appmetrica.analytics.AppMetrica

import ru.gardetra.sbis.analytic_service.AnalyticSink

/**
 * Приёмник аналитических событий для сбора аналитики Яндекса.
 */
internal class YandexAnalyticSink : AnalyticSink {

    public override val id: String = "YandexAppMetrica"

    override fun reportError(message: String, groupId: String?, error: Throwable?) {
        // A non-null group id reports the error under that group; a null one falls back to the
        // ungrouped overload.
        if (groupId != null) AppMetrica.reportError(groupId, message, error)
        else AppMetrica.reportError(message, error)
    }

    override fun reportEvent(eventName: String, attributes: Map<String, Any>?) {
        if (attributes == null) AppMetrica.reportEvent(eventName)
        else AppMetrica.reportEvent(eventName, attributes)
    }

    /**
     * The JSON string goes to AppMetrica as given.
     */
    override fun reportEvent(eventName: String, json: String) {
        AppMetrica.reportEvent(eventName, json)
    }
}
