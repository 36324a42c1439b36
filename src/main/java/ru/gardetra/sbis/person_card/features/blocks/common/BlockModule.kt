/*
 * Supplies block components with an MVIKotlin StoreFactory; the provider is unscoped, so Dagger
 * builds one for every injection.
 */
package ru.gardetra.sbis.person_card.features.blocks.common

import com.arkivanov.mvikotlin.core.store.StoreFactory
import com.arkivanov.mvikotlin.main.store.DefaultStoreFactory
import dagger.Module
import dagger.Provides

/**
 * Даггер-модуль для блоков.
 */
@Module
internal class BlockModule {

    @Provides
    fun provideStoreFactory(): StoreFactory {
        // DefaultStoreFactory creates plain stores.
        return DefaultStoreFactory()
    }
}
