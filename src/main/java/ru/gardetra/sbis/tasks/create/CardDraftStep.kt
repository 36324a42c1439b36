/*
 * Defines the task-creation wizard step that shows the draft card. It ends with the data-free
 * DraftStepResult, or goes back with the executor UUIDs.
 */
package ru.gardetra.sbis.tasks.create

import androidx.fragment.app.Fragment

import kotlinx.parcelize.Parcelize

import ru.gardetra.sbis.tasks.create.draft.CardDraftFragment
import ru.gardetra.sbis.tasks.create.draft.CardDraftFragmentArgs

/**
 * Шаг карточки черновика задачи.
 */
@Parcelize
internal class CardDraftStep(
        private val uniqueMasterKey: String,
        private val args: CardDraftFragmentArgs.Create
) : TasksCreateStep<DraftStepResult, DraftStepResultBack>() {

    /**
     * Builds the fragment only from the key and arguments stored in this parcelable step.
     */
    override fun createFragment(fragment: Fragment): Fragment =
        CardDraftFragment.newInstance(uniqueMasterKey, args)
}
