package ru.gardetra.sbis.achievements_impl.feature.publication.presentation.screen_state

import androidx.annotation.StringRes

/**
 * Состояние экрана
 */
sealed interface ScreenState {

    /**
     * Инициализация экрана
     */
    object Init : ScreenState

    /**
     * Обновить документ
     */
    object Update : ScreenState

    /**
     * Закрыть экран
     */
    object Close : ScreenState

    /**
     * Ошибка с пользовательским месседжом
     *
     * @property exceptionMessageRes пользовательское сообщение
     */
    class UserError(@StringRes val exceptionMessageRes: Int) : ScreenState

}
