/*
 * Maps a MemberInfo into the MemberVM shown in the central panel, as an RxJava Function that can
 * be used in map. Every result gets the same title click action and hold title given to the
 * constructor, and its description text comes from calcDescription.
 */
package ru.gardetra.sbis.videocall.ui

import io.reactivex.functions.Function

import ru.gardetra.sbis.videocall.data.model.member.MemberInfo
import ru.gardetra.sbis.videocall.data.utils.extentions.isShortPhoneNumber
import ru.gardetra.sbis.videocall.ui.views.central_panel.data.MemberVM

class MemberVmMapper(
        private val titleClickAction: (() -> Unit),
        private val memberHoldTitle: String
) : Function<MemberInfo, MemberVM> {

    private companion object {
        fun isTelephoneCall(memberInfo: MemberInfo): Boolean {
            return !memberInfo.sipPhoneNumber.isShortPhoneNumber()
        }

        /**
         * Precedence is as follows. An override description wins first. Next, telephone calls show
         * the SIP number, or nothing for an unknown user without an override name. Then connected
         * members show nothing, then a non-blank department, and otherwise the position. So a
         * connected non-telephone member with a department gets an empty description.
         */
        fun calcDescription(memberInfo: MemberInfo): String {
            val displayOverride = memberInfo.displayOverride
            if (displayOverride != null) {
                displayOverride.description?.let { return it }
            }

            val department = memberInfo.department.orEmpty()
            return when {
                isTelephoneCall(memberInfo) -> {
                    if (memberInfo.isUnknownUser && displayOverride?.name == null) return ""
                    return memberInfo.sipPhoneNumber ?: ""
                }
                memberInfo.isConnected -> ""
                department.isNotBlank() -> department
                else -> memberInfo.position ?: ""
            }
        }
    }

    override fun apply(memberInfo: MemberInfo): MemberVM {
        return MemberVM(memberInfo.uuid, with(Utils) { memberInfo.toPhotoData() }, memberInfo.displayName, calcDescription(memberInfo), memberInfo.gender, memberInfo.activityStatus).run {
            isScreenCast = memberInfo.isDesktopEnabled
            isHold = memberInfo.isHold
            holdTitle = memberHoldTitle
            isStateConnected = memberInfo.isConnected || memberInfo.isJoined
            isVideoEnabled = memberInfo.isRemoteVideoEnabled
            isAudioEnabled = memberInfo.isRemoteAudioEnabled
            // The description stays visible before connection, and is always visible for telephone
            // calls.
            isDescriptionVisible = !memberInfo.isConnected || isTelephoneCall(memberInfo)
            onTitleClick = titleClickAction
            this
        }
    }

}
