/*
 * Declares the Dagger component that injects MyDocumentsDetailHostFragment, drawing bindings from
 * MyDocumentsComponent and the listed modules, with host bindings held at HostScope. A caller
 * builds it through Factory.create, passing the fragment and document type as bound instances
 * together with the parent component, then calls inject on the fragment.
 */
package ru.gardetra.sbis.my_documents.feature.document_details.di

import dagger.BindsInstance
import dagger.Component
import dagger.android.AndroidInjectionModule
import ru.gardetra.sbis.my_documents.di.MyDocumentsComponent
import ru.gardetra.sbis.my_documents.feature.MyDocumentsType
import ru.gardetra.sbis.my_documents.feature.document_details.presentation.MyDocumentsDetailHostFragment

@Component(
    dependencies = [MyDocumentsComponent::class],
    modules = [
        AndroidInjectionModule::class, FragmentBuilder::class, MyDocumentsDetailHostModule::class
    ]
)
@HostScope
interface MyDocumentsDetailHostComponent {

    fun inject(target: MyDocumentsDetailHostFragment)

    @Component.Factory
    interface Factory {
        // The fragment and type become injectable in this graph as they are, while
        // documentsComponent only supplies what it exposes.
        fun create(
            @BindsInstance fragment: MyDocumentsDetailHostFragment,
            documentsComponent: MyDocumentsComponent,
            @BindsInstance type: MyDocumentsType
        ): MyDocumentsDetailHostComponent
    }
}
