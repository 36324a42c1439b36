/*
 * Defines the wizard step for choosing executors. It ends with ExecutorsSelectionStepResult, which
 * holds the chosen face UUIDs. onBack leaves it with the data-free singleton
 * ExecutorsSelectionStepResultBack.
 */
package ru.gardetra.sbis.tasks.create

import androidx.fragment.app.Fragment

import kotlinx.parcelize.Parcelize

import ru.gardetra.sbis.tasks.create.executors.ExecutorsSelectionFragment
import ru.gardetra.sbis.tasks.create.executors.ExecutorsSelectionFragmentArgs

/**
 * Шаг для выбора исполнителей.
 */
@Parcelize
internal class ExecutorsSelectionStep(
        private val uniqueMasterKey: String,
        private val args: ExecutorsSelectionFragmentArgs
) : TasksCreateStep<ExecutorsSelectionStepResult, ExecutorsSelectionStepResultBack>() {

    /**
     * The fragment parameter is not used here; the new fragment depends only on the stored key and
     * arguments.
     */
    override fun createFragment(fragment: Fragment): Fragment =
            ExecutorsSelectionFragment.newInstance(uniqueMasterKey, args)

    /**
     * Возврат с шага выбора исполнителей с результатом ExecutorsSelectionStepResultBack.
     */
    fun onBack() = super.onBack(ExecutorsSelectionStepResultBack)
}
