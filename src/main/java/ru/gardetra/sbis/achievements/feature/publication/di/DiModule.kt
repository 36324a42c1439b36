/*
 * Supplies the MVIKotlin store factory to the publication feature's Dagger graph, scoped so stores
 * in one publication scope share it.
 */
package ru.gardetra.sbis.achievements.feature.publication.di

import com.arkivanov.mvikotlin.core.store.StoreFactory
import dagger.Module
import dagger.Provides
import ru.gardetra.sbis.achievements.feature.utils.provideDefaultStoreFactory

/** Модуль формы публикации достижения. */
@Module
internal class DiModule {

    /**
     * Dagger calls this at most once per PublicationScope component and caches the resulting
     * factory.
     */
    @Provides
    @PublicationScope
    fun provideStoreFactory(): StoreFactory = provideDefaultStoreFactory()
}
