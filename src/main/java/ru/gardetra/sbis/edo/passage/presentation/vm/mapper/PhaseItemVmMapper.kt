package ru.gardetra.sbis.edo.passage.presentation.vm.mapper

import android.content.Context

import javax.inject.Inject

import ru.gardetra.sbis.edo.passage.domain.getUniqueExecutors
import ru.gardetra.sbis.edo.passage.presentation.vm.PhaseExecutorSelectionItemVm
import ru.gardetra.sbis.regulation.generated.Phase

/**
 * Маппер для фазы согласования.
 */
internal class PhaseItemVmMapper @Inject constructor(
    private val context: Context
) {

    /**
     * Сформировать список ViewModel'ей для выбора исполнителей фаз согласования.
     * Фаза доступна для выбора, если она не заблокирована и список её исполнителей пуст.
     */
    fun map(
        phases: List<Phase>,
        lockedPhasesIds: List<Int>
    ): List<PhaseExecutorSelectionItemVm> {
        // Every phase must have a uuid. A null uuid throws NullPointerException and fails the
        // whole mapping. Availability is judged by executorsList, while the shown description uses
        // getUniqueExecutors().
        return phases.map { phase ->
            val allExecutors = phase.getUniqueExecutors()
            PhaseExecutorSelectionItemVm(
                uuid = phase.uuid!!,
                title = phase.title,
                executorsDesc = allExecutors.desc(),
                executorsAvatarData = allExecutors.avatarData(),
                canSelectExecutor = phase.id !in lockedPhasesIds && phase.executorsList.isEmpty()
            )
        }
    }
}
