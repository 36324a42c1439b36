/*
 * Picks the mapper that turns a notification of a given sync type into its UI model for
 * tender-related cards. A new mapper is built on each call, with the factory's context and the
 * caller's singleMode. Several sync types share one mapper class, which receives the actual type
 * so that it can tell them apart. Unsupported types are reported and give null, so callers must
 * handle a missing mapper.
 */
package ru.gardetra.sbis.notification_ui.feature.card.tender.data.mapper

import android.content.Context

import kotlin.jvm.JvmOverloads

import ru.gardetra.sbis.notification_api.data.model.NotificationSyncType
import ru.gardetra.sbis.notification_ui.data.mapper.NotificationMapperFactoryInterface
import ru.gardetra.sbis.notification_ui.data.mapper.notification.BaseNotificationVMMapper
import ru.gardetra.sbis.notification_ui.data.mapper.notification.NewContractContractorNotificationVMMapper
import ru.gardetra.sbis.notification_ui.data.mapper.notification.simple.SimpleNotificationVMMapper
import ru.gardetra.sbis.notification_ui.data.mapper.notification.tender.change.NewTenderNotificationVMMapper
import ru.gardetra.sbis.notification_ui.data.mapper.notification.tender.change.TenderChangedNotificationVMMapper
import ru.gardetra.sbis.notification_ui.data.mapper.notification.tender.finish.TenderResultsNotificationVMMapper
import ru.gardetra.sbis.notification_ui.data.mapper.notification.tender.tradingfloor.TradingFloorInvitationNotificationVMMapper
import ru.gardetra.sbis.notification_ui.data.mapper.notification.tender.tradingfloor.TradingFloorRequestApprovedNotificationVMMapper
import ru.gardetra.sbis.notification_ui.data.mapper.notification.tender.tradingfloor.TradingFloorRequestRejectedNotificationVMMapper
import ru.gardetra.sbis.notification_ui.data.viewmodel.BaseNotificationVM
import ru.gardetra.sbis.notification_ui.feature.common.mapper.handleMapperException

/**
 * Фабрика для получения маппера для преобразования уведомлений в модели для отображения
 * @param context контекст
 * @param withAdditionalData флаг дополнительных данных для маппера результатов тендера
 */
internal class TenderMapperFactory @JvmOverloads constructor(
    private val context: Context,
    private val withAdditionalData: Boolean = false,
) : NotificationMapperFactoryInterface {

    /**
     * singleMode is passed through unchanged to every mapper created here; the factory itself does
     * not use it.
     */
    override fun getMapper(
        syncType: NotificationSyncType,
        singleMode: Boolean
    ): BaseNotificationVMMapper<out BaseNotificationVM>? {
        // Each branch passes syncType on to the mapper, so mappers shared by two types still know
        // which one they are mapping.
        return when (syncType) {
            NotificationSyncType.CONTRACTOR_NEW_CONTRACT -> NewContractContractorNotificationVMMapper(context, syncType, singleMode)

            // New tenders for contractors and general new tenders use the same mapper.
            NotificationSyncType.CONTRACTOR_NEW_TENDER,
            NotificationSyncType.TENDER_NEW -> NewTenderNotificationVMMapper(context, syncType, singleMode)

            NotificationSyncType.TENDER_CHANGED -> TenderChangedNotificationVMMapper(context, syncType, singleMode)

            // Only the results mapper gets withAdditionalData, which defaults to false when the
            // one-argument constructor is used.
            NotificationSyncType.CONTRACTOR_TENDER_RESULT,
            NotificationSyncType.TENDER_RESULT -> TenderResultsNotificationVMMapper(context, syncType, singleMode, withAdditionalData)

            NotificationSyncType.TRADING_FLOOR_INVITATION -> TradingFloorInvitationNotificationVMMapper(context, syncType, singleMode)

            NotificationSyncType.TRADING_FLOOR_REQUEST_REJECTED -> TradingFloorRequestRejectedNotificationVMMapper(context, syncType, singleMode)

            NotificationSyncType.TRADING_FLOOR_REQUEST_APPROVED -> TradingFloorRequestApprovedNotificationVMMapper(context, syncType, singleMode)

            // Tender search results have no dedicated mapper; the generic simple mapper reads
            // their fields through tenderSearchConfig instead.
            NotificationSyncType.TENDER_SEARCH -> SimpleNotificationVMMapper(
                context,
                syncType = syncType,
                singleMode = singleMode,
                baseFieldsParseConfig = tenderSearchConfig
            )

            else -> {
                // Any sync type not listed above is reported through handleMapperException and
                // then maps to null instead of being thrown.
                handleMapperException(syncType)
                null
            }
        }
    }

}
