package ru.gardetra.sbis.language_impl

import android.app.Application
import android.content.Context
import android.content.res.Configuration

import ru.gardetra.sbis.app_lang.AppLanguage
import ru.gardetra.sbis.entrypoint_guard.EntryPointGuard
import ru.gardetra.sbis.language.LanguageFeatureImpl
import ru.gardetra.sbis.toolbox_decl.language.LanguageProvider
import ru.gardetra.sbis.toolbox_decl.language.LocaleManager

class DefaultControllerLocaleManager<T> : LocaleManager<T> where T : Application, T : EntryPointGuard.EntryPoint {

    /**
     * Adjust language and country according desired language ISO
     */
    private fun adjust(originContext: Context): Context = LanguageProvider.get(originContext)!!.updateContext(originContext)

    /**
     * Initialize service and retrieve new locale by system original locale.
     */
    override fun attachBaseContext(originContext: Context): Context {
        //inject custom instance of service
        LanguageProvider.setFinder { _ ->
            LanguageFeatureImpl(originContext, lazy {
                // The controller-backed service is created only when the feature first needs it.
                ControllerLanguageServiceImpl()
            }).also {
                // set supported languages to AppLanguage.
                AppLanguage.setLanguages(it.supportedLocales)
            }
        }
        // The finder must be installed before adjust, which throws if LanguageProvider.get returns
        // null.
        return adjust(originContext)
    }

    /**
     * Sets a base context patcher that adjusts the locale of new contexts.
     */
    override fun onCreate(app: T) {
        // A null context passes through as null.
        EntryPointGuard.setBaseContextPatcher(app) { is_originContext: Context? ->
            is_originContext?.let {
                adjust(it)
            }
        }
    }

    /**
     * Проставляет локаль в конфиг.
     *
     * @param app                экземпляр приложения
     * @param configuration      конфигурация ресурсов
     * @return дубликат конфигурации с указанной локалью
     */
    override fun transformConfiguration(app: T, configuration: Configuration): Configuration =
        Configuration(configuration).apply {
            // A copy is patched, so the incoming configuration is never modified. If there is no
            // provider, the copy is returned unchanged.
            LanguageProvider.get(app)?.updateContext(app, this)
        }
}
