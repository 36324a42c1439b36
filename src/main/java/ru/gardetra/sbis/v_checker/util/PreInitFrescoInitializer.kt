package ru.gardetra.sbis.v_checker.util

import android.content.Context
import com.facebook.drawee.backends.pipeline.Fresco

/**
 * Инициализирует Fresco для экранов ВЧ, если основная инициализация приложения ещё не выполнена.
 */
internal object PreInitFrescoInitializer {

    /** Инициализировать Fresco, если он ещё не инициализирован. */
    @Synchronized
    fun init(context: Context) {
        if (!Fresco.hasBeenInitialized()) {
            Fresco.initialize(context.applicationContext)
        }
    }
}
