/*
 * Builds the edit control buttons for one achievements section.
 * createAchievementsEditControlViewModel gets the view model from a Dagger component and links it
 * to the section. It also starts collecting the view model's events in the fragment's lifecycle
 * scope and turns each event into a section call or a screen launch.
 * createAchievementsEditControlView takes that view model and binds it to a newly inflated layout,
 * so the view model has to be created first.
 */
package ru.gardetra.sbis.achievements_impl.feature.edit_control_buttons

import android.view.LayoutInflater
import android.view.View
import androidx.annotation.IdRes
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import ru.gardetra.sbis.achievements_impl.AchievementsPlugin
import ru.gardetra.sbis.achievements_impl.databinding.AchievementsEditControlButtonsBinding
import ru.gardetra.sbis.achievements_impl.feature.achievements_section.ui.SectionViewModel
import ru.gardetra.sbis.achievements_impl.feature.edit_control_buttons.di.DaggerAchievementsEditControlBtnComponent
import ru.gardetra.sbis.achievements_impl.feature.edit_control_buttons.presentation.EditControlButtonsViewModel
import ru.gardetra.sbis.cadres_docs_decl.achievements.AchievementsOpenArgs
import ru.gardetra.sbis.cadres_docs_decl.achievements.achievements_section.AchievementsSection
import ru.gardetra.sbis.cadres_docs_decl.achievements.edit_control_buttons.EditControlEvent
import ru.gardetra.sbis.communication_decl.selection.recipient.RecipientSelectionConfig
import ru.gardetra.sbis.communication_decl.selection.recipient.RecipientSelectionUseCase

/**
 * Creator of edit control buttons view.
 */

fun createAchievementsEditControlView(
    fragment: Fragment,
    model: EditControlButtonsViewModel
): View {
    // The layout is inflated with no parent, so the returned root is not attached and the caller
    // has to add it to a container.
    val editControlButtonsBinding = AchievementsEditControlButtonsBinding
        .inflate(LayoutInflater.from(fragment.requireContext()))
    // Data binding observes LiveData used in layout expressions only when it has a lifecycle
    // owner, so without this line those expressions would not refresh.
    editControlButtonsBinding.lifecycleOwner = fragment
    editControlButtonsBinding.viewModel = model
    return editControlButtonsBinding.root
}

fun createAchievementsEditControlViewModel(
    fragment: Fragment,
    section: AchievementsSection,
    @IdRes containerId: Int,
    args: AchievementsOpenArgs
): EditControlButtonsViewModel {
    // Each call builds a new component, but the view model it yields is the fragment-scoped
    // instance from ViewModelProvider for this section's key.
    val editControlComponent = DaggerAchievementsEditControlBtnComponent
        .factory()
        .create(
            AchievementsPlugin.component,
            fragment,
            containerId,
            args,
            section.uniqueSectionKey
        )

    val editControlViewModel = editControlComponent.editControlViewModel
    // A safe cast is used here. If the section's controller is not a SectionViewModel, the section
    // keeps no reference to this view model, but the events below are still collected.
    val sectionViewModel = section.controller as? SectionViewModel
    sectionViewModel?.editControlVm = editControlViewModel

    // Collection stops when the fragment's lifecycle scope is cancelled. Calling this twice for
    // one section adds a second collector on the same view model.
    fragment.lifecycleScope.launch {
        // The when covers four event types. PhaseChangeCall hands the fragment's child fragment
        // manager to the event's callback, and the other three start section flows.
        editControlViewModel.editControlEvent
            .collect { event ->
                when (event) {
                    is EditControlEvent.PhaseChangeCall -> event.callback.invoke(fragment.childFragmentManager)
                    is EditControlEvent.AddAttachments -> section.startAddAttachmentsProcess()
                    is EditControlEvent.EditPublication -> section.startEditPublicationScreen()
                    is EditControlEvent.AddEmployees -> {
                        // The section is told before the recipient-selection activity starts. The
                        // intent comes from the plugin's dependency and uses the achievements
                        // recipients use case with a fixed result request key.
                        section.startAddRecipientProcess()
                        (AchievementsPlugin.component
                            .dependency
                            .getRecipientSelectionIntent(
                                fragment.requireContext(),
                                RecipientSelectionConfig(
                                    useCase = RecipientSelectionUseCase.AchievementsRecipients,
                                    recipientSelectionResultRequestKey =
                                    "ACHIEVEMENTS_RECIPIENT_SELECTION_REQUEST_KEY"
                                )
                            )
                        ).also {
                            fragment.startActivity(it)
                        }
                    }
                }
            }
    }
    // This returns the same instance that was linked to the section and whose events are being
    // collected.
    return editControlViewModel
}
