/*
 * Declares a screen-scoped Dagger graph that builds on the bindings TasksCreateComponent exposes,
 * plus those from CardDraftModule. The factory supplies the master key, the fragment arguments and
 * the fragment itself as instances, so any binding in the graph can use them. The getters then
 * hand the view model, the passage objects and the picker and clients features to callers.
 */
package ru.gardetra.sbis.tasks.create.draft

import dagger.BindsInstance
import dagger.Component
import ru.gardetra.sbis.clients_feature.di.ClientsFeature
import ru.gardetra.sbis.communication_decl.selection.recipient.RecipientSelectionProvider
import ru.gardetra.sbis.date_picker.feature.DatePickerFeature
import ru.gardetra.sbis.edo_decl.passage.PassageComponent
import ru.gardetra.sbis.edo_decl.passage.config.PassageDI
import ru.gardetra.sbis.tasks.create.TasksCreateComponent
import ru.gardetra.sbis.tasks.shared.impl.ScreenScope

@ScreenScope
@Component(
    dependencies = [TasksCreateComponent::class],
    modules = [CardDraftModule::class]
)
interface CardDraftComponent {
    val recipientSelectionProvider: RecipientSelectionProvider
    val uniqueMasterKey: String
    val passageDI: PassageDI

    val passageComponent: PassageComponent

    val args: CardDraftFragmentArgs
    val cardDraftViewModelFactory: CardDraftViewModelFactory
    val cardDraftViewModel: CardDraftViewModel

    val datePickerFeature: DatePickerFeature
    val clientsFeature: ClientsFeature

    @Component.Factory
    interface Factory {
        /**
         * The TasksCreateComponent argument is not bound as an instance; Dagger uses only its
         * exposed provision methods as dependencies.
         */
        fun create(
            @BindsInstance uniqueMasterKey: String,
            @BindsInstance args: CardDraftFragmentArgs,
            component: TasksCreateComponent,
            @BindsInstance fragment: CardDraftFragment
        ): CardDraftComponent
    }

    companion object {
        const val UNIQUE_KEY = "CARD_DRAFT_COMPONENT_UNIQUE_KEY"
    }
}
