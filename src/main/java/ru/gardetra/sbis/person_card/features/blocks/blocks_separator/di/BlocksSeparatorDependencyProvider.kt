package ru.gardetra.sbis.person_card.features.blocks.blocks_separator.di

import kotlinx.coroutines.flow.Flow
import ru.gardetra.sbis.employee_common.common_sections.BlockDependency
import ru.gardetra.sbis.employee_common.common_sections.violation.store.State as ViolationState
import ru.gardetra.sbis.person_card.features.blocks.blocks_separator.BlocksSeparatorView
import ru.gardetra.sbis.person_card.features.blocks.blocks_separator.BlocksSeparatorViewController
import ru.gardetra.sbis.person_card.features.blocks.motivation_block.store.State
import ru.gardetra.sbis.person_card.features.blocks.tasks_block.store.TasksStore

/**
 * Провайдер зависимости для отображения блока "BlocksSeparator"
 *
 * @param tasksStateFlow поток состояний стора задач
 * @param motivationStateFlow поток состояний стора мотивации
 * @param violationStateFlow поток состояний стора нарушений
 *
 * @return dependency для блока "BlocksSeparator"
 */
internal fun provideBlocksSeparatorDependency(
    tasksStateFlow: Flow<TasksStore.State>,
    motivationStateFlow: Flow<State>,
    violationStateFlow: Flow<ViolationState>
): BlockDependency<BlocksSeparatorView.Factory, BlocksSeparatorViewController> =
    BlockDependency(
        viewFactory = BlocksSeparatorView.Factory { binding ->
            BlocksSeparatorView(
                rootView = binding.root,
                tasksBottomSeparator = binding.personCardTasksBottomSeparator,
                salaryBottomSeparator = binding.personCardSalaryBottomSeparator,
                kpiBottomSeparator = binding.personCardKpiBottomSeparator,
                ratingsBottomSeparator = binding.personCardRatingBottomSeparator
            )
        },
        viewController = BlocksSeparatorViewController(
            tasksStateFlow = tasksStateFlow,
            motivationStateFlow = motivationStateFlow,
            violationStateFlow = violationStateFlow
        )
    )
