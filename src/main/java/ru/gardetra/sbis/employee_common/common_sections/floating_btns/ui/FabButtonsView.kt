package ru.gardetra.sbis.employee_common.common_sections.floating_btns.ui

import com.arkivanov.mvikotlin.core.view.MviView

import ru.gardetra.sbis.common.testing.ExcludeFromCoverageGenerated
import ru.gardetra.sbis.employee_common.common_sections.floating_btns.store.FabButton

/**
 * Контроллер для управления вью панели с FAB кнопками.
 */
interface FabButtonsView : MviView<FabButtonsView.Model, FabButtonsView.FabOnClickEvent> {

    /**
     * Событие нажати на кнопку.
     * @param id Идентификатор кнопки.
     */
    @ExcludeFromCoverageGenerated
    class FabOnClickEvent(val id: Int)

    /**
     * Модель состояния вью.
     * @param buttons Список кнопок.
     * @param isVisible Признак видимости панели.
     */
    @ExcludeFromCoverageGenerated
    data class Model(val buttons: List<FabButton>, val isVisible: Boolean = true)

    /**
     * Фабрика для создания нового экземпляра [FabButtonsView].
     */
    interface Factory : (FabButtonsCustomView) -> FabButtonsView

}
