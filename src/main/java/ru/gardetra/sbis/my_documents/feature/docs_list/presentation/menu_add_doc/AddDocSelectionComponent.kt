/*
 * Dagger component for the add-document selection in FragmentScope, which takes
 * MyDocumentsComponent as a dependency. Its factory also binds the given selection model as an
 * instance; the component exposes the presenter and injects AddDocSelection.
 */
package ru.gardetra.sbis.my_documents.feature.docs_list.presentation.menu_add_doc

import dagger.BindsInstance
import dagger.Component

import ru.gardetra.sbis.my_documents.di.MyDocumentsComponent
import ru.gardetra.sbis.my_documents.di.scope.FragmentScope

/**
 * Component for [AddDocSelection]
 * @see [MyDocumentsComponent]
 */

@Component(
    dependencies = [MyDocumentsComponent::class],
    modules = [AddDocSelectionModule::class]
)
@FragmentScope
internal interface AddDocSelectionComponent {

    val presenter: AddDocSelectionPresenter

    @Component.Factory
    interface Factory {

        fun create(
            plugin: MyDocumentsComponent,
            @BindsInstance model: AddDocSelectionModel
        ): AddDocSelectionComponent
    }

    fun inject(fragment: AddDocSelection)
}
