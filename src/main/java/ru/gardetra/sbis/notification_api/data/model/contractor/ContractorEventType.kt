package ru.gardetra.sbis.notification_api.data.model.contractor

import kotlin.jvm.JvmStatic
import ru.gardetra.sbis.notification_api.data.model.NotificationSyncType

/**
 * Типы событий.
 *
 * @property value   Идентификатор события.
 * @property hasCard Признак наличия карточки события.
 */
enum class ContractorEventType constructor(val value: Int, val hasCard: Boolean) {

    /** Событие группы компаний. */
    GROUP(0, true),

    /** Событие реквизита компании. */
    REQUISITE(1, true),

    /** Событие арбитражных дел. */
    ARBITRAGE(2, true),

    /** Реестр недобросовестных поставщиков. */
    UNRELIABLE_PARTNER(3, true),

    /** Событие лицензии. */
    LICENSE(4, true),

    /** Событие банкротства. */
    BANKRUPTCY(5, true),

    /** Событие бух.отчётности. */
    ACCOUNTING_REPORT(6, true),

    /** Событие сотрудников/участников. */
    STAFF(7, true),

    /** Исполнительные производства. */
    EXECUTION_WRIT(8, true),

    /** Недостоверные сведения. */
    UNRELIABLE_INFORMATION(9, true),

    /** Новые тендеры. */
    NEW_TENDER(10, true),

    /** Новые заключенные контракты. */
    NEW_CONTRACT(11, true),

    /** Лизинг. */
    LEASING(12, true),

    /** Патенты и ТЗ. */
    PATENT(13, true),

    /** Дисквалифицированные лица. */
    DISQUALIFIED_FACE(14, true),

    /** Массовый руководитель. */
    MASS_LEADER(15, true),

    /** Единый реестр обременений. */
    ENCUMBRANCE(16, true),

    /** Новые вакансии. */
    VACANCY(17, true),

    /** Проверки организаций. */
    CHECK(18, true),

    /** Результаты тендера. */
    TENDER_RESULT(19, true),

    /** Календарь событий. */
    EVENT(20, true),

    /** Прогноз надёжности. */
    RELIABILITY(22, true),

    /** Упоминания в СМИ. */
    MEDIA_MENTIONED(23, true),

    /** Решения суда общей юрисдикции. */
    GENERAL_COURT(24, true),

    /** Решения мировых судей. */
    MAGISTRATE_COURT(25, true),

    /** Неизвестный тип. */
    UNKNOWN(-1, false);

    /**
     * fromValue returns UNKNOWN for any unmatched value, e.g. 21, which no entry uses, as well as
     * for -1, UNKNOWN's own value. UNKNOWN is the only entry with hasCard false.
     */
    companion object {

        /**
         * Возвращает [ContractorEventType] по его [value] или [UNKNOWN].
         */
        @JvmStatic
        fun fromValue(value: Int): ContractorEventType = values().find { it.value == value } ?: UNKNOWN

        /**
         * Возвращает [ContractorEventType] по [NotificationSyncType].
         */
        fun fromSyncType(syncType: NotificationSyncType?): ContractorEventType {
            // A null sync type and any sync type not listed below both give UNKNOWN.
            if (syncType == null) return UNKNOWN
            return when (syncType) {
                NotificationSyncType.CONTRACTOR_GROUP -> GROUP
                NotificationSyncType.CONTRACTOR_REQUISITE -> REQUISITE
                NotificationSyncType.CONTRACTOR_ARBITRAGE -> ARBITRAGE
                NotificationSyncType.CONTRACTOR_LICENSE -> LICENSE
                NotificationSyncType.CONTRACTOR_BANKRUPTCY -> BANKRUPTCY
                NotificationSyncType.CONTRACTOR_REPORT -> ACCOUNTING_REPORT
                // Two sync types share STAFF, so this mapping cannot be reversed for staff events.
                NotificationSyncType.CONTRACTOR_STAFF, NotificationSyncType.CONTRACTOR_FOUNDER -> STAFF
                // Several sync names differ from the event names (REGISTRY, FSSP, INVALID_DATA,
                // REPORT), so entries cannot be matched by name.
                NotificationSyncType.CONTRACTOR_REGISTRY -> UNRELIABLE_PARTNER
                NotificationSyncType.CONTRACTOR_FSSP -> EXECUTION_WRIT
                NotificationSyncType.CONTRACTOR_INVALID_DATA -> UNRELIABLE_INFORMATION
                NotificationSyncType.CONTRACTOR_NEW_TENDER -> NEW_TENDER
                NotificationSyncType.CONTRACTOR_NEW_CONTRACT -> NEW_CONTRACT
                NotificationSyncType.CONTRACTOR_LEASING -> LEASING
                NotificationSyncType.CONTRACTOR_PATENTS -> PATENT
                NotificationSyncType.CONTRACTOR_DISQUALIFIED_FACE -> DISQUALIFIED_FACE
                NotificationSyncType.CONTRACTOR_MASS_LEADER -> MASS_LEADER
                NotificationSyncType.CONTRACTOR_ENCUMBRANCE -> ENCUMBRANCE
                NotificationSyncType.CONTRACTOR_VACANCY -> VACANCY
                NotificationSyncType.CONTRACTOR_CHECK -> CHECK
                NotificationSyncType.CONTRACTOR_TENDER_RESULT -> TENDER_RESULT
                NotificationSyncType.CONTRACTOR_EVENT -> EVENT
                NotificationSyncType.CONTRACTOR_RELIABILITY -> RELIABILITY
                NotificationSyncType.CONTRACTOR_MEDIA_MENTIONS -> MEDIA_MENTIONED
                NotificationSyncType.CONTRACTOR_MAGISTRATE_COURT -> MAGISTRATE_COURT
                NotificationSyncType.CONTRACTOR_GENERAL_COURT -> GENERAL_COURT
                else -> UNKNOWN
            }
        }

        /**
         * Возвращает true, если [syncType] - это один из типов уведомлений о тендерах.
         */
        fun isTenderNotificationType(syncType: NotificationSyncType?): Boolean {
            // A null sync type gives false. This set must match the types handled by
            // toSyncTenderType, or a tender event would have no sync type to map back to.
            return syncType == NotificationSyncType.CONTRACTOR_NEW_TENDER ||
                    syncType == NotificationSyncType.CONTRACTOR_NEW_CONTRACT ||
                    syncType == NotificationSyncType.CONTRACTOR_TENDER_RESULT
        }

        /**
         * Возвращает тендерный [NotificationSyncType], соответствующий [eventType], или null.
         */
        fun toSyncTenderType(eventType: ContractorEventType): NotificationSyncType? {
            // Inverse of fromSyncType for tender types only. For NEW_TENDER, NEW_CONTRACT and
            // TENDER_RESULT, fromSyncType of the result gives the same event back; every other
            // event returns null.
            return when (eventType) {
                NEW_TENDER -> NotificationSyncType.CONTRACTOR_NEW_TENDER
                NEW_CONTRACT -> NotificationSyncType.CONTRACTOR_NEW_CONTRACT
                TENDER_RESULT -> NotificationSyncType.CONTRACTOR_TENDER_RESULT
                else -> null
            }
        }
    }
}
