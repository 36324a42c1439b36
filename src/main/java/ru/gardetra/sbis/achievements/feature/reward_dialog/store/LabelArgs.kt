package ru.gardetra.sbis.achievements.feature.reward_dialog.store

import ru.gardetra.sbis.achievements.feature.reward_dialog.contract.RewardDialogResult
import ru.gardetra.sbis.motivation_common.navigation.NavigateBackRouter
import ru.gardetra.sbis.motivation_common.navigation.ReturnResultHelper

/**
 * Аргументы для обработчика сайд-эффектов.
 *
 * Соответствует требованиям BaseAction.
 *
 * @property navigateBackRouter Роутер для перехода обратно.
 * @property returnResultHelper Помощник в отправке результата из подчиненной фичи.
 */
internal class LabelArgs(
    val navigateBackRouter: NavigateBackRouter,
    val returnResultHelper: ReturnResultHelper<RewardDialogResult>,
)
