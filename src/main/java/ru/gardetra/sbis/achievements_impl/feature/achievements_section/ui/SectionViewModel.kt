package ru.gardetra.sbis.achievements_impl.feature.achievements_section.ui

import androidx.lifecycle.LiveData

import java.util.UUID

import ru.gardetra.sbis.achievements_impl.feature.achievements_section.domain.command.RxOpenEvent
import ru.gardetra.sbis.achievements_impl.feature.edit_control_buttons.presentation.EditControlButtonsViewModel
import ru.gardetra.sbis.android_ext_decl.AndroidComponent
import ru.gardetra.sbis.base_components.adapter.universal.UniversalBindingItem
import ru.gardetra.sbis.cadres_docs_decl.achievements.AchievementsChangeScreenStateListener
import ru.gardetra.sbis.cadres_docs_decl.achievements.achievements_section.AchievementsStubContent
import ru.gardetra.sbis.cadres_docs_decl.achievements.achievements_section.contract.AchievementsSectionContract
import ru.gardetra.sbis.cadres_docs_decl.achievements.achievements_section.contract.AddRecipientListener
import ru.gardetra.sbis.cadres_docs_decl.achievements.achievements_section.contract.EditableSection

/**
 * Delegate part of [AchievementsSectionViewModel].
 * Handles UI actions and reacts on UI life cycle.
 */
internal interface SectionViewModel : AchievementsSectionContract.ViewModel,
    EntityHolder, EditableSection, AddRecipientListener, AchievementsChangeScreenStateListener {

    /**
     * Attaches to android component.
     */
    fun attachToAndroidComponent(component: AndroidComponent)

    /**
     * Configures current screen for the document with the given UUID.
     */
    fun configureDocument(uuid: UUID)

    /**
     * Refreshes section data.
     */
    fun onRefresh(validate: Boolean = false)

    /**
     * Whether the section is opened for creation.
     */
    fun isCreateOpen(): Boolean

    /**
     * Starts adding attachments to publication.
     */
    fun startAddAttachmentsProcess()

    /**
     * Opens edit screen for editing publication.
     */
    fun startEditPublicationScreen()

    /**
     * Requests to change achievement importance property.
     */
    fun changeImportance()

    /**
     * Emits a value each time a toast should be shown.
     */
    val showToastEvent: LiveData<Int>

    /**
     * True while progress should be visible to the user.
     */
    val progressIsVisible: LiveData<Boolean>

    /**
     * Receives open commands posted through OpenCommandPoster.
     */
    val openCommand: LiveData<RxOpenEvent>

    /**
     * Key for this section; must not clash with other sections' keys.
     */
    val uniqueSectionKey: String

    /**
     * Current stub state shown in place of the section content.
     */
    val currentStubContent: LiveData<AchievementsStubContent>

    /**
     * Items bound to the section list.
     */
    val data: LiveData<List<UniversalBindingItem>>

    /**
     * Null while no edit control buttons view model is set.
     */
    var editControlVm: EditControlButtonsViewModel?
}
