/*
 * Supplies the MVIKotlin store factory and the coroutine dispatcher to MonthPagerDiComponent; both
 * are scoped, so each component instance creates them once and then reuses them.
 */
package ru.gardetra.sbis.motivation_screens.features.month_pager.di

import com.arkivanov.mvikotlin.core.store.StoreFactory
import dagger.Module
import dagger.Provides
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import ru.gardetra.sbis.mvi_extension.AndroidStoreFactory

/**
 * Dependency injection provides module for [MonthPagerDiComponent].
 */
@Module
class MonthPagerModule {

    @Provides
    @MonthPagerScope
    fun provideStoreFactory(): StoreFactory {
        return AndroidStoreFactory.default()
    }

    @Provides
    @MonthPagerScope
    fun provideIoDispatcher(): CoroutineDispatcher = Dispatchers.IO
}
