/*
 * Provides the scoped bindings for the KPI scheme filter component: the motivation controller
 * provider, the repository that reads schemes through it, and the store factory for the screen's
 * MVI stores. KpiSchemeFilterScope keeps one of each per component instance.
 */
package ru.gardetra.sbis.motivation_screens.features.kpi.scheme_filter.di

import com.arkivanov.mvikotlin.core.store.StoreFactory
import com.arkivanov.mvikotlin.main.store.DefaultStoreFactory

import dagger.Module
import dagger.Provides

import ru.gardetra.sbis.common.data.DependencyProvider
import ru.gardetra.sbis.motivation.generated.MotivationController
import ru.gardetra.sbis.motivation_screens.features.kpi.scheme_filter.data.KpiSchemeFilterRepository
import ru.gardetra.sbis.mvi_extension.AndroidStoreFactory

@Module
internal class KpiSchemeFilterModule {

    @KpiSchemeFilterScope
    @Provides
    fun provideController(): DependencyProvider<MotivationController> {
        // The lambda defers MotivationController.instance() until the provider invokes it, and the
        // repository asks for it only inside its flow.
        return DependencyProvider.create {
            MotivationController.instance()
        }
    }

    @KpiSchemeFilterScope
    @Provides
    fun provideRepository(controller: DependencyProvider<MotivationController>): KpiSchemeFilterRepository {
        return KpiSchemeFilterRepository(controller)
    }

    @KpiSchemeFilterScope
    @Provides
    fun provideStoreFactory(): StoreFactory {
        return AndroidStoreFactory(DefaultStoreFactory())
    }

}
