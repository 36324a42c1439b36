package ru.gardetra.sbis.language.di

import android.content.Context
import dagger.Component
import ru.gardetra.sbis.common.di.CommonSingletonComponent
import ru.gardetra.sbis.common.util.di.PerApp
import ru.gardetra.sbis.language.LanguagePlugin
import ru.gardetra.sbis.language.domain.LanguageInteractor
import ru.gardetra.sbis.language.domain.ListeningLanguageInteractor
import ru.gardetra.sbis.language.domain.RestartInteractor
import ru.gardetra.sbis.plugin_struct.feature.Feature
import ru.gardetra.sbis.toolbox_decl.language.LanguageService
import ru.gardetra.sbis.verification_decl.login.LoginInterface

/**
 * Компонент DI для плагина.
 */
@PerApp
@Component(
    dependencies =
        [CommonSingletonComponent::class,
            LanguageDependency::class,
            LanguageService::class],
    modules = [
        LanguageModule::class
    ]
)
/**
 * The application context can supply this component by implementing Holder.
 */
interface LanguageComponent : Feature {
    /**
     * Обеспечивает зависимостями других компонентов на основе этого компонента.
     */
    interface Holder {

        /**
         * Обеспечить зависимость на [LanguageComponent].
         */
        fun getLanguageComponent(): LanguageComponent
    }

    /**
     * Предоставляет интерактор DI
     */
    val interactor: LanguageInteractor

    /**
     * Предоставляет интерактор рестарта приложения DI
     */
    val restartInteractor: RestartInteractor

    /**
     * Предоставляет интерактор подписки на событие смены языка DI
     */
    val listenInteractor: ListeningLanguageInteractor

    /**
     * Предоставляет контекст приложения.
     */
    fun context(): Context

    /**
     * Посредник работы с аутентификацией.
     */
    fun loginInterface(): LoginInterface

    /**
     * Предоставляет сервис языков.
     */
    fun getLanguageService(): LanguageService

    /**
     * An Application that implements Holder takes precedence. Otherwise the component comes from
     * LanguagePlugin, so tests or host apps can substitute their own.
     */
    companion object {
        fun getInstance(context: Context) =
                context.applicationContext.takeIf { it is Holder }?.let { (it as Holder).getLanguageComponent() }
                    ?: LanguagePlugin.languageComponent
    }
}
