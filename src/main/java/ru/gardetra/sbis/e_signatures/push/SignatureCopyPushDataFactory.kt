/*
 * Builds SignatureCopyPushData from a push message by reading the nested viewModel JSON object,
 * one field at a time; string fields end up null when missing or empty.
 */
package ru.gardetra.sbis.e_signatures.push

import androidx.annotation.WorkerThread
import org.json.JSONObject
import ru.gardetra.sbis.pushnotification.repository.model.PushNotificationMessage
import ru.gardetra.sbis.pushnotification.model.factory.PushDataFactory

private const val KEY_VIEW_MODEL = "viewModel"
private const val KEY_OPERATION_ID = "operationId"
private const val KEY_THUMBPRINT = "thumbprint"
private const val KEY_PFX_CLOUD_ID = "pfxCloudId"
private const val KEY_MOBILE_DEVICE_ID = "mobileDeviceId"
private const val KEY_CERT_OWNER_MOBILE_DEVICE_ID = "certOwnerMobileDeviceId"

/**
 * Фабрика данных push-сообщения о копировании сертификата/ключа: поля берутся из "viewModel"
 * сообщения, отсутствующие остаются null.
 */
internal class SignatureCopyPushDataFactory : PushDataFactory<SignatureCopyPushData> {

    @WorkerThread
    override fun create(message: PushNotificationMessage): SignatureCopyPushData {
        // optJSONObject gives null when viewModel is missing or not an object, and then every
        // field below, operationType included, is null.
        val viewModel = message.data.optJSONObject(KEY_VIEW_MODEL)
        // operationType is parsed only when viewModel has a type key, so fromViewModel is not
        // called without it.
        return SignatureCopyPushData(
            message = message,
            operationType = viewModel?.takeIf { it.has("type") }?.let(OperationType::fromViewModel),
            operationId = viewModel?.optStringOrNull(KEY_OPERATION_ID),
            thumbprint = viewModel?.optStringOrNull(KEY_THUMBPRINT),
            pfxCloudId = viewModel?.optStringOrNull(KEY_PFX_CLOUD_ID),
            mobileDeviceId = viewModel?.optStringOrNull(KEY_MOBILE_DEVICE_ID),
            certOwnerMobileDeviceId = viewModel?.optStringOrNull(KEY_CERT_OWNER_MOBILE_DEVICE_ID),
        )
    }

    /**
     * optString returns an empty string for a missing key, which is mapped here to null. A number
     * comes back as its text, so 42 becomes "42".
     */
    private fun JSONObject.optStringOrNull(key: String): String? =
        optString(key).takeIf { it.isNotEmpty() }
}
