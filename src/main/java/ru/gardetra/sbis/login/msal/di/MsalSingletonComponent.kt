package ru.gardetra.sbis.login.msal.di

import android.content.Context
import dagger.BindsInstance
import dagger.Component
import ru.gardetra.sbis.common.util.di.PerApp
import ru.gardetra.sbis.events_tracker.EventsTracker
import ru.gardetra.sbis.login.msal.MsalApplicationHolder
import ru.gardetra.sbis.login.msal.callbacks.MsalErrorsHandler
import ru.gardetra.sbis.verification_decl.auth.auth_msal.MsalFeature

/**
 * Контейнер зависимостей для интеграции с MSAL,
 * хранимый в памяти для всего времени жизни приложения.
 */
@PerApp
@Component(
    modules = [
        MsalBindSingletonModule::class
    ]
)
interface MsalSingletonComponent : MsalFeature.Provider {
    /**
     *  Контекст приложения.
     */
    val context: Context

    /**
     * Обработчик ошибок MSAL.
     */
    val errorHandler: MsalErrorsHandler

    /**
     * Основные методы для взаимодействия с MSAL.
     */
    val feature: MsalFeature

    /**
     * Фабрика для создания компонента.
     */
    @Component.Factory
    interface Factory {

        /**
         * Построение компонента.
         *
         * @param context контекст приложения.
         * @param tracker аналитика.
         * @param holder контейнер для [ISingleAccountPublicClientApplication]
         */
        fun create(
            @BindsInstance context: Context,
            @BindsInstance holder: MsalApplicationHolder,
            @BindsInstance tracker: EventsTracker?,
        ): MsalSingletonComponent
    }
}
