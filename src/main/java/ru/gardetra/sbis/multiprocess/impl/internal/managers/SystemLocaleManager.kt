package ru.gardetra.sbis.multiprocess.impl.internal.managers

import android.app.Application
import android.content.Context
import android.content.res.Configuration

import ru.gardetra.sbis.entrypoint_guard.EntryPointGuard
import ru.gardetra.sbis.toolbox_decl.language.LocaleManager

/**
 * Реализация [менеджера локали][LocaleManager], подменивающиего настройки локали,
 * в соответствии с текущими настройками системы.
 *
 * @param <T> тип системного класса приложения [Application], расширяется точкой входа [EntryPointGuard.EntryPoint].
 */
public class SystemLocaleManager<T> : LocaleManager<T> where T : Application, T : EntryPointGuard.EntryPoint {

    override fun onCreate(app: T) {
        // The patcher receives a nullable context; a null one stays null and is never passed to
        // attachBaseContext.
        EntryPointGuard.setBaseContextPatcher(app) { context -> context?.let(::attachBaseContext) }
    }

    /**
     * The context is returned unchanged, so the system locale stays in effect.
     */
    override fun attachBaseContext(originContext: Context): Context = originContext

    /**
     * The configuration is returned as is; nothing is overridden.
     */
    override fun transformConfiguration(app: T, configuration: Configuration): Configuration = configuration
}
