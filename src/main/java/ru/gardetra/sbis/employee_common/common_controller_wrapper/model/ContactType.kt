/*
 * Ties each contact kind shown in the employee card to a controller contact type and an optional
 * font icon. Two open flags default to false, and only the constants with a body override them. So
 * checking verification or phone kind needs no lookup table.
 */
package ru.gardetra.sbis.employee_common.common_controller_wrapper.model

import ru.gardetra.sbis.common.testing.ExcludeFromCoverageGenerated
import ru.gardetra.sbis.sabyfonts.SabyFontIcon
import ru.gardetra.sbis.sabyfonts.SabyIcon
import ru.gardetra.sbis.employees.generated.ContactType as EmployeeContactType

/**
 * Типы возможных контактных данных.
 *
 * @param controllerType тип из контроллера
 * @param icon иконка
 */
@ExcludeFromCoverageGenerated
enum class ContactType(val controllerType: EmployeeContactType, val icon: SabyFontIcon?) {

    WORK_PHONE(EmployeeContactType.WORK_PHONE, SabyIcon.Icon.phoneNull) {
        override fun isPhoneType(): Boolean = true
    },
    /**
     * Uses the same controller type as WORK_PHONE, so controllerType alone cannot tell the two
     * apart. It keeps the default false from isPhoneType, unlike WORK_PHONE.
     */
    INTERNAL_WORK_PHONE(EmployeeContactType.WORK_PHONE, SabyIcon.Icon.phoneNull),
    PHONE(
        EmployeeContactType.PHONE,
        SabyIcon.Icon.phoneCell
    ) {
        override fun isPhoneType(): Boolean = true
    },
    MOBILE_PHONE(
        EmployeeContactType.MOBILE_PHONE,
        SabyIcon.Icon.phoneCell
    ) {
        // MOBILE_PHONE and EMAIL are the only constants that return true for
        // canContactTypeBeVerified.
        override fun canContactTypeBeVerified(): Boolean = true
        override fun isPhoneType(): Boolean = true
    },
    HOME_PHONE(
        EmployeeContactType.HOME_PHONE,
        SabyIcon.Icon.propertyNull
    ) {
        override fun isPhoneType(): Boolean = true
    },
    TELEGRAM(EmployeeContactType.TELEGRAM, SabyIcon.Icon.telegram),
    EMAIL(
        EmployeeContactType.EMAIL,
        SabyIcon.Icon.emailNew
    ) {
        override fun canContactTypeBeVerified(): Boolean = true
    },
    VK(EmployeeContactType.VK, SabyIcon.Icon.logoVk),
    ODNOKLASSNIKI(EmployeeContactType.ODNOKLASSNIKI, SabyIcon.Icon.logoOk),
    MAX(EmployeeContactType.MAX, SabyIcon.Icon.logoMax),
    FACEBOOK(EmployeeContactType.FACEBOOK, SabyIcon.Icon.logoFacebook),
    TWITTER(EmployeeContactType.TWITTER, SabyIcon.Icon.logoX),
    LINKEDIN(EmployeeContactType.LINKEDIN, SabyIcon.Icon.logoLinkedIn),
    SKYPE(EmployeeContactType.SKYPE, SabyIcon.Icon.skype),
    INSTAGRAM(EmployeeContactType.INSTAGRAM, SabyIcon.Icon.instagram),
    /**
     * OTHER is the only constant with a null icon, so callers must handle an entry with no icon.
     */
    OTHER(EmployeeContactType.OTHER, null);

    /** Можно ли верифицировать данный тип контакта. */
    open fun canContactTypeBeVerified(): Boolean = false

    /** Является ли данный тип контакта телефоном. */
    open fun isPhoneType(): Boolean = false
}
