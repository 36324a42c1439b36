/*
 * Supplies the router and the MVIKotlin StoreFactory for the notify-interval component. Both are
 * scoped, so each component instance hands the same router and store factory to every consumer.
 */
package ru.gardetra.sbis.notification_settings.ui.notifyinterval.common.di

import com.arkivanov.mvikotlin.core.store.StoreFactory
import dagger.Module
import dagger.Provides
import ru.gardetra.sbis.mvi_extension.AndroidStoreFactory
import ru.gardetra.sbis.notification_settings.ui.notifyinterval.common.ui.NotifyIntervalRouter

@Module
internal class NotifyIntervalSettingsModule {

    @NotifyIntervalSettingsScope
    @Provides
    fun provideRouter(): NotifyIntervalRouter = NotifyIntervalRouter()

    @NotifyIntervalSettingsScope
    @Provides
    fun provideStoreFactory(): StoreFactory = AndroidStoreFactory.default()
}
