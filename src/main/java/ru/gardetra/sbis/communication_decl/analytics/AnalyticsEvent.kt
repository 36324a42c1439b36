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

    /**
     * Возвращает параметры события.
     * По умолчанию пустой Bundle.
     */
    fun getBundle() = Bundle()
}
