/*
 * Builds the list of registrations that tie each supported notification type to the push type it
 * arrives as and to the controller that handles it. Each group method fills its own list through
 * two inline helpers. Each helper first resolves the push type and fails if that type is
 * undefined, then adds an operation only when the notification type is in the lazily computed
 * supported set. prepareOperations joins the groups in a fixed order and returns the result as the
 * ComplexPushSubscriber override. Controllers are built only for supported types, and several
 * types in one group may share one lazily created controller.
 */
package ru.gardetra.sbis.notification_push.push

import android.content.Context

import ru.gardetra.sbis.info_decl.model.NotificationType
import ru.gardetra.sbis.info_decl.model.NotificationType.*
import ru.gardetra.sbis.notification_api.configuration.NotificationServiceConfiguration
import ru.gardetra.sbis.notification_api.configuration.getAllIncludePushTypes
import ru.gardetra.sbis.notification_api.data.model.NotificationSyncType
import ru.gardetra.sbis.notification_push.contract.NotificationPushDependency
import ru.gardetra.sbis.notification_push.push.contractoredo.ContractorEDOInvitationNotificationController
import ru.gardetra.sbis.notification_push.push.controller.OFDNotificationController
import ru.gardetra.sbis.notification_push.push.device.DeviceNotificationController
import ru.gardetra.sbis.notification_push.push.document.contractor.ContractorNotificationController
import ru.gardetra.sbis.notification_push.push.document.document.DocumentNotificationController
import ru.gardetra.sbis.notification_push.push.document.reporting.ReportAnswerNotificationController
import ru.gardetra.sbis.notification_push.push.document.reporting.ReportAutoLoadingNotificationController
import ru.gardetra.sbis.notification_push.push.document.reporting.ReportEncryptedNotificationController
import ru.gardetra.sbis.notification_push.push.document.reporting.ReportNeedToPassNotificationController
import ru.gardetra.sbis.notification_push.push.document.reporting.StateAgencyReportNotificationController
import ru.gardetra.sbis.notification_push.push.document.reporting.ZeroReportingNotificationController
import ru.gardetra.sbis.notification_push.push.document.requirement.RequirementNotificationController
import ru.gardetra.sbis.notification_push.push.document.statesystem.DocumentRegistrationRefusalNotificationController
import ru.gardetra.sbis.notification_push.push.document.statesystem.DocumentSendingRefusalNotificationController
import ru.gardetra.sbis.notification_push.push.document.statesystem.DocumentVerificationRefusalNotificationController
import ru.gardetra.sbis.notification_push.push.document.taskcontrol.TaskOnControlNotificationController
import ru.gardetra.sbis.notification_push.push.document.trigger.TriggerNotificationController
import ru.gardetra.sbis.notification_push.push.fund.FundNotificationController
import ru.gardetra.sbis.notification_push.push.handling.HandlingNotificationController
import ru.gardetra.sbis.notification_push.push.hotel.OverbookingNotificationController
import ru.gardetra.sbis.notification_push.push.hotel.RoomCancellationNotificationController
import ru.gardetra.sbis.notification_push.push.hotel.RoomCleaningNotificationController
import ru.gardetra.sbis.notification_push.push.hotel.RoomReservationNotificationController
import ru.gardetra.sbis.notification_push.push.integration.IntegrationErrorsNotificationController
import ru.gardetra.sbis.notification_push.push.knowledge.KnowledgeNotificationController
import ru.gardetra.sbis.notification_push.push.lead.LeadNotificationController
import ru.gardetra.sbis.notification_push.push.license.LicenseNotificationController
import ru.gardetra.sbis.notification_push.push.marketplaces.MarketplacesNotificationController
import ru.gardetra.sbis.notification_push.push.motivation.IncentiveNotificationController
import ru.gardetra.sbis.notification_push.push.motivation.PenaltyNotificationController
import ru.gardetra.sbis.notification_push.push.onlineform.OnlineFormNotificationController
import ru.gardetra.sbis.notification_push.push.payment.PaymentNotificationController
import ru.gardetra.sbis.notification_push.push.problememployee.ProblemEmployeeNotificationController
import ru.gardetra.sbis.notification_push.push.reconciliation.BudgetReconciliationNotificationController
import ru.gardetra.sbis.notification_push.push.reconciliation.VATReconciliationNotificationController
import ru.gardetra.sbis.notification_push.push.recruitment.RecruitmentNotificationController
import ru.gardetra.sbis.notification_push.push.recruitment.VacancyChatNotificationController
import ru.gardetra.sbis.notification_push.push.review.ReviewNotificationController
import ru.gardetra.sbis.notification_push.push.salaryadvance.EarlySalaryAdvanceNotificationController
import ru.gardetra.sbis.notification_push.push.salepoint.SalePointNotificationController
import ru.gardetra.sbis.notification_push.push.security.SecurityNotificationController
import ru.gardetra.sbis.notification_push.push.servicecall.ServiceCallNotificationController
import ru.gardetra.sbis.notification_push.push.signature.SignatureRequestNotificationController
import ru.gardetra.sbis.notification_push.push.sms.SabySmsErrorNotificationController
import ru.gardetra.sbis.notification_push.push.sms.SmsInformingNotificationController
import ru.gardetra.sbis.notification_push.push.taxespenalties.TaxesAndPenaltiesNotificationController
import ru.gardetra.sbis.notification_push.push.telephony.TelephonyNotificationController
import ru.gardetra.sbis.notification_push.push.tender.TenderChangeNotificationController
import ru.gardetra.sbis.notification_push.push.tender.TenderNotificationController
import ru.gardetra.sbis.notification_push.push.tender.TenderResultNotificationController
import ru.gardetra.sbis.notification_push.push.tender.TradingFloorNotificationController
import ru.gardetra.sbis.notification_push.push.universal.UniversalNotificationController
import ru.gardetra.sbis.notification_push.push.videomonitoring.VideoMonitoringNotificationController
import ru.gardetra.sbis.notification_push.push.violation.ViolationNotificationController
import ru.gardetra.sbis.pushnotification.ComplexPushSubscriber
import ru.gardetra.sbis.pushnotification.PushType
import ru.gardetra.sbis.pushnotification.controller.PushNotificationController

/**
 * Объект с состоянием на известные модуль нотификаций и команды, которые заменяют нотификации.
 *
 * @param context контекст приложения
 * @param pushIntentProviderFactory интент уведомления
 * @param dependency зависимости модуля
 * @param serviceConfiguration конфигурация нотификаций
 * @param excludePushSubtypes тип \ подтип нотификации, которая помечена как просмотренное
 * @param includedTypes перечень нотификаций, которые допускаются к использованию на текущей платформе
 */
internal class NotificationPushSubscriber(
    private val context: Context,
    private val pushIntentProviderFactory: PushIntentProviderFactory?,
    private val dependency: NotificationPushDependency,
    serviceConfiguration: NotificationServiceConfiguration?,
    private val excludePushSubtypes: List<NotificationSyncType>?,
    private val includedTypes: Set<NotificationType>
) : ComplexPushSubscriber() {

    /**
     * Computed once, on first use, from the nullable configuration through getAllIncludePushTypes,
     * limited to includedTypes; required push types, and base types unless the push configuration
     * is custom, are always kept.
     * Every addRequiredOperation call filters against this same set, so later configuration
     * changes are not seen by this subscriber.
     */
    private val supportPushTypes: Set<NotificationType> by lazy {
        // serviceConfiguration is a plain constructor parameter, not a property, so this lambda
        // captures it and reads it only once, at the first membership test made by either helper
        // below.
        serviceConfiguration.getAllIncludePushTypes(includedTypes)
    }

    /**
     * Registers one notification type with a controller. It resolves the PushType, then wraps the
     * controller in a RegisterNotificationOperation only when the type is supported. Because the
     * function is inline, the factory lambda is expanded in place and runs only in the supported
     * branch. So a type outside supportPushTypes never constructs its controller and never
     * triggers a shared lazy one.
     */
    private inline fun MutableList<Operation>.addRequiredOperation(
        type: NotificationType,
        controllerFactory: () -> PushNotificationController
    ) {
        // The conversion runs before the support test, so every type passed here must map to a
        // defined PushType even when it will later be filtered out.
        val pushType = PushType.fromValue(type)
        // check throws IllegalStateException with a message naming the undefined value. Since it
        // runs for every type passed in, one unmapped type aborts the whole prepareOperations
        // call, not just its own registration.
        check(pushType != PushType.UNDEFINED) { "PushType must be not ${PushType.UNDEFINED.value}!" }

        // The first evaluation of this test computes supportPushTypes. An unsupported type is
        // skipped silently and adds nothing to the list.
        if (type in supportPushTypes) {
            // controllerFactory() runs once per registered type. A lambda that constructs a
            // controller therefore yields one instance per type, while a lambda returning a local
            // lazy value reuses that single instance.
            this.add(RegisterNotificationOperation(pushType, controllerFactory()))
        }
    }

    /**
     * Variant for types that need an operation other than RegisterNotificationOperation: the
     * caller's factory receives the resolved PushType and builds the whole Operation itself.
     */
    private inline fun MutableList<Operation>.addRequiredOperationInternal(
        type: NotificationType,
        operationFactory: (PushType) -> Operation
    ) {
        // Uses the same resolution and check as addRequiredOperation, so an undefined mapping
        // throws here too even if the type would have been filtered out.
        val pushType = PushType.fromValue(type)
        check(pushType != PushType.UNDEFINED) { "PushType must be not ${PushType.UNDEFINED.value}!" }

        // Only supported types reach operationFactory, so otherwise the operation and anything it
        // constructs are never created.
        if (type in supportPushTypes) {
            // The Operation is added exactly as the factory returns it, so the caller chooses both
            // its concrete class and the controller inside it.
            this.add(operationFactory(pushType))
        }
    }

    /**
     * Document group: seven document types all route to one controller. Example: if only DOCUMENT
     * and REFUSE_DOCUMENT are supported, the list holds two operations with the same
     * DocumentNotificationController, built when DOCUMENT is registered. If none of the seven is
     * supported, the list is empty and no controller is built.
     */
    private fun prepareOperationsForDocumentPushNotifications(): List<Operation> {
        val subscriberOperationList = mutableListOf<Operation>()

        // Один контроллер на все типы документов, создаётся при первом обращении
        val documentController by lazy {
            // The lazy delegate is local to this call, so the instance is shared only among this
            // group's operations, and each new call to this method builds a fresh one.
            DocumentNotificationController(context, pushIntentProviderFactory)
        }

        // Notification Type - Document
        subscriberOperationList.addRequiredOperation(DOCUMENT) { documentController }

        // Notification Type - Approved document
        subscriberOperationList.addRequiredOperation(NotificationType.APPROVED_DOCUMENT) { documentController }

        // Notification Type - Refuse document
        subscriberOperationList.addRequiredOperation(NotificationType.REFUSE_DOCUMENT) { documentController }

        // Notification Type - Document annulation request
        subscriberOperationList.addRequiredOperation(
            NotificationType.DOCUMENT_ANNULATION_REQUEST
        ) { documentController }

        // Notification Types - Annulated document.
        subscriberOperationList.addRequiredOperation(NotificationType.ANNULATED_DOCUMENT) { documentController }

        // Notification Types - Not annulated document.
        subscriberOperationList.addRequiredOperation(NotificationType.NOT_ANNULATED_DOCUMENT) { documentController }

        // Notification Types - Deleted by contractor document.
        subscriberOperationList.addRequiredOperation(
            NotificationType.DELETED_BY_CONTRACTOR_DOCUMENT
        ) { documentController }

        // Operations follow the order of the calls above, and skipped types leave no gaps.
        return subscriberOperationList
    }

    /**
     * Hotel group: each of the four room types gets its own controller instance, built only if
     * that type is supported.
     */
    private fun prepareOperationsForHotelPushNotification(): List<Operation> {
        val subscriberOperationList = mutableListOf<Operation>()

        // Notification Type - Room Reservation.
        subscriberOperationList.addRequiredOperation(ROOM_RESERVATION) {
            RoomReservationNotificationController(context, pushIntentProviderFactory)
        }

        // Notification Type - Room Cancellation.
        subscriberOperationList.addRequiredOperation(ROOM_CANCELLATION) {
            RoomCancellationNotificationController(context, pushIntentProviderFactory)
        }

        // Notification Type - Room Cleaning.
        subscriberOperationList.addRequiredOperation(ROOM_CLEANING) {
            RoomCleaningNotificationController(context, pushIntentProviderFactory)
        }

        // Notification Type - Overbooking.
        subscriberOperationList.addRequiredOperation(OVERBOOKING) {
            OverbookingNotificationController(context, pushIntentProviderFactory)
        }

        return subscriberOperationList
    }

    /**
     * License group: accrual, expiry and connection all go to one LicenseNotificationController,
     * created at most once per call.
     */
    private fun prepareOperationsForLicensePushNotification(): List<Operation> {
        val subscriberOperationList = mutableListOf<Operation>()

        val licenseController by lazy {
            // Constructed by the first supported license type and returned unchanged to the
            // remaining license registrations.
            LicenseNotificationController(context, pushIntentProviderFactory)
        }

        // Notification Type - License Accrual.
        subscriberOperationList.addRequiredOperation(LICENSE_ACCRUAL) { licenseController }

        // Notification Type - License Expires.
        subscriberOperationList.addRequiredOperation(LICENSE_EXPIRES) { licenseController }

        // Notification Type - License Connected.
        subscriberOperationList.addRequiredOperation(LICENSE_CONNECTED) { licenseController }

        return subscriberOperationList
    }

    /**
     * Motivation group mixes both patterns. Incentive and penalty each build their own controller,
     * while FUND, FUND_RETENTION and FUND_TRANSFER share one lazily created
     * FundNotificationController.
     */
    private fun prepareOperationsForMotivationPushNotifications(): List<Operation> {
        val subscriberOperationList = mutableListOf<Operation>()

        // Declared before the incentive and penalty registrations but not constructed until the
        // first supported fund type invokes it.
        val fundNotificationController by lazy {
            FundNotificationController(context, pushIntentProviderFactory)
        }

        // Notification Type - Incentive.
        subscriberOperationList.addRequiredOperation(INCENTIVE) {
            // Constructed inside the lambda, so incentive notifications get a controller that no
            // other type shares.
            IncentiveNotificationController(context, pushIntentProviderFactory)
        }

        // Notification Type - Penalty.
        subscriberOperationList.addRequiredOperation(PENALTY) {
            PenaltyNotificationController(context, pushIntentProviderFactory)
        }

        // Notification Type - Fund.
        subscriberOperationList.addRequiredOperation(FUND) { fundNotificationController }

        // Notification Type - Fund retention.
        subscriberOperationList.addRequiredOperation(NotificationType.FUND_RETENTION) { fundNotificationController }

        // Notification Type - Fund transfer.
        subscriberOperationList.addRequiredOperation(NotificationType.FUND_TRANSFER) { fundNotificationController }

        return subscriberOperationList
    }

    /**
     * Catch-all group for types without a shared controller. Each registration here builds its own
     * controller, except CLEAR_NOTIFICATION_CACHE, which goes through addRequiredOperationInternal
     * to register an action operation instead of a notification operation.
     */
    private fun prepareOperationsForOtherPushNotifications(): List<Operation> {
        val subscriberOperationList = mutableListOf<Operation>()

        // Notification Type - Requirement.
        subscriberOperationList.addRequiredOperation(REQUIREMENT) {
            RequirementNotificationController(context, pushIntentProviderFactory)
        }

        // Notification Type - Contractor.
        subscriberOperationList.addRequiredOperation(CONTRACTROR) {
            ContractorNotificationController(context, pushIntentProviderFactory)
        }

        // Notification Type - Contractor EDO Invitation.
        subscriberOperationList.addRequiredOperation(CONTRACTOR_EDO_INVITATION) {
            ContractorEDOInvitationNotificationController(context, pushIntentProviderFactory)
        }

        // Notification Type - Problem Employee.
        subscriberOperationList.addRequiredOperation(PROBLEM_EMPLOYEE) {
            ProblemEmployeeNotificationController(context, pushIntentProviderFactory)
        }

        // Notification Type - OFD.
        subscriberOperationList.addRequiredOperation(OFD) {
            OFDNotificationController(context, pushIntentProviderFactory)
        }

        // Notification Type - Payment.
        subscriberOperationList.addRequiredOperation(PAYMENT) {
            PaymentNotificationController(context, pushIntentProviderFactory)
        }

        // Notification Type - Early salary.
        subscriberOperationList.addRequiredOperation(EARLY_SALARY_ADVANCE) {
            EarlySalaryAdvanceNotificationController(context, pushIntentProviderFactory)
        }

        // Notification Type - Missed call.
        subscriberOperationList.addRequiredOperation(MISSED_CALL) {
            TelephonyNotificationController(context, pushIntentProviderFactory)
        }

        // Notification Type - Service call.
        subscriberOperationList.addRequiredOperation(SERVICE_CALL) {
            ServiceCallNotificationController(context, pushIntentProviderFactory)
        }

        // Notification Type - Work shift.
        subscriberOperationList.addRequiredOperation(WORK_SHIFT) {
            WorkShiftNotificationController(context, pushIntentProviderFactory)
        }

        // Notification Type - Signature request.
        subscriberOperationList.addRequiredOperation(SIGNATURE_REQUEST) {
            SignatureRequestNotificationController(context, pushIntentProviderFactory)
        }

        // Notification Type - Video Monitoring.
        subscriberOperationList.addRequiredOperation(MOTION_DETECTED) {
            // MOTION_DETECTED and LOSS_CONNECTION use the same controller class through separate
            // lambdas, so each supported type gets its own VideoMonitoringNotificationController
            // instance.
            VideoMonitoringNotificationController(context, pushIntentProviderFactory)
        }

        // Notification Type - Loss Connection.
        subscriberOperationList.addRequiredOperation(LOSS_CONNECTION) {
            // A second, independent instance of the same class, created only when LOSS_CONNECTION
            // is supported.
            VideoMonitoringNotificationController(context, pushIntentProviderFactory)
        }

        // Notification Type - Handling.
        subscriberOperationList.addRequiredOperation(HANDLING) {
            HandlingNotificationController(context, pushIntentProviderFactory)
        }

        // Notification Type - VacancyChat.
        subscriberOperationList.addRequiredOperation(VACANCY_CHAT) {
            VacancyChatNotificationController(context, pushIntentProviderFactory)
        }

        // Notification Type - OnlineForm.
        subscriberOperationList.addRequiredOperation(ONLINE_FORM) {
            OnlineFormNotificationController(context, pushIntentProviderFactory)
        }

        // Notification Type - IntegrationErrors.
        subscriberOperationList.addRequiredOperation(INTEGRATION_ERRORS) {
            // Unlike the other controllers, this one is built from the context alone;
            // pushIntentProviderFactory is not passed to it.
            IntegrationErrorsNotificationController(context)
        }

        // Notification Type - Marketplaces.
        subscriberOperationList.addRequiredOperation(MARKETPLACES) {
            MarketplacesNotificationController(context, pushIntentProviderFactory)
        }

        // Notification Type - LeadNotification.
        subscriberOperationList.addRequiredOperation(LEAD_NOTIFICATION) {
            LeadNotificationController(context, pushIntentProviderFactory)
        }

        // Notification Type - TaxesAndPenalties.
        subscriberOperationList.addRequiredOperation(TAXES_AND_PENALTIES) {
            TaxesAndPenaltiesNotificationController(context, pushIntentProviderFactory)
        }

        // Notification Type - Knowledge.
        subscriberOperationList.addRequiredOperation(KNOWLEDGE) {
            // Besides context and intent factory, this controller takes the module dependency's
            // complain service provider and the nullable excludePushSubtypes list, passed on
            // unchanged from the constructor.
            KnowledgeNotificationController(
                context,
                pushIntentProviderFactory,
                dependency.complainServiceProvider,
                excludePushSubtypes
            )
        }

        // Notification Type - Review.
        subscriberOperationList.addRequiredOperation(REVIEW) {
            ReviewNotificationController(context, pushIntentProviderFactory)
        }

        // Notification Type - Trigger.
        subscriberOperationList.addRequiredOperation(TRIGGER) {
            TriggerNotificationController(context, pushIntentProviderFactory)
        }

        // Notification Type - AccountingNeedToExecute.
        subscriberOperationList.addRequiredOperation(ACCOUNTING_NEED_TO_EXECUTE) {
            AccountingNeedToExecuteNotificationController(context, pushIntentProviderFactory)
        }

        // Notification Type - TaskOnControl.
        subscriberOperationList.addRequiredOperation(TASK_ON_CONTROL) {
            TaskOnControlNotificationController(context, pushIntentProviderFactory)
        }

        // Notification Type - POLL.
        subscriberOperationList.addRequiredOperation(POLL) {
            PollConnectionNotificationController(context, pushIntentProviderFactory)
        }

        // Notification Type - SEDO_CONNECTION.
        subscriberOperationList.addRequiredOperation(SEDO_CONNECTION) {
            SedoConnectionNotificationController(context, pushIntentProviderFactory)
        }

        // Notification Type - DEVICE.
        subscriberOperationList.addRequiredOperation(DEVICE) {
            DeviceNotificationController(context, pushIntentProviderFactory)
        }

        // Notification Type - CLEAR_NOTIFICATION_CACHE.
        subscriberOperationList.addRequiredOperationInternal(CLEAR_NOTIFICATION_CACHE) {
            // it is the PushType resolved by addRequiredOperationInternal. The cache-clearing
            // controller takes no context or intent factory and is wrapped in
            // RegisterActionOperation rather than RegisterNotificationOperation.
            RegisterActionOperation(it, ClearCacheNotificationController())
        }

        // Notification Type - UNIVERSAL.
        subscriberOperationList.addRequiredOperation(UNIVERSAL) {
            UniversalNotificationController(context, pushIntentProviderFactory)
        }

        // Notification Type - Security.
        subscriberOperationList.addRequiredOperation(SECURITY) {
            SecurityNotificationController(context, pushIntentProviderFactory)
        }

        // Notification Type - SmsInforming.
        subscriberOperationList.addRequiredOperation(SMS_INFORMING) {
            SmsInformingNotificationController(context, pushIntentProviderFactory)
        }

        // Notification Type - SabySmsErrors.
        subscriberOperationList.addRequiredOperation(SABY_SMS_ERRORS) {
            SabySmsErrorNotificationController(context, pushIntentProviderFactory)
        }

        // Notification Type - ExchangeWithBank.
        subscriberOperationList.addRequiredOperation(EXCHANGE_WITH_BANK) {
            ExchangeWithBankNotificationController(context, pushIntentProviderFactory)
        }

        // The returned list can be empty when none of this group's types is supported.
        return subscriberOperationList
    }

    /**
     * Recruitment group: five vacancy event types share one RecruitmentNotificationController.
     * VACANCY_CHAT is registered in the catch-all group with a controller of its own instead.
     */
    private fun prepareOperationsForRecruitmentEventNotification(): List<Operation> {
        val subscriberOperationList = mutableListOf<Operation>()

        // Built on the first supported vacancy type; if none of the five is supported it is never
        // constructed.
        val recruitmentEventsController by lazy {
            RecruitmentNotificationController(context, pushIntentProviderFactory)
        }

        subscriberOperationList.addRequiredOperation(VACANCY_INTERVIEW) { recruitmentEventsController }

        subscriberOperationList.addRequiredOperation(VACANCY_RESPONSES) { recruitmentEventsController }

        subscriberOperationList.addRequiredOperation(VACANCY_PUBLICATIONS) { recruitmentEventsController }

        subscriberOperationList.addRequiredOperation(VACANCY_SITE_CONNECTION) { recruitmentEventsController }

        subscriberOperationList.addRequiredOperation(VACANCY_ONLINE_FORM_RESPONSE) { recruitmentEventsController }

        return subscriberOperationList
    }

    /**
     * Reporting group: accepted and rejected reports share one controller, and every other report
     * type here gets its own.
     */
    private fun prepareOperationsForReportingPushNotifications(): List<Operation> {
        val subscriberOperationList = mutableListOf<Operation>()

        val reportAnswerController by lazy {
            // Built by whichever of REPORT_ACCEPTED or REPORT_REJECTED is supported first, and
            // reused by the other.
            ReportAnswerNotificationController(context, pushIntentProviderFactory)
        }

        // Notification Type - Report Accepted.
        subscriberOperationList.addRequiredOperation(REPORT_ACCEPTED) { reportAnswerController }

        // Notification Type - Report Rejected.
        subscriberOperationList.addRequiredOperation(REPORT_REJECTED) { reportAnswerController }

        // Notification Type - Report Zero.
        subscriberOperationList.addRequiredOperation(REPORT_ZERO) {
            ZeroReportingNotificationController(context, pushIntentProviderFactory)
        }

        // Notification Type - ReportNeedToPass.
        subscriberOperationList.addRequiredOperation(REPORT_NEED_TO_PASS) {
            ReportNeedToPassNotificationController(context, pushIntentProviderFactory)
        }

        // Notification Type - ReportEncripted.
        subscriberOperationList.addRequiredOperation(REPORT_ENCRYPTED) {
            ReportEncryptedNotificationController(context, pushIntentProviderFactory)
        }

        // Notification Type - ReportAutoLoading.
        subscriberOperationList.addRequiredOperation(REPORT_AUTO_LOADING) {
            ReportAutoLoadingNotificationController(context, pushIntentProviderFactory)
        }

        // Notification Type - State Agency Report Notification Controller.
        subscriberOperationList.addRequiredOperation(REPORT_LETTER) {
            StateAgencyReportNotificationController(context, pushIntentProviderFactory)
        }

        // Notification Type - VAT Reconciliation Notification Controller.
        subscriberOperationList.addRequiredOperation(REPORT_VAT_RECONCILIATION) {
            VATReconciliationNotificationController(context, pushIntentProviderFactory)
        }

        // Notification Type - Budget Reconciliation Notification Controller.
        subscriberOperationList.addRequiredOperation(REPORT_BUDGET_RECONCILIATION) {
            BudgetReconciliationNotificationController(context, pushIntentProviderFactory)
        }

        return subscriberOperationList
    }

    /**
     * Sale point group: booking, order and both register types share one lazily created
     * controller.
     */
    private fun prepareOperationsForSalePointPushNotification(): List<Operation> {
        val subscriberOperationList = mutableListOf<Operation>()

        val salePointController by lazy {
            // One instance serves up to four operations. Example: if all four types are supported,
            // the list holds four operations referencing this same object.
            SalePointNotificationController(context, pushIntentProviderFactory)
        }

        // Notification Type - Sale Point Booking.
        subscriberOperationList.addRequiredOperation(SALE_POINT_BOOKING) { salePointController }

        // Notification Type - Sale Point Order.
        subscriberOperationList.addRequiredOperation(SALE_POINT_ORDER) { salePointController }

        // Notification Type - Sale Point Register ForMe.
        subscriberOperationList.addRequiredOperation(SALE_POINT_REGISTER_FOR_ME) { salePointController }

        // Notification Type - Sale Point Register.
        subscriberOperationList.addRequiredOperation(SALE_POINT_REGISTER) { salePointController }

        return subscriberOperationList
    }

    /**
     * Scheduled-event group: the four client event types share a single
     * ScheduledEventNotificationController.
     */
    private fun prepareOperationsForScheduledEventNotification(): List<Operation> {
        val subscriberOperationList = mutableListOf<Operation>()

        val scheduledEventsController by lazy {
            ScheduledEventNotificationController(context, pushIntentProviderFactory)
        }

        // Notification Type - Client Call.
        subscriberOperationList.addRequiredOperation(CLIENT_CALL) { scheduledEventsController }

        // Notification Type - Client Write.
        subscriberOperationList.addRequiredOperation(CLIENT_WRITE) { scheduledEventsController }

        // Notification Type - Client Meet.
        subscriberOperationList.addRequiredOperation(CLIENT_MEET) { scheduledEventsController }

        // Notification Type - Client Event.
        subscriberOperationList.addRequiredOperation(CLIENT_EVENT) { scheduledEventsController }

        return subscriberOperationList
    }

    /**
     * State-system refusal group: registration, verification and sending refusals each get a
     * separate controller instance.
     */
    private fun prepareOperationsForStateSystemRejectedDocumentPushNotifications(): List<Operation> {
        val supportNotificationList = mutableListOf<Operation>()

        // Notification Type - Document registration refusal.
        supportNotificationList.addRequiredOperation(DOCUMENT_REGISTRATION_REFUSAL) {
            DocumentRegistrationRefusalNotificationController(context, pushIntentProviderFactory)
        }

        // Notification Type - Document verification refusal.
        supportNotificationList.addRequiredOperation(DOCUMENT_VERIFICATION_REFUSAL) {
            DocumentVerificationRefusalNotificationController(context, pushIntentProviderFactory)
        }

        // Notification Type - Document sending refusal.
        supportNotificationList.addRequiredOperation(DOCUMENT_SENDING_REFUSAL) {
            DocumentSendingRefusalNotificationController(context, pushIntentProviderFactory)
        }

        return supportNotificationList
    }

    /**
     * Tender group: four types, each with its own controller class and instance.
     */
    private fun prepareOperationsForTenderPushNotifications(): List<Operation> {
        val subscriberOperationList = mutableListOf<Operation>()

        // Notification Type - Tenders.
        subscriberOperationList.addRequiredOperation(TENDER) {
            TenderNotificationController(context, pushIntentProviderFactory)
        }

        // Notification Type - Tender change.
        subscriberOperationList.addRequiredOperation(TENDER_CHANGE) {
            TenderChangeNotificationController(context, pushIntentProviderFactory)
        }

        // Notification Type - Tender result.
        subscriberOperationList.addRequiredOperation(TENDER_RESULT) {
            TenderResultNotificationController(context, pushIntentProviderFactory)
        }

        // Notification Type - Trading Floor.
        subscriberOperationList.addRequiredOperation(TRADING_FLOOR) {
            TradingFloorNotificationController(context, pushIntentProviderFactory)
        }

        return subscriberOperationList
    }

    /**
     * Violation group: employee violations and the user's own violations share one
     * ViolationNotificationController.
     */
    private fun prepareOperationsForViolationPushNotification(): List<Operation> {
        val subscriberOperationList = mutableListOf<Operation>()

        val violationController by lazy {
            ViolationNotificationController(context, pushIntentProviderFactory)
        }

        // Notification Type - EmployeeViolation.
        subscriberOperationList.addRequiredOperation(EMPLOYEE_VIOLATION) { violationController }

        // Notification Type - MyViolation.
        subscriberOperationList.addRequiredOperation(MY_VIOLATION) { violationController }

        return subscriberOperationList
    }

    /**
     * Override for ComplexPushSubscriber that joins the twelve group lists in a fixed order,
     * documents first and the catch-all group last. Each call rebuilds every group, so controllers
     * are newly constructed for the returned operations, while supportPushTypes is computed only
     * on the first call and reused.
     */
    override fun prepareOperations(): List<Operation> {
        val subscriberOperationList = mutableListOf<Operation>()

        subscriberOperationList.addAll(prepareOperationsForDocumentPushNotifications())
        subscriberOperationList.addAll(prepareOperationsForStateSystemRejectedDocumentPushNotifications())
        subscriberOperationList.addAll(prepareOperationsForReportingPushNotifications())
        subscriberOperationList.addAll(prepareOperationsForTenderPushNotifications())
        subscriberOperationList.addAll(prepareOperationsForLicensePushNotification())
        subscriberOperationList.addAll(prepareOperationsForScheduledEventNotification())
        subscriberOperationList.addAll(prepareOperationsForRecruitmentEventNotification())
        subscriberOperationList.addAll(prepareOperationsForMotivationPushNotifications())
        subscriberOperationList.addAll(prepareOperationsForSalePointPushNotification())
        subscriberOperationList.addAll(prepareOperationsForHotelPushNotification())
        subscriberOperationList.addAll(prepareOperationsForViolationPushNotification())
        subscriberOperationList.addAll(prepareOperationsForOtherPushNotifications())

        // The result is empty when no listed type is in supportPushTypes. A failed PushType check
        // in any group throws before anything is returned.
        return subscriberOperationList
    }

}
