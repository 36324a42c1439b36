package ru.gardetra.sbis.achievements.feature.creation_host.store

import java.util.UUID

import ru.gardetra.sbis.motivation_common.mvi.executor.BaseAction

/**
 * Action, открывающий окно выбора типа достижения.
 *
 * @param recipientUUID - идентификатор физического лица сотрудника, для которого создается ПИВ.
 */
internal class OpenSelectionTypes(
    private val recipientUUID: UUID
) : BaseAction<AchievementCreationExecutor> {
    /**
     * This only publishes the label of the same name. Navigation happens in
     * Label.OpenSelectionTypes through the router.
     */
    override fun handle(executor: AchievementCreationExecutor) {
        executor.publishLabel(Label.OpenSelectionTypes(recipientUUID))
    }
}
