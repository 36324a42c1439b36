package ru.gardetra.sbis.e_signatures_decl.details

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Конфигурация экрана деталей сертификата.
 *
 * @param certificateThumbprint отпечаток сертификата.
 * @param contractorFaceId идентификатор лица-владельца, -1 - без списка полномочий.
 * @param hasCloudOperation есть ли операция копирования в облаке.
 * @param isOnCurrentDevice находится ли ключ на этом устройстве.
 * @param isFromList экран открыт из списка сертификатов.
 * @param operationType идентификатор [CopyingOperationType], null - по [isOnCurrentDevice].
 * @param pfxCloudId идентификатор pfx в облаке.
 * @param operationId идентификатор операции копирования.
 * @param mobileDeviceId идентификатор этого устройства.
 * @param certOwnerMobileDeviceId идентификатор устройства владельца сертификата.
 * @param hasActionButtons показывать панель кнопок действий.
 */
@Parcelize
data class CertificateDetailsScreenConfig(
    val certificateThumbprint: String?,
    val contractorFaceId: Long = -1L,
    val hasCloudOperation: Boolean? = null,
    val isOnCurrentDevice: Boolean? = null,
    val isFromList: Boolean = false,
    val operationType: Int? = null,
    val pfxCloudId: String? = null,
    val operationId: String? = null,
    val mobileDeviceId: String? = null,
    val certOwnerMobileDeviceId: String? = null,
    val hasActionButtons: Boolean = true
) : Parcelable
