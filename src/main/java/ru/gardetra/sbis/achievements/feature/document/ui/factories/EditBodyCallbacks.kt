package ru.gardetra.sbis.achievements.feature.document.ui.factories

import java.util.UUID
import ru.gardetra.sbis.achievements.feature.document.store.EventListener

/**
 * @param eventListener обработчик событий
 * @param mainCommentChanged коллбек, вызываемый для оповещения главного экрана об изменении основного комментария
 * @param firstRewardChanged коллбек, вызываемый при изменении первой награды в документе
 * @param secondRewardChanged коллбек, вызываемый при изменении второй награды в документе
 */
internal data class EditBodyCallbacks(
    val eventListener: EventListener,
    val mainCommentChanged: (String) -> Unit,
    val firstRewardChanged: (UUID, String) -> Unit = { _, _ -> },
    val secondRewardChanged: (UUID, String) -> Unit = { _, _ -> }
)
