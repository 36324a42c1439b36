package ru.gardetra.sbis.videocall.data.model.member

import ru.gardetra.sbis.person_decl.profile.model.Gender
import ru.gardetra.sbis.design.profile_decl.person.InitialsStubData
import ru.gardetra.sbis.person_decl.profile.model.ProfileActivityStatus

/** Общий интерфейс данных участника конференции исходя из последней полученной от бекенда информации. */
interface MemberInfo {
    val uuid: String
    val name: String
    /** Имя участника, которое нужно отображать в интерфейсе. */
    val displayName: String
    /** Имя участника для отчётов: фамилия и имя, если оба заданы, иначе [name]. */
    val nameForReport: String
    val firstName: String?
    val lastName: String?
    val photoUrl: String?
    val gender: Gender
    val initialsStubData: InitialsStubData?

    val sipPhoneNumber: String?
    val mobilePhoneNumbers: List<String>

    val department: String?
    val position: String?

    var isCompany: Boolean
    /**
     * Writable through the interface. In Member, combining can only set isCompany, never clear it.
     */
    var isPhone: Boolean

    /**
     * In Member this is true for a blank name, or a name that matches the SIP number or looks like
     * an external phone number.
     */
    val isUnknownUser: Boolean

    val isRemoteVideoEnabled: Boolean
    val isConnected: Boolean
    val isDesktopEnabled: Boolean
    val isRemoteAudioEnabled: Boolean

    /**
     * Track ids are writable through this interface, while the media flags are read-only here.
     */
    var videoTrackId: String?
    var audioTrackId: String?

    val activityStatus: ProfileActivityStatus?

    val displayOverride: MemberOverride?

    /** Состояние участника. */
    val status: Member.Status

    /** Присоединился ли участник к конференции. */
    val isJoined: Boolean

    /** Находится ли участник в режиме ожидания (на удержании). */
    val isHold: Boolean
}
