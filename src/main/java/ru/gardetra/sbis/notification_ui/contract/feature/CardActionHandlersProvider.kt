/*
 * Maps each notification type to the handler run when its card is tapped, by building small themed
 * groups of entries and merging them into one public table. Each group is a private read-only map
 * whose values are the handler objects themselves, used directly as functions of model, action
 * delegate and screen-opening arguments. A null value marks a type that is known but has no tap
 * action. The public table keeps those nulls, while getCardActionHandlers builds a second map
 * without them for callers that need a non-null function for each key.
 */
package ru.gardetra.sbis.notification_ui.contract.feature

import ru.gardetra.sbis.info_decl.model.NotificationType
import ru.gardetra.sbis.notification_api.action.ActionDelegate
import ru.gardetra.sbis.notification_api.action.FragmentOpenArgs
import ru.gardetra.sbis.notification_api.action.TransferModel
import ru.gardetra.sbis.notification_ui.contract.action.BaseCardAction
import ru.gardetra.sbis.notification_ui.contract.action.ContractorCardAction
import ru.gardetra.sbis.notification_ui.contract.action.KnowledgeCardAction
import ru.gardetra.sbis.notification_ui.contract.action.PersonCardAction
import ru.gardetra.sbis.notification_ui.contract.action.PresentationCardAction
import ru.gardetra.sbis.notification_ui.contract.action.ProblemEmployeeCardAction
import ru.gardetra.sbis.notification_ui.contract.action.RecruitmentCardAction
import ru.gardetra.sbis.notification_ui.contract.action.SalePointCardAction
import ru.gardetra.sbis.notification_ui.contract.action.TaxesPenaltiesCardAction
import ru.gardetra.sbis.notification_ui.contract.action.TenderCardAction
import ru.gardetra.sbis.notification_ui.contract.action.TrafficPoliceFineCardAction
import ru.gardetra.sbis.notification_ui.contract.action.UniversalCardAction
import ru.gardetra.sbis.notification_ui.contract.action.VideoMonitoringCardAction
import ru.gardetra.sbis.notification_ui.contract.action.WebViewCardAction
import ru.gardetra.sbis.notification_ui.contract.action.document.CryptoOperationCardAction
import ru.gardetra.sbis.notification_ui.contract.action.document.DocumentCardAction
import ru.gardetra.sbis.notification_ui.contract.action.document.MotivationCardAction
import ru.gardetra.sbis.notification_ui.contract.action.document.TaskOnControlCardAction
import ru.gardetra.sbis.notification_ui.contract.action.document.TriggerCardAction
import ru.gardetra.sbis.notification_ui.contract.action.reporting.ReportCardAction
import ru.gardetra.sbis.notification_ui.contract.action.reporting.ReportLetterCardAction
import ru.gardetra.sbis.notification_ui.contract.action.reporting.RequirementCardAction
import ru.gardetra.sbis.notification_ui.contract.action.violation.ViolationCardAction

/**
 * Пустые обработчики действий по Тапу по карточке.
 */
private val emptyActions = buildMap<NotificationType, ((@ParameterName("model") TransferModel, @ParameterName("actionDelegate") ActionDelegate, @ParameterName("openInNewScreen") FragmentOpenArgs) -> Unit)?> {
    // These types are stored with a null handler instead of being left out, so
    // cardActionHandlers.containsKey(NotificationType.DEVICE) is true while get returns null.
    // getCardActionHandlers drops exactly such entries.
    listOf(NotificationType.DEVICE,
            NotificationType.WORK_SHIFT,
            NotificationType.SALE_POINT_BOOKING,
            NotificationType.SALE_POINT_ORDER).forEach { put(it, null) }
}

/**
 * Базовые обработчики действий по Тапу по карточке.
 */
private val baseAction = buildMap<NotificationType, ((@ParameterName("model") TransferModel, @ParameterName("actionDelegate") ActionDelegate, @ParameterName("openInNewScreen") FragmentOpenArgs) -> Unit)?> {
    // Each type listed here gets the same BaseCardAction handler, so adding a type to this list is
    // enough to give it the base tap behaviour once the group is merged below.
    listOf(NotificationType.TRADING_FLOOR,
            NotificationType.ACCOUNTING_NEED_TO_EXECUTE,
            NotificationType.OFD,
            NotificationType.REPORT_NEED_TO_PASS).forEach { put(it, BaseCardAction) }
}

/**
 * Обработчики действий по Тапу по карточке "Тендер".
 */
private val tenderActions = buildMap<NotificationType, ((@ParameterName("model") TransferModel, @ParameterName("actionDelegate") ActionDelegate, @ParameterName("openInNewScreen") FragmentOpenArgs) -> Unit)?> {
    // The three tender types share one handler, and the type itself is not passed to it, so the
    // same function runs for a tender, a change and a result.
    listOf(NotificationType.TENDER, NotificationType.TENDER_CHANGE, NotificationType.TENDER_RESULT)
            .forEach { put(it, TenderCardAction) }
}

/**
 * Обработчики действий по Тапу по карточке "Документ".
 */
private val documentActions = buildMap<NotificationType, ((@ParameterName("model") TransferModel, @ParameterName("actionDelegate") ActionDelegate, @ParameterName("openInNewScreen") FragmentOpenArgs) -> Unit)?> {
    // Seven document states, from approval through annulation to deletion by the contractor, all
    // resolve to DocumentCardAction.
    listOf(NotificationType.DOCUMENT,
            NotificationType.APPROVED_DOCUMENT,
            NotificationType.REFUSE_DOCUMENT,
            NotificationType.ANNULATED_DOCUMENT,
            NotificationType.DOCUMENT_ANNULATION_REQUEST,
            NotificationType.NOT_ANNULATED_DOCUMENT,
            NotificationType.DELETED_BY_CONTRACTOR_DOCUMENT)
            .forEach { put(it, DocumentCardAction) }
}

/**
 * Обработчики действий по Тапу по карточке уведомлений в [WebView].
 */
private val webViewActions = buildMap<NotificationType, ((@ParameterName("model") TransferModel, @ParameterName("actionDelegate") ActionDelegate, @ParameterName("openInNewScreen") FragmentOpenArgs) -> Unit)?> {
    // LEAD_NOTIFICATION and MARKETPLACES appear twice in this list. The second put only overwrites
    // the same key with the same handler, so the map ends up with two fewer keys than the list has
    // entries.
    listOf(
            NotificationType.DOCUMENT_REGISTRATION_REFUSAL,
            NotificationType.DOCUMENT_VERIFICATION_REFUSAL,
            NotificationType.DOCUMENT_SENDING_REFUSAL,
            NotificationType.CLIENT_EVENT,
            NotificationType.CLIENT_CALL,
            NotificationType.CLIENT_MEET,
            NotificationType.CLIENT_WRITE,
            NotificationType.POLL,
            NotificationType.REVIEW,
            NotificationType.LEAD_NOTIFICATION,
            NotificationType.MARKETPLACES,
            NotificationType.VACANCY_PUBLICATIONS,
            NotificationType.VACANCY_RESPONSES,
            NotificationType.VACANCY_CHAT,
            NotificationType.VACANCY_ONLINE_FORM_RESPONSE,
            NotificationType.VACANCY_SITE_CONNECTION,
            NotificationType.SEDO_CONNECTION,
            NotificationType.SABY_SMS_ERRORS,
            NotificationType.HANDLING,
            NotificationType.LEAD_NOTIFICATION,
            NotificationType.LICENSE_ACCRUAL,
            NotificationType.LICENSE_EXPIRES,
            NotificationType.LICENSE_CONNECTED,
            NotificationType.MARKETPLACES,
            NotificationType.ONLINE_FORM,
            NotificationType.REPORT_BUDGET_RECONCILIATION,
            NotificationType.REPORT_VAT_RECONCILIATION,
            NotificationType.ROOM_RESERVATION,
            NotificationType.ROOM_CANCELLATION,
            NotificationType.ROOM_CLEANING,
            NotificationType.OVERBOOKING)
            .forEach { put(it, WebViewCardAction) }
}

/**
 * Обработчики действий по Тапу по карточке "Штраф от ГИБДД".
 */
private val trafficPoliceFineActions = buildMap<NotificationType, ((@ParameterName("model") TransferModel, @ParameterName("actionDelegate") ActionDelegate, @ParameterName("openInNewScreen") FragmentOpenArgs) -> Unit)?> {
    // This group holds a single entry, and its key is COURIER_FEES.
    put(NotificationType.COURIER_FEES,
            TrafficPoliceFineCardAction)
}

/**
 * Обработчики действий по Тапу по карточке отчетности.
 */
private val reportingActions = buildMap<NotificationType, ((@ParameterName("model") TransferModel, @ParameterName("actionDelegate") ActionDelegate, @ParameterName("openInNewScreen") FragmentOpenArgs) -> Unit)?> {
    // REQUIREMENT and REPORT_LETTER each get a handler of their own, unlike the report status
    // types below.
    put(NotificationType.REQUIREMENT, RequirementCardAction)
    put(NotificationType.REPORT_LETTER, ReportLetterCardAction)
    // Accepted, rejected, encrypted and auto-loaded reports all share ReportCardAction.
    listOf(NotificationType.REPORT_ACCEPTED,
            NotificationType.REPORT_REJECTED,
            NotificationType.REPORT_ENCRYPTED,
            NotificationType.REPORT_AUTO_LOADING)
            .forEach { put(it, ReportCardAction) }
}

/**
 * Обработчики действий по Тапу по карточке.
 */
private val otherActions = buildMap<NotificationType, ((@ParameterName("model") TransferModel, @ParameterName("actionDelegate") ActionDelegate, @ParameterName("openInNewScreen") FragmentOpenArgs) -> Unit)?> {
    // карточка "Точка продаж"
    put(NotificationType.SALE_POINT_REGISTER, SalePointCardAction)
    // Both sale point registration types resolve to the same handler.
    put(NotificationType.SALE_POINT_REGISTER_FOR_ME, SalePointCardAction)
    // карточка "База знаний"
    put(NotificationType.KNOWLEDGE, KnowledgeCardAction)
    // карточка "Нарушение"
    put(NotificationType.MY_VIOLATION, ViolationCardAction)
    // Both violation types share ViolationCardAction.
    put(NotificationType.EMPLOYEE_VIOLATION, ViolationCardAction)
    // карточка "Мотивация"
    put(NotificationType.MOTIVATION, MotivationCardAction)
    // INCENTIVE and PENALTY reuse the motivation card handler.
    put(NotificationType.INCENTIVE, MotivationCardAction)
    put(NotificationType.PENALTY, MotivationCardAction)
    // карточка "Криптооперация"
    put(NotificationType.CRYPTO_OPERATION, CryptoOperationCardAction)
    // карточка "Пропущенный звонок"
    put(NotificationType.MISSED_CALL, PersonCardAction)
    // карточка "Детекция движения", "Потеря связи"
    put(NotificationType.MOTION_DETECTED, VideoMonitoringCardAction)
    // Loss of connection and motion detection share the video monitoring handler.
    put(NotificationType.LOSS_CONNECTION, VideoMonitoringCardAction)
    // карточка "Задача на контроле"
    put(NotificationType.TASK_ON_CONTROL, TaskOnControlCardAction)
    // карточка "Триггер"
    put(NotificationType.TRIGGER, TriggerCardAction)
    // карточка "Собеседование"
    put(NotificationType.VACANCY_INTERVIEW, RecruitmentCardAction)
    // карточка "Презентация"
    put(NotificationType.PRESENTATION, PresentationCardAction)
}

/**
 * Обработчики действий по Тапу по карточке.
 */
public val cardActionHandlers: Map<NotificationType, ((@ParameterName("model") TransferModel, @ParameterName("actionDelegate") ActionDelegate, @ParameterName("openInNewScreen") FragmentOpenArgs) -> Unit)?> = buildMap {
    // универсальная карточка
    put(NotificationType.UNIVERSAL, UniversalCardAction)

    // карточка "Контрагент"
    put(NotificationType.CONTRACTROR, ContractorCardAction)

    // карточка "Налоги и штрафы"
    put(NotificationType.TAXES_AND_PENALTIES, TaxesPenaltiesCardAction)

    // карточка "Проблемный сотрудник"
    put(NotificationType.PROBLEM_EMPLOYEE, ProblemEmployeeCardAction)

    // The groups are merged after the four direct entries above. putAll overwrites equal keys, so
    // a type placed in two groups would keep the handler of the group merged later in this
    // sequence. With the groups as they stand, no type appears in two of them.
    putAll(baseAction)
    putAll(tenderActions)
    putAll(documentActions)
    putAll(reportingActions)
    // The null entries are copied as well, so the public map reports these types with a null
    // handler, and getCardActionHandlers later filters them out by skipping every null value.
    putAll(emptyActions)
    putAll(webViewActions)
    putAll(trafficPoliceFineActions)
    // Top-level properties are initialized in textual order, so the group maps must stay declared
    // above cardActionHandlers. If one were moved below it, that map would still be null when
    // these putAll calls run, and initialization of the file would fail.
    putAll(otherActions)
}

/**
 * Обработчики действий по Тапу по карточке, без типов с пустым обработчиком.
 */
@JvmName("getNonEmptyCardActionHandlers")
internal fun getCardActionHandlers(): Map<NotificationType, (TransferModel, ActionDelegate, FragmentOpenArgs) -> Unit> =
    buildMap { cardActionHandlers.forEach { (type, action) -> action?.let { put(type, it) } } }
