package ru.gardetra.sbis.e_signatures.screens.base.mvi

import ru.gardetra.sbis.crypto_common.data_utils.ConnectionStatus

/**
 * Базовый интерфейс для состояния для экрана модуля.
 * Дополнительно хранит данные о синхронизации, в том числе о наличии ошибки синхронизации.
 */
interface MviState {

    /**
     * Текущий статус синхронизации данных.
     */
    val connectionStatus: ConnectionStatus

    /**
     * Количество синхронизируемых в данный момент сертификатов.
     */
    val connectionsCount: Int

    /**
     * Была ли произведена хотя бы одна синхронизация данных модуля.
     */
    val isSyncedAtLeastOnce: Boolean
}
