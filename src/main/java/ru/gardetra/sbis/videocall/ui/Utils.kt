/*
 * Helpers for the video call screen that format call duration, check the overlay permission, copy
 * a participant's live flags onto its view model and build avatar data for participants. The
 * avatar helpers pick between company and person data and choose which name, photo and initials to
 * show.
 */
package ru.gardetra.sbis.videocall.ui

import android.content.Context
import android.provider.Settings
import android.text.format.DateUtils
import ru.gardetra.sbis.common.util.UUIDUtils
import ru.gardetra.sbis.design.profile_decl.person.CompanyData
import ru.gardetra.sbis.design.profile_decl.person.InitialsStubData
import ru.gardetra.sbis.design.profile_decl.person.PersonData
import ru.gardetra.sbis.design.profile_decl.person.PhotoData
import ru.gardetra.sbis.videocall.data.model.member.Member
import ru.gardetra.sbis.videocall.data.model.member.MemberInfo
import ru.gardetra.sbis.videocall.ui.views.central_panel.data.MemberVM

internal object Utils {

    /**
     * [DateUtils.formatElapsedTime]
     */
    fun toCallTime(seconds: Long, stringBuilder: StringBuilder): String {
        // Writes into the caller's builder, so one builder can be reused across ticks; for
        // example, 125 seconds gives "02:05".
        return DateUtils.formatElapsedTime(stringBuilder, seconds)
    }

    fun isManageOverlayPermissionGranted(context: Context): Boolean {
        return Settings.canDrawOverlays(context)
    }

    /**
     * Обновить данные о участнике [MemberVM].
     *
     * @param memberInfo обновлённые данные о нём.
     */
    fun MemberVM.merge(memberInfo: MemberInfo): MemberVM {
        // Changes the receiver in place and returns that same instance, so callers see the new
        // flags on the object they already hold.
        isHold = memberInfo.isHold
        isStateConnected = memberInfo.isConnected
        isAudioEnabled = memberInfo.isRemoteAudioEnabled
        isVideoEnabled = memberInfo.isRemoteVideoEnabled
        isScreenCast = memberInfo.isDesktopEnabled

        return this
    }


    /**
     * Список инфомации для линии в карточке.
     * @see Member.displayName
     */
    fun List<Member>?.toLineNames(): String =
        this?.joinToString(transform = { member -> member.displayName })
            .orEmpty()

    fun MemberInfo.toPhotoData(): PhotoData {
        // A display override wins over the member's own data, but its photo falls back to the
        // member's photo only when the override has none.
        val name = displayOverride?.name
        val photoUrl = displayOverride?.photoUrl
            ?: this.photoUrl

        // Company avatars carry only a photo, with no uuid or initials.
        if (isCompany) {
            return CompanyData(photoUrl = photoUrl)
        } else {
            val personUuid = UUIDUtils.fromString(uuid)
            // Initials come from the override name if one is set, else from the stored initials,
            // and an unknown user gets none.
            val stubData: InitialsStubData? = if (name != null) {
                InitialsStubData.InitialsHelper.createByFullName(name)
            } else if (!isUnknownUser) {
                initialsStubData
            }
            else {
                null
            }
            return PersonData(
                uuid = personUuid,
                photoUrl = photoUrl,
                initialsStubData = stubData
            )
        }
    }

    /**
     * Produces one entry per member, in the same order.
     */
    fun List<Member>.toPhotoDataList() = map { member ->
        member.toPhotoData()
    }

    /**
     * Время двойного клика.
     */
    const val DOUBLE_CLICK_DELAY = 1000L
}
