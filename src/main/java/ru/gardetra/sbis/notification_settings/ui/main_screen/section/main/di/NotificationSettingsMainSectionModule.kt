/*
 * Gives the main section component its own router and store factory under
 * NotificationSettingsMainSectionScope. Because the scope differs, these instances are cached per
 * section component and are separate from the ones NotificationSettingsModule gives the screen.
 */
package ru.gardetra.sbis.notification_settings.ui.main_screen.section.main.di

import com.arkivanov.mvikotlin.core.store.StoreFactory
import dagger.Module
import dagger.Provides
import ru.gardetra.sbis.mvi_extension.AndroidStoreFactory
import ru.gardetra.sbis.notification_settings.ui.main_screen.ui.NotificationSettingsRouter
import ru.gardetra.sbis.notification_settings.ui.main_screen.ui.NotificationSettingsRouterImpl
import ru.gardetra.sbis.notification_settings.ui.main_screen.util.FragmentContainerIdProvider

/**
 * Модуль di для основной секции настроек уведомлений.
 */
@Module
internal class NotificationSettingsMainSectionModule {

    @NotificationSettingsMainSectionScope
    @Provides
    fun provideRouter(containerIdProvider: FragmentContainerIdProvider): NotificationSettingsRouter =
        NotificationSettingsRouterImpl(containerIdProvider)

    @NotificationSettingsMainSectionScope
    @Provides
    fun provideStoreFactory(): StoreFactory = AndroidStoreFactory.default()
}
