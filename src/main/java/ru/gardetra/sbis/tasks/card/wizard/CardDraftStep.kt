/*
 * Parcelable wizard step that shows the task draft screen, typed to finish with DraftStepResult or
 * to go back with DraftStepResultBack.
 */
package ru.gardetra.sbis.tasks.card.wizard

import androidx.fragment.app.Fragment
import kotlinx.parcelize.Parcelize
import ru.gardetra.sbis.tasks.card.draft.TaskDraftFragment
import ru.gardetra.sbis.tasks.card.draft.TaskDraftOpenArgs

@Parcelize
internal class CardDraftStep(private val args: TaskDraftOpenArgs.Create)
    : TasksCreateStep<DraftStepResult, DraftStepResultBack>() {

    override fun createFragment(stepHolderFragment: Fragment): Fragment {
        // Builds a fresh fragment from the stored args on each call.
        return TaskDraftFragment.newInstance(args)
    }
}
