/*
 * Supplies PerfClassModule's StoreFactory binding to the settings component. The method has no
 * scope annotation, so each request calls AndroidStoreFactory.default() again.
 */
package ru.gardetra.sbis.perf.classifier.ui.settings.di

import com.arkivanov.mvikotlin.core.store.StoreFactory

import dagger.Module
import dagger.Provides

import ru.gardetra.sbis.mvi_extension.AndroidStoreFactory

/**
 * Module for settings fragment component.
 *
 */
@Module
internal class PerfClassModule {

    @Provides
    fun provideStoreFactory(): StoreFactory = AndroidStoreFactory.default()
}
