package ru.gardetra.sbis.communication_decl.analytics

import android.os.Bundle

import java.io.Serializable

/**
 * События для отправки в аналитику.
 */
interface AnalyticsEvent : Serializable {
    /**
     * Ключ для аналитики.
     */
    val analyticsKey: String
        get() = ""

    /**
     * Функционал, к которому относится событие.
     */
    val functional: String
        get() = ""

    /**
     * Контекст события.
     */
    val analyticContext: String
        get() = ""

    /**
     * Название события. По умолчанию ключ для аналитики.
     */
    val event: String
        get() = analyticsKey

    /**
     * Параметры события.
     * По умолчанию пустой Bundle.
     */
    val bundle: Bundle
        get() = Bundle()
}
