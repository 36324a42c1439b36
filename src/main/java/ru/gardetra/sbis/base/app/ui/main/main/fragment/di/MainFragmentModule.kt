/*
 * Supplies a single StoreFactory for each main fragment component.
 */
package ru.gardetra.sbis.base.app.ui.main.main.fragment.di

import com.arkivanov.mvikotlin.core.store.StoreFactory
import dagger.Module
import dagger.Provides
import ru.gardetra.sbis.mvi_extension.AndroidStoreFactory

@Module
internal class MainFragmentModule {

    /**
     * Because it is scoped, every store created within one component shares this
     * AndroidStoreFactory default.
     */
    @MainFragmentScope
    @Provides
    fun provideStoreFactory(): StoreFactory {
        return AndroidStoreFactory.default()
    }
}
