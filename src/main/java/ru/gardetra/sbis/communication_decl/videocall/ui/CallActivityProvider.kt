package ru.gardetra.sbis.communication_decl.videocall.ui

import android.content.Context
import androidx.fragment.app.FragmentManager
import ru.gardetra.sbis.plugin_struct.feature.Feature

/**
 * Запуск звонков.
 */
interface CallActivityProvider : Feature {

    /** Звонок во встречу (конференцию) [conversationId]. */
    fun performMeetingOutgoingCall(
        context: Context,
        conversationId: String,
        isVideoEnabled: Boolean,
        meetingId: String?,
        meetingName: String?,
        participantsUuids: List<String>? = null
    )

    /** Звонок персоне [personId]. */
    fun performOutgoingCall(personId: String, isVideoCall: Boolean, phoneNumbers: List<String>? = null)

    /** Звонок участникам [participantsUuids] переписки [conversationId]. */
    fun performOutgoingCall(
        conversationId: String,
        participantsUuids: List<String>,
        isVideoCall: Boolean,
        docId: String?,
        docName: String?
    )

    /** Групповой звонок персонам [personsCallData]. */
    fun performOutgoingGroupCall(personsCallData: List<PersonCallData>, isVideoCall: Boolean)

    /** Звонок по ссылке [callHref]. */
    fun performOutgoingCall(context: Context, callHref: String)

    /** Звонок через SIP-телефонию или на телефон. */
    fun performSipOrPhoneCall(
        context: Context,
        fragmentManager: FragmentManager,
        memberToCallId: String?,
        isSIPTelephonyCanBeUsed: Boolean,
        phoneNumber: String?,
        isCompany: Boolean,
        calledName: String? = null,
        calledPhotoUrl: String? = null
    )
}
