/*
 * Fills an AuthAccessNotificationVM from a JSON model of an access request: device icon, state,
 * message and details. In single mode the text is styled with spans and only a still-open request
 * (state UNKNOWN) is accepted; otherwise the raw strings are kept. An open request gets reject and
 * accept buttons whose actions hand the chosen state to AuthAccessActionHandler. Outside single
 * mode the mapper also posts a PriorityNotificationEvent, unless
 * RecentPriorityNotificationEventProvider has already marked that uuid and publish time as
 * handled. Confirmed and declined requests get a coloured status line instead.
 */
package ru.gardetra.sbis.notification.data.mapper.notification.authaccess

import android.content.Context
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan

import ru.gardetra.sbis.common.data.model.JsonViewModel
import ru.gardetra.sbis.common.exceptions.LoadDataException
import ru.gardetra.sbis.design.SbisMobileIcon
import ru.gardetra.sbis.design.TypefaceManager
import ru.gardetra.sbis.design.text_span.span.CustomTypefaceSpan
import ru.gardetra.sbis.design.theme.global_variables.StyleColor
import ru.gardetra.sbis.info_decl.notification.NotificationUUID
import ru.gardetra.sbis.notification.R
import ru.gardetra.sbis.notification.data.mapper.notification.BaseNotificationVMMapper
import ru.gardetra.sbis.notification.data.model.NotificationSyncType
import ru.gardetra.sbis.notification.data.prioritynotification.PriorityNotificationEvent
import ru.gardetra.sbis.notification.data.prioritynotification.PriorityNotificationEventDispatcher
import ru.gardetra.sbis.notification.data.viewmodel.DeviceType
import ru.gardetra.sbis.notification.data.viewmodel.NotificationButtonVM
import ru.gardetra.sbis.notification.data.viewmodel.authaccess.AuthAccessNotificationVM
import ru.gardetra.sbis.notification.data.viewmodel.authaccess.AuthAccessState
import ru.gardetra.sbis.notification.util.AuthAccessActionHandler
import ru.gardetra.sbis.notification.util.NotificationUtil
import ru.gardetra.sbis.notification.util.RecentPriorityNotificationEventProvider

import timber.log.Timber

/**
 * Маппер для [AuthAccessNotificationVM].
 */
internal class AuthAccessNotificationVMMapper(
    context: Context,
    notificationSyncType: NotificationSyncType,
    singleMode: Boolean,
    private val authAccessActionHandler: AuthAccessActionHandler,
    private val priorityNotificationEventDispatcher: PriorityNotificationEventDispatcher
) : BaseNotificationVMMapper<AuthAccessNotificationVM>(context, notificationSyncType, singleMode) {

    /**
     * The action runs when the button is pressed. It forwards uuid, eventUuid and the target state
     * to the handler. Outside single mode it also marks the uuid and publish time as handled, so a
     * later mapping of the same notification posts no new priority event. In single mode the
     * button carries the CLOSE_NOTIFICATION preset; otherwise it has no preset.
     */
    private fun generateButtonVM(
        title: String,
        uuid: NotificationUUID,
        publishTime: Long,
        eventUuid: String?,
        state: AuthAccessState): NotificationButtonVM {

        val action = Runnable {
            authAccessActionHandler.processAction(uuid, eventUuid, state)
            if (!mSingleMode) {
                val recentPriorityNotificationEventProvider = RecentPriorityNotificationEventProvider(mContext)
                // The pair is marked only when it is not yet handled.
                if (!recentPriorityNotificationEventProvider.isEventHandled(uuid, publishTime)) {
                    recentPriorityNotificationEventProvider.markEventHandled(uuid, publishTime)
                }
            }
        }
        return NotificationButtonVM(title, if (mSingleMode) NotificationButtonVM.PresetAction.CLOSE_NOTIFICATION else null, action)
    }

    /**
     * Null or empty details give null; otherwise the whole text is tinted with the unaccented text
     * colour.
     */
    private fun preparePriorityDetails(details: String?): CharSequence? {
        if (details.isNullOrEmpty()) {
            return null
        }
        return SpannableString(details).apply {
            val colorSpan = ForegroundColorSpan(StyleColor.UNACCENTED.getTextColor(mContext))
            setSpan(colorSpan, 0, length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
    }

    /**
     * A null or empty message gives null; otherwise the whole text is set in Roboto Medium.
     */
    private fun preparePriorityMessage(message: String?): CharSequence? {
        if (message.isNullOrEmpty()) {
            return null
        }
        return SpannableString(message).apply {
            val typefaceSpan = CustomTypefaceSpan(TypefaceManager.getRobotoMediumFont(mContext))
            setSpan(typefaceSpan, 0, length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
    }

    override fun createBlank(id: String): AuthAccessNotificationVM {
        return AuthAccessNotificationVM(id)
    }

    override fun mapViewModel(vm: AuthAccessNotificationVM, model: JsonViewModel) {
        // The base mapping runs first; publishDate and notificationUuid, used below, are not set
        // in this class.
        super.mapViewModel(vm, model)

        vm.icon = NotificationUtil.getIconByDeviceType(DeviceType.fromValue(model.getAsInt("deviceType")))
        vm.state = AuthAccessState.fromValue(model.getAsInt("state"))
        vm.isSingleMode = mSingleMode

        val message = model.getAsString("message")
        val details = model.getAsString("detail")
        if (mSingleMode) {
            // Single mode accepts only open requests. A confirmed, declined or other state throws
            // LoadDataException with type NOT_FOUND before any text is set.
            if (vm.state != AuthAccessState.UNKNOWN) {
                throw LoadDataException(LoadDataException.Type.NOT_FOUND)
            }
            vm.message = preparePriorityMessage(message)
            vm.details = preparePriorityDetails(details)
        } else {
            vm.message = message
            vm.details = details
        }
        when (vm.state) {
            AuthAccessState.UNKNOWN -> {
                // eventUuid may be null and is passed unchanged to the handler through both
                // buttons.
                val eventUuid = model.getAsString("event_uuid")
                val publishTime = vm.publishDate.time
                // Reject is the secondary button and leads to DECLINED; accept is the primary
                // button and leads to CONFIRMED. Both share the same uuid, publish time and
                // eventUuid.
                vm.button = generateButtonVM(
                    mContext.getString(R.string.notification_auth_access_reject),
                    vm.notificationUuid, publishTime, eventUuid, AuthAccessState.DECLINED
                )
                vm.primaryButton = generateButtonVM(
                    mContext.getString(R.string.notification_auth_access_accept),
                    vm.notificationUuid, publishTime, eventUuid, AuthAccessState.CONFIRMED
                )
                if (!mSingleMode) {
                    val recentEventProvider = RecentPriorityNotificationEventProvider(mContext)
                    // The check uses the same uuid and publish time that the buttons mark, so an
                    // event already acted on is not posted again. The whole model string goes into
                    // the event.
                    if (!recentEventProvider.isEventHandled(vm.notificationUuid, publishTime)) {
                        Timber.d("PriorityNotificationEvent post auth access event %s in mapper (publish DateTime %s)", vm.notificationUuid.uuid, publishTime)
                        val event = PriorityNotificationEvent(vm.notificationUuid, vm.publishDate, model.toString())
                        priorityNotificationEventDispatcher.postEvent(event)
                    }
                }
            }
            // Resolved requests get no buttons, only a status. Confirmed ones use the SUCCESS
            // colour with a checked icon, and declined ones use the DANGER colour with a negative
            // icon.
            AuthAccessState.CONFIRMED ->
                vm.status =
                    generateStatusVM(R.string.notification_status_title_auth_confirmed,
                                     StyleColor.SUCCESS.getTextColor(mContext), SbisMobileIcon.Icon.smi_checked)
            AuthAccessState.DECLINED ->
                vm.status =
                    generateStatusVM(R.string.notification_status_title_rejected_document,
                                     StyleColor.DANGER.getTextColor(mContext), SbisMobileIcon.Icon.smi_Negative)
            else -> {}
        }
    }
}
