/*
 * Supplies the Dagger bindings for the blank screen, and each one is scoped to BlankDiScope, so
 * one instance is shared inside that scope. The store provider builds a BlankStoreFactory from the
 * StoreFactory bound below, together with interactors, network and resource utilities and a
 * BlankConfig, all of which Dagger takes from the component graph.
 */
package ru.gardetra.sbis.e_signatures.screens.blank.di

import android.content.Context
import androidx.lifecycle.ViewModelStoreOwner
import com.arkivanov.mvikotlin.core.store.StoreFactory
import com.arkivanov.mvikotlin.main.store.DefaultStoreFactory
import dagger.Module
import dagger.Provides
import ru.gardetra.sbis.common.util.NetworkUtils
import ru.gardetra.sbis.common.util.ResourceProvider
import ru.gardetra.sbis.common.util.getAppContext
import ru.gardetra.sbis.e_signatures.screens.base.domain.interactors.CertificateEntityInteractor
import ru.gardetra.sbis.e_signatures.screens.base.domain.interactors.ProfileInteractor
import ru.gardetra.sbis.e_signatures.screens.blank.mvi.store.BlankStoreFactory
import ru.gardetra.sbis.e_signatures.screens.blank.presentation.BlankConfig
import ru.gardetra.sbis.e_signatures.screens.blank.presentation.item.BlankMapper

/**
 * DI-модуль бланка.
 */
@Module
internal class BlankDiModule {

    /**
     * Being scoped, every consumer within one BlankDiScope gets the same mapper instance.
     */
    @Provides
    @BlankDiScope
    fun provideBlankMapper() = BlankMapper()

    /**
     * Dagger resolves the storeFactory parameter to the binding from provideStoreFactory in this
     * module.
     */
    @Provides
    @BlankDiScope
    fun provideBlankStoreFactory(
        storeFactory: StoreFactory,
        entityInteractor: CertificateEntityInteractor,
        profileInteractor: ProfileInteractor,
        networkUtils: NetworkUtils,
        resourceProvider: ResourceProvider,
        config: BlankConfig
    ) =
        BlankStoreFactory(
            storeFactory = storeFactory,
            entityInteractor = entityInteractor,
            profileInteractor = profileInteractor,
            networkUtils = networkUtils,
            resourceProvider = resourceProvider,
            config = config
        )

    /**
     * The explicit Context return type creates the Context binding, whose value is obtained
     * through getAppContext on the ViewModelStoreOwner.
     */
    @Provides
    @BlankDiScope
    fun provideContext(storeOwner: ViewModelStoreOwner): Context = storeOwner.getAppContext()

    /**
     * DefaultStoreFactory creates plain MVIKotlin stores without logging or time-travel wrappers.
     */
    @Provides
    @BlankDiScope
    fun provideStoreFactory(): StoreFactory = DefaultStoreFactory()
}
