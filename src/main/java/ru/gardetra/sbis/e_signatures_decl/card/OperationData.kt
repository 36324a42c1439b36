package ru.gardetra.sbis.e_signatures_decl.card

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Данные операции с сертификатом, которую нужно выполнить при открытии карточки.
 */
sealed class OperationData : Parcelable {

    /**
     * Копирование сертификата.
     *
     * @param id идентификатор запроса на копирование (сервиса, которым копируется ключ).
     * @param type направление копирования.
     * @param method способ копирования.
     * @param needPassword нужно ли запросить пароль.
     * @param isCarrier ключ находится на этом устройстве.
     * @param cloudPfxId идентификатор pfx в облаке.
     * @param isLaunchRequired копирование запускается автономно.
     * @param deviceId идентификатор этого устройства.
     * @param remoteDeviceId идентификатор другого устройства.
     */
    @Parcelize
    data class Copying(
        val id: String? = null,
        val type: Type? = null,
        val method: Method? = null,
        val needPassword: Boolean = false,
        val isCarrier: Boolean = false,
        val cloudPfxId: String? = null,
        val isLaunchRequired: Boolean = false,
        val deviceId: String? = null,
        val remoteDeviceId: String? = null,
    ) : OperationData() {

        /** Направление копирования. */
        enum class Type {
            IMPORT,
            EXPORT
        }

        /** Способ копирования. */
        enum class Method {
            SABY,
            FILE,
            QR
        }
    }
}
