/*
 * Dagger module that builds the card draft screen's objects. The ViewModel factory is assembled
 * from the fragment arguments, the fragment's resources and the create dependency. The ViewModel
 * is then fetched from the fragment's ViewModelProvider under a key derived from the injected
 * string. Instances are ScreenScope, so one screen shares a single factory, cache and ViewModel.
 */
package ru.gardetra.sbis.tasks.create.draft

import android.content.SharedPreferences
import androidx.lifecycle.ViewModelProvider
import dagger.Module
import dagger.Provides
import java.util.UUID
import javax.inject.Named
import ru.gardetra.sbis.attachments.decl.attachment_list.viewer.defaultAllowedAddOptions
import ru.gardetra.sbis.disk.decl.attach_helper.MediaOption
import ru.gardetra.sbis.document.decl.repository.FacesRepository
import ru.gardetra.sbis.document.faces.toolbar.RegularToolbarTitleFactory
import ru.gardetra.sbis.edo_decl.passage.PassageComponent
import ru.gardetra.sbis.tasks.create.TasksCreateDependency
import ru.gardetra.sbis.tasks.create.draft.cache.CardDraftCache
import ru.gardetra.sbis.tasks.decl.list.TasksRepository
import ru.gardetra.sbis.tasks.shared.impl.ScreenScope

@Module
class CardDraftModule {

    @Provides
    @Named("CARD_DRAFT_COMPONENT_UNIQUE_KEY")
    @ScreenScope
    fun provideUniqueKey(key: String): String = "$key|CARD_DRAFT"

    @Provides
    @ScreenScope
    fun providePassageComponent(
        fragment: CardDraftFragment,
        dependency: TasksCreateDependency
    ): PassageComponent = dependency.getOrCreatePassageComponent(fragment)

    @Provides
    @ScreenScope
    fun provideCardDraftViewModelFactory(
        repository: TasksRepository,
        documentsRegulationRepository: FacesRepository,
        cardDraftCache: CardDraftCache,
        dependency: TasksCreateDependency,
        fragment: CardDraftFragment,
        fragmentArgs: CardDraftFragmentArgs
    ): CardDraftViewModelFactory {
        val resources = fragment.resources

        val ownerFaceUuid: UUID
        val baseDocumentUuid: UUID?
        val isCreateImmediately: Boolean

        // Each branch must assign all three vals, because they are declared without initializers;
        // the when is exhaustive over the argument subtypes.
        when (fragmentArgs) {
            is CardDraftFragmentArgs.Create -> {
                ownerFaceUuid = fragmentArgs.authorFaceUuid

                // Only a subtask carries a base document; for InFolder the safe cast yields null.
                baseDocumentUuid = (fragmentArgs as? CardDraftFragmentArgs.Create.AsSubtask)?.baseDocUuid
                // Immediate creation can be requested only through InFolder arguments; subtasks
                // never create immediately.
                isCreateImmediately = when (fragmentArgs) {
                    is CardDraftFragmentArgs.Create.InFolder -> fragmentArgs.isCreateImmediately
                    is CardDraftFragmentArgs.Create.AsSubtask -> false
                }
            }
            is CardDraftFragmentArgs.Edit -> {
                // Editing takes the owner from the outer arguments and never has a base document
                // or immediate creation.
                ownerFaceUuid = fragmentArgs.outer.ownerFaceUuid
                baseDocumentUuid = null
                isCreateImmediately = false
            }
        }
        val toolbarTitleFactory = RegularToolbarTitleFactory(resources)
        val attachmentViewer = dependency.createAttachmentCardListViewer()
        // The package-name check picks the attachment options. A matching package gets exactly the
        // four listed media options; any other package keeps defaultAllowedAddOptions.
        val isSaby = fragment.requireContext().packageName.contains("saby.my")

        attachmentViewer.allowedAddOptions = if (isSaby) {
            setOf(
                MediaOption.MAKE_SNAPSHOT,
                MediaOption.PHOTO_FROM_GALERY,
                MediaOption.FILE_FROM_STORE,
                MediaOption.SCAN_DOCUMENT
            )
        } else {
            defaultAllowedAddOptions
        }

        // The fragment is passed for both parameters of getOrCreateComponent.
        val additionalFieldsComponent = dependency.getOrCreateComponent(fragment, fragment)

        return CardDraftViewModelFactory(
            ownerUuid = ownerFaceUuid,
            baseDocumentUuid = baseDocumentUuid,
            repository = repository,
            titleFactory = toolbarTitleFactory,
            documentsRegulationRepository = documentsRegulationRepository,
            cardDraftCache = cardDraftCache,
            cardListViewer = attachmentViewer,
            additionalFieldsComponent = additionalFieldsComponent,
            placeholders = CardDraftPlaceholders(resources),
            isCreateImmediately = isCreateImmediately
        )
    }

    @Provides
    @ScreenScope
    fun provideCardDraftViewModel(
        fragment: CardDraftFragment,
        factory: CardDraftViewModelFactory,
        @Named("CARD_DRAFT_COMPONENT_UNIQUE_KEY") uniqueKey: String
    ): CardDraftViewModel = ViewModelProvider(fragment, factory).get(uniqueKey, CardDraftViewModel::class.java)

    @Provides
    @ScreenScope
    fun provideCardDraftCache(preferences: SharedPreferences): CardDraftCache = CardDraftCache(preferences)
}
