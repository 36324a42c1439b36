package ru.gardetra.sbis.crypto_operation.features.selection2.mvi

import ru.gardetra.sbis.crypto_common.models.Intent
import ru.gardetra.sbis.crypto_operation.features.selection2.base.SelectionData
import ru.gardetra.sbis.crypto_operation.features.selection2.ui.navigation.CardReturnPolicy
import ru.gardetra.sbis.crypto_operation.features.selection2.ui.screen.SelectionScreen

/**
 * Определяет возможные intent в системе [SelectionStore].
 *
 * @property HandleScreenChange            Обработать изменение текущего [SelectionScreen].
 * @property HandleResetRequest            Обработать запрос на сброс состояния системы к исходному.
 * @property HandleRefreshRequest          Обработать запрос на обновление данных в системе.
 * @property HandleViewBindingLost         Обработать потерю соединения с [EntityListViewContainer] в рамках текущей сессии.
 * @property HandleSelectionDataChange     Обработать изменения данных об элементах, выбранных в списке.
 * @property HandleRequestOpen             Обработать открытие нового компонента selection в рамках текущей сессии.
 * @property HandleRequestClose            Обработать закрытие текущего компонента selection (любым образом).
 * @property HandleCardOpen                Обработать открытие экрана просмотра карточки элемента.
 * @property HandleCardClose               Обработать закрытие экрана просмотра карточки элемента.
 */
internal sealed interface SelectionIntent : Intent {
    /**
     * Data class, so two intents with the same screen compare equal and share a hash code.
     */
    data class HandleScreenChange(
        val screen: SelectionScreen
    ) : SelectionIntent

    /**
     * Intents without a payload are data objects: single instances whose equality and toString
     * come from the name.
     */
    data object HandleResetRequest : SelectionIntent

    data object HandleRefreshRequest : SelectionIntent

    data object HandleViewBindingLost : SelectionIntent

    data class HandleSelectionDataChange(
        val data: SelectionData
    ) : SelectionIntent

    /**
     * Open and close both carry the connection flag, so either transition can report a
     * disconnected container.
     */
    data class HandleRequestOpen(
        /**
         * Возвращаемый признак подключения к источнику списка элементов (контейнеру).
         * `false` указывает на переход selection'а в состояние disconnected [SelectionDataIssueReason.ContainerIssue.DISCONNECTED].
         * @dpublic
         */
        val isConnected: Boolean
    ) : SelectionIntent

    data class HandleRequestClose(
        /**
         * Возвращаемый признак подключения к источнику списка элементов (контейнеру).
         * `false` указывает на переход selection'а в состояние disconnected [SelectionDataIssueReason.ContainerIssue.DISCONNECTED].
         * @dpublic
         */
        val isConnected: Boolean
    ) : SelectionIntent

    /**
     * Null marks its own case here, so a default policy must not be put in its place.
     */
    data class HandleCardOpen(
        /**
         * Возвращаемой политики отображения карточки.
         * `null` в случае первоначального открытия после вызова пользователем эффекта [SelectionEffect.Open].
         * @dpublic
         */
        val returnPolicy: CardReturnPolicy?
    ) : SelectionIntent

    data object HandleCardClose : SelectionIntent

    data object HandleBackClick : SelectionIntent
}
