/*
 * Supplies the selection screen's store factory, interactor, router and files picker. The
 * MVIKotlin store factory is paired with a selection interactor built from the repository, the
 * preview source and network utils. The repository is taken from
 * VirtualBackgroundsFeature.repository instead of being built in this graph. Unscoped providers
 * forward the dependency's context, login interface, state holder and network utils.
 */
package ru.gardetra.sbis.videocall.virtual_background.di

import android.content.Context

import com.arkivanov.mvikotlin.core.store.StoreFactory

import dagger.Module
import dagger.Provides

import ru.gardetra.sbis.common.util.NetworkUtils
import ru.gardetra.sbis.design.files_picker.decl.SbisFilesPickerFactory
import ru.gardetra.sbis.mvi_extension.AndroidStoreFactory
import ru.gardetra.sbis.verification_decl.login.LoginInterface
import ru.gardetra.sbis.videocall.virtual_background.VirtualBackgroundsFeature
import ru.gardetra.sbis.videocall.virtual_background.contract.VirtualBackgroundDependency
import ru.gardetra.sbis.videocall.virtual_background.contract.VirtualBackgroundPreviewSource
import ru.gardetra.sbis.videocall.virtual_background.data.BackgroundsRepository
import ru.gardetra.sbis.videocall.virtual_background.domain.interactor.VirtualBackgroundSelectionInteractor
import ru.gardetra.sbis.videocall.virtual_background.domain.interactor.VirtualBackgroundSelectionInteractorImpl
import ru.gardetra.sbis.videocall.virtual_background.domain.interactor.VirtualBackgroundsStateHolder
import ru.gardetra.sbis.videocall.virtual_background.store.VirtualBackgroundSelectionStoreFactory
import ru.gardetra.sbis.videocall.virtual_background.ui.VirtualBackgroundScreenRouter
import ru.gardetra.sbis.videocall.virtual_background.ui.VirtualBackgroundScreenRouterImpl

/**
 * Модуль зависимостей для компонента [VirtualBackgroundSelectionComponent].
 */
@Module
internal class VirtualBackgroundSelectionModule {

    /**
     * Combines the scoped default StoreFactory with the interactor, so both are shared within one
     * component.
     */
    @Provides
    @VirtualBackgroundSelectionScope
    fun provideStoreFactory(
        storeFactory: StoreFactory,
        interactor: VirtualBackgroundSelectionInteractor
    ): VirtualBackgroundSelectionStoreFactory =
        VirtualBackgroundSelectionStoreFactory(storeFactory, interactor)

    @Provides
    @VirtualBackgroundSelectionScope
    fun provideDefaultStoreFactory(): StoreFactory = AndroidStoreFactory.default()

    /**
     * The preview source is the instance bound in the component factory; network utils come from
     * the dependency.
     */
    @Provides
    @VirtualBackgroundSelectionScope
    fun provideSelectionInteractor(
        repository: BackgroundsRepository,
        previewSource: VirtualBackgroundPreviewSource,
        networkUtils: NetworkUtils
    ): VirtualBackgroundSelectionInteractor =
        VirtualBackgroundSelectionInteractorImpl(repository, previewSource, networkUtils)

    @Provides
    @VirtualBackgroundSelectionScope
    fun provideRouter(): VirtualBackgroundScreenRouter = VirtualBackgroundScreenRouterImpl()

    /**
     * Scoped, so the dependency's picker factory is read once and reused within the component.
     */
    @Provides
    @VirtualBackgroundSelectionScope
    fun provideFilesPickerFactory(dependencies: VirtualBackgroundDependency): SbisFilesPickerFactory =
        dependencies.filesPickerFactory

    /**
     * Scoping means VirtualBackgroundsFeature.repository is called at most once per component,
     * however many consumers inject the repository.
     */
    @Provides
    @VirtualBackgroundSelectionScope
    fun provideBackgroundsRepository(dependencies: VirtualBackgroundDependency): BackgroundsRepository {
        return VirtualBackgroundsFeature.repository(dependencies)
    }

    /**
     * This provider and the three below are unscoped, so each injection reads the dependency
     * property again.
     */
    @Provides
    fun provideContext(dependencies: VirtualBackgroundDependency): Context = dependencies.context

    @Provides
    fun provideBackgroundsStateHolder(
        dependency: VirtualBackgroundDependency
    ): VirtualBackgroundsStateHolder {
        return dependency.backgroundsStateHolder
    }

    @Provides
    fun provideLoginInterface(dependency: VirtualBackgroundDependency): LoginInterface {
        return dependency.loginInterface
    }

    @Provides
    fun provideNetworkUtils(dependency: VirtualBackgroundDependency): NetworkUtils {
        return dependency.networkUtils
    }
}
