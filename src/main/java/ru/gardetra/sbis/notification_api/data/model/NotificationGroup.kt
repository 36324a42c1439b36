/*
 * Sorts notification types into visual groups, each with a string alias, and lets callers look a
 * group up by its alias or by a notification type. `getGroupByNotificationType` is an exhaustive
 * `when` expression over `NotificationType` with no `else` branch. Adding a type therefore fails
 * to compile until it is given a group here. `getGroups` and `getNotificationTypesByGroup` both
 * build their results by running every `NotificationType` entry through that mapping, so they
 * always agree with it. No mutable state is kept between calls; each call builds its result again.
 */
package ru.gardetra.sbis.notification_api.data.model

import ru.gardetra.sbis.info_decl.model.NotificationType

/**
 * Группы уведомлений в диспетчере.
 *
 * Уведомления группируются по принадлежности к одной из [NotificationGroup] в интерфейсе что бы сделать удобнее для
 * пользователя их восприятие. [NotificationGroup] это именно визуальная группировка
 */
enum class NotificationGroup(val alias: String) {
    /**
     * Each alias is the exact string `fromAlias` compares against. In the list shown, every alias
     * is unique, so at most one entry matches a given string.
     */
    SYSTEM("system"),
    SYSTEM_ADDITIONAL("systemAdditional"),
    SERVICE("service"),
    DOCUMENTS("documents"),
    REPORTS_AND_REQUIREMENTS("reportsAndRequirements"),
    VIOLATIONS("violations"),
    CONTRACTORS("contractors"),
    SIGNATURE("signature"),
    PIVS("pivs"),
    KNOWLEDGE("knowledge"),
    TENDERS("tenders"),
    EDO("edo"),
    TRIGGER("trigger"),
    /**
     * The alias is all lowercase ("sabyclients"), so `fromAlias("sabyClients")` returns null.
     */
    SABY_CLIENTS("sabyclients"),
    SALES_POINT("salesPoint"),
    TASKS_ON_CONTROL("tasksOnControl"),
    CLIENTS("clients"),
    ACCOUNTING("accounting"),
    PAYMENTS("payments"),
    APPEAL("appeal"),
    MARKETPLACES("marketplaces"),
    PROBLEM_EMPLOYEE("problemEmployee"),
    RECONCILATION("reconcilation"),
    ONLINE_FORMS("onlineForms"),
    REVIEW("review"),
    /**
     * No branch of `getGroupByNotificationType` yields CRM, so `getGroups` has no CRM key and
     * `getNotificationTypesByGroup(CRM)` returns an empty list.
     */
    CRM("crm"),
    TAXES_AND_PENALTIES("taxesAndPenalties"),
    LEAD("lead"),
    PREPAID_EXPENSE("prepaidExpense"),
    INTEGRATION("integration"),
    LICENSES("licenses"),
    WORKING_SHIFTS("workingShifts"),
    VIDEO_MONITORING("videoMonitoring"),
    TELEPHONY("telephony"),
    MISSED_CALLS("missedCalls"),
    OFDS("ofds"),
    WAITER("waiter"),
    SABYGET("sabyget"),
    I_AM_HERE("iAmHere"),
    /**
     * The alias does not follow the entry name: `fromAlias("hr")` returns VACANCY, while
     * `fromAlias("vacancy")` returns null.
     */
    VACANCY("hr"),
    HOTELS("hotels"),
    /**
     * Catch-all target of the mapping below; notification types with no dedicated visual group,
     * including UNKNOWN, end up here.
     */
    OTHER("other");

    companion object {

        /**
         * Вернуть [NotificationGroup] по ее строковому представлению. [alias]
         */
        fun fromAlias(value: String): NotificationGroup? {
            // Scans the entries in declaration order and returns the first whose alias equals the
            // argument exactly (case-sensitive). An empty or unrecognised string gives null, not
            // OTHER.
            return entries.find { it.alias == value }
        }

        /**
         * Вернуть [NotificationGroup] по [NotificationType]
         */
        fun getGroupByNotificationType(type: NotificationType) =
            when (type) {
                // Every type lands in exactly one group. For example,
                // `getGroupByNotificationType(NotificationType.UNKNOWN)` and
                // `(NotificationType.MAIL)` both return OTHER.
                NotificationType.UNKNOWN,
                NotificationType.TASK,
                NotificationType.TASK_ON_DEPARTMENT,
                NotificationType.MESSAGE,
                NotificationType.CHAT_MESSAGE,
                NotificationType.MAIL,
                NotificationType.CALENDAR,
                NotificationType.NEWS,
                NotificationType.START_VIDEO_CONF,
                NotificationType.MEETING,
                NotificationType.UNALLOCATED,
                NotificationType.EDIT_MESSAGE,
                NotificationType.INSTRUCTION,
                NotificationType.WEBINAR,
                NotificationType.NEW_INCOMING_CALL,
                NotificationType.NEW_VIDEO_CONFERENCE_CALL,
                NotificationType.SALE,
                NotificationType.OPEN_BUFFER_DISK,
                NotificationType.ACTIVITY,
                NotificationType.MEETING_RESULT,
                NotificationType.EVENT_CANCELED,
                NotificationType.SALE_POINT_BIND_QR_CODE,
                NotificationType.PLAN_VACATION,
                NotificationType.TIPS_NEW,
                NotificationType.TIPS_ON,
                NotificationType.MEMBERSHIP_AND_CERTIFICATE,
                NotificationType.OPERATORS_CONSULTATION_MESSAGE,
                NotificationType.OPERATORS_RATE,
                NotificationType.MOTIVATION,
                NotificationType.POLL,
                NotificationType.DOCUMENT_REGISTRATION_REFUSAL,
                NotificationType.DOCUMENT_VERIFICATION_REFUSAL,
                NotificationType.DOCUMENT_SENDING_REFUSAL,
                NotificationType.DEVICE,
                NotificationType.COURIER_FEES,
                NotificationType.ELECTRONIC_ORDER,
                NotificationType.SABY_SMS_ERRORS,
                NotificationType.EXCHANGE_WITH_BANK,
                NotificationType.PRESENTATION,
                NotificationType.IMPORT_CONTACTS -> OTHER

                // Security, access and SMS-informing types form the SYSTEM group.
                NotificationType.SECURITY,
                NotificationType.AUTH_ACCESS,
                NotificationType.SMS_INFORMING -> SYSTEM

                // UNIVERSAL is the only type mapped to SYSTEM_ADDITIONAL, so that group's type
                // list always has one element.
                NotificationType.UNIVERSAL -> SYSTEM_ADDITIONAL

                // DIGEST, SETTINGS_CHANGED and CLEAR_NOTIFICATION_CACHE are grouped as SERVICE
                // rather than OTHER.
                NotificationType.DIGEST,
                NotificationType.SETTINGS_CHANGED,
                NotificationType.CLEAR_NOTIFICATION_CACHE -> SERVICE

                // All document lifecycle types, from creation through annulment and deletion by
                // the contractor, share the DOCUMENTS group.
                NotificationType.DOCUMENT,
                NotificationType.REFUSE_DOCUMENT,
                NotificationType.APPROVED_DOCUMENT,
                NotificationType.DOCUMENT_ANNULATION_REQUEST,
                NotificationType.ANNULATED_DOCUMENT,
                NotificationType.NOT_ANNULATED_DOCUMENT,
                NotificationType.DELETED_BY_CONTRACTOR_DOCUMENT -> DOCUMENTS

                NotificationType.SEDO_CONNECTION,
                NotificationType.REPORT_ACCEPTED,
                NotificationType.REPORT_REJECTED,
                NotificationType.REPORT_ENCRYPTED,
                NotificationType.REPORT_NEED_TO_PASS,
                NotificationType.REPORT_ZERO,
                NotificationType.REPORT_LETTER,
                NotificationType.REQUIREMENT,
                NotificationType.REPORT_AUTO_LOADING -> REPORTS_AND_REQUIREMENTS

                NotificationType.EMPLOYEE_VIOLATION,
                NotificationType.MY_VIOLATION -> VIOLATIONS

                // CONTRACTROR is the `NotificationType` entry name as it stands; it maps to
                // CONTRACTORS.
                NotificationType.CONTRACTROR -> CONTRACTORS

                NotificationType.SIGNATURE_REQUEST,
                NotificationType.SIGNATURE_COPY,
                NotificationType.CRYPTO_OPERATION -> SIGNATURE

                NotificationType.INCENTIVE,
                NotificationType.PENALTY,
                NotificationType.FUND,
                NotificationType.FUND_RETENTION,
                NotificationType.FUND_TRANSFER -> PIVS

                NotificationType.KNOWLEDGE -> KNOWLEDGE

                NotificationType.TENDER,
                NotificationType.TENDER_CHANGE,
                NotificationType.TENDER_RESULT,
                NotificationType.TRADING_FLOOR -> TENDERS

                NotificationType.CONTRACTOR_EDO_INVITATION -> EDO

                NotificationType.TRIGGER -> TRIGGER

                // Both sale-point registration types go to SABY_CLIENTS, while booking and order
                // types below go to SALES_POINT.
                NotificationType.SALE_POINT_REGISTER,
                NotificationType.SALE_POINT_REGISTER_FOR_ME -> SABY_CLIENTS

                NotificationType.SALE_POINT_BOOKING,
                NotificationType.SALE_POINT_ORDER -> SALES_POINT

                NotificationType.TASK_ON_CONTROL -> TASKS_ON_CONTROL

                NotificationType.CLIENT_CALL,
                NotificationType.CLIENT_MEET,
                NotificationType.CLIENT_WRITE,
                NotificationType.CLIENT_EVENT -> CLIENTS

                NotificationType.ACCOUNTING_NEED_TO_EXECUTE -> ACCOUNTING

                NotificationType.PAYMENT -> PAYMENTS

                NotificationType.HANDLING -> APPEAL

                NotificationType.MARKETPLACES -> MARKETPLACES

                NotificationType.PROBLEM_EMPLOYEE -> PROBLEM_EMPLOYEE

                // The VAT and budget reconciliation reports together make up the RECONCILATION
                // group.
                NotificationType.REPORT_VAT_RECONCILIATION,
                NotificationType.REPORT_BUDGET_RECONCILIATION -> RECONCILATION

                NotificationType.ONLINE_FORM -> ONLINE_FORMS

                NotificationType.REVIEW -> REVIEW

                NotificationType.TAXES_AND_PENALTIES -> TAXES_AND_PENALTIES

                NotificationType.LEAD_NOTIFICATION -> LEAD

                NotificationType.EARLY_SALARY_ADVANCE -> PREPAID_EXPENSE

                NotificationType.INTEGRATION_ERRORS -> INTEGRATION

                NotificationType.LICENSE_EXPIRES,
                NotificationType.LICENSE_ACCRUAL,
                NotificationType.LICENSE_CONNECTED -> LICENSES

                NotificationType.WORK_SHIFT -> WORKING_SHIFTS

                NotificationType.MOTION_DETECTED,
                NotificationType.LOSS_CONNECTION -> VIDEO_MONITORING

                NotificationType.SERVICE_CALL -> TELEPHONY

                NotificationType.MISSED_CALL -> MISSED_CALLS

                NotificationType.OFD -> OFDS

                // All six waiter types share one group, so `getNotificationTypesByGroup(WAITER)`
                // returns them in `NotificationType` declaration order.
                NotificationType.WAITER_SALE_PAID,
                NotificationType.WAITER_DISH_COOKED,
                NotificationType.WAITER_CALL_BUTTONS,
                NotificationType.WAITER_DRAFT_SALE,
                NotificationType.WAITER_CALL_TO_KITCHEN,
                NotificationType.WAITER_MESSAGE -> WAITER

                NotificationType.SABYGET_CHAT_MESSAGE,
                NotificationType.SABYGET_REVIEW,
                NotificationType.SABYGET_ON_DELIVERY,
                NotificationType.SABYGET_NEWS,
                NotificationType.SABYGET_CREATE_REVIEW,
                NotificationType.SABYGET_PURCHASE,
                NotificationType.SABYGET_PURCHASE_REFUND,
                NotificationType.SABYGET_INCOMING_CALL -> SABYGET

                NotificationType.ORDER_I_AM_HERE,
                NotificationType.DELIVERY_REQUEST_I_AM_HERE,
                NotificationType.WAYBILL_I_AM_HERE -> I_AM_HERE

                // VACANCY-prefixed types map to VACANCY, whose alias is "hr".
                NotificationType.VACANCY_PUBLICATIONS,
                NotificationType.VACANCY_CHAT,
                NotificationType.VACANCY_ONLINE_FORM_RESPONSE,
                NotificationType.VACANCY_SITE_CONNECTION,
                NotificationType.VACANCY_RESPONSES,
                NotificationType.VACANCY_INTERVIEW -> VACANCY

                // HOTELS is the last branch. Because the `when` is an expression, any
                // `NotificationType` entry not listed in some branch stops compilation.
                NotificationType.ROOM_RESERVATION,
                NotificationType.ROOM_CANCELLATION,
                NotificationType.ROOM_CLEANING,
                NotificationType.OVERBOOKING -> HOTELS
            }

        /**
         * Возвращает [Map], где ключом является [NotificationGroup], а значением -
         * список [NotificationType] относящийся к данной группе.
         *
         * @return [Map].
         */
        fun getGroups(): Map<NotificationGroup, List<NotificationType>> {
            // `mutableMapOf` gives an insertion-ordered map, so keys appear in the order their
            // first type is met while iterating `NotificationType.entries`.
            val groups = mutableMapOf<NotificationGroup, MutableList<NotificationType>>()
            NotificationType.entries.forEach {
                val group = getGroupByNotificationType(it)
                // A group's list is created only when its first type is seen. Groups that no type
                // maps to, such as CRM, get no key at all rather than an empty list.
                groups.getOrPut(group) { mutableListOf() }.add(it)
            }

            // The mutable map is returned through the read-only `Map` type. Each call builds a new
            // one, so a caller changing a returned map by casting does not affect later calls.
            return groups
        }

        /**
         * Возвращает список [NotificationType] относящийся к заданной группе [NotificationGroup].
         *
         * @return список [List].
         */
        fun getNotificationTypesByGroup(group: NotificationGroup): List<NotificationType> {
            // A new list is built on every call and is never null. It is empty when no type maps
            // to the group.
            val notificationTypes = mutableListOf<NotificationType>()
            NotificationType.entries.forEach {
                // Every `NotificationType` entry is checked against the group, so each call costs
                // one mapping per type. Matching types keep their declaration order.
                if (getGroupByNotificationType(it) == group) notificationTypes.add(it)
            }

            return notificationTypes
        }
    }
}
