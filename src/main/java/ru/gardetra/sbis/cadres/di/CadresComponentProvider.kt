/*
 * Returns the cadres component through a static call; the context argument is ignored and the
 * result always comes from CadresPlugin.singletonComponent.
 */
package ru.gardetra.sbis.cadres.di

import android.content.Context
import ru.gardetra.sbis.cadres.CadresPlugin

/**
 * Интерфейс провайдера [CadresComponent].
 */
interface CadresComponentProvider {

    companion object {

        /**
         * Возвращает [CadresComponent] из [CadresPlugin].
         */
        fun provide(context: Context): CadresComponent {
            return CadresPlugin.singletonComponent
        }
    }
}
