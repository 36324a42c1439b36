/*
 * Declares the Dagger component for the statement fragment. It combines the interactor/data and
 * presentation modules with MyDocumentsComponent, injects StatementFragment and exposes the
 * attachments viewer and resource provider. The component is built through its Factory.
 */
package ru.gardetra.sbis.my_documents.feature.document_staff_statement.di

import dagger.BindsInstance
import dagger.Component
import javax.inject.Named
import ru.gardetra.sbis.attachments.decl.attachment_list.viewer.card.AttachmentCardListViewer
import ru.gardetra.sbis.common.util.ResourceProvider
import ru.gardetra.sbis.my_documents.di.MyDocumentsComponent
import ru.gardetra.sbis.my_documents.di.scope.FragmentScope
import ru.gardetra.sbis.my_documents.feature.document_staff_statement.presentation.model.ViewType
import ru.gardetra.sbis.my_documents.feature.document_staff_statement.presentation.ui.StatementFragment

@Component(
    modules = arrayOf(
        InteractorAndDataModule::class,
        PresentationModule::class
    ),
    dependencies = arrayOf(
        MyDocumentsComponent::class
    )
)
@FragmentScope
internal interface StatementFragmentComponent {

    val attachmentsViewer: AttachmentCardListViewer

    val resourceProvider: ResourceProvider

    fun inject(fragment: StatementFragment)

    @Component.Factory
    interface Factory {
        // The fragment, the ViewType and the Boolean flag are bound as instances. This lets the
        // view model factory receive the ViewType by the VIEW_TYPE_MODEL name.
        fun create(
            @BindsInstance fragment: StatementFragment,
            myDocumentsComponent: MyDocumentsComponent,
            @BindsInstance @Named(VIEW_TYPE_MODEL) viewType: ViewType,
            @BindsInstance @Named("OPEN_FROM_MY_DOCS") openFromMyDocs: Boolean
        ): StatementFragmentComponent
    }

}
