package ru.gardetra.sbis.edo.timeline.phase_executor_list.data.collection

import ru.gardetra.sbis.mobile.docflow.generated.TlStateViewModel

/**
 * Обработчик нажатия на прохождение в списке исполнителей этапа.
 */
interface PhasePassageClickHandler {

    /** Обработать нажатие на прохождение [viewModel]. */
    fun onPassageClick(viewModel: TlStateViewModel)
}
