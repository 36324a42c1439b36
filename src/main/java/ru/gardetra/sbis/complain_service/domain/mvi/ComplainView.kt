package ru.gardetra.sbis.complain_service.domain.mvi

import com.arkivanov.mvikotlin.core.view.MviView
import ru.gardetra.sbis.complain_service.domain.model.ComplaintItem

/**
 * View экрана жалоб.
 */
internal interface ComplainView : MviView<ComplainView.Model, ComplainView.Event> {

    /**
     * Модель экрана.
     *
     * @property contentItems пункты списка жалоб
     */
    data class Model(val contentItems: List<ComplaintItem>)

    /** События view: нажатия на пункты уходят в стор напрямую. */
    sealed interface Event
}
