package ru.gardetra.sbis.person_card.features.blocks

import ru.gardetra.sbis.employee_common.common_sections.BlockDependency
import ru.gardetra.sbis.employee_common.common_sections.violation.ui.ViolationView
import ru.gardetra.sbis.employee_common.common_sections.violation.ui.ViolationViewController
import ru.gardetra.sbis.person_card.features.blocks.blocks_separator.BlocksSeparatorView
import ru.gardetra.sbis.person_card.features.blocks.blocks_separator.BlocksSeparatorViewController
import ru.gardetra.sbis.person_card.features.blocks.motivation_block.ui.MotivationBlockView
import ru.gardetra.sbis.person_card.features.blocks.motivation_block.ui.MotivationBlockViewController
import ru.gardetra.sbis.person_card.features.blocks.tasks_block.ui.TasksBlockView
import ru.gardetra.sbis.person_card.features.blocks.tasks_block.ui.TasksBlockViewController

/**
 * Провайдер стандартных зависимости блоков.
 */
internal class BlocksDependencyProvider(
    val blocksSeparator: BlockDependency<BlocksSeparatorView.Factory, BlocksSeparatorViewController>,
    val tasksBlock: BlockDependency<TasksBlockView.Factory, TasksBlockViewController>?,
    val motivationBlock: BlockDependency<MotivationBlockView.Factory, MotivationBlockViewController>?,
    val violationBlock: BlockDependency<ViolationView.Factory, ViolationViewController>?
)
