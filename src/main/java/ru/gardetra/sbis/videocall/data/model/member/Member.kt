/*
 * Holds the mutable state of one conference participant, built up from backend updates. `combine`
 * copies connection, status and guest fields from a newer `Member` into this one. `setIsConnected`
 * and `updateStatus` clear the stored hold flag, but `isHold` still reports true while `status` is
 * `HOLDED`. `displayName` uses the override name first, then the SIP number for unknown users, and
 * otherwise `name` or the first and last names. The companion's `isSamePhone` compares phones by
 * their digits, so different formats of one number match.
 */
package ru.gardetra.sbis.videocall.data.model.member

import ru.gardetra.sbis.person_decl.profile.model.Gender
import ru.gardetra.sbis.design.profile_decl.person.InitialsStubData
import ru.gardetra.sbis.person_decl.profile.model.ProfileActivityStatus
import ru.gardetra.sbis.videocall.data.utils.extentions.isShortPhoneNumber
import ru.gardetra.sbis.videocall.data.utils.extentions.looksLikeExternalPhoneNumber

/**
 * Участник конференции исходя из последней полученной от бекенда информации.
 *
 * @property connectionId       идентификатор подключения участника.
 * @property department         структурное подразделение.
 * @property position           должность.
 */
class Member
/** @SelfDocumented */
constructor(
        override val uuid: String,
        override var name: String,
        override val firstName: String? = null,
        override val lastName: String? = null,
        override val photoUrl: String? = null,
        override val gender: Gender = Gender.UNKNOWN,
        override var initialsStubData: InitialsStubData? = null
) : MemberInfo {
    // Empty-string defaults act like null in `isSamePhone` and `displayName`, because both test
    // `isNullOrBlank`.
    override var sipPhoneNumber: String? = ""
    override var mobilePhoneNumbers: List<String> = listOf()
    override var department: String? = ""
    override var position: String? = ""

    override var isRemoteVideoEnabled = false
    override var isConnected = false
    override var isDesktopEnabled = false
    override var isRemoteAudioEnabled = false
    override var videoTrackId: String? = null
    override var audioTrackId: String? = null
    override var activityStatus: ProfileActivityStatus? = null
    // When set with a non-null name, this wins in `displayName`. A null name here falls through to
    // the usual rules.
    override var displayOverride: MemberOverride? = null
        internal set
    override var status = Status.UNDEFINED
    var connectionId: String? = ""
        internal set

    /** Признак "Участник находится на удержании", также истинен при статусе [Status.HOLDED]. */
    override var isHold: Boolean = false
        get() = field || status == Status.HOLDED

    override val isJoined: Boolean
        get() = status == Status.JOINED

    // Computed on every read, so it follows later changes to `name` or `sipPhoneNumber`. For
    // example, name "8 (912) 345-67-89" and SIP "+79123456789" both normalize to 79123456789 and
    // make the user unknown, provided `isShortPhoneNumber` rejects neither.
    override val isUnknownUser: Boolean
        get() = name.isBlank() || isSamePhone(name, sipPhoneNumber) || name.looksLikeExternalPhoneNumber()

    var bidden: String? = ""
    override var isCompany: Boolean = false

    /** Признак "гость". */
    var isGuest = false
        set(value) {
            field = value

            // The default name is applied only when `name` is empty, not merely blank. Setting
            // false later does not restore the old name.
            if (value) {
                if (name.isEmpty()) name = IS_GUEST_DEFAULT_NAME
            }
        }

    /** Идентификатор персоны гостя. */
    var guestPersonId: String? = ""

    /** Признак "мобильное устройство". */
    var isMobile = false
    /** Признак "сотовый звонок". */
    override var isPhone = false

    /** Признак ожидаемого приглашения участника в конференцию. */
    var waitingForInvite = false

    // отображаемое имя переопределено или PSTN-клиент незарегистрирован в конференции
    override val displayName: String get() = displayOverride?.name ?: when {
        // The `!!` cannot fail because the condition already excludes null. In the fallback,
        // firstName "Ivan" with lastName null gives "Ivan", since null parts are dropped and the
        // result is trimmed.
        isUnknownUser && !sipPhoneNumber.isNullOrBlank() -> sipPhoneNumber!!
        else -> name.ifBlank { listOfNotNull(firstName, lastName).joinToString(" ").trim() }
    }

    override val nameForReport: String get() {
        // Both parts must be present, and the surname comes first: "Ivanov Ivan".
        return if (firstName.isNullOrBlank() || lastName.isNullOrBlank()) name else "$lastName $firstName"
    }

    /** Идентификатор трека видео или демонстрации экрана. */
    val actualVideoOrDesktopTrackId: String? get() = videoTrackId

    /** @SelfDocumented */
    fun haveRemoteVideoOrDesktop():  Boolean = (isRemoteVideoEnabled || isDesktopEnabled) && !videoTrackId.isNullOrBlank()

    /** Подготовить данные из [otherMember] для комбинирования в существующий контекст участника. */
    fun combine(otherMember: Member) {
        // Fields are copied as they are, nulls included. `name`, photo, tracks and media flags are
        // left untouched.
        connectionId = otherMember.connectionId
        status = otherMember.status
        bidden = otherMember.bidden

        isMobile = otherMember.isMobile
        // This assignment runs the `isGuest` setter, so a guest with an empty name also gets
        // `IS_GUEST_DEFAULT_NAME` here.
        isGuest = otherMember.isGuest
        guestPersonId = otherMember.guestPersonId
        isPhone = otherMember.isPhone

        // The company flag can only go from false to true through `combine`, never back.
        if (otherMember.isCompany) isCompany = true
    }

    /** Проверка совпадения SIP телефона с переданным участником. */
    fun isSipPhoneTheSame(other: Member) = isSamePhone(sipPhoneNumber, other.sipPhoneNumber)

    /** Установить признак "Участник успешно подключился к конференции или наоборот отключился". */
    fun setIsConnected(connected: Boolean) {
        isConnected = connected
        // Only the stored hold flag is cleared. A member whose status is `HOLDED` still reports
        // `isHold` as true.
        if (connected) isHold = false
    }

    /** Обновить [status] и связанные признаки участника. */
    fun updateStatus(memberStatus: Status) {
        status = memberStatus
        // Clearing runs after the assignment so that `isJoined` reads the new status. Setting
        // `HOLDED` leaves the stored flag as it is.
        if (isJoined) isHold = false
    }

    /** @SelfDocumented */
    override fun toString(): String {
        // `photoUrl` is cut to 20 characters to keep the log line short.
        return "Member(uuid='$uuid', name='$name', firstName=$firstName, lastName=$lastName, photoUrl=${photoUrl?.take(20)}..." +
                ", gender=$gender, sipPhoneNumber=$sipPhoneNumber, mobilePhoneNumbers=$mobilePhoneNumbers, department=$department" +
                ", position=$position, isRemoteVideoEnabled=$isRemoteVideoEnabled, isDesktopEnabled=$isDesktopEnabled, isRemoteAudioEnabled=$isRemoteAudioEnabled" +
                ", videoTrackId=$videoTrackId, audioTrackId=$audioTrackId, activityStatus=$activityStatus, status=$status" +
                ", isConnected=$isConnected, isHold=$isHold, isCompany=$isCompany, isUnknownUser=$isUnknownUser" +
                ", displayOverride=$displayOverride, connectionId=$connectionId, bidden=$bidden, isGuest=$isGuest" +
                ", guestPersonId=$guestPersonId, isMobile=$isMobile, isPhone=$isPhone, waitingForInvite=$waitingForInvite)"
    }

    /** Статус участника в текущей конференции. */
    enum class Status(val statusValue: String) {
        UNDEFINED(""),

        /** Участник приглашён в конференцию. */
        INVITED("invited"),

        /** Участник присоединился к конференции. */
        JOINED("joined"),

        /** Участник находится на удержании. */
        HOLDED("hold");

        companion object {
            /**
             * The match ignores case, so "HOLD" gives `HOLDED`. An unknown value, or "" (which
             * matches `UNDEFINED`'s own value), gives `UNDEFINED`.
             */
            fun fromString(value: String): Status
                    = values().find { it.statusValue.equals(other = value, ignoreCase = true) } ?: UNDEFINED
        }
    }

    companion object {
        const val IS_GUEST_DEFAULT_NAME = "Неизвестный пользователь"

        private fun isSamePhone(phone1: String?, phone2: String?): Boolean {
            return when {
                // Two missing numbers never count as the same phone.
                phone1.isNullOrBlank() || phone2.isNullOrBlank() -> false
                phone1.equals(other = phone2, ignoreCase = true) -> true
                // Short numbers match only through the exact comparison above, never through
                // suffix matching.
                phone1.isShortPhoneNumber() || phone2.isShortPhoneNumber() -> false
                else -> {
                    val normalizedPhone1 = phone1.getNormalizedPhoneDigits()
                    val normalizedPhone2 = phone2.getNormalizedPhoneDigits()
                    // A suffix match lets a local form equal the full one: "9123456789" and
                    // "79123456789" match.
                    normalizedPhone1.endsWith(suffix = normalizedPhone2) || normalizedPhone2.endsWith(suffix = normalizedPhone1)
                }
            }
        }

        private fun String.getPhoneDigits() = filter { it.isDigit() }

        /**
         * Для телефонного номера вернуть только его цифры, заменив ведущую 8 или 7
         * одиннадцатизначного номера на 7.
         */
        private fun String.getNormalizedPhoneDigits(): String {
            var phoneNumberDigits = this.getPhoneDigits()
            // For example, 89123456789 becomes 79123456789. Numbers with 10 or 12 digits keep
            // their leading digit.
            if (phoneNumberDigits.length == 11 && (phoneNumberDigits.startsWith('8') || phoneNumberDigits.startsWith('7'))) {
                // заменить ведущую цифру на 7
                phoneNumberDigits = "7" + phoneNumberDigits.substring(1)
            }
            return phoneNumberDigits
        }
    }
}
