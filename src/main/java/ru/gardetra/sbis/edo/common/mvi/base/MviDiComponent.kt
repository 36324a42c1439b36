package ru.gardetra.sbis.edo.common.mvi.base

import ru.gardetra.sbis.edo.common.mvi.StateSaver

/**
 * DI компонент экрана [BaseMviFragment].
 */
@Deprecated(message = "Нужно использовать MviKotlin")
interface MviDiComponent<StoreState, StoreAction, StoreEvent, ViewState, ViewAction, ViewEvent> {

    /**
     * Связыватель вью и стора.
     */
    val binder: MviBinder<StoreState, StoreAction, StoreEvent, ViewState, ViewAction, ViewEvent>

    /**
     * Сохраняет состояние стора.
     */
    val stateSaver: StateSaver
}
