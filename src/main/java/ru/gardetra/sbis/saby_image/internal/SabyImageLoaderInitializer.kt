/*
 * Captures the Application through androidx.startup, with no other initializers as dependencies,
 * so the holder's lazy loader and controller can read it.
 */
package ru.gardetra.sbis.saby_image.internal

import android.app.Application
import android.content.Context
import androidx.startup.Initializer

/**
 * Инициализатор подмодуля `SabyImage`.
 *
 * Сохраняет ссылку на [Application].
 */
class SabyImageLoaderInitializer : Initializer<Unit> {

    /**
     * A non-Application context is ignored, leaving application unset.
     */
    override fun create(context: Context) {
        (context as? Application)?.let { application = it }
    }

    override fun dependencies(): List<Class<out Initializer<*>>?> {
        return emptyList()
    }

    companion object {
        /**
         * Ссылка на [Application].
         */
        lateinit var application: Application
    }
}
