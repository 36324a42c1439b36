/*
 * Chooses a dedicated mapper class for each supported sync type: device, lead, marketplaces,
 * missed call, problem employee, incentive, penalty, review, vacancy interview, violations, motion
 * detected and loss of connection. It returns null for any other type. Constructor-held
 * collaborators go only to the mappers that take them. The view pools and pool configs go to the
 * problem-employee mapper, and the attachment mapper goes to the review mapper. Providers read
 * from NotificationDependency go to the missed-call, interview and video-monitoring mappers. Each
 * call builds a new mapper, but the pools, configs and attachment mapper are the same instances
 * for every mapper this factory creates.
 */
package ru.gardetra.sbis.notification_ui.feature.common.mapper.custom

import android.content.Context
import ru.gardetra.sbis.notification_api.data.model.NotificationSyncType
import ru.gardetra.sbis.notification_ui.contract.NotificationDependency
import ru.gardetra.sbis.notification_ui.data.mapper.NotificationMapperFactoryInterface
import ru.gardetra.sbis.notification_ui.data.mapper.notification.BaseNotificationVMMapper
import ru.gardetra.sbis.notification_ui.data.mapper.notification.DeviceNotificationVMMapper
import ru.gardetra.sbis.notification_ui.data.mapper.notification.LeadNotificationVMMapper
import ru.gardetra.sbis.notification_ui.data.mapper.notification.MarketplacesNotificationVMMapper
import ru.gardetra.sbis.notification_ui.data.mapper.notification.MissedCallNotificationVMMapper
import ru.gardetra.sbis.notification_ui.data.mapper.notification.attachment.AttachmentManagerHolder
import ru.gardetra.sbis.notification_ui.data.mapper.notification.attachment.NotificationAttachmentMapper
import ru.gardetra.sbis.notification_ui.data.mapper.notification.motivation.IncentiveNotificationVMMapper
import ru.gardetra.sbis.notification_ui.data.mapper.notification.motivation.PenaltyNotificationVMMapper
import ru.gardetra.sbis.notification_ui.data.mapper.notification.problememployee.ProblemEmployeeVMMapper
import ru.gardetra.sbis.notification_ui.data.mapper.notification.recruitment.InterviewNotificationVMMapper
import ru.gardetra.sbis.notification_ui.data.mapper.notification.review.ReviewNotificationVMMapper
import ru.gardetra.sbis.notification_ui.data.mapper.notification.videomonitoring.LossConnectionNotificationVMMapper
import ru.gardetra.sbis.notification_ui.data.mapper.notification.videomonitoring.MotionDetectedNotificationVMMapper
import ru.gardetra.sbis.notification_ui.data.mapper.notification.violation.EmployeeViolationNotificationVMMapper
import ru.gardetra.sbis.notification_ui.data.mapper.notification.violation.MyViolationNotificationVMMapper
import ru.gardetra.sbis.notification_ui.data.viewmodel.BaseNotificationVM
import ru.gardetra.sbis.notification_ui.view.limitedstringlistview.LimitedStringListItemViewPool
import ru.gardetra.sbis.notification_ui.view.limitedstringlistview.LimitedStringListPoolConfig

/**
 * Фабрика для всего, что не попало в отдельные фабрики
 *
 * @param context                        Контекст
 * @param dependency                     Зависимости для контрактов
 * @param problemItemViewPool            Пул вьюх для отображения item с задачей
 * @param companyNameItemViewPool        Пул вьюх для отображения item с именем компании
 * @param problemListPoolConfig          Конфиг для создания пула вьюх для списков с задачами
 * @param companyNameListPoolConfig      Конфиг для создания пула вьюх для списков с компаниями
 * @param attachmentArrayViewModelMapper Маппер вложений уведомлений
 */
internal class OtherMapperFactory(
    private val context: Context,
    private val dependency: NotificationDependency,
    private val problemItemViewPool: LimitedStringListItemViewPool,
    private val companyNameItemViewPool: LimitedStringListItemViewPool,
    private val problemListPoolConfig: LimitedStringListPoolConfig,
    private val companyNameListPoolConfig: LimitedStringListPoolConfig,
    private val attachmentArrayViewModelMapper: NotificationAttachmentMapper<AttachmentManagerHolder>,
) : NotificationMapperFactoryInterface {

    /**
     * The declared type is BaseNotificationVMMapper<out BaseNotificationVM>, so every branch must
     * produce a mapper whose view model is a subtype of BaseNotificationVM. A mapper built on
     * another base class will not compile here.
     */
    override fun getMapper(
        syncType: NotificationSyncType,
        singleMode: Boolean,
    ): BaseNotificationVMMapper<out BaseNotificationVM>? {
        return when (syncType) {
            // The device, lead, incentive, penalty and my-violation branches need nothing beyond
            // context, sync type and singleMode.
            NotificationSyncType.DEVICE -> DeviceNotificationVMMapper(context, syncType, singleMode)
            NotificationSyncType.LEAD_NOTIFICATION -> LeadNotificationVMMapper(context, syncType, singleMode)
            // This mapper receives the whole dependency object rather than a single provider taken
            // from it.
            NotificationSyncType.MARKETPLACES -> MarketplacesNotificationVMMapper(
                    context,
                    syncType,
                    singleMode,
                    dependency
            )
            // Here the provider is the second argument, before syncType. This order differs from
            // the other constructors in this factory, so keep it in mind when editing.
            NotificationSyncType.MISSED_CALL -> MissedCallNotificationVMMapper(
                    context,
                    dependency.callActivityProvider,
                    syncType,
                    singleMode
            )
            // The argument order is: problem pool, problem config, company-name pool, company-name
            // config. The two pools share a type, and so do the two configs. Swapping either pair
            // would still compile but would mix the lists up.
            NotificationSyncType.PROBLEM_EMPLOYEE -> ProblemEmployeeVMMapper(
                    context,
                    syncType,
                    singleMode,
                    problemItemViewPool,
                    problemListPoolConfig,
                    companyNameItemViewPool,
                    companyNameListPoolConfig
            )
            NotificationSyncType.INCENTIVE -> IncentiveNotificationVMMapper(context, syncType, singleMode)
            NotificationSyncType.PENALTY -> PenaltyNotificationVMMapper(context, syncType, singleMode)
            // The review mapper is the only one here that gets the shared attachment mapper. It
            // also gets the full dependency.
            NotificationSyncType.REVIEW -> ReviewNotificationVMMapper(
                    context,
                    syncType,
                    singleMode,
                    attachmentArrayViewModelMapper,
                    dependency
            )
            // The meeting provider is passed separately, even though the full dependency that
            // holds it is passed as well.
            NotificationSyncType.VACANCY_INTERVIEW -> InterviewNotificationVMMapper(
                    context,
                    syncType,
                    singleMode,
                    dependency.meetingActivityProvider,
                    dependency,
            )
            NotificationSyncType.MY_VIOLATION -> MyViolationNotificationVMMapper(context, syncType, singleMode)
            // Both violation types map to one class. The syncType argument is what tells the
            // single and group cases apart.
            NotificationSyncType.EMPLOYEE_VIOLATION_SINGLE,
            NotificationSyncType.EMPLOYEE_VIOLATION_GROUP -> EmployeeViolationNotificationVMMapper(
                    context,
                    syncType,
                    singleMode
            )
            // The two video-monitoring mappers read the same videoMonitoringIntentProvider from
            // dependency on each call. The factory does not cache it.
            NotificationSyncType.MOTION_DETECTED ->
                MotionDetectedNotificationVMMapper(
                    context,
                    syncType,
                    singleMode,
                    dependency.videoMonitoringIntentProvider,
                )
            NotificationSyncType.LOSS_CONNECTION ->
                LossConnectionNotificationVMMapper(
                    context,
                    syncType,
                    singleMode,
                    dependency.videoMonitoringIntentProvider,
                )
            else -> null
        }
    }
}
