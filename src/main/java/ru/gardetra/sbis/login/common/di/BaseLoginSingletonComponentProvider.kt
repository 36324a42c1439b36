package ru.gardetra.sbis.login.common.di

import android.content.Context
import ru.gardetra.sbis.login.common.AuthCommonPlugin

/**
 * Провайдер компонента [BaseLoginSingletonComponent].
 */
object BaseLoginSingletonComponentProvider {

    /** Получить [BaseLoginSingletonComponent]. */
    @JvmStatic
    operator fun get(context: Context): BaseLoginSingletonComponent = get()

    /** Получить [BaseLoginSingletonComponent]. */
    @JvmStatic
    fun get(): BaseLoginSingletonComponent = AuthCommonPlugin.commonSingletonComponent.get()
}
