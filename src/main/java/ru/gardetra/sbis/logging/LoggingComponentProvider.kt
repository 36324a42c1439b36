package ru.gardetra.sbis.logging

import android.content.Context

import kotlin.jvm.JvmStatic

/**
 * Провайдер компонента для инициализации логирования.
 */
interface LoggingComponentProvider {

    /**
     * Static accessor for Java callers. It returns the component held by LoggingPlugin.
     */
    companion object {

        /** Получить [LoggingComponent]. */
        @JvmStatic
        fun get(context: Context): LoggingComponent = LoggingPlugin.getLoggingComponent()

    }
}
