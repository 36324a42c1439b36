/*
 * Maps a missed-call notification's JSON into its view model, with a fixed header in the danger
 * text color, caller information and an optional call button. mapViewModel shows the caller as a
 * person block (photo, initials from the caller title, phone) when a title or photo exists, and as
 * a bare phone number otherwise. getButtonVM builds the button only for a phone that
 * isValidPhoneForCall accepts. The button's action starts the call through callActivityProvider,
 * passing the caller UUID as recipient unless the contact owner is a candidate.
 */
package ru.gardetra.sbis.notification_ui.data.mapper.notification

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import android.content.Context
import ru.gardetra.sbis.common.data.model.JsonViewModel
import ru.gardetra.sbis.common.util.PreviewerUrlUtil
import ru.gardetra.sbis.common.util.UUIDUtils
import ru.gardetra.sbis.common.util.safeThrow
import ru.gardetra.sbis.common.util.validator.HomePhoneWithCodeValidator
import ru.gardetra.sbis.common.util.validator.PhoneValidator
import ru.gardetra.sbis.communication_decl.videocall.ui.CallActivityProvider
import ru.gardetra.sbis.design.profile_decl.person.InitialsStubData
import ru.gardetra.sbis.design.profile_decl.person.PersonData
import ru.gardetra.sbis.design.theme.global_variables.ImageSize
import ru.gardetra.sbis.notification_api.data.model.NotificationSyncType
import ru.gardetra.sbis.notification_api.data.model.notification.ContactOwnerType
import ru.gardetra.sbis.notification_ui.R
import ru.gardetra.sbis.notification_ui.data.model.action.NotificationFragmentAction
import ru.gardetra.sbis.notification_ui.data.viewmodel.MissedCallNotificationVM
import ru.gardetra.sbis.notification_ui.data.viewmodel.NotificationButtonVM
import ru.gardetra.sbis.notification_ui.feature.item.util.toPreviewerUrl
import ru.gardetra.sbis.notification_ui.view.person.PersonVM
import ru.gardetra.sbis.sabyfonts.SabyIcon

/**
 * Маппер для vm уведомлений пропущеннных звонков.
 *
 * @property callActivityProvider Фича звонков.
 * @param context Контекст.
 * @param syncType Тип события уведомления.
 * @param singleMode Если true - показываем карточку уведомления, если false - показываем список уведомлений.
 */
internal class MissedCallNotificationVMMapper(
    context: Context,
    private val callActivityProvider: CallActivityProvider?,
    syncType: NotificationSyncType,
    singleMode: Boolean
) : BaseNotificationVMMapper<MissedCallNotificationVM>(context, syncType, singleMode) {

    override fun createBlank(uuid: String): MissedCallNotificationVM {
        return MissedCallNotificationVM(uuid)
    }

    override fun getHeaderColorAttr(
        jsonViewModel: JsonViewModel,
        vm: MissedCallNotificationVM
    ): Int {
        return ru.gardetra.sbis.design.R.attr.dangerTextColor
    }

    override fun getHeaderTitle(
        jsonViewModel: JsonViewModel,
        vm: MissedCallNotificationVM
    ): CharSequence {
        return mContext.getString(R.string.notification_status_title_missed_call)
    }

    override fun mapViewModel(vm: MissedCallNotificationVM, jsonViewModel: JsonViewModel) {
        super.mapViewModel(vm, jsonViewModel)

        val callerTitle = jsonViewModel.getAsStringNonEmpty(KEY_CALLER_TITLE)
        // A blank or missing id gives a null uuid, which leaves both the person data and the call
        // recipient without one.
        val uuid = jsonViewModel.getAsStringNonEmpty(KEY_CALLER_PERSON_UID)?.let {
            UUIDUtils.fromString(it)
        }
        val callerPhone = jsonViewModel.getAsString(KEY_CALLER_PHONE)
        val icon = getCallerPhotoUrl(jsonViewModel)

        // Either the title or the photo is enough to show a person block. With neither, only the
        // raw phone is stored in vm.phone, and callerData is not set here.
        if (!callerTitle.isNullOrEmpty() || !icon.isNullOrEmpty()) {
            // Initials come only from the caller title, so a caller with only a photo gets no
            // initials stub.
            val initialsStubData = callerTitle?.let { companyName ->
                InitialsStubData.InitialsHelper.createByFullName(companyName)
            }
            val personData = PersonData(uuid, icon, initialsStubData)
            vm.callerData = PersonVM(personData, callerTitle, callerPhone)
        } else {
            vm.phone = callerPhone
        }

        val contactOwnerType = jsonViewModel.getAsString(KEY_CONTACT_OWNER_TYPE)
        // The candidate owner type drops the recipient UUID, so the call is placed with the phone
        // number alone.
        val recipientUuid: String? = when (ContactOwnerType.fromValue(contactOwnerType)) {
            ContactOwnerType.CANDIDATE -> null
            else -> uuid?.toString()
        }
        vm.button = getButtonVM(callerPhone, recipientUuid)
    }

    /**
     * Returns null, meaning no button, when the phone is null or empty or fails every check in
     * isValidPhoneForCall.
     */
    private fun getButtonVM(phone: String?, recipientUuid: String?): NotificationButtonVM? {
        val action = phone
            .takeUnless { it.isNullOrEmpty() || !isValidPhoneForCall(it) }
            ?.let { validPhone ->
                object : NotificationFragmentAction {
                    override fun invoke(fragment: Fragment, fragmentManager: FragmentManager) {
                        // The call runs as an extension on callActivityProvider, using the
                        // fragment manager passed in when the action is invoked rather than one
                        // captured at mapping time.
                        val call: CallActivityProvider.() -> Unit = {
                            performSipOrPhoneCall(mContext, fragmentManager, recipientUuid, true, validPhone, false, null, null)
                        }
                        // call() returns Unit, so the elvis branch runs only when
                        // callActivityProvider is null; the exception then goes to safeThrow
                        // instead of a call.
                        callActivityProvider?.call() ?: safeThrow(
                            UnsupportedOperationException("The \"${CallActivityProvider::class.java.name}\" is null, action unavailable!")
                        )
                    }
                }
            }
            ?: return null

        val callIcon = SabyIcon.Icon.callSaby

        // The button has an empty label and shows only the call icon.
        return NotificationButtonVM("", null, action, null, icon = callIcon)
    }

    /**
     * Converts the caller icon URL into a previewer URL resized to the M image size in pixels. A
     * missing URL gives null.
     */
    private fun getCallerPhotoUrl(jsonViewModel: JsonViewModel): String? {
        return jsonViewModel
            .getAsString(KEY_CALLER_ICON_URL)
            ?.toPreviewerUrl(
                ImageSize.M.getDimenPx(mContext),
                scaleMode = PreviewerUrlUtil.ScaleMode.RESIZE
            )
    }

    /**
     * Numbers shorter than MAX_INTERNAL_PHONE_LENGTH count as internal. "1234" qualifies; "12345"
     * does not and must pass one of the phone validators.
     */
    private fun isInternalPhone(callerPhone: String?): Boolean {
        return !callerPhone.isNullOrEmpty() && callerPhone.length < MAX_INTERNAL_PHONE_LENGTH
    }

    private fun isValidPhoneForCall(phone: String): Boolean {
        // The checks run in order and stop at the first that passes, so short internal numbers
        // never reach either validator.
        return isInternalPhone(phone) || PhoneValidator().validate(phone) || HomePhoneWithCodeValidator().validate(phone)
    }

    private companion object Keys {
        const val KEY_CALLER_TITLE = "callerTitle"
        const val KEY_CALLER_PERSON_UID = "callerPersonUid"
        const val KEY_CALLER_PHONE = "callerPhone"
        const val KEY_CALLER_ICON_URL = "callerIconUrl"
        const val KEY_CONTACT_OWNER_TYPE = "contactOwnerType"

        /**
         * Exclusive upper bound on the length of an internal number.
         */
        const val MAX_INTERNAL_PHONE_LENGTH = 5
    }
}
