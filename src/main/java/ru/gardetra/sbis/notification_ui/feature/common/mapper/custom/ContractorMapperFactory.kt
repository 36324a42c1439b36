/*
 * Builds the view-model mapper for contractor notifications and returns null for every other sync
 * type. The context and update helper come in through the constructor. They are passed unchanged,
 * together with the requested type and singleMode, into a new NotificationVMMapper on each
 * getMapper call. No state is kept between calls. Every contractor type uses the same mapper
 * class, and the per-type behaviour comes only from the config that getConfigBySyncType builds for
 * that type.
 */
package ru.gardetra.sbis.notification_ui.feature.common.mapper.custom

import android.content.Context
import ru.gardetra.sbis.info_decl.notification.NotificationAsyncUpdateHelper
import ru.gardetra.sbis.notification_api.data.model.NotificationSyncType
import ru.gardetra.sbis.notification_ui.data.mapper.NotificationMapperFactoryInterface
import ru.gardetra.sbis.notification_ui.feature.item.mapper.NotificationVMMapper
import ru.gardetra.sbis.notification_ui.feature.item.model.custom_configs.contractor.getConfigBySyncType

/**
 * Фабрика для получения мапперов, работающих с уведомлениями Контрагенты
 *
 * @param context     Контекст
 *
 * @param updateHelper Хелпер для обновления уведомлений асинхронно
 *
 */
internal class ContractorMapperFactory(
    private val context: Context,
    private val updateHelper: NotificationAsyncUpdateHelper
) : NotificationMapperFactoryInterface {

    /**
     * Returns a fresh NotificationVMMapper for a listed contractor type and null for anything
     * else. The helper passed to getConfigBySyncType is the same instance for every call, so all
     * mappers made by this factory share it.
     */
    override fun getMapper(
        syncType: NotificationSyncType,
        singleMode: Boolean,
    ): NotificationVMMapper? = when (syncType) {
        // Only the types listed in this branch get a mapper. A contractor type that exists in
        // NotificationSyncType but is missing here falls through to else and yields null, and this
        // compiles without any warning.
        NotificationSyncType.CONTRACTOR_ARBITRAGE,
        NotificationSyncType.CONTRACTOR_BANKRUPTCY,
        NotificationSyncType.CONTRACTOR_CHECK,
        NotificationSyncType.CONTRACTOR_DISQUALIFIED_FACE,
        NotificationSyncType.CONTRACTOR_EDO_INVITATION,
        NotificationSyncType.CONTRACTOR_EDO_INVITATION_ACCEPTED,
        NotificationSyncType.CONTRACTOR_EDO_INVITATION_REJECTED,
        NotificationSyncType.CONTRACTOR_ENCUMBRANCE,
        NotificationSyncType.CONTRACTOR_EVENT,
        NotificationSyncType.CONTRACTOR_FOUNDER,
        NotificationSyncType.CONTRACTOR_GENERAL_COURT,
        NotificationSyncType.CONTRACTOR_GROUP,
        NotificationSyncType.CONTRACTOR_INVALID_DATA,
        NotificationSyncType.CONTRACTOR_LEASING,
        NotificationSyncType.CONTRACTOR_LICENSE,
        NotificationSyncType.CONTRACTOR_FSSP,
        NotificationSyncType.CONTRACTOR_MAGISTRATE_COURT,
        NotificationSyncType.CONTRACTOR_MASS_LEADER,
        NotificationSyncType.CONTRACTOR_MEDIA_MENTIONS,
        NotificationSyncType.CONTRACTOR_PATENTS,
        NotificationSyncType.CONTRACTOR_RELIABILITY,
        NotificationSyncType.CONTRACTOR_REGISTRY,
        NotificationSyncType.CONTRACTOR_REPORT,
        NotificationSyncType.CONTRACTOR_REQUISITE,
        NotificationSyncType.CONTRACTOR_STAFF,
        NotificationSyncType.CONTRACTOR_VACANCY -> NotificationVMMapper(
                context,
                syncType,
                singleMode,
                getConfigBySyncType(syncType, updateHelper)
        )

        else -> null
    }
}
