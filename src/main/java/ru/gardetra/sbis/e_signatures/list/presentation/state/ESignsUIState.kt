package ru.gardetra.sbis.e_signatures.list.presentation.state

import ru.gardetra.sbis.design.stubview.StubViewContent
import ru.gardetra.sbis.list.view.section.Section

/** Внешнее представление состояния списка. */
sealed class ESignsUIState {
    /** Загрузка. */
    object Loading : ESignsUIState()

    /** Данные списка. */
    class List(
        /** Список секций. */
        val sections: kotlin.collections.List<Section>,
        /** Идёт ли обновление. */
        val isRefreshing: Boolean
    ) : ESignsUIState()

    /** Заглушка. */
    class Stub(
        /** [StubViewContent] для отображения заглушки. */
        val stubViewContent: StubViewContent,
        /** Идёт ли обновление. */
        val isRefreshing: Boolean
    ) : ESignsUIState()
}
