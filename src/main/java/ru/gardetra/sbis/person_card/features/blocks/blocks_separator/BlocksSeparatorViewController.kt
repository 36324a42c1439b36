/*
 * Merges the tasks, motivation and violation state flows into one BlocksSeparatorModel and feeds
 * it to a BlocksSeparatorView. getBinder returns a bindings block meant to run inside a
 * BindingsBuilder, and createBlocksSeparatorModel does the state-to-model mapping for each
 * combined emission.
 */
package ru.gardetra.sbis.person_card.features.blocks.blocks_separator

import com.arkivanov.mvikotlin.extensions.coroutines.BindingsBuilder
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import ru.gardetra.sbis.person_card.features.blocks.motivation_block.store.State
import ru.gardetra.sbis.person_card.features.blocks.tasks_block.store.TasksStore
import ru.gardetra.sbis.employee_common.common_sections.violation.store.State as ViolationState

/**
 * Контроллер визуализации состояния блоков с информацией для view разделителей блоков.
 *
 * @property tasksStateFlow стейт блока Задачи
 * @property motivationStateFlow стейт блоков мотивации (Зарплата, KPI, Рейтинг)
 * @property violationStateFlow стейт блока Нарушения ТК
 */
internal class BlocksSeparatorViewController(
    private val tasksStateFlow: Flow<TasksStore.State>,
    private val motivationStateFlow: Flow<State>,
    private val violationStateFlow: Flow<ViolationState>
) {

    /**
     * combine emits nothing until each of the three flows has emitted at least once, then rebuilds
     * the model whenever any one of them emits again.
     */
    fun getBinder(view: BlocksSeparatorView): BindingsBuilder.() -> Unit = {

        combine(tasksStateFlow, motivationStateFlow, violationStateFlow) { tasksState, motivationState, violationState ->
            createBlocksSeparatorModel(tasksState, motivationState, violationState)
        }.bindTo(view)
    }
}

/**
 * Salary, KPI and rating visibility copy the motivation availability flags as they are, while
 * tasks and violation visibility come from each state's toModel().isVisible.
 */
internal fun createBlocksSeparatorModel(
    tasksState: TasksStore.State,
    motivationState: State,
    violationState: ViolationState
): BlocksSeparatorModel = BlocksSeparatorModel(
    tasksIsVisible = tasksState.toModel().isVisible,
    salaryIsVisible = motivationState.salaryIsAvailable,
    kpiIsVisible = motivationState.kpiIsAvailable,
    ratingIsVisible = motivationState.ratingsIsAvailable,
    violationIsVisible = violationState.toModel().isVisible
)
