package ru.gardetra.sbis.employee_common.common_controller_wrapper.model

import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import android.telephony.PhoneNumberUtils
import android.text.SpannableStringBuilder
import android.text.TextUtils
import androidx.annotation.VisibleForTesting
import java.util.UUID
import kotlinx.parcelize.Parcelize
import ru.gardetra.sbis.common.testing.ExcludeFromCoverageGenerated
import ru.gardetra.sbis.design.view.input.R
import ru.gardetra.sbis.sabyfonts.SabyFontIcon
import ru.gardetra.sbis.verification_decl.verification.ConfirmationType
import ru.gardetra.sbis.verification_decl.verification.VerificationContact

/**
 * Контакт пользователя.
 *
 * @property uuid - уникальный идентификатор контакта.
 * @property visibility - видимость контакта текущему пользователю.
 * @property visibilities - список доступных настроек видимости для данного контакта текущему пользователю.
 * @property type - тип контакта.
 * @property info - информация о контакте: типа номер телефона или почта.
 * @property verified - признак того что контакт успешно подтвержден кодом.
 * @property editable - признак того, что контакт можно изменить.
 * @property personal - признак личного контакта.
 */
@Parcelize
data class Contact(
    val uuid: UUID? = null,
    var visibility: VisibilityStatus = VisibilityStatus.NONE,
    val visibilities: List<VisibilityStatus> = emptyList(),
    val type: ContactType = ContactType.OTHER,
    var info: CharSequence = "",
    val verified: Boolean = false,
    var editable: Boolean = false,
    val personal: Boolean = false,
    val boundMessengers: String = "",
    val additionalNumber: String? = null,
) : Parcelable {
    /**
     * Флаг показывающий, является ли доб. рабочим номером телефона.
     * Для определения этого флага используется следующее условие:
     * если номер телефона является рабочим и его длина меньше 5 цифр, то считается что это доб. рабочий номер телефона
     */
    val isExtensionWorkPhone: Boolean =
        type == ContactType.WORK_PHONE && contactInfoWithoutFormatting.length < MIN_CONTACT_LENGTH

    /**
     * @return true, если можно выбрать какую-то другую чем текущая видимость контакта
     */
    fun canSelectOtherVisibility(): Boolean {
        // With one or no options, nothing other than the current visibility can be chosen.
        return this.visibilities.size > 1
    }

    /**
     * Сравнение текущего контакта с контактом, который передан на вход для определения необходимости сохранения.
     * Функция предназначена только для пользовательского режима редактирования.
     *
     * Например, для телефона не учитывается номер телефона вместе с форматированием, только цифры.
     *
     * @param other Контакт, с которым производится сравнение
     *
     * @return true если контакты содержат одинаковые данные
     */
    fun compareForEdit(other: Contact): Boolean {
        // Ignores uuid, type and flags. Phones match by digits and dial characters, so "+7 (912)
        // 345-67-89" equals "+79123456789".
        return contactInfoWithoutFormatting == other.contactInfoWithoutFormatting &&
                additionalNumber == other.additionalNumber &&
                visibility == other.visibility
    }

    @ExcludeFromCoverageGenerated
    override fun equals(other: Any?): Boolean {
        // additionalNumber takes no part in equality. info is compared by its text, so the same
        // text with different spans is equal. hashCode must use the same fields.
        return when {
            this === other -> true
            other !is Contact -> false
            else -> verified == other.verified
                    && editable == other.editable
                    && personal == other.personal
                    && uuid == other.uuid
                    && visibility == other.visibility
                    && visibilities == other.visibilities
                    && type == other.type
                    // info сравнивается как текст, без учёта разметки
                    && info.toString() == other.info.toString()
                    && boundMessengers == other.boundMessengers
        }
    }

    /**
     * Получение информации для связи по контакту
     * Для телефонного номера (рабочий, мобильный) возвращается контакт без форматирования
     */
    val contactInfoWithoutFormatting: String
        get() {
            val formattedContact = info.toString()
            // stripSeparators drops formatting such as spaces, brackets and dashes but keeps
            // digits and '+'. For example, "+7 (912) 345-67-89" gives "+79123456789".
            return if (type.isPhoneType()) PhoneNumberUtils.stripSeparators(formattedContact)
            else formattedContact
        }

    val icon: SabyFontIcon?
        get() = type.icon

    fun getInfoWithAdditionalNumber(context: Context): CharSequence {
        // The builder keeps any spans on info. The appended extension text is unstyled.
        val builder = SpannableStringBuilder(info)
        if (additionalNumber != null) {
            builder.append(' ')
            builder.append(context.getString(R.string.phone_input_view_ext_number))
            builder.append(' ')
            builder.append(additionalNumber)
        }
        return builder
    }

    /** @SelfDocumented */
    fun getInfoWithAdditionalNumberForCall(): String {
        val builder = StringBuilder(info)
        if (additionalNumber != null) {
            // The comma is a dialing pause before the extension, for example "+79123456789,123".
            builder.append(",$additionalNumber")
        }
        return builder.toString()
    }

    @ExcludeFromCoverageGenerated
    override fun hashCode(): Int {
        // Uses the same fields as equals, with info hashed as a String, so contacts that are equal
        // hash alike.
        var result = verified.hashCode()
        result = 31 * result + editable.hashCode()
        result = 31 * result + personal.hashCode()
        result = 31 * result + (uuid?.hashCode() ?: 0)
        result = 31 * result + visibility.hashCode()
        result = 31 * result + visibilities.hashCode()
        result = 31 * result + type.hashCode()
        result = 31 * result + info.toString().hashCode()
        result = 31 * result + boundMessengers.hashCode()
        return result
    }

    /**
     * Проверка на соответствие типу контакта "Электронная почта"
     *
     * @return true, если соответствует.
     */
    fun isEmail() = type == ContactType.EMAIL

    /**
     * Признак того, что контакт успешно подтвержден кодом.
     */
    val isVerified: Boolean
        get() = verified

    /**
     * Проверка на соответствие типу контакта "Рабочий номер телефона", не являющийся личным
     *
     * @return true, если соответствует.
     */
    val isNotPersonalWorkPhone: Boolean
        get() = type == ContactType.WORK_PHONE && !personal

    /**
     * Проверка на соответствие типу контакта "Мобильный номер телефона"
     *
     * @return true, если соответствует.
     */
    val isMobilePhone: Boolean
        get() = type == ContactType.MOBILE_PHONE

    /**
     * Является ли телефонным контактом.
     */
    val isPhoneType: Boolean get() = type.isPhoneType()

    /**
     * These are plain substring checks on boundMessengers. Any occurrence of the name counts.
     */
    val isTelegramBound: Boolean get() = boundMessengers.contains(TELEGRAM)
    val isViberBound: Boolean get() = boundMessengers.contains(VIBER)
    val isWhatsAppBound: Boolean get() = boundMessengers.contains(WHATS_APP)

    val isMaxBound: Boolean get() = boundMessengers.contains(MAX)

    /**
     * Приведение телефонных номеров к значению с которым можно проводить сравнение
     */
    fun toComparableValue(): String {
        // Only phone types are normalised. Other types return their text unchanged.
        if (!isPhoneType) return info.toString()
        val digits = info.toString()
            .filter { it.isDigit() }

        // An 11-digit number starting with 7 or 8 is made to start with 7. For example, "8 (912)
        // 345-67-89" becomes "79123456789". Other lengths keep their digits as they are, and empty
        // info gives "".
        return when (digits.firstOrNull()) {
            COUNTRY_CODE, NATIONAL_PREFIX -> if (digits.length == PHONE_NUMBER_LENGTH) {
                "$COUNTRY_CODE${digits.substring(startIndex = 1)}"
            } else {
                digits
            }

            else -> digits
        }
    }

    @ExcludeFromCoverageGenerated
    fun toVerificationContact(): VerificationContact = VerificationContact(
        confirmationType = if (isEmail()) ConfirmationType.EMAIL else ConfirmationType.CALL,
        address = info.toString(),
        uid = uuid?.toString()
    )

    @VisibleForTesting
    companion object {
        // Work phones with fewer than 5 characters after stripping, such as "1234", count as
        // extensions.
        @VisibleForTesting
        const val MIN_CONTACT_LENGTH = 5
        const val TELEGRAM = "telegram"
        const val VIBER = "viber"
        const val WHATS_APP = "whatsapp"
        const val MAX = "max"
    }
}

/**
 * These values are used only by toComparableValue to map a leading 8 to 7 in 11-digit numbers.
 */
private const val COUNTRY_CODE = '7'
private const val NATIONAL_PREFIX = '8'
private const val PHONE_NUMBER_LENGTH = 11
