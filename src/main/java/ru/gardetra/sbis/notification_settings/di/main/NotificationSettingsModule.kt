/*
 * Dagger module that builds the notification settings presenter together with its error handler
 * and subscription manager. All three bindings are scoped, so within one component the presenter
 * receives the same handler and manager instances the module provides.
 */
package ru.gardetra.sbis.notification_settings.di.main

import android.content.Context
import dagger.Module
import dagger.Provides
import ru.gardetra.sbis.common.exceptions.ErrorHandler
import ru.gardetra.sbis.design.text_span.SimpleInformationView
import ru.gardetra.sbis.mvp.interactor.crudinterface.subscribing.SubscriptionManager
import ru.gardetra.sbis.notification_settings.data.NotificationSettingsManagerProvider
import ru.gardetra.sbis.notification_settings.ui.main.NotificationSettingsContract
import ru.gardetra.sbis.notification_settings.ui.main.NotificationSettingsPresenter

/**
 * Модуль провайдер.
 */
@Module
class NotificationSettingsModule {

    /**
     * Провайдим зависимости.
     */
    @Provides
    @NotificationSettingsScope
    fun providePresenter(
            managerProvider: NotificationSettingsManagerProvider,
            subscriptionManager: SubscriptionManager,
            errorHandler: ErrorHandler<SimpleInformationView.Content>
    ): NotificationSettingsContract.Presenter {
        // The presenter gets only the settings manager taken from the provider, not the provider
        // itself.
        val manager = managerProvider.settingsManager

        return NotificationSettingsPresenter(manager, subscriptionManager, errorHandler)
    }

    @Provides
    @NotificationSettingsScope
    fun provideErrorHandler(context: Context): ErrorHandler<SimpleInformationView.Content> {
        return NotificationSettingsErrorHandler(context)
    }

    /**
     * A fresh manager is created once per scope and shared with the presenter above.
     */
    @Provides
    @NotificationSettingsScope
    fun provideSubscriptionManager(): SubscriptionManager =
            SubscriptionManager()

}
