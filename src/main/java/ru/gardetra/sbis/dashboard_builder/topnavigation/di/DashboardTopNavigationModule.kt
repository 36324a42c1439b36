package ru.gardetra.sbis.dashboard_builder.topnavigation.di

import com.arkivanov.mvikotlin.core.store.StoreFactory
import dagger.Module
import dagger.Provides
import ru.gardetra.sbis.mvi_extension.AndroidStoreFactory

/**
 * DI-модуль, обслуживающий верхнюю навигацию экрана дашборда внутри DI-графа.
 */
@Module
internal class DashboardTopNavigationModule {

    /**
     * Обеспечить создание StoreFactory для MviKotlin модуля.
     */
    @Provides
    @DashboardTopNavigationScope
    fun provideStoreFactory(): StoreFactory {
        // Scoped, so every store created in one component shares this factory instance.
        return AndroidStoreFactory.default()
    }
}
