/*
 * Dagger module giving NotificationSettingsComponent its screen-scoped bindings: an error handler
 * that yields StubViewContent, a router and an MVIKotlin store factory. The scope annotation makes
 * each provider run at most once per component instance.
 */
package ru.gardetra.sbis.notification_settings.ui.main_screen.di

import com.arkivanov.mvikotlin.core.store.StoreFactory
import dagger.Module
import dagger.Provides
import ru.gardetra.sbis.common.exceptions.ErrorHandler
import ru.gardetra.sbis.design.stubview.StubViewContent
import ru.gardetra.sbis.mvi_extension.AndroidStoreFactory
import ru.gardetra.sbis.notification_settings.ui.main_screen.data.NotificationSettingsErrorHandler
import ru.gardetra.sbis.notification_settings.ui.main_screen.ui.NotificationSettingsRouter
import ru.gardetra.sbis.notification_settings.ui.main_screen.ui.NotificationSettingsRouterImpl
import ru.gardetra.sbis.notification_settings.ui.main_screen.util.FragmentContainerIdProvider

@Module
internal class NotificationSettingsModule {

    @NotificationSettingsScope
    @Provides
    fun provideErrorHandler(): ErrorHandler<StubViewContent> = NotificationSettingsErrorHandler()

    @NotificationSettingsScope
    @Provides
    fun provideRouter(containerIdProvider: FragmentContainerIdProvider): NotificationSettingsRouter =
        NotificationSettingsRouterImpl(containerIdProvider)

    @NotificationSettingsScope
    @Provides
    fun provideStoreFactory(): StoreFactory = AndroidStoreFactory.default()
}
