/*
 * Dagger component for the document-details screen. It takes MyDocumentsComponent as a dependency,
 * binds the fragment and the ViewFactory as instances through its factory, and exposes the
 * screen's MyDocsDetailController built from MyDocsDetailModule.
 */
package ru.gardetra.sbis.my_documents.feature.document_details_mvi.di

import dagger.BindsInstance
import dagger.Component

import ru.gardetra.sbis.my_documents.di.MyDocumentsComponent
import ru.gardetra.sbis.my_documents.feature.document_details_mvi.MyDocsDetailFragment
import ru.gardetra.sbis.my_documents.feature.document_details_mvi.ui.MyDocsDetailController
import ru.gardetra.sbis.my_documents_utils.di.ScreenScope

/**
 * ScreenScope bindings in MyDocsDetailModule are created once for each component instance.
 */
@ScreenScope
@Component(
    dependencies = [MyDocumentsComponent::class],
    modules = [MyDocsDetailModule::class],
)
interface MyDocsDetailComponent {

    @Component.Factory
    interface Factory {

        fun create(
            myDocsComponent: MyDocumentsComponent,
            @BindsInstance fragment: MyDocsDetailFragment,
            @BindsInstance viewFactory: ViewFactory
        ): MyDocsDetailComponent
    }

    val viewController: MyDocsDetailController
}
