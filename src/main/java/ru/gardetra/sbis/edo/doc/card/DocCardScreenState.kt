package ru.gardetra.sbis.edo.doc.card

import android.content.Context

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow

import ru.gardetra.sbis.design.stubview.StubViewContent
import ru.gardetra.sbis.edo.doc.card.extension.list.ScrollEvent
import ru.gardetra.sbis.edo.doc.card.extension.menu.DocCardMenuItem
import ru.gardetra.sbis.edo.doc.card.extension.message_panel.DocCardMessagePanelConfig
import ru.gardetra.sbis.edo.doc.card.extension.toolbar.DocCardToolbarConfig
import ru.gardetra.sbis.list.view.section.Section

/**
 * Класс, содержащий данные, необходимые для отображения разных состояний экрана карточки документа.
 */
sealed interface DocCardScreenState<out Doc> {
    /** Загрузка данных. */
    class Loading<Doc> : DocCardScreenState<Doc> {
        /**
         * Every Loading is equal to every other, whatever Doc is, so comparing states sees two
         * Loading values as no change.
         */
        override fun equals(other: Any?): Boolean = other is Loading<*>
        /**
         * Hash comes from the class alone, matching equals, which ignores instance identity.
         */
        override fun hashCode(): Int = Loading::class.java.hashCode()
        override fun toString(): String = "DocCardScreenState.Loading"
    }

    /**
     * Данные загружены успешно.
     * @property listDataFlow Список секций разметки.
     * @property scrollToFlow Событие для прокрутки к блоку разметки.
     * @property documentFlow Данные документа.
     * @property refresherFlow Функция, которую нужно вызвать для повторной
     * загрузки контента.
     * @property toolbarConfigFlow Конфигурация тулбара.
     * @property menuItemsFlow Пункты "действий над документом".
     * @property panelElementsFlow Список элементов панели действий.
     * @property messagePanelConfigFlow Конфигурация панели ответа.
     * @property isLoadingFlow Признак загрузки данных.
     * @property bottomFillColorAttrFlow Цвет заливки позади нижней панели.
     */
    data class Content<Doc>(
        val documentFlow: StateFlow<Doc?>,
        val refresherFlow: StateFlow<() -> Unit>,
        val listDataFlow: StateFlow<List<Section>?>,
        val scrollToFlow: Flow<ScrollEvent>,
        val toolbarConfigFlow: StateFlow<DocCardToolbarConfig>,
        val menuItemsFlow: StateFlow<List<DocCardMenuItem>>,
        val panelElementsFlow: StateFlow<List<PanelBlock>>,
        val messagePanelConfigFlow: StateFlow<DocCardMessagePanelConfig>,
        val isLoadingFlow: Flow<Boolean>,
        val bottomFillColorAttrFlow: StateFlow<Int>
    ) : DocCardScreenState<Doc> {
        /**
         * Reference identity from Any replaces the generated field comparison, so two Content
         * values with the same flows still differ and each new instance counts as a change.
         */
        override fun equals(other: Any?): Boolean = super.equals(other)
        override fun hashCode(): Int = super.hashCode()
        /**
         * Fixed text keeps flows and their values out of logs.
         */
        override fun toString(): String = "DocCardScreenState.Content"
    }

    /**
     * Отображение заглушки.
     */
    data class Stub<Doc>(
        val refresherFlow: StateFlow<() -> Unit>,
        val stubContentFactory: (Context) -> StubViewContent,
        val isLoadingFlow: Flow<Boolean>
    ) : DocCardScreenState<Doc> {
        /**
         * Identity equality, as in Content: a new Stub is always a new state, even with the same
         * refresher and factory.
         */
        override fun equals(other: Any?): Boolean = super.equals(other)
        override fun hashCode(): Int = super.hashCode()
        /**
         * Fixed text avoids printing the factory lambda and flows.
         */
        override fun toString(): String = "DocCardScreenState.Stub"
    }
}
