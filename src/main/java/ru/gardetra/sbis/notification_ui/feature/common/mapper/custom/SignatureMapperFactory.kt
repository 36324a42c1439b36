/*
 * Returns a signature-request mapper for the creation and loading request types, and null for any
 * other type. Both mappers get the context, the type, singleMode, and the same
 * masterCertificateIntentProvider, which is read from dependency on each call.
 */
package ru.gardetra.sbis.notification_ui.feature.common.mapper.custom

import android.content.Context
import ru.gardetra.sbis.notification_api.data.model.NotificationSyncType
import ru.gardetra.sbis.notification_ui.contract.NotificationDependency
import ru.gardetra.sbis.notification_ui.data.mapper.NotificationMapperFactoryInterface
import ru.gardetra.sbis.notification_ui.data.mapper.notification.signaturerequest.BaseCompanySignatureRequestNotificationVMMapper
import ru.gardetra.sbis.notification_ui.data.mapper.notification.signaturerequest.SignatureCreationRequestNotificationVMMapper
import ru.gardetra.sbis.notification_ui.data.mapper.notification.signaturerequest.SignatureLoadingRequestNotificationVMMapper
import ru.gardetra.sbis.notification_ui.data.viewmodel.signaturerequest.BaseCompanySignatureRequestNotificationVM

/**
 * Фабрика для получения мапперов, работающих с уведомлениями Запрос подписи
 *
 * @param context           Контекст
 *
 * @param dependency        Зависимости для контрактов нотификаций
 */
internal class SignatureMapperFactory(
    private val context: Context,
    private val dependency: NotificationDependency
) : NotificationMapperFactoryInterface {

    /**
     * Narrowing the return type to BaseCompanySignatureRequestNotificationVMMapper means every
     * branch must return a subclass of it. A new branch with an unrelated mapper will not compile.
     */
    override fun getMapper(
        syncType: NotificationSyncType,
        singleMode: Boolean
    ): BaseCompanySignatureRequestNotificationVMMapper<out BaseCompanySignatureRequestNotificationVM>? = when (syncType) {
        // The creation and loading branches differ only in mapper class. Named arguments keep the
        // shared certificate provider bound to the right parameter.
        NotificationSyncType.SIGNATURE_CREATION_REQUEST -> SignatureCreationRequestNotificationVMMapper(
                context = context,
                syncType = syncType,
                singleMode = singleMode,
                certificateIntentProvider = dependency.masterCertificateIntentProvider
        )
        NotificationSyncType.SIGNATURE_LOADING_REQUEST -> SignatureLoadingRequestNotificationVMMapper(
                context = context,
                syncType = syncType,
                singleMode = singleMode,
                certificateIntentProvider = dependency.masterCertificateIntentProvider
        )
        else -> null
    }
}
