package ru.gardetra.sbis.custom_status.generated

import androidx.annotation.Keep

/** Статус в очереди */
@Keep
enum class QueueStatus {
    /**Не влиять на звонки*/CALLS_UNAFFECTED,
    /**Подключиться к очереди*/CONNECT_TO_QUEUE,
    /**Отключиться от очереди*/DISCONNECT_FROM_QUEUE
}
