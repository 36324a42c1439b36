package ru.gardetra.sbis.person_card.features.card.store.messages

import ru.gardetra.sbis.design.theme.res.PlatformSbisString
import ru.gardetra.sbis.person_card.features.card.store.PersonCardStore

/**
 * Сообщение о получении нового заголовка для создания достижения.
 *
 * @param title новый заголовок.
 */
internal data class UpdateCreatePivTitle(private val title: PlatformSbisString.Res?) : Message {

    /**
     * A null title is stored as given and overwrites the previous value rather than keeping it.
     */
    override fun PersonCardStore.State.reduce(): PersonCardStore.State = copy(
        createAchievementTitle = this@UpdateCreatePivTitle.title
    )
}
