package ru.gardetra.sbis.person_card.features.blocks

import ru.gardetra.sbis.employee_common.common_sections.violation.ui.ViolationView
import ru.gardetra.sbis.person_card.features.blocks.blocks_separator.BlocksSeparatorView
import ru.gardetra.sbis.person_card.features.blocks.motivation_block.ui.MotivationBlockView
import ru.gardetra.sbis.person_card.features.blocks.tasks_block.ui.TasksBlockView

/**
 * Коллекция определённых вью блоков.
 */
internal data class BlocksViews(
    val separatorView: BlocksSeparatorView,
    val tasksView: TasksBlockView?,
    val motivationView: MotivationBlockView?,
    val violationView: ViolationView?
)
