/*
 * Provides the host screen's view model, document-type base wrapper and router, each created once
 * per host component at HostScope.
 */
package ru.gardetra.sbis.my_documents.feature.document_details.di

import androidx.lifecycle.ViewModelProvider
import dagger.Module
import dagger.Provides
import javax.inject.Named
import ru.gardetra.sbis.my_documents.contract.MyDocumentsDependency
import ru.gardetra.sbis.my_documents.feature.MyDocumentsType
import ru.gardetra.sbis.my_documents.feature.document_details.data.wrappers.ControllersHelper
import ru.gardetra.sbis.my_documents.feature.document_details.data.wrappers.MyDocumentsDetailBaseWrapper
import ru.gardetra.sbis.my_documents.feature.document_details.presentation.MyDocumentsDetailHostFragment
import ru.gardetra.sbis.my_documents.feature.document_details.presentation.MyDocumentsDetailHostViewModel
import ru.gardetra.sbis.my_documents.feature.document_details.presentation.MyDocumentsDetailRouter

@Module
internal class MyDocumentsDetailHostModule {

    @Provides
    @HostScope
    fun provideViewModel(
        fragment: MyDocumentsDetailHostFragment,
        factory: MyDocumentsDetailHostVMFactory
    ): MyDocumentsDetailHostViewModel {
        // ViewModelProvider returns a view model already stored in the fragment's viewModelStore
        // and calls factory only when none exists, so the instance outlives configuration changes
        // of the fragment.
        return ViewModelProvider(
            fragment.viewModelStore,
            factory
        )[MyDocumentsDetailHostViewModel::class.java]
    }

    @Provides
    @Named(HOST_WRAPPER)
    @HostScope
    fun provideHostWrapper(type: MyDocumentsType): MyDocumentsDetailBaseWrapper {
        // The wrapper follows the MyDocumentsType bound when the component was created.
        return ControllersHelper.getBaseWrapperByDocType(type)
    }

    @Provides
    @HostScope
    fun provideRouter(
        fragment: MyDocumentsDetailHostFragment,
        dependency: MyDocumentsDependency
    ): MyDocumentsDetailRouter {
        return MyDocumentsDetailRouter(
            fragment,
            dependency
        )
    }
}
