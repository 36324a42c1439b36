/*
 * Lists the subtypes of notifications from the notification service, each tied to one
 * NotificationType that is passed to its constructor and returned unchanged by toNotificationType.
 * Several subtypes can share one type, so going from a subtype to its type loses detail, and there
 * is no way back. The numeric value of a subtype is its position in the declaration plus one, and
 * fromValue reverses this by scanning the entries, so the order of the constants is part of the
 * data. getAllPushTypes turns the type of every subtype into a PushType and gathers the results
 * into an insertion-ordered set.
 */
package ru.gardetra.sbis.notification_api.data.model

import ru.gardetra.sbis.info_decl.model.NotificationType
import ru.gardetra.sbis.pushnotification.PushType

/**
 * Подтип уведомления сервиса нотификаций: уточняет [NotificationType] уведомления.
 *
 * @property notificationType тип уведомления, к которому относится подтип
 */
enum class NotificationSyncType(private val notificationType: NotificationType) {
    /**
     * Value 1, since its ordinal is 0. Every constant's value follows from where it stands, so
     * moving, inserting or removing a constant changes the value of every constant after it.
     */
    AUTH_ACCESS(NotificationType.AUTH_ACCESS),
    /**
     * The 26 subtypes from here through CONTRACTOR_VACANCY (values 2 to 27) all map to
     * NotificationType.CONTRACTROR, so toNotificationType returns the same type for each of them.
     */
    CONTRACTOR_ARBITRAGE(NotificationType.CONTRACTROR),
    CONTRACTOR_BANKRUPTCY(NotificationType.CONTRACTROR),
    CONTRACTOR_CHECK(NotificationType.CONTRACTROR),
    CONTRACTOR_DISQUALIFIED_FACE(NotificationType.CONTRACTROR),
    CONTRACTOR_ENCUMBRANCE(NotificationType.CONTRACTROR),
    CONTRACTOR_EVENT(NotificationType.CONTRACTROR),
    CONTRACTOR_FOUNDER(NotificationType.CONTRACTROR),
    CONTRACTOR_FSSP(NotificationType.CONTRACTROR),
    CONTRACTOR_GENERAL_COURT(NotificationType.CONTRACTROR),
    CONTRACTOR_GROUP(NotificationType.CONTRACTROR),
    CONTRACTOR_INVALID_DATA(NotificationType.CONTRACTROR),
    CONTRACTOR_LEASING(NotificationType.CONTRACTROR),
    CONTRACTOR_LICENSE(NotificationType.CONTRACTROR),
    CONTRACTOR_MAGISTRATE_COURT(NotificationType.CONTRACTROR),
    CONTRACTOR_MASS_LEADER(NotificationType.CONTRACTROR),
    CONTRACTOR_MEDIA_MENTIONS(NotificationType.CONTRACTROR),
    CONTRACTOR_NEW_CONTRACT(NotificationType.CONTRACTROR),
    CONTRACTOR_NEW_TENDER(NotificationType.CONTRACTROR),
    CONTRACTOR_PATENTS(NotificationType.CONTRACTROR),
    CONTRACTOR_REGISTRY(NotificationType.CONTRACTROR),
    CONTRACTOR_RELIABILITY(NotificationType.CONTRACTROR),
    CONTRACTOR_REPORT(NotificationType.CONTRACTROR),
    CONTRACTOR_REQUISITE(NotificationType.CONTRACTROR),
    CONTRACTOR_STAFF(NotificationType.CONTRACTROR),
    CONTRACTOR_TENDER_RESULT(NotificationType.CONTRACTROR),
    CONTRACTOR_VACANCY(NotificationType.CONTRACTROR),
    /**
     * Value 28. From here on, each subtype maps to a type of its own unless a group below says
     * otherwise.
     */
    CRYPTO_OPERATION(NotificationType.CRYPTO_OPERATION),
    /**
     * Maps to NotificationType.COURIER_FEES, so the subtype name and its type differ, and the
     * pairing is stated only by this argument.
     */
    TRAFFIC_POLICE_FINE(NotificationType.COURIER_FEES),
    PRESENTATION(NotificationType.PRESENTATION),
    INCENTIVE(NotificationType.INCENTIVE),
    PENALTY(NotificationType.PENALTY),
    REPORT_REJECTED(NotificationType.REPORT_REJECTED),
    REPORT_ACCEPTED(NotificationType.REPORT_ACCEPTED),
    REPORT_ENCRYPTED(NotificationType.REPORT_ENCRYPTED),
    /**
     * The five requirement subtypes here through REQUIREMENT_SFR (values 36 to 40) share
     * NotificationType.REQUIREMENT.
     */
    REQUIREMENT(NotificationType.REQUIREMENT),
    REQUIREMENT_DOCUMENTS_LOADED(NotificationType.REQUIREMENT),
    REQUIREMENT_ENCRYPTED(NotificationType.REQUIREMENT),
    REQUIREMENT_NEED_PASS_RETURN(NotificationType.REQUIREMENT),
    REQUIREMENT_SFR(NotificationType.REQUIREMENT),
    /**
     * Both state letter subtypes (values 41 and 42) map to NotificationType.REPORT_LETTER.
     */
    STATE_LETTER(NotificationType.REPORT_LETTER),
    STATE_LETTER_ENCRYPTED(NotificationType.REPORT_LETTER),
    /**
     * The seven document subtypes here through DELETED_BY_CONTRACTOR_DOCUMENT (values 43 to 49)
     * each map to a different type, and the type names do not follow the subtype names.
     */
    DOCUMENT_INPUT(NotificationType.DOCUMENT),
    DOCUMENT_ACCEPTED(NotificationType.APPROVED_DOCUMENT),
    DOCUMENT_REJECTED(NotificationType.REFUSE_DOCUMENT),
    DOCUMENT_ANNULATION_REQUESTED(NotificationType.DOCUMENT_ANNULATION_REQUEST),
    DOCUMENT_ANNULATION_ACCEPTED(NotificationType.ANNULATED_DOCUMENT),
    DOCUMENT_ANNULATION_REJECTED(NotificationType.NOT_ANNULATED_DOCUMENT),
    DELETED_BY_CONTRACTOR_DOCUMENT(NotificationType.DELETED_BY_CONTRACTOR_DOCUMENT),
    LICENSE_ACCRUAL(NotificationType.LICENSE_ACCRUAL),
    LICENSE_EXPIRES(NotificationType.LICENSE_EXPIRES),
    /**
     * The three EDO invitation subtypes (values 52 to 54) share
     * NotificationType.CONTRACTOR_EDO_INVITATION, whether the invitation is new, accepted or
     * rejected.
     */
    CONTRACTOR_EDO_INVITATION(NotificationType.CONTRACTOR_EDO_INVITATION),
    CONTRACTOR_EDO_INVITATION_ACCEPTED(NotificationType.CONTRACTOR_EDO_INVITATION),
    CONTRACTOR_EDO_INVITATION_REJECTED(NotificationType.CONTRACTOR_EDO_INVITATION),
    PROBLEM_EMPLOYEE(NotificationType.PROBLEM_EMPLOYEE),
    OFD(NotificationType.OFD),
    PAYMENT(NotificationType.PAYMENT),
    EARLY_SALARY_ADVANCE(NotificationType.EARLY_SALARY_ADVANCE),
    MISSED_CALL(NotificationType.MISSED_CALL),
    SERVICE_CALL(NotificationType.SERVICE_CALL),
    INSTRUCTION_TO_SIGN(NotificationType.INSTRUCTION),
    FUND(NotificationType.FUND),
    /**
     * The five signature subtypes here through SIGNATURE_PROLONGATION_REQUEST (values 63 to 67)
     * all map to NotificationType.SIGNATURE_REQUEST.
     */
    SIGNATURE_CREATION_REQUEST(NotificationType.SIGNATURE_REQUEST),
    SIGNATURE_DOCUMENTS_VERIFICATION_ERROR(NotificationType.SIGNATURE_REQUEST),
    SIGNATURE_EXTRADITION(NotificationType.SIGNATURE_REQUEST),
    SIGNATURE_LOADING_REQUEST(NotificationType.SIGNATURE_REQUEST),
    SIGNATURE_PROLONGATION_REQUEST(NotificationType.SIGNATURE_REQUEST),
    MOTION_DETECTED(NotificationType.MOTION_DETECTED),
    LOSS_CONNECTION(NotificationType.LOSS_CONNECTION),
    HANDLING(NotificationType.HANDLING),
    ONLINE_FORM(NotificationType.ONLINE_FORM),
    /**
     * The four sale point subtypes (values 72 to 75) map to SALE_POINT_* types whose names differ
     * from the subtype names.
     */
    TABLE_RESERVATION(NotificationType.SALE_POINT_BOOKING),
    DELIVERY_ORDER(NotificationType.SALE_POINT_ORDER),
    BEAUTY_SALON_RECORDING_FOR_ME(NotificationType.SALE_POINT_REGISTER_FOR_ME),
    BEAUTY_SALON_RECORDING(NotificationType.SALE_POINT_REGISTER),
    INTEGRATION_ERRORS(NotificationType.INTEGRATION_ERRORS),
    MARKETPLACES(NotificationType.MARKETPLACES),
    LEAD_NOTIFICATION(NotificationType.LEAD_NOTIFICATION),
    MY_TAXES_AND_PENALTIES(NotificationType.TAXES_AND_PENALTIES),
    /**
     * The three article subtypes (values 80 to 82) share NotificationType.KNOWLEDGE.
     */
    ARTICLE_COMMENT(NotificationType.KNOWLEDGE),
    ARTICLE_ESTIMATION(NotificationType.KNOWLEDGE),
    ARTICLE_PUBLICATION(NotificationType.KNOWLEDGE),
    REVIEW(NotificationType.REVIEW),
    /**
     * The five subtypes here through UNQUALIFIED_SIGNATURE_REQUEST (values 84 to 88) all map to
     * NotificationType.UNIVERSAL.
     */
    DOMAIN_REGISTERED(NotificationType.UNIVERSAL),
    EMPLOYEE_ACTIVITY(NotificationType.UNIVERSAL),
    NOTIFICATION_SETTINGS(NotificationType.UNIVERSAL),
    SYSTEM(NotificationType.UNIVERSAL),
    UNQUALIFIED_SIGNATURE_REQUEST(NotificationType.UNIVERSAL),
    SECURITY(NotificationType.SECURITY),
    SMS_INFORMING(NotificationType.SMS_INFORMING),
    REPORT_ZERO(NotificationType.REPORT_ZERO),
    REPORT_NEED_TO_PASS(NotificationType.REPORT_NEED_TO_PASS),
    REPORT_AUTO_LOADING(NotificationType.REPORT_AUTO_LOADING),
    REPORT_VAT_RECONCILIATION(NotificationType.REPORT_VAT_RECONCILIATION),
    REPORT_BUDGET_RECONCILIATION(NotificationType.REPORT_BUDGET_RECONCILIATION),
    /**
     * TENDER_NEW and TENDER_SEARCH (values 96 and 97) share NotificationType.TENDER, while
     * TENDER_CHANGED and TENDER_RESULT each have their own type.
     */
    TENDER_NEW(NotificationType.TENDER),
    TENDER_SEARCH(NotificationType.TENDER),
    TENDER_CHANGED(NotificationType.TENDER_CHANGE),
    TENDER_RESULT(NotificationType.TENDER_RESULT),
    /**
     * The three trading floor subtypes (values 100 to 102) share NotificationType.TRADING_FLOOR.
     */
    TRADING_FLOOR_INVITATION(NotificationType.TRADING_FLOOR),
    TRADING_FLOOR_REQUEST_APPROVED(NotificationType.TRADING_FLOOR),
    TRADING_FLOOR_REQUEST_REJECTED(NotificationType.TRADING_FLOOR),
    CLIENT_CALL(NotificationType.CLIENT_CALL),
    CLIENT_WRITE(NotificationType.CLIENT_WRITE),
    CLIENT_MEET(NotificationType.CLIENT_MEET),
    CLIENT_EVENT(NotificationType.CLIENT_EVENT),
    POLL(NotificationType.POLL),
    DOCUMENT_REGISTRATION_REFUSAL(NotificationType.DOCUMENT_REGISTRATION_REFUSAL),
    DOCUMENT_VERIFICATION_REFUSAL(NotificationType.DOCUMENT_VERIFICATION_REFUSAL),
    DOCUMENT_SENDING_REFUSAL(NotificationType.DOCUMENT_SENDING_REFUSAL),
    DEVICE(NotificationType.DEVICE),
    SABY_SMS_ERRORS(NotificationType.SABY_SMS_ERRORS),
    EXCHANGE_WITH_BANK(NotificationType.EXCHANGE_WITH_BANK),
    SEDO_CONNECTION(NotificationType.SEDO_CONNECTION),
    /**
     * The group and single violation subtypes (values 115 and 116) share
     * NotificationType.EMPLOYEE_VIOLATION, while MY_VIOLATION keeps a separate type.
     */
    EMPLOYEE_VIOLATION_GROUP(NotificationType.EMPLOYEE_VIOLATION),
    EMPLOYEE_VIOLATION_SINGLE(NotificationType.EMPLOYEE_VIOLATION),
    MY_VIOLATION(NotificationType.MY_VIOLATION),
    FUND_RETENTION(NotificationType.FUND_RETENTION),
    FUND_TRANSFER(NotificationType.FUND_TRANSFER),
    TRIGGER(NotificationType.TRIGGER),
    TASK_ON_CONTROL(NotificationType.TASK_ON_CONTROL),
    ACCOUNTING_NEED_TO_EXECUTE(NotificationType.ACCOUNTING_NEED_TO_EXECUTE),
    LICENSE_CONNECTED(NotificationType.LICENSE_CONNECTED),
    /**
     * The five work shift subtypes (values 124 to 128) all map to NotificationType.WORK_SHIFT.
     */
    ADDING_WORK_SHIFT(NotificationType.WORK_SHIFT),
    CANCELLING_WORK_SHIFT(NotificationType.WORK_SHIFT),
    MY_WORK_SHIFT(NotificationType.WORK_SHIFT),
    SCHEDULE_WORK_SHIFT(NotificationType.WORK_SHIFT),
    TRANSFERRED_WORK_SHIFT(NotificationType.WORK_SHIFT),
    VACANCY_PUBLICATIONS(NotificationType.VACANCY_PUBLICATIONS),
    VACANCY_CHAT(NotificationType.VACANCY_CHAT),
    VACANCY_ONLINE_FORM_RESPONSE(NotificationType.VACANCY_ONLINE_FORM_RESPONSE),
    VACANCY_SITE_CONNECTION(NotificationType.VACANCY_SITE_CONNECTION),
    VACANCY_RESPONSES(NotificationType.VACANCY_RESPONSES),
    VACANCY_INTERVIEW(NotificationType.VACANCY_INTERVIEW),
    ROOM_RESERVATION(NotificationType.ROOM_RESERVATION),
    ROOM_CANCELLATION(NotificationType.ROOM_CANCELLATION),
    ROOM_CLEANING(NotificationType.ROOM_CLEANING),
    /**
     * This is the last constant, with value 138, out of 138 in all. A constant appended after it
     * gets 139 and leaves every existing value unchanged.
     */
    OVERBOOKING(NotificationType.OVERBOOKING);

    /**
     * Числовое значение подтипа.
     *
     * Серверных номеров подтипов в коде нет: значением служит номер подтипа в перечислении, начиная с 1
     * (0 и -1 в вызывающем коде означают отсутствие подтипа).
     */
    val value: Int
        get() = ordinal + 1

    /**
     * Тип уведомления, к которому относится подтип.
     */
    fun toNotificationType(): NotificationType = notificationType

    /**
     * fromValue walks the entries in order and returns the first whose value matches. Values are
     * distinct, so at most one can match. For example, fromValue(3) gives CONTRACTOR_BANKRUPTCY
     * (ordinal 2), while 0, -1 and anything above 138 give null. getAllPushTypes calls
     * PushType.fromValue with the type of every constant and collects the results into a
     * LinkedHashSet, which keeps first-seen order and holds only once any push type that several
     * constants produce.
     */
    companion object {

        /** Подтип по числовому значению [value], null - если такого подтипа нет. */
        @JvmStatic
        fun fromValue(value: Int): NotificationSyncType? = entries.firstOrNull { it.value == value }

        /** Типы push-уведомлений всех подтипов уведомлений. */
        @JvmStatic
        fun getAllPushTypes(): Set<PushType> = entries.mapTo(LinkedHashSet()) { PushType.fromValue(it.notificationType) }
    }
}
