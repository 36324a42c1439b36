/*
 * Converts status models between the generated network Status and the client Status, which is
 * built as StatusImpl. It also maps the queue-status enums in both directions, and the list
 * overload delegates per element to the single-status converter.
 */
package ru.gardetra.sbis.status.data.mapper

import ru.gardetra.sbis.custom_status.generated.CustomSyncStatus
import ru.gardetra.sbis.custom_status.generated.Icon
import ru.gardetra.sbis.custom_status.generated.QueueStatus
import ru.gardetra.sbis.person_decl.status.model.TelephonyQueueStatus
import ru.gardetra.sbis.status.data.model.StatusImpl

/**
 * Сетевая модель статуса.
 */
private typealias NetworkStatus = ru.gardetra.sbis.custom_status.generated.Status

/**
 * Маппер для преобразования моделей статуса пользователя.
 *
 * @see NetworkStatus
 * @see ru.gardetra.sbis.person_decl.status.model.Status
 */
class UserStatusMapper {

    /**
     * All conversions live in the companion, so callers use UserStatusMapper.convert without an
     * instance. The overload is picked by argument type.
     */
    companion object {

        /**
         * @see ru.gardetra.sbis.custom_status.generated.Status.queueStatus сетевая модель
         * @see ru.gardetra.sbis.person_decl.status.model.TelephonyQueueStatus клиентская модель
         */
        private fun convertQueueStatus(queueStatus: QueueStatus) = when (queueStatus)  {
            // Constants map one to one by name. This when is an exhaustive expression, so a new
            // QueueStatus constant stops compilation until it is mapped here.
            QueueStatus.CONNECT_TO_QUEUE -> TelephonyQueueStatus.CONNECT_TO_QUEUE
            QueueStatus.DISCONNECT_FROM_QUEUE -> TelephonyQueueStatus.DISCONNECT_FROM_QUEUE
            QueueStatus.CALLS_UNAFFECTED -> TelephonyQueueStatus.CALLS_UNAFFECTED
        }

        /**
         * @see ru.gardetra.sbis.person_decl.status.model.TelephonyQueueStatus клиентская модель
         * @see ru.gardetra.sbis.custom_status.generated.Status.queueStatus сетевая модель
         */
        private fun convert(queueStatus: TelephonyQueueStatus) = when (queueStatus)  {
            // This is the inverse of convertQueueStatus and is exhaustive in the same way over
            // TelephonyQueueStatus.
            TelephonyQueueStatus.CONNECT_TO_QUEUE -> QueueStatus.CONNECT_TO_QUEUE
            TelephonyQueueStatus.DISCONNECT_FROM_QUEUE -> QueueStatus.DISCONNECT_FROM_QUEUE
            TelephonyQueueStatus.CALLS_UNAFFECTED -> QueueStatus.CALLS_UNAFFECTED
        }

        /**
         * Преобразует сетевую модель статуса в клиентскую.
         */
        fun convert(status: NetworkStatus): ru.gardetra.sbis.person_decl.status.model.Status {
            // Arguments are positional for StatusImpl. isEmojiIcon is true only for Icon.EMOJI,
            // and any other Icon value yields false.
            return StatusImpl(
                status.privateId,
                status.iconName,
                status.title,
                status.isWorking,
                status.isSystem,
                status.isFolder,
                status.isCurrent,
                status.icon == Icon.EMOJI,
                convertQueueStatus(status.queueStatus)
            )
        }

        /**
         * Преобразует клиентскую модель статуса в сетевую.
         */
        fun convert(status: ru.gardetra.sbis.person_decl.status.model.Status): NetworkStatus {
            // Only two Icon values are produced here. Converting a network status with another
            // icon to client and back yields Icon.ICON.
            val icon = if (status.isEmojiIcon) Icon.EMOJI else Icon.ICON
            // Precondition: iconName must be non-null, or the !! throws NullPointerException. A
            // null title is sent as "", so a round trip turns null into an empty title. Sync state
            // is always SYNCHRONIZED.
            return NetworkStatus(
                status.privateId,
                icon,
                status.iconName!!,
                status.title ?: "",
                status.isWorking,
                status.isSystem,
                status.isFolder,
                status.isCurrent,
                CustomSyncStatus.SYNCHRONIZED,
                null,
                null,
                convert(status.queueStatus)
            )
        }

        /**
         * Преобразует список сетевых моделей статуса в клиентский.
         */
        fun convert(statuses: List<NetworkStatus>): List<ru.gardetra.sbis.person_decl.status.model.Status> {
            // Size and order are kept, and an empty list gives an empty list.
            return statuses.map { convert(it) }
        }
    }

}
