package ru.gardetra.sbis.person_card.features.card.store.messages

import ru.gardetra.sbis.design.stubview.StubViewContent
import ru.gardetra.sbis.person_card.features.card.store.PersonCardStore

/**
 * Сообщение показа stub-view.
 *
 * @param content содержимое stub-view.
 */
internal data class ShowStub(private val content: StubViewContent) : Message {

    /**
     * Only the title is reset; the other toolbar fields and the rest of the state keep their
     * values.
     */
    override fun PersonCardStore.State.reduce(): PersonCardStore.State = copy(
        // Заголовок тулбара очищается, пока показана заглушка
        personCardState = personCardState.copy(
            toolbarState = personCardState.toolbarState.copy(credentials = "")
        ),
        stub = this@ShowStub.content
    )
}
