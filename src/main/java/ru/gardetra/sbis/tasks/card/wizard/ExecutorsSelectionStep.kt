/*
 * Parcelable wizard step that shows executor selection; onBack lets callers step back without
 * building a back value.
 */
package ru.gardetra.sbis.tasks.card.wizard

import androidx.fragment.app.Fragment
import kotlinx.parcelize.Parcelize
import ru.gardetra.sbis.tasks.card.executors.ExecutorsSelectionFragment
import ru.gardetra.sbis.tasks.card.executors.ExecutorsSelectionFragmentArgs

@Parcelize
internal class ExecutorsSelectionStep(private val args: ExecutorsSelectionFragmentArgs)
    : TasksCreateStep<ExecutorsSelectionStepResult, ExecutorsSelectionStepResultBack>() {

    override fun createFragment(stepHolderFragment: Fragment): Fragment {
        return ExecutorsSelectionFragment.newInstance(args)
    }

    fun onBack() {
        // The back type is a singleton object with no data, so one shared instance serves every
        // back signal.
        super.onBack(ExecutorsSelectionStepResultBack)
    }
}
