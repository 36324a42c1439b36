/*
 * Builds the list of push registration operations that this subscriber returns from its override
 * of ComplexPushSubscriber.prepareOperations, pairing each push type with the controller that
 * handles it. prepareOperations joins six group builders. Each builder passes its notification
 * types through one of two list extensions. These map the type to a PushType, consult the optional
 * filter in serviceConfiguration, and only then call the lambda that produces the controller.
 * Controllers that serve several types sit in local lazy delegates, so within one call one
 * instance is shared and is built only if one of its types passes the filter. Auth access and
 * cache clearing operations are appended directly, outside the filter.
 */
package ru.gardetra.sbis.notification.push

import android.content.Context
import ru.gardetra.sbis.info_decl.model.NotificationType
import ru.gardetra.sbis.notification.contract.NotificationDependency
import ru.gardetra.sbis.notification.contract.feature.NotificationFeature
import ru.gardetra.sbis.notification.data.model.action.intent.NotificationIntentFactory
import ru.gardetra.sbis.notification.di.NotificationServiceConfiguration
import ru.gardetra.sbis.notification.push.authaccess.AuthAccessNotificationController
import ru.gardetra.sbis.notification.push.contractoredo.ContractorEDOInvitationNotificationController
import ru.gardetra.sbis.notification.push.controller.OFDNotificationController
import ru.gardetra.sbis.notification.push.document.contractor.ContractorNotificationController
import ru.gardetra.sbis.notification.push.document.document.DocumentNotificationController
import ru.gardetra.sbis.notification.push.document.reporting.ReportAnswerNotificationController
import ru.gardetra.sbis.notification.push.document.reporting.ReportAutoLoadingNotificationController
import ru.gardetra.sbis.notification.push.document.reporting.ReportEncryptedNotificationController
import ru.gardetra.sbis.notification.push.document.reporting.ReportNeedToPassNotificationController
import ru.gardetra.sbis.notification.push.document.reporting.StateAgencyReportNotificationController
import ru.gardetra.sbis.notification.push.document.reporting.ZeroReportingNotificationController
import ru.gardetra.sbis.notification.push.document.requirement.RequirementNotificationController
import ru.gardetra.sbis.notification.push.fund.FundNotificationController
import ru.gardetra.sbis.notification.push.handling.ConsultationNotificationController
import ru.gardetra.sbis.notification.push.handling.HandlingNotificationController
import ru.gardetra.sbis.notification.push.instruction.InstructionNotificationController
import ru.gardetra.sbis.notification.push.integration.IntegrationErrorsNotificationController
import ru.gardetra.sbis.notification.push.knowledge.KnowledgeNotificationController
import ru.gardetra.sbis.notification.push.lead.LeadNotificationController
import ru.gardetra.sbis.notification.push.license.LicenseNotificationController
import ru.gardetra.sbis.notification.push.marketplaces.MarketplacesNotificationController
import ru.gardetra.sbis.notification.push.motivation.MotivationNotificationController
import ru.gardetra.sbis.notification.push.onlineform.OnlineFormNotificationController
import ru.gardetra.sbis.notification.push.payment.PaymentNotificationController
import ru.gardetra.sbis.notification.push.problememployee.ProblemEmployeeNotificationController
import ru.gardetra.sbis.notification.push.reconciliation.BudgetReconciliationNotificationController
import ru.gardetra.sbis.notification.push.reconciliation.VATReconciliationNotificationController
import ru.gardetra.sbis.notification.push.review.ReviewNotificationController
import ru.gardetra.sbis.notification.push.salaryadvance.EarlySalaryAdvanceNotificationController
import ru.gardetra.sbis.notification.push.salepoint.BeautySalonRecordingForMeNotificationController
import ru.gardetra.sbis.notification.push.salepoint.BeautySalonRecordingNotificationController
import ru.gardetra.sbis.notification.push.salepoint.DeliveryOrderNotificationController
import ru.gardetra.sbis.notification.push.salepoint.TableReservationNotificationController
import ru.gardetra.sbis.notification.push.security.SecurityNotificationController
import ru.gardetra.sbis.notification.push.servicecall.ServiceCallNotificationController
import ru.gardetra.sbis.notification.push.signature.SignatureRequestNotificationController
import ru.gardetra.sbis.notification.push.sms.SmsInformingNotificationController
import ru.gardetra.sbis.notification.push.taxespenalties.TaxesAndPenaltiesNotificationController
import ru.gardetra.sbis.notification.push.telephony.TelephonyNotificationController
import ru.gardetra.sbis.notification.push.tender.TenderChangeNotificationController
import ru.gardetra.sbis.notification.push.tender.TenderNotificationController
import ru.gardetra.sbis.notification.push.tender.TenderResultNotificationController
import ru.gardetra.sbis.notification.push.tender.TradingFloorNotificationController
import ru.gardetra.sbis.notification.push.universal.UniversalNotificationController
import ru.gardetra.sbis.notification.push.videomonitoring.VideoMonitoringNotificationController
import ru.gardetra.sbis.notification.push.violation.ViolationNotificationController
import ru.gardetra.sbis.notification.push.workshift.AddingWorkShiftNotificationController
import ru.gardetra.sbis.notification.push.workshift.CancellingWorkShiftNotificationController
import ru.gardetra.sbis.notification.push.workshift.MyWorkShiftNotificationController
import ru.gardetra.sbis.notification.push.workshift.ScheduleWorkShiftNotificationController
import ru.gardetra.sbis.notification.push.workshift.TransferredWorkShiftNotificationController
import ru.gardetra.sbis.pushnotification.ComplexPushSubscriber
import ru.gardetra.sbis.pushnotification.PushType
import ru.gardetra.sbis.pushnotification.controller.PushNotificationController

/**
 * Class for storing operations to register push controllers.
 *
 * @property context             контекст, который будет использоваться при создании котроллеров.
 * @property pushIntentProviderFactory General way to provide different intents depending on document type.
 * @property dependency Dependencies for Notifications Feature.
 * @property intentFactory Fabric for creating different intents depending on document type.
 * @property notificationFeature Presentation layer of notification module.
 * @property serviceConfiguration Config for pushes registration.
 * @property authAccessNotificationController Controller of push for authorization access.
 */
internal class NotificationPushSubscriber(
    private val context: Context,
    private val pushIntentProviderFactory: PushIntentProviderFactory?,
    private val dependency: NotificationDependency,
    private val intentFactory: NotificationIntentFactory,
    private val notificationFeature: NotificationFeature,
    private val serviceConfiguration: NotificationServiceConfiguration?,
    private val authAccessNotificationController: AuthAccessNotificationController
) : ComplexPushSubscriber() {

    //region Wrappers
    /**
     * Обёртка для использования только обязательно пушей.
     *
     * @receiver лист, в который записываются все операции по созданию котроллеров
     * @param type тип пуша
     * @param lambda лямбда, возвращающая котроллер пуша. Делается лямбдой для ленивого вызова и инициализации,
     * Что бы не тратить ресурсы для создания котроллеров, если соответствующие пуши не будут регистрировать
     *
     * @see NotificationServiceConfiguration.isCustomPushConfiguration isCustomPushConfiguration
     */
    private fun MutableList<Operation>.addDefaultOperation(
        type: NotificationType,
        lambda: () -> PushNotificationController
    ) {
        // The UNDEFINED check and the filter apply only when a custom push configuration is
        // reported; otherwise every call adds an operation. Example: serviceConfiguration is null,
        // so the safe call yields null, null == true is false, and the else branch registers the
        // type with no filter and no UNDEFINED check.
        if (serviceConfiguration?.isCustomPushConfiguration() == true) {
            val pushType =
                PushType.fromValue(type).apply {
                    // check throws IllegalStateException when fromValue yields UNDEFINED. The
                    // exception leaves the whole operation list unbuilt; nothing is registered
                    // under UNDEFINED.
                    check(this != PushType.UNDEFINED) { "PushType must be not ${PushType.UNDEFINED.value}!" }
                }
            // Comparing with != false keeps the type when the configuration, its strategy or the
            // require result is null. Only an explicit false from require drops it.
            if (serviceConfiguration?.pushFilterConfigurationStrategy?.require(type) != false) {
                // lambda() runs only after the filter has accepted the type, so a rejected type
                // never constructs its controller. An accepted one constructs it right away while
                // the list is built, not when a push arrives.
                add(RegisterNotificationOperation(pushType, lambda()))
            }
        } else {
            // Without a custom configuration the filter is skipped, so every type routed here is
            // registered in that mode. The result of PushType.fromValue is used as it comes back.
            add(RegisterNotificationOperation(PushType.fromValue(type), lambda()))
        }
    }

    /**
     * Обёртка для использования опциональных пушей.
     *
     * @receiver лист, в который записываются все операции по созданию котроллеров
     * @param type тип пуша
     * @param lambda лямбда, возвращающая котроллер пуша. Делается лямбдой для ленивого вызова и инициализации,
     * Что бы не тратить ресурсы для создания котроллеров, если соответствующие пуши не будут регистрировать
     *
     * @see NotificationServiceConfiguration.isCustomPushConfiguration isCustomPushConfiguration
     */
    private fun MutableList<Operation>.addRequiredOperation(
        type: NotificationType,
        lambda: () -> PushNotificationController
    ) {
        // Unlike addDefaultOperation, the UNDEFINED check runs whether or not the configuration is
        // custom. Every type passed here must map to a defined PushType, or prepareOperations
        // fails with IllegalStateException.
        val pushType = PushType.fromValue(type)
            .apply { check(this != PushType.UNDEFINED) { "PushType must be not ${PushType.UNDEFINED.value}!" } }
        // The filter decides registration whenever a strategy exists. With a null
        // serviceConfiguration or a null strategy the expression becomes null != false, which is
        // true, so the type is registered. Example: require(TENDER) returns false, so nothing is
        // added and TenderNotificationController is never built.
        if (serviceConfiguration?.pushFilterConfigurationStrategy?.require(type) != false) {
            add(
                RegisterNotificationOperation(
                    pushType,
                    lambda()
                )
            )
        }
    }
    //endregion

    //region Operations
    /**
     * Prepares operations for document push notifications.
     */
    private fun prepareOperationsForDocumentPushNotifications() =
        mutableListOf<Operation>().apply {
            // One lazy instance serves all seven document types below. The first accepted type's
            // lambda creates it, and later accepted types receive the same object. If the filter
            // rejects all seven, it is never constructed. The delegate is local, so each call of
            // this builder makes a new controller.
            val documentController by lazy {
                // dependency.docOpener is read only when the lazy value is first created.
                DocumentNotificationController(context, pushIntentProviderFactory, dependency.docOpener)
            }

            // Each of these calls adds its own operation, so the list holds up to seven entries
            // that point at the one shared controller.
            addRequiredOperation(NotificationType.DOCUMENT) { documentController }

            // Example: the filter rejects DOCUMENT but accepts APPROVED_DOCUMENT. The controller
            // is then first created on this call, and the remaining accepted types reuse it.
            addRequiredOperation(NotificationType.APPROVED_DOCUMENT) { documentController }

            addRequiredOperation(NotificationType.REFUSE_DOCUMENT) { documentController }

            addRequiredOperation(NotificationType.DOCUMENT_ANNULATION_REQUEST) { documentController }

            addRequiredOperation(NotificationType.ANNULATED_DOCUMENT) { documentController }

            addRequiredOperation(NotificationType.NOT_ANNULATED_DOCUMENT) { documentController }

            addRequiredOperation(NotificationType.DELETED_BY_CONTRACTOR_DOCUMENT) { documentController }
        }

    /**
     * Prepares operations for license push notifications.
     */
    private fun prepareOperationsForLicensePushNotification() =
        mutableListOf<Operation>().apply {
            // Shared by the accrual and expiry pushes. Example: the filter accepts LICENSE_ACCRUAL
            // and rejects LICENSE_EXPIRES, so the list gets one operation and the controller is
            // built once. If both are rejected, the list is empty and no controller exists.
            val licenseController by lazy {
                LicenseNotificationController(context, pushIntentProviderFactory)
            }

            addRequiredOperation(NotificationType.LICENSE_ACCRUAL) { licenseController }

            addRequiredOperation(NotificationType.LICENSE_EXPIRES) { licenseController }
        }

    /**
     * Prepares operations for other push notifications.
     */
    private fun prepareOperationsForOtherPushNotifications() =
        mutableListOf<Operation>().apply {
            // Unlike the document, license, reporting and scheduled event groups, this group has
            // no lazy holder. Each lambda here builds its own controller when its type passes the
            // filter.
            addRequiredOperation(NotificationType.REQUIREMENT) {
                RequirementNotificationController(
                    context,
                    pushIntentProviderFactory,
                    dependency.requirementActionProvider,
                    notificationFeature
                )
            }

            // The same notificationFeature object fills both of the controller's feature
            // parameters.
            addRequiredOperation(NotificationType.CONTRACTROR) {
                ContractorNotificationController(
                    context,
                    pushIntentProviderFactory,
                    notificationFeature,
                    notificationFeature
                )
            }

            addRequiredOperation(NotificationType.CONTRACTOR_EDO_INVITATION) {
                ContractorEDOInvitationNotificationController(context, pushIntentProviderFactory)
            }

            addRequiredOperation(NotificationType.PROBLEM_EMPLOYEE) {
                ProblemEmployeeNotificationController(context, pushIntentProviderFactory, notificationFeature)
            }

            addRequiredOperation(NotificationType.OFD) {
                OFDNotificationController(context, pushIntentProviderFactory, notificationFeature)
            }

            addRequiredOperation(NotificationType.PAYMENT) {
                PaymentNotificationController(context, pushIntentProviderFactory)
            }

            addRequiredOperation(NotificationType.EARLY_SALARY_ADVANCE) {
                EarlySalaryAdvanceNotificationController(context, pushIntentProviderFactory)
            }

            // MOTIVATION and TAXES_AND_PENALTIES are the only types in this group given
            // intentFactory.
            addRequiredOperation(NotificationType.MOTIVATION) {
                MotivationNotificationController(context, pushIntentProviderFactory, intentFactory)
            }

            addRequiredOperation(NotificationType.VIOLATION) {
                ViolationNotificationController(
                    context,
                    pushIntentProviderFactory,
                    dependency.violationActivityProvider
                )
            }

            // TelephonyNotificationController receives dependency.personCardIntentFactory and also
            // the whole dependency object.
            addRequiredOperation(NotificationType.MISSED_CALL) {
                TelephonyNotificationController(
                    context,
                    pushIntentProviderFactory,
                    dependency.personCardIntentFactory,
                    dependency
                )
            }

            addRequiredOperation(NotificationType.SERVICE_CALL) {
                ServiceCallNotificationController(context, pushIntentProviderFactory)
            }

            addRequiredOperation(NotificationType.INSTRUCTION) {
                InstructionNotificationController(context, pushIntentProviderFactory)
            }

            addRequiredOperation(NotificationType.FUND) {
                FundNotificationController(context, pushIntentProviderFactory)
            }

            addRequiredOperation(NotificationType.SCHEDULE_WORK_SHIFT) {
                ScheduleWorkShiftNotificationController(context, pushIntentProviderFactory)
            }

            addRequiredOperation(NotificationType.MY_WORK_SHIFT) {
                MyWorkShiftNotificationController(context, pushIntentProviderFactory)
            }

            addRequiredOperation(NotificationType.CANCELLING_WORK_SHIFT) {
                CancellingWorkShiftNotificationController(context, pushIntentProviderFactory)
            }

            addRequiredOperation(NotificationType.TRANSFERRED_WORK_SHIFT) {
                TransferredWorkShiftNotificationController(context, pushIntentProviderFactory)
            }

            addRequiredOperation(NotificationType.ADDING_WORK_SHIFT) {
                AddingWorkShiftNotificationController(context, pushIntentProviderFactory)
            }

            addRequiredOperation(NotificationType.SIGNATURE_REQUEST) {
                SignatureRequestNotificationController(context, pushIntentProviderFactory)
            }

            // MOTION_DETECTED and LOSS_CONNECTION use the same controller class with identical
            // arguments. With no lazy holder, each accepted type constructs a separate instance.
            addRequiredOperation(NotificationType.MOTION_DETECTED) {
                VideoMonitoringNotificationController(context, pushIntentProviderFactory, dependency.videoMonitoringIntentProvider)
            }

            addRequiredOperation(NotificationType.LOSS_CONNECTION) {
                VideoMonitoringNotificationController(context, pushIntentProviderFactory, dependency.videoMonitoringIntentProvider)
            }

            // The whole dependency object is passed here, as it is for CONSULTATION, ONLINE_FORM,
            // MARKETPLACES, LEAD_NOTIFICATION and REVIEW below.
            addRequiredOperation(NotificationType.HANDLING) {
                HandlingNotificationController(context, pushIntentProviderFactory, dependency)
            }

            addRequiredOperation(NotificationType.CONSULTATION) {
                ConsultationNotificationController(context, pushIntentProviderFactory, dependency)
            }

            addRequiredOperation(NotificationType.ONLINE_FORM) {
                OnlineFormNotificationController(context, pushIntentProviderFactory, dependency)
            }

            addRequiredOperation(NotificationType.SALE_POINT_BOOKING) {
                TableReservationNotificationController(context, pushIntentProviderFactory)
            }

            addRequiredOperation(NotificationType.SALE_POINT_ORDER) {
                DeliveryOrderNotificationController(context, pushIntentProviderFactory)
            }

            addRequiredOperation(NotificationType.SALE_POINT_REGISTER_FOR_ME) {
                BeautySalonRecordingForMeNotificationController(context, pushIntentProviderFactory)
            }

            addRequiredOperation(NotificationType.SALE_POINT_REGISTER) {
                BeautySalonRecordingNotificationController(context, pushIntentProviderFactory)
            }

            // This controller is built from the context alone, without pushIntentProviderFactory.
            addRequiredOperation(NotificationType.INTEGRATION_ERRORS) {
                IntegrationErrorsNotificationController(context)
            }

            addRequiredOperation(NotificationType.MARKETPLACES) {
                MarketplacesNotificationController(context, pushIntentProviderFactory, dependency)
            }

            addRequiredOperation(NotificationType.LEAD_NOTIFICATION) {
                LeadNotificationController(context, pushIntentProviderFactory, dependency)
            }

            addRequiredOperation(NotificationType.TAXES_AND_PENALTIES) {
                TaxesAndPenaltiesNotificationController(
                    context,
                    pushIntentProviderFactory,
                    intentFactory
                )
            }

            // KNOWLEDGE takes two providers from the dependency, complainServiceProvider and
            // articleListActivityProvider.
            addRequiredOperation(NotificationType.KNOWLEDGE) {
                KnowledgeNotificationController(
                    context,
                    pushIntentProviderFactory,
                    dependency.complainServiceProvider,
                    dependency.articleListActivityProvider
                )
            }

            addRequiredOperation(NotificationType.REVIEW) {
                ReviewNotificationController(
                    context,
                    pushIntentProviderFactory,
                    dependency
                )
            }

            // Appended directly rather than through a wrapper, so AUTH_ACCESS bypasses both the
            // push filter and the UNDEFINED check and is registered in every configuration. It
            // uses the controller injected through the constructor, so every prepareOperations
            // call reuses the same instance.
            add(
                RegisterNotificationOperation(
                    PushType.AUTH_ACCESS,
                    authAccessNotificationController
                )
            )

            // Added unconditionally as well, but as a RegisterActionOperation rather than a
            // RegisterNotificationOperation. A new ClearCacheNotificationController is created on
            // each call.
            add(
                RegisterActionOperation(
                    PushType.CLEAR_NOTIFICATION_CACHE,
                    ClearCacheNotificationController()
                )
            )

            // These three go through addDefaultOperation. They are always registered when the
            // configuration is absent or not custom. Only when isCustomPushConfiguration returns
            // true do they face the UNDEFINED check and the filter.
            addDefaultOperation(NotificationType.UNIVERSAL) {
                UniversalNotificationController(context, pushIntentProviderFactory)
            }

            addDefaultOperation(NotificationType.SECURITY) {
                SecurityNotificationController(context, pushIntentProviderFactory)
            }

            addDefaultOperation(NotificationType.SMS_INFORMING) {
                SmsInformingNotificationController(context, pushIntentProviderFactory)
            }
        }

    /**
     * Prepares operations for reporting push notifications.
     */
    private fun prepareOperationsForReportingPushNotifications() =
        mutableListOf<Operation>().apply {
            // One report answer controller handles both REPORT_ACCEPTED and REPORT_REJECTED. It is
            // created by the first of the two that the filter accepts.
            val reportAnswerController by lazy {
                ReportAnswerNotificationController(context, pushIntentProviderFactory, dependency.reportResultActionProvider)
            }

            addRequiredOperation(NotificationType.REPORT_ACCEPTED) { reportAnswerController }

            addRequiredOperation(NotificationType.REPORT_REJECTED) { reportAnswerController }

            addRequiredOperation(NotificationType.REPORT_ZERO) {
                ZeroReportingNotificationController(context, pushIntentProviderFactory)
            }

            addRequiredOperation(NotificationType.REPORT_NEED_TO_PASS) {
                ReportNeedToPassNotificationController(context, pushIntentProviderFactory, notificationFeature)
            }

            // REPORT_ENCRYPTED and REPORT_AUTO_LOADING take the same reportResultActionProvider as
            // the shared answer controller, but each builds its own controller instance.
            addRequiredOperation(NotificationType.REPORT_ENCRYPTED) {
                ReportEncryptedNotificationController(
                    context,
                    pushIntentProviderFactory,
                    dependency.reportResultActionProvider
                )
            }

            addRequiredOperation(NotificationType.REPORT_AUTO_LOADING) {
                ReportAutoLoadingNotificationController(
                    context,
                    pushIntentProviderFactory,
                    dependency.reportResultActionProvider
                )
            }

            // REPORT_LETTER is the only reporting type that takes reportingReportActionProvider
            // instead of reportResultActionProvider.
            addRequiredOperation(NotificationType.REPORT_LETTER) {
                StateAgencyReportNotificationController(
                    context,
                    pushIntentProviderFactory,
                    dependency.reportingReportActionProvider
                )
            }

            // Both reconciliation controllers receive the whole dependency object instead of a
            // single provider from it.
            addRequiredOperation(NotificationType.REPORT_VAT_RECONCILIATION) {
                VATReconciliationNotificationController(context, pushIntentProviderFactory, dependency)
            }

            addRequiredOperation(NotificationType.REPORT_BUDGET_RECONCILIATION) {
                BudgetReconciliationNotificationController(
                    context,
                    pushIntentProviderFactory,
                    dependency
                )
            }
        }

    /**
     * Prepares operations for tender push notifications.
     */
    private fun prepareOperationsForTenderPushNotifications() =
        mutableListOf<Operation>().apply {
            // Each tender type builds a separate controller, and all four receive
            // notificationFeature.
            addRequiredOperation(NotificationType.TENDER) {
                TenderNotificationController(context, pushIntentProviderFactory, notificationFeature)
            }

            addRequiredOperation(NotificationType.TENDER_CHANGE) {
                TenderChangeNotificationController(context, pushIntentProviderFactory, notificationFeature)
            }

            addRequiredOperation(NotificationType.TENDER_RESULT) {
                TenderResultNotificationController(context, pushIntentProviderFactory, notificationFeature)
            }

            addRequiredOperation(NotificationType.TRADING_FLOOR) {
                TradingFloorNotificationController(context, pushIntentProviderFactory, notificationFeature)
            }
        }

    /**
     * Prepares operations for scheduled event push notifications.
     */
    private fun prepareOperationsForScheduledEventNotification() =
        mutableListOf<Operation>().apply {
            // Shared by the four CLIENT_* types. Example: the filter accepts only CLIENT_MEET, so
            // one operation is added and the controller is built during that call.
            val scheduledEventsController by lazy {
                ScheduledEventNotificationController(context, pushIntentProviderFactory, dependency)
            }

            addRequiredOperation(NotificationType.CLIENT_CALL) { scheduledEventsController }

            addRequiredOperation(NotificationType.CLIENT_WRITE) { scheduledEventsController }

            addRequiredOperation(NotificationType.CLIENT_MEET) { scheduledEventsController }

            addRequiredOperation(NotificationType.CLIENT_EVENT) { scheduledEventsController }
        }

    /**
     * Builds a new list on every call, so every lambda-built and lazy controller is a new instance
     * each time; authAccessNotificationController is the exception. Operations appear in the group
     * order below, and within a group in declaration order. An IllegalStateException from a
     * wrapper's check propagates out of this method, and then no list is returned.
     */
    override fun prepareOperations(): MutableList<Operation> {
        return mutableListOf<Operation>().apply {
            // Each helper returns its own list, and addAll appends its elements in their order.
            addAll(prepareOperationsForDocumentPushNotifications())
            addAll(prepareOperationsForReportingPushNotifications())
            addAll(prepareOperationsForTenderPushNotifications())
            addAll(prepareOperationsForLicensePushNotification())
            addAll(prepareOperationsForScheduledEventNotification())
            // The other group comes last, so the auth access, cache clearing and default
            // operations it adds outside the filter end up at the tail of the list.
            addAll(prepareOperationsForOtherPushNotifications())
        }
    }
    //endregion

}
