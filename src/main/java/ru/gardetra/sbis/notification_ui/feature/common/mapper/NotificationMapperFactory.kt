/*
 * Picks and caches the view-model mapper for each notification sync type. getMapper looks the
 * type's numeric value up in mapperStore and, on a miss, calls createMapper. createMapper routes
 * the type through a fixed table to one of eight lazily built sub-factories or, for
 * SEDO_CONNECTION, builds a SimpleNotificationVMMapper itself. Only non-null results are cached,
 * so each supported type is built once per factory instance and later calls return that same
 * object. storeIterator walks whatever mappers the cache holds when it is called, in ascending key
 * order.
 */
package ru.gardetra.sbis.notification_ui.feature.common.mapper

import android.content.Context
import android.util.SparseArray

import dagger.Lazy

import ru.gardetra.sbis.notification_api.data.model.NotificationSyncType
import ru.gardetra.sbis.notification_ui.data.mapper.NotificationMapperFactoryInterface
import ru.gardetra.sbis.notification_ui.data.mapper.notification.BaseNotificationVMMapper
import ru.gardetra.sbis.notification_ui.data.mapper.notification.simple.SimpleNotificationVMMapper
import ru.gardetra.sbis.notification_ui.data.mapper.notification.simple.sedoConnectionConfig
import ru.gardetra.sbis.notification_ui.feature.card.tender.data.mapper.TenderMapperFactory
import ru.gardetra.sbis.notification_ui.feature.common.mapper.custom.ContractorMapperFactory
import ru.gardetra.sbis.notification_ui.feature.common.mapper.custom.OtherMapperFactory
import ru.gardetra.sbis.notification_ui.feature.common.mapper.custom.SalePointMapperFactory
import ru.gardetra.sbis.notification_ui.feature.common.mapper.custom.SignatureMapperFactory
import ru.gardetra.sbis.notification_ui.feature.common.mapper.custom.WorkShiftMapperFactory
import ru.gardetra.sbis.notification_ui.feature.common.mapper.simple.SimpleTemplateMapperFactory

/**
 * Фабрика предоставляет мапперы для разных типов уведомлений.
 *
 * @property context контекст
 */
internal class NotificationMapperFactory(
    private val context: Context,
    private val tenderMapperFactory: Lazy<TenderMapperFactory>,
    private val contractorMapperFactory: Lazy<ContractorMapperFactory>,
    private val workShiftMapperFactory: Lazy<WorkShiftMapperFactory>,
    private val signatureMapperFactory: Lazy<SignatureMapperFactory>,
    private val salePointMapperFactory: Lazy<SalePointMapperFactory>,
    private val simpleMapperFactory: Lazy<SimpleTemplateMapperFactory>,
    private val fullTemplateMapperFactory: Lazy<FullTemplateMapperFactory>,
    private val otherMapperFactory: Lazy<OtherMapperFactory>
) : NotificationMapperFactoryInterface {
    /**
     * Cache of built mappers keyed by NotificationSyncType.value. It is written only inside the
     * synchronized getMapper and read by index through storeIterator, and no shown code removes
     * entries.
     */
    private val mapperStore = SparseArray<BaseNotificationVMMapper<*>>()

    /**
     * Builds a fresh mapper with no caching; getMapper is its only caller here and stores the
     * result. Each group of types goes to the sub-factory for that group, which gets the same
     * syncType and singleMode and chooses the concrete mapper. A sub-factory's Lazy.get() first
     * runs when a type of its group is first requested, so factories for groups never asked for
     * are not created.
     */
    private fun createMapper(
        syncType: NotificationSyncType,
        singleMode: Boolean
    ): BaseNotificationVMMapper<*>? {
        // Each branch is chosen by syncType alone; singleMode is only passed through to whatever
        // builds the mapper.
        return when (syncType) {
            NotificationSyncType.DOMAIN_REGISTERED,
            NotificationSyncType.EARLY_SALARY_ADVANCE,
            NotificationSyncType.EMPLOYEE_ACTIVITY,
            NotificationSyncType.INTEGRATION_ERRORS,
            NotificationSyncType.NOTIFICATION_SETTINGS,
            NotificationSyncType.OFD,
            NotificationSyncType.REPORT_ZERO,
            NotificationSyncType.SABY_SMS_ERRORS,
            NotificationSyncType.SECURITY,
            NotificationSyncType.SYSTEM,
            NotificationSyncType.TASK_ON_CONTROL,
            NotificationSyncType.TRAFFIC_POLICE_FINE,
            NotificationSyncType.TRIGGER,
            NotificationSyncType.UNQUALIFIED_SIGNATURE_REQUEST,
            NotificationSyncType.ROOM_RESERVATION,
            NotificationSyncType.ROOM_CANCELLATION,
            NotificationSyncType.ROOM_CLEANING,
            NotificationSyncType.OVERBOOKING,
            NotificationSyncType.POLL,
            NotificationSyncType.VACANCY_RESPONSES,
            NotificationSyncType.VACANCY_PUBLICATIONS,
            NotificationSyncType.VACANCY_ONLINE_FORM_RESPONSE,
            NotificationSyncType.VACANCY_SITE_CONNECTION -> {
                simpleMapperFactory.get().getMapper(syncType, singleMode)
            }
            NotificationSyncType.SEDO_CONNECTION -> {
                // SEDO_CONNECTION bypasses the simple template factory and is built here directly
                // from the context and the fixed sedoConnectionConfig.
                SimpleNotificationVMMapper(context, syncType, singleMode, sedoConnectionConfig)
            }
            NotificationSyncType.ACCOUNTING_NEED_TO_EXECUTE,
            NotificationSyncType.ARTICLE_PUBLICATION,
            NotificationSyncType.ARTICLE_ESTIMATION,
            NotificationSyncType.ARTICLE_COMMENT,
            NotificationSyncType.AUTH_ACCESS,
            NotificationSyncType.CRYPTO_OPERATION,
            NotificationSyncType.DOCUMENT_INPUT,
            NotificationSyncType.DOCUMENT_REJECTED,
            NotificationSyncType.DOCUMENT_ACCEPTED,
            NotificationSyncType.DOCUMENT_ANNULATION_REQUESTED,
            NotificationSyncType.DOCUMENT_ANNULATION_ACCEPTED,
            NotificationSyncType.DOCUMENT_ANNULATION_REJECTED,
            NotificationSyncType.DELETED_BY_CONTRACTOR_DOCUMENT,
            NotificationSyncType.DOCUMENT_REGISTRATION_REFUSAL,
            NotificationSyncType.DOCUMENT_VERIFICATION_REFUSAL,
            NotificationSyncType.DOCUMENT_SENDING_REFUSAL,
            NotificationSyncType.EXCHANGE_WITH_BANK,
            NotificationSyncType.MY_TAXES_AND_PENALTIES,
            NotificationSyncType.ONLINE_FORM,
            NotificationSyncType.REPORT_ACCEPTED,
            NotificationSyncType.REPORT_REJECTED,
            NotificationSyncType.REPORT_ENCRYPTED,
            NotificationSyncType.REPORT_NEED_TO_PASS,
            NotificationSyncType.REPORT_AUTO_LOADING,
            NotificationSyncType.REPORT_VAT_RECONCILIATION,
            NotificationSyncType.REPORT_BUDGET_RECONCILIATION,
            NotificationSyncType.REQUIREMENT,
            NotificationSyncType.REQUIREMENT_NEED_PASS_RETURN,
            NotificationSyncType.REQUIREMENT_ENCRYPTED,
            NotificationSyncType.REQUIREMENT_DOCUMENTS_LOADED,
            NotificationSyncType.REQUIREMENT_SFR,
            NotificationSyncType.STATE_LETTER,
            NotificationSyncType.STATE_LETTER_ENCRYPTED,
            NotificationSyncType.SMS_INFORMING,
            NotificationSyncType.SIGNATURE_PROLONGATION_REQUEST,
            NotificationSyncType.SIGNATURE_DOCUMENTS_VERIFICATION_ERROR,
            NotificationSyncType.SIGNATURE_EXTRADITION,
            NotificationSyncType.SERVICE_CALL,
            NotificationSyncType.PAYMENT,
            NotificationSyncType.PRESENTATION,
            NotificationSyncType.LICENSE_ACCRUAL,
            NotificationSyncType.LICENSE_EXPIRES,
            NotificationSyncType.LICENSE_CONNECTED,
            NotificationSyncType.CLIENT_CALL,
            NotificationSyncType.CLIENT_MEET,
            NotificationSyncType.CLIENT_EVENT,
            NotificationSyncType.CLIENT_WRITE,
            NotificationSyncType.HANDLING,
            NotificationSyncType.VACANCY_CHAT,
            NotificationSyncType.FUND,
            NotificationSyncType.FUND_RETENTION,
            NotificationSyncType.FUND_TRANSFER -> {
                // The largest group goes to FullTemplateMapperFactory. A new sync type has to be
                // listed in exactly one branch of this when, otherwise it falls to the else branch
                // and gets no mapper.
                fullTemplateMapperFactory.get().getMapper(syncType, singleMode)
            }
            NotificationSyncType.TENDER_NEW,
            NotificationSyncType.TENDER_CHANGED,
            NotificationSyncType.TENDER_RESULT,
            NotificationSyncType.TENDER_SEARCH,
            NotificationSyncType.TRADING_FLOOR_INVITATION,
            NotificationSyncType.TRADING_FLOOR_REQUEST_REJECTED,
            NotificationSyncType.TRADING_FLOOR_REQUEST_APPROVED,
            NotificationSyncType.CONTRACTOR_NEW_TENDER,
            NotificationSyncType.CONTRACTOR_NEW_CONTRACT,
            NotificationSyncType.CONTRACTOR_TENDER_RESULT -> {
                // The three CONTRACTOR_ tender and contract types are routed to the tender
                // factory, not the contractor one. Moving a type between branches changes which
                // factory builds its mapper.
                tenderMapperFactory.get().getMapper(syncType, singleMode)
            }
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
            NotificationSyncType.CONTRACTOR_FSSP,
            NotificationSyncType.CONTRACTOR_GROUP,
            NotificationSyncType.CONTRACTOR_GENERAL_COURT,
            NotificationSyncType.CONTRACTOR_INVALID_DATA,
            NotificationSyncType.CONTRACTOR_LEASING,
            NotificationSyncType.CONTRACTOR_LICENSE,
            NotificationSyncType.CONTRACTOR_MASS_LEADER,
            NotificationSyncType.CONTRACTOR_MEDIA_MENTIONS,
            NotificationSyncType.CONTRACTOR_MAGISTRATE_COURT,
            NotificationSyncType.CONTRACTOR_PATENTS,
            NotificationSyncType.CONTRACTOR_REGISTRY,
            NotificationSyncType.CONTRACTOR_RELIABILITY,
            NotificationSyncType.CONTRACTOR_REQUISITE,
            NotificationSyncType.CONTRACTOR_REPORT,
            NotificationSyncType.CONTRACTOR_STAFF,
            NotificationSyncType.CONTRACTOR_VACANCY -> {
                contractorMapperFactory.get().getMapper(syncType, singleMode)
            }
            NotificationSyncType.SCHEDULE_WORK_SHIFT,
            NotificationSyncType.MY_WORK_SHIFT,
            NotificationSyncType.CANCELLING_WORK_SHIFT,
            NotificationSyncType.TRANSFERRED_WORK_SHIFT,
            NotificationSyncType.ADDING_WORK_SHIFT -> {
                workShiftMapperFactory.get().getMapper(syncType, singleMode)
            }
            NotificationSyncType.SIGNATURE_CREATION_REQUEST,
            NotificationSyncType.SIGNATURE_LOADING_REQUEST -> {
                signatureMapperFactory.get().getMapper(syncType, singleMode)
            }
            NotificationSyncType.TABLE_RESERVATION,
            NotificationSyncType.DELIVERY_ORDER,
            NotificationSyncType.BEAUTY_SALON_RECORDING,
            NotificationSyncType.BEAUTY_SALON_RECORDING_FOR_ME -> {
                salePointMapperFactory.get().getMapper(syncType, singleMode)
            }
            NotificationSyncType.DEVICE,
            NotificationSyncType.INCENTIVE,
            NotificationSyncType.PENALTY,
            NotificationSyncType.LEAD_NOTIFICATION,
            NotificationSyncType.MARKETPLACES,
            NotificationSyncType.MISSED_CALL,
            NotificationSyncType.PROBLEM_EMPLOYEE,
            NotificationSyncType.REVIEW,
            NotificationSyncType.MOTION_DETECTED,
            NotificationSyncType.LOSS_CONNECTION,
            NotificationSyncType.VACANCY_INTERVIEW,
            NotificationSyncType.MY_VIOLATION,
            NotificationSyncType.EMPLOYEE_VIOLATION_SINGLE,
            NotificationSyncType.EMPLOYEE_VIOLATION_GROUP -> {
                otherMapperFactory.get().getMapper(syncType, singleMode)
            }
            else -> {
                // Unsupported types yield null. The null is not stored, so every later request
                // for the type runs this branch and reports again.
                handleMapperException(syncType)
                null
            }
        }
    }

    /**
     * Locks on this instance so the lookup, the build and the put happen as one step. Two threads
     * that miss the cache for the same type therefore cannot both build and store a mapper.
     */
    @Synchronized
    override fun getMapper(
        type: NotificationSyncType,
        singleMode: Boolean
    ): BaseNotificationVMMapper<*>? {
        // Only the type forms the key, so the singleMode of the first successful call for a type
        // fixes the mapper for every later call. For example, a first call with true followed by a
        // call with false returns the mapper built with true both times.
        val key = type.value
        var mapper = mapperStore[key]

        if (mapper == null) {
            mapper = createMapper(type, singleMode)
            if (mapper != null) {
                mapperStore.put(key, mapper)
            }
        }

        // Returns null only when createMapper found no mapper for the type, so callers must handle
        // a null result.
        return mapper
    }

    /**
     * Итератор для списка мапперов для каждого типа уведомления.
     */
    fun storeIterator(): MutableIterator<BaseNotificationVMMapper<*>> {
        // Walks mapperStore itself, not a copy, so each call sees the cache as it is at that
        // moment.
        return object : MutableIterator<BaseNotificationVMMapper<*>> {
            /**
             * Index of the last value returned; -1 means nothing has been returned yet.
             */
            private var position = -1

            override fun hasNext(): Boolean {
                // With three cached mappers, size() - 1 is 2, so hasNext is true at positions -1,
                // 0 and 1 and false once next has returned index 2.
                return position < mapperStore.size() - 1
            }

            override fun next(): BaseNotificationVMMapper<*> {
                // Increments before reading, so the first call returns valueAt(0), which is the
                // mapper with the smallest type value.
                return mapperStore.valueAt(++position)
            }

            override fun remove() {}
        }
    }
}
