package ru.gardetra.sbis.e_signatures.push

import ru.gardetra.sbis.pushnotification.model.PushData
import ru.gardetra.sbis.pushnotification.repository.model.PushNotificationMessage

/**
 * Данные push-сообщения "Подписи" о копировании сертификата/ключа: тип операции [operationType] и
 * её идентификатор [operationId], отпечаток сертификата [thumbprint], идентификатор pfx в облаке
 * [pfxCloudId], идентификаторы устройства [mobileDeviceId] и устройства владельца
 * [certOwnerMobileDeviceId].
 */
internal class SignatureCopyPushData(
    message: PushNotificationMessage,
    val operationType: OperationType?,
    val operationId: String?,
    val thumbprint: String?,
    val pfxCloudId: String?,
    val mobileDeviceId: String?,
    val certOwnerMobileDeviceId: String?,
) : PushData(message)
