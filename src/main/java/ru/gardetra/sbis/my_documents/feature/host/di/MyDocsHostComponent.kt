/*
 * Declares the Dagger graph for the host fragment, scoped to FragmentScope: bindings from the
 * parent MyDocumentsComponent and MyDocsHostModule together build the router, which is exposed to
 * callers and injected into the fragment.
 */
package ru.gardetra.sbis.my_documents.feature.host.di

import dagger.BindsInstance
import dagger.Component
import ru.gardetra.sbis.my_documents.di.MyDocumentsComponent
import ru.gardetra.sbis.my_documents.di.scope.FragmentScope
import ru.gardetra.sbis.my_documents.feature.host.MyDocsHostFragment
import ru.gardetra.sbis.my_documents_decl.my_documents.MyDocsRouter

@FragmentScope
@Component(dependencies = [MyDocumentsComponent::class], modules = [MyDocsHostModule::class])
internal interface MyDocsHostComponent {

    fun inject(myDocsHostFragment: MyDocsHostFragment)

    val router: MyDocsRouter

    @Component.Factory
    interface Factory {
        /**
         * The fragment bound here is the instance MyDocsHostModule receives when it builds the
         * router.
         */
        fun create(
            @BindsInstance fragment: MyDocsHostFragment,
            myDocumentsComponent: MyDocumentsComponent
        ): MyDocsHostComponent
    }
}
