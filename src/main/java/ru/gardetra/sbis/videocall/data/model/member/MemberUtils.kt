/*
 * Builds and updates Member objects from outgoing SIP call data, name parts, employee profiles and
 * JSON payloads. JSON goes through parse, which cleans the photo URL with preparePhotoUrl and uses
 * the display name as the SIP number when that name looks like an external phone number. It also
 * builds initials only for members that are neither companies nor unknown users. fromJson wraps
 * parse and lets a non-null isPhoneClient override the parsed phone flag, while updateFields
 * patches an existing Member in place from a later JSON update.
 */
package ru.gardetra.sbis.videocall.data.model.member

import org.json.JSONObject
import ru.gardetra.sbis.common.util.UrlUtils
import ru.gardetra.sbis.design.profile_decl.person.InitialsStubData
import ru.gardetra.sbis.design.profile_decl.person.InitialsStubData.InitialsHelper
import ru.gardetra.sbis.profile_service.models.employee_profile.EmployeeProfile
import ru.gardetra.sbis.videocall.data.CallType
import ru.gardetra.sbis.videocall.data.utils.extentions.looksLikeExternalPhoneNumber
import ru.gardetra.sbis.videocall.data.utils.extentions.optStringNonNULL

object MemberUtils {

    /**
     * Photo ids meaning "no real photo". preparePhotoUrl compares against them ignoring case.
     */
    private val defaultPhotoId = "default_face.png"
    private val nullPhotoId = "null"

    /**
     * Returns an empty string rather than null when there is no usable photo. For example, photoId
     * "DEFAULT_FACE.PNG" gives "" even with a valid URL, and a null result from UrlUtils.formatUrl
     * also becomes "".
     */
    private fun preparePhotoUrl(photoUrl: String?, photoId: String?): String {
        if (photoId.isNullOrBlank() || photoId.equals(nullPhotoId, true) || photoId.equals(defaultPhotoId, true) || photoUrl.isNullOrBlank()) {
            return ""
        }

        return UrlUtils.formatUrl(photoUrl).orEmpty()
    }

    fun CallType.OutgoingSIP.withoutEmployeeProfile(): Member {
        val photoUrl = calledPhotoUrl
        // Initials are created only for a non-blank called name, so a blank name leaves
        // initialsStubData null.
        val initialsStubData = calledName.takeIf { it.isNotBlank() }?.let {
            InitialsStubData.InitialsHelper.createByFullName(it)
        }

        return Member(toInvite, calledName, photoUrl = photoUrl, initialsStubData = initialsStubData)
            .apply {
                // The this@ label is required because Member has its own sipPhoneNumber. Without
                // it, the member's field would be assigned to itself instead of taking the call's
                // number.
                this.sipPhoneNumber = this@withoutEmployeeProfile.sipPhoneNumber
                this.isPhone = true
            }
    }

    fun Member.applyCalledName(callType: CallType.OutgoingSIP) {
        // A blank called name leaves the member's current name and initials untouched.
        if (callType.calledName.isBlank()) return
        run {
            name = callType.calledName
            initialsStubData = InitialsHelper.createByFullName(name)
        }
    }

    fun CallType.OutgoingSIP.asCompany() = Member(
        uuid = toInvite,
        name = calledName,
        photoUrl = calledPhotoUrl,
    ).apply {
        isCompany = true
        sipPhoneNumber = this@asCompany.sipPhoneNumber
    }

    /**
     * The phone number doubles as the display name, and no initials are set.
     */
    fun CallType.OutgoingSIP.createFakeUser(): Member {
        return Member(
            uuid = toInvite,
            name = sipPhoneNumber
        ).apply {
            this.sipPhoneNumber = this@createFakeUser.sipPhoneNumber
            this.isPhone = true
        }
    }

    fun fromData(uuid: String, firstName: String, lastName: String): Member {
        // Initials are built with the last name first. For example, first "A" and last "B" give
        // the name "A B" and initials from "B" then "A".
        return Member(uuid, "$firstName $lastName", firstName, lastName).apply {
            initialsStubData = InitialsHelper.createByNameParts(first = lastName, second = firstName)
        }
    }

    fun fromJson(uuid: String, isPhoneClient: Boolean?, data: JSONObject): Member {
        val member = data.parse(uuid)
        // A null flag keeps the isPhone value that parse read from the JSON.
        isPhoneClient?.let { member.isPhone = it }
        return member
    }

    fun fromProfile(profile: EmployeeProfile): Member {
        return Member(
            uuid = profile.uuid.toString(),
            name = "${profile.name.firstName} ${profile.name.lastName}",
            firstName = profile.name.firstName,
            lastName = profile.name.lastName,
            photoUrl = profile.photoUrl,
            gender = profile.gender,
            initialsStubData = profile.initialsStubData,
        ).apply {
            department = profile.companyOrDepartment
            position = profile.position
        }
    }

    fun JSONObject.parse(uuid: String): Member {
        val photoUrlRaw = this.optStringNonNULL("photoUrl")
        val photoId = this.optStringNonNULL("photoId")
        val photoUrl = preparePhotoUrl(photoUrlRaw, photoId)
        return Member(
            uuid = uuid,
            name = this.optStringNonNULL("name"),
            firstName = this.optStringNonNULL("firstName"),
            lastName = this.optStringNonNULL("lastName"),
            photoUrl = photoUrl
        ).apply {
            // If the key is missing, sipPhoneNumber keeps the Member default.
            if (this@parse.has("phoneNumber")) {
                sipPhoneNumber = this@parse.optStringNonNULL("phoneNumber")
            }

            // Fallback: if no number came from the JSON but the name looks like an external phone
            // number, that name is used as the SIP number.
            if (sipPhoneNumber.isNullOrBlank()
                && name.looksLikeExternalPhoneNumber()
            ) {
                sipPhoneNumber = name
            }

            this.department = this@parse.optStringNonNULL("department")
            this.position = this@parse.optStringNonNULL("post")
            this.isGuest = this@parse.optBoolean("isGuest", false)
            this.guestPersonId = this@parse.optStringNonNULL("guestPersonId")
            this.bidden = this@parse.optStringNonNULL("biddenId")
            this.status = Member.Status.fromString(this@parse.optStringNonNULL("status"))
            // When these keys are missing, the current values are kept instead of being forced to
            // false.
            this.isPhone = this@parse.optBoolean("isPhone", this.isPhone)
            this.isCompany = this@parse.optBoolean("isCompany", this.isCompany)

            // This runs after isCompany has been read, so members flagged as companies in the JSON
            // get no initials.
            initialsStubData = when {
                !this.isCompany && !this.isUnknownUser -> InitialsHelper.createByFullName(this.name)
                else -> null
            }
        }
    }

    fun Member.updateFields(data: JSONObject) {
        apply {
            // Unlike isPhone and isCompany, these three fields are reset to "" or false when the
            // update lacks them.
            bidden = data.optStringNonNULL("bidden")
            isMobile = data.optBoolean("isMobile", false)
            isGuest = data.optBoolean("isGuest", false)
            isPhone = data.optBoolean("isPhone", isPhone)
            isCompany = data.optBoolean("isCompany", isCompany)
            // connectionId is overwritten only by a non-empty value, so a partial update keeps the
            // known connection.
            if (data.optStringNonNULL("connectionId").isNotEmpty()) {
                connectionId = data.optStringNonNULL("connectionId")
            }
            // Status changes only when the key is present. Otherwise the previous status stays.
            if (data.has("status")) {
                status = Member.Status.fromString(data.optStringNonNULL("status"))
            }
        }
    }
}
