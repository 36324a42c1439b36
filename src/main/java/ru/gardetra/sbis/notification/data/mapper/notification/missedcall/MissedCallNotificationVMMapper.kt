/*
 * Builds the missed-call view model from notification JSON. The caller appears either as a person
 * entry or as a bare phone number, and the model also gets a click action and a call button.
 * mapViewModel runs the base mapping, reads the caller fields, and chooses the click target by
 * whether the contact owner is a candidate. getButtonVM adds the call button only for phone
 * strings that pass one of three checks. Both nullable collaborators are checked when used and
 * reported through safeThrow when absent.
 */
package ru.gardetra.sbis.notification.data.mapper.notification.missedcall

import android.content.Context

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager

import ru.gardetra.sbis.common.data.model.JsonViewModel
import ru.gardetra.sbis.common.util.PreviewerUrlUtil
import ru.gardetra.sbis.common.util.safeThrow
import ru.gardetra.sbis.common.util.UUIDUtils
import ru.gardetra.sbis.common.util.validator.HomePhoneWithCodeValidator
import ru.gardetra.sbis.common.util.validator.PhoneValidator
import ru.gardetra.sbis.communication_decl.videocall.ui.CallActivityProvider
import ru.gardetra.sbis.design.SbisMobileIcon
import ru.gardetra.sbis.design.profile_decl.person.InitialsStubData
import ru.gardetra.sbis.design.profile_decl.person.PersonData
import ru.gardetra.sbis.design.theme.global_variables.ImageSize
import ru.gardetra.sbis.edo_decl.document.DocWebViewerFeature
import ru.gardetra.sbis.notification.R
import ru.gardetra.sbis.notification.data.mapper.notification.BaseNotificationVMMapper
import ru.gardetra.sbis.notification.data.model.NotificationSyncType
import ru.gardetra.sbis.notification.data.model.action.NotificationFragmentAction
import ru.gardetra.sbis.notification.data.viewmodel.NotificationButtonVM
import ru.gardetra.sbis.notification.data.viewmodel.missedcall.ContactOwnerType
import ru.gardetra.sbis.notification.data.viewmodel.missedcall.MissedCallNotificationVM
import ru.gardetra.sbis.notification.view.employee.EmployeeVM
import ru.gardetra.sbis.person_decl.employee.person_card.factory.PersonCardIntentFactory

/**
 * Маппер вью-модели для отображения нотификации о пропущенном звонке.
 */
internal class MissedCallNotificationVMMapper(
        context: Context,
        private val callActivityProvider: CallActivityProvider?,
        private val personCardIntentFactory: PersonCardIntentFactory?,
        private val docWebViewerFeature: DocWebViewerFeature,
        type: NotificationSyncType,
        singleMode: Boolean
) : BaseNotificationVMMapper<MissedCallNotificationVM>(context, type, singleMode) {

    override fun createBlank(notificationId: String) =
            MissedCallNotificationVM(notificationId)

    override fun getHeaderTitle(jsNotify: JsonViewModel, vm: MissedCallNotificationVM): CharSequence =
            mContext.getString(R.string.notification_status_title_missed_call)

    override fun getHeaderColorAttr(jsNotify: JsonViewModel, vm: MissedCallNotificationVM) =
            ru.gardetra.sbis.design.R.attr.dangerTextColor

    override fun mapViewModel(vm: MissedCallNotificationVM, jsNotify: JsonViewModel) {
        super.mapViewModel(vm, jsNotify)

        // Title and uid use the non-empty getters, while the phone is read as is and may be empty.
        val callerTitle = jsNotify.getAsStringNonEmpty("callerTitle")
        val callerUid = jsNotify.getAsStringNonEmpty("callerPersonUid")?.let(UUIDUtils::fromString)
        val callerPhone = jsNotify.getAsString("callerPhone")
        // The photo URL is formatted to the medium image size before the emptiness check below.
        val callerPhotoUrl = getCallerPhotoUrl(jsNotify)

        // Any owner type other than CANDIDATE, including an unrecognized one, counts as a
        // non-candidate.
        val isCandidate = ContactOwnerType.fromValue(jsNotify.getAsString("contactOwnerType")) ==
                ContactOwnerType.CANDIDATE

        // Без имени и фотографии звонящего показывается только номер телефона.
        if (callerTitle.isNullOrEmpty() && callerPhotoUrl.isNullOrEmpty()) {
            vm.phone = callerPhone
        } else {
            // Initials are built from the title only when it is non-null; the uid may be null
            // here.
            val callerData = PersonData(
                    uuid = callerUid,
                    photoUrl = callerPhotoUrl,
                    initials = callerTitle?.let { InitialsStubData.InitialsHelper.createByFullName(it) }
            )
            vm.callerData = EmployeeVM(callerData, callerTitle, callerPhone)
        }

        when {
            // для кандидата открывается веб-страница, иначе - карточка сотрудника
            isCandidate -> {
                vm.clickAction = vm.webUrl?.let { url ->
                    Runnable { mapViewModelWebUrlAction(url) }
                }
            }
            // Reached only for non-candidates with a uid; when neither branch matches, clickAction
            // is left untouched.
            callerUid != null -> {
                val factory = personCardIntentFactory
                // A missing factory leaves clickAction unset and is reported through safeThrow
                // instead of building an action.
                if (factory == null) {
                    val message = "The \"${PersonCardIntentFactory::class.java.name}\" is null, action unavailable!"
                    safeThrow(message, UnsupportedOperationException(message))
                } else {
                    vm.clickAction = Runnable {
                        // The person card intent is created only when the notification is clicked,
                        // not during mapping.
                        mContext.startActivity(factory.createPersonCardIntent(mContext, callerUid))
                    }
                }
            }
        }

        // Candidates get the button without a contact uid, so only the phone is passed to the call
        // provider.
        vm.button = getButtonVM(callerPhone, if (!isCandidate) callerUid?.toString() else null)
    }

    /**
     * Returns null for null or empty phones. Otherwise the phone must be shorter than five
     * characters or pass PhoneValidator or HomePhoneWithCodeValidator: "1234" qualifies at once,
     * while "12345" needs a validator to accept it. New validator instances are made on each call.
     */
    private fun getButtonVM(phone: String?, contactUid: String?): NotificationButtonVM? =
            if (!phone.isNullOrEmpty() && (isInternalPhone(phone)
                            || PhoneValidator().validate(phone)
                            || HomePhoneWithCodeValidator().validate(phone))
            ) {
                NotificationButtonVM(
                        icon = SbisMobileIcon.Icon.smi_Call.character.toString(),
                        action = object : NotificationFragmentAction {
                            override fun invoke(fragment: Fragment, fragmentManager: FragmentManager) {
                                // The field is copied to a local so the null check and the call
                                // see the same value; a missing provider yields no call.
                                val provider = callActivityProvider
                                if (provider == null) {
                                    val message = "The \"${CallActivityProvider::class.java.name}\" is null, action unavailable!"
                                    safeThrow(message, UnsupportedOperationException(message))
                                } else {
                                    // Permission checking is requested and the info dialog is
                                    // suppressed; no success or error callbacks are attached.
                                    provider.performSipOrPhoneCall(
                                            context = mContext,
                                            fragmentManager = fragmentManager,
                                            personUuidString = contactUid,
                                            needToCheckAppPermissions = true,
                                            phoneToCall = phone,
                                            needToShowInfoDialog = false,
                                            onCallError = null,
                                            onCallResultOk = null
                                    )
                                }
                            }
                        }
                )
            } else {
                null
            }

    private fun mapViewModelWebUrlAction(webUrl: String) {
        docWebViewerFeature.showDocumentLink(mContext, null, webUrl)
    }

    /** Получить и обработать ссылку на фотографию звонящего. */
    private fun getCallerPhotoUrl(jsNotify: JsonViewModel): String? {
        // The same pixel size is used for width and height, giving a square preview request.
        val sizePx = ImageSize.M.getDimenPx(mContext)
        return PreviewerUrlUtil.formatImageUrl(
                jsNotify.getAsString("callerIconUrl"),
                sizePx,
                sizePx,
                PreviewerUrlUtil.ScaleMode.RESIZE
        )
    }

    /** Получить признак того, что это внутренний номер, а не телефон. */
    private fun isInternalPhone(phone: String?): Boolean =
            !phone.isNullOrEmpty() && phone.length < 5
}
