package ru.gardetra.sbis.tasks.create.milestones

import ru.gardetra.sbis.tasks.shared.impl.vm.Success

/**
 * Обновление списка этапов, случай, когда новых этапов не пришло.
 *
 * @param wasFolderSelected последний обновляемый список этапов относится к выбранному реестру.
 * @param wasSearch список этапов был обновлен в результате поиска.
 */
data class EmptyMilestonesUpdate(
    val wasFolderSelected: Boolean,
    val wasSearch: Boolean
) : Success()
