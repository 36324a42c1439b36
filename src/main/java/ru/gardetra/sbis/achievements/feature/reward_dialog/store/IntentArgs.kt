package ru.gardetra.sbis.achievements.feature.reward_dialog.store

import kotlinx.coroutines.CoroutineScope
import ru.gardetra.sbis.achievements.feature.document.domain.edit.AchievementEditInteractor

/**
 * Аргументы для обработчика событий.
 *
 * Соответствует требованиям BaseAction.
 *
 * @property scope Корутина сообщений.
 * @property editInteractor Интерактор редактирования документа.
 * @property state Состояние стора.
 * @property publish Функция отправки событий для других фичей.
 * @property dispatch Функция отправки сообщения для перерисовки.
 */
internal class IntentArgs(
    val scope: CoroutineScope,
    val editInteractor: AchievementEditInteractor,
    val state: State,
    val publish: (Label) -> Unit,
    val dispatch: (Message) -> Unit,
)
