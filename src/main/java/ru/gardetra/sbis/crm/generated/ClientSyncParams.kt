package ru.gardetra.sbis.crm.generated

import androidx.annotation.Keep

import ru.gardetra.sbis.CXX.EnumFlags

/**
 * Параметры синхронизации клиентов.
 */
@Keep
data class ClientSyncParams(
    /**
     * Флаг обработки только отсутствующих клиентов.
     */
    var onlyNonExisting: Boolean = true,
    /**
     * Срок актуальности сведений в секундах.
     */
    var expiredInSec: Int = 2 * 60 * 60,
    /**
     * Флаги набора запрашиваемых реквизитов клиента.
     */
    var requisites: EnumFlags<ClientRequisiteFetchFlags>? = null,
    /**
     * Флаг снятия маскирования.
     */
    var unmaskCd: Boolean = false,
)
