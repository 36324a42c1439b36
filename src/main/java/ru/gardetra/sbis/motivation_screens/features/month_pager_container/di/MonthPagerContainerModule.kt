/*
 * Supplies the store factory for the month pager container graph.
 */
package ru.gardetra.sbis.motivation_screens.features.month_pager_container.di

import com.arkivanov.mvikotlin.core.store.StoreFactory

import dagger.Module
import dagger.Provides

import ru.gardetra.sbis.mvi_extension.AndroidStoreFactory

/**
 * Dagger модуль содержащий зависимости месяцев
 */
@Module
internal class MonthPagerContainerModule {
    /**
     * Scoped to the component, so every injection within one component instance receives the same
     * StoreFactory.
     */
    @MonthPagerContainerScope
    @[Provides]
    fun provideStoreFactory(): StoreFactory = AndroidStoreFactory.default()
}
