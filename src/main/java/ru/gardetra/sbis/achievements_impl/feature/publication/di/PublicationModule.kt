/*
 * Supplies the publication-scope bindings: the document controller wrapped in a
 * DependencyProvider, the view model, its coroutine scope, and interface bindings for the holder
 * and the screen-state contract. The view model comes from the fragment's ViewModelStore through
 * PublicationViewModelFactory. The CoroutineScope is taken from that view model, so work launched
 * in it lives exactly as long as the view model does.
 */
package ru.gardetra.sbis.achievements_impl.feature.publication.di

import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import dagger.Binds
import dagger.Module
import dagger.Provides
import kotlinx.coroutines.CoroutineScope
import ru.gardetra.sbis.achievements_impl.feature.publication.presentation.PublicationFragment
import ru.gardetra.sbis.achievements_impl.feature.publication.presentation.PublicationViewModel
import ru.gardetra.sbis.achievements_impl.feature.publication.presentation.data_holder.PublicationDocumentHolder
import ru.gardetra.sbis.achievements_impl.feature.publication.presentation.data_holder.PublicationHolder
import ru.gardetra.sbis.achievements_impl.feature.publication.presentation.screen_state.PublicationScreenStateContract
import ru.gardetra.sbis.achievements_impl.feature.publication.presentation.screen_state.PublicationScreenStateContractImpl
import ru.gardetra.sbis.common.data.DependencyProvider
import ru.gardetra.sbis.piv_document.generated.PivDocumentController

@Module(includes = [PublicationModule.PublicationBindsDiModule::class])
internal class PublicationModule {

    /**
     * Scoped, so every consumer inside one component instance shares the same DependencyProvider
     * wrapper.
     */
    @PublicationScope
    @Provides
    fun providePivDocumentController(): DependencyProvider<PivDocumentController> =
        DependencyProvider.create { PivDocumentController.instance() }

    /**
     * ViewModelProvider calls the factory only when the fragment's store has no
     * PublicationViewModel yet. After the fragment is recreated, the retained instance comes back
     * with the inputs from the component that first built it.
     */
    @Provides
    @PublicationScope
    fun provideViewModel(
        fragment: PublicationFragment,
        factory: PublicationViewModelFactory,
    ): PublicationViewModel = ViewModelProvider(fragment, factory)[PublicationViewModel::class.java]

    /**
     * Coroutines started in this scope are cancelled when the view model is cleared, not when the
     * fragment's view is destroyed.
     */
    @Provides
    @PublicationScope
    fun provideViewModelScope(model: PublicationViewModel): CoroutineScope = model.viewModelScope

    @Module
    interface PublicationBindsDiModule {
        @PublicationScope
        @Binds
        fun providePublicationHolder(impl: PublicationDocumentHolder): PublicationHolder

        @PublicationScope
        @Binds
        fun provideScreenStateContract(impl: PublicationScreenStateContractImpl): PublicationScreenStateContract
    }
}
