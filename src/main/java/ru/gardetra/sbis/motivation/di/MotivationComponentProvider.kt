/*
 * Returns MotivationPlugin's singleton component so screens can get the motivation component for
 * injection.
 */
package ru.gardetra.sbis.motivation.di

import android.content.Context
import ru.gardetra.sbis.motivation.MotivationPlugin

interface MotivationComponentProvider {

    companion object {
        /** получить компонент для внедрения */
        fun provide(context: Context) = MotivationPlugin.singletonComponent
    }
}
