/*
 * Fills an InterviewNotificationVM from a JsonViewModel: the base mapping runs first, then this
 * class adds the formatted start time, the person block and a click action. The click action
 * prefers opening the interview event card when the JSON has an "eventUuid" and a
 * MeetingActivityProvider was supplied. Otherwise it opens vm.webUrl in a web view. If neither is
 * available there is no action. The header title is a fixed string resource and does not depend on
 * the JSON.
 */
package ru.gardetra.sbis.notification_ui.data.mapper.notification.recruitment

import android.content.Context
import android.content.Intent
import ru.gardetra.sbis.common.data.model.JsonViewModel
import ru.gardetra.sbis.communication_decl.meeting.EventCardType
import ru.gardetra.sbis.communication_decl.meeting.MeetingActivityProvider
import ru.gardetra.sbis.design.profile_decl.person.InitialsStubData
import ru.gardetra.sbis.design.profile_decl.person.PersonData
import ru.gardetra.sbis.design.profile_decl.person.PhotoSize
import ru.gardetra.sbis.notification_api.data.model.NotificationSyncType
import ru.gardetra.sbis.notification_ui.data.mapper.getImageUrl
import ru.gardetra.sbis.notification_ui.data.mapper.getOpenUrlInWebViewRunnable
import ru.gardetra.sbis.notification_ui.data.mapper.notification.BaseNotificationVMMapper
import ru.gardetra.sbis.notification_ui.data.viewmodel.recruitment.InterviewNotificationVM
import ru.gardetra.sbis.notification_ui.util.formatStartTime
import ru.gardetra.sbis.notification_ui.view.person.PersonVM
import ru.gardetra.sbis.webviewer_decl.api.WebViewFeature
import ru.gardetra.sbis.notification_ui.R as RNotification

/**
 * Маппер для [InterviewNotificationVM]
 *
 * @param context контекст приложения.
 * @param syncType тип синхронизации (см. [NotificationSyncType]).
 * @param singleMode маппинг в единичном режиме.
 */
internal class InterviewNotificationVMMapper(
    context: Context,
    syncType: NotificationSyncType,
    singleMode: Boolean,
    private val meetingActivityProvider: MeetingActivityProvider?,
    private val webViewFeature: WebViewFeature
) : BaseNotificationVMMapper<InterviewNotificationVM>(context, syncType, singleMode) {

    /**
     * Only the uuid is set here; mapViewModel fills every other field.
     */
    override fun createBlank(uuid: String): InterviewNotificationVM {
        return InterviewNotificationVM(uuid)
    }

    override fun mapViewModel(vm: InterviewNotificationVM, jsonViewModel: JsonViewModel) {
        // The base mapping must run before the steps below, because getClickAction reads vm.webUrl
        // and vm.notificationUuid, and this class never assigns either of them.
        super.mapViewModel(vm, jsonViewModel)
        // When no start date is obtained, startTimeTitle is left untouched rather than cleared.
        getDate(jsonViewModel, "startTime")?.let {
            vm.startTimeTitle = formatStartTime(mContext, it)
        }
        vm.personData = parsePerson(jsonViewModel)
        vm.clickAction = getClickAction(vm, jsonViewModel)
    }

    override fun getHeaderTitle(jsonViewModel: JsonViewModel, vm: InterviewNotificationVM): CharSequence? {
        // Both arguments are ignored, so every interview notification gets the same header.
        return mContext.getString(RNotification.string.notification_recruitment_interview_title)
    }

    private fun parsePerson(jsonViewModel: JsonViewModel): PersonVM {
        // The photo size is converted to pixels for the current context; the !! throws if
        // PhotoSize.M has no photoImageSize.
        val size = PhotoSize.M.photoImageSize!!.getDimenPx(mContext)
        val personData = PersonData(
            null,
            getImageUrl(jsonViewModel, "photoUrl", size),
            jsonViewModel.getAsStringNonEmpty("personName")?.let {
                InitialsStubData.InitialsHelper.createByFullName(it)
            },
        )
        // The name uses the same non-empty read as the initials, so a missing or empty
        // "personName" yields neither. "position" is read without that check.
        return PersonVM(
            photoData = personData,
            name = jsonViewModel.getAsStringNonEmpty("personName"),
            details = jsonViewModel.getAsString("position"),
        )
    }

    private fun getClickAction(
        vm: InterviewNotificationVM,
        jsonViewModel: JsonViewModel
    ): Runnable? {
        // The early returns inside the nested lets leave getClickAction itself. If "eventUuid" is
        // present but the provider is null, control falls through to the web URL branch.
        jsonViewModel.getAsStringNonEmpty("eventUuid")?.let { eventUuid ->
            meetingActivityProvider?.let { activityProvider ->
                return Runnable {
                    // The lambda captures vm, so notificationUuid is read when the action runs,
                    // not when mapping happens.
                    val intent = activityProvider.getEventCardActivityIntent(
                        mContext,
                        EventCardType.Interview(eventUuid, vm.notificationUuid.stringUuid),
                    )
                    // mContext is an application context, and Android requires
                    // FLAG_ACTIVITY_NEW_TASK to start an activity from a non-Activity context.
                    mContext.startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
                }
            }
        }
        vm.webUrl?.let {
            return getOpenUrlInWebViewRunnable(webViewFeature, mContext, it)
        }

        // Reached when there is neither a usable event card route nor a web URL, so the item has
        // no click handler.
        return null
    }
}
