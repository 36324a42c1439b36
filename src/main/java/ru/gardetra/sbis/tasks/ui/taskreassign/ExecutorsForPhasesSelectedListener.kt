package ru.gardetra.sbis.tasks.ui.taskreassign

import ru.gardetra.sbis.task_common.data.Phase

/**
 * Информирует о выборе исполнителей для этапов.
 */
internal interface ExecutorsForPhasesSelectedListener {
    /**
     * Receives the phases together with the executors chosen for them.
     */
    fun onExecutorsForPhasesSelected(phases: List<Phase>)
}
