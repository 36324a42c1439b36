package ru.gardetra.sbis.complain_service.domain.mvi

import ru.gardetra.sbis.mvi_extension.rx.BinderContainer

/**
 * Связки экрана жалоб: состояние стора отрисовывается во [view], лейблы уходят в [ComplainLabelConsumer].
 */
internal class ComplainRxJavaBinding(
    private val view: ComplainView,
    private val controller: ComplainController
) : (BinderContainer) -> Unit {

    override fun invoke(container: BinderContainer) = with(container) {
        with(controller) {
            store.states.map { it.toModel() } bindTo view
            store.labels bindTo ComplainLabelConsumer(controller)
        }
    }
}
