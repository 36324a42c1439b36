package ru.gardetra.sbis.client_details.ui.card.model

import ru.gardetra.sbis.design.stubview.StubViewContent
import ru.gardetra.sbis.list.view.section.Section

/**
 * Модель данных списка клиента
 */
internal sealed interface ListModel {

    /**
     * Сущность списка для отображения заглушки.
     *
     * @property content - контент заглушки.
     */
    data class Stub(val content: StubViewContent): ListModel

    /**
     * Сущность списка для отображения списка
     *
     * @property sections - списки разделов.
     */
    data class Items(val sections: List<Section>): ListModel
}
