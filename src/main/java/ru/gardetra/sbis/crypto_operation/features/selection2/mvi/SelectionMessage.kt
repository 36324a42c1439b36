package ru.gardetra.sbis.crypto_operation.features.selection2.mvi

import ru.gardetra.sbis.crypto_common.models.Message
import ru.gardetra.sbis.crypto_operation.features.selection2.base.SelectionData
import ru.gardetra.sbis.crypto_operation.features.selection2.base.SelectionDataIssueReason
import ru.gardetra.sbis.crypto_operation.features.selection2.ui.navigation.CardReturnPolicy
import ru.gardetra.sbis.crypto_operation.features.selection2.ui.screen.SelectionScreen

/**
 * Определяет возможные изменения состояния для системы [SelectionStore].
 *
 * @property ScreenChanged                    Текущий [SelectionScreen] был изменён.
 * @property SelectionDataLoading             Данные указанного источника контейнера находятся в процессе загрузки.
 * @property SelectionDataLoadingCancelled    Загрузка данных указанного источника контейнера была отменена.
 * @property SelectionDataLoaded              Данные об элементах в указанном контейнере успешно загружены.
 * @property SelectionDataChanged             В данных указанного контейнера изменились параметры выбора для элементов.
 * @property SelectionDataIssueOccurred       Произошла определённая проблема в подключении к данным контейнера, выводимая позже из состояния selection'а.
 * @property CardReturnPolicyChanged          Изменено действие последующего возврата с экрана карточки сертификата, который инициируется системным жестом обратного перехода
 * или открытием целевого экрана (ID = [CertificateEntityCardConfig.screenId]) навигации верхней границы процесса подписания.
 * @property RequestChanged                   Система получила команду на смену состояния.
 * @property RequestChanged.Closed            Окно было закрыто.
 * @property RequestChanged.Opened            Окно было открыто.
 * @property Reset                            Состояние системы было удалено и очищено к исходному.
 */
internal sealed interface SelectionMessage : Message {
    /**
     * Data class: messages with equal fields compare equal, unlike the RequestChanged subclasses.
     */
    data class ScreenChanged(val screen: SelectionScreen) : SelectionMessage

    data object SelectionDataLoading : SelectionMessage

    data object SelectionDataLoadingCancelled : SelectionMessage

    /**
     * Loaded and Changed carry the same type, so only the message class tells an initial load from
     * a later change in selection.
     */
    data class SelectionDataLoaded(val data: SelectionData) : SelectionMessage

    data class SelectionDataChanged(val data: SelectionData) : SelectionMessage

    /**
     * The connection flag travels with the reason, so both arrive together in one message.
     */
    data class SelectionDataIssueOccurred(
        val reason: SelectionDataIssueReason,
        val isConnected: Boolean
    ) : SelectionMessage

    /**
     * Null is an accepted policy value here, matching the nullable policy in HandleCardOpen.
     */
    data class CardReturnPolicyChanged(val policy: CardReturnPolicy?) : SelectionMessage

    /**
     * isConnected is set in the base constructor, so a handler can read it from either subclass
     * without checking which one it has. Opened and Closed are plain classes compared by identity.
     */
    sealed class RequestChanged(val isConnected: Boolean) : SelectionMessage {
        class Opened(isConnected: Boolean) : RequestChanged(isConnected)
        class Closed(isConnected: Boolean) : RequestChanged(isConnected)
    }

    data object Reset : SelectionMessage
}
