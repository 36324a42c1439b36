/*
 * Supplies the StoreFactory for the priority card graph; being scoped, one component reuses a
 * single AndroidStoreFactory.default() result.
 */
package ru.gardetra.sbis.notification_ui.feature.card.notification.priority.di

import com.arkivanov.mvikotlin.core.store.StoreFactory
import dagger.Module
import dagger.Provides
import ru.gardetra.sbis.mvi_extension.AndroidStoreFactory

/**
 * DI module for Priority Card feature
 */
@Module
internal class PriorityCardModule {

    @PriorityCardScope
    @Provides
    fun provideStoreFactory(): StoreFactory {
        return AndroidStoreFactory.default()
    }
}
