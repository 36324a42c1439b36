package ru.gardetra.sbis.e_signatures.screens.card.presentation.item.protection

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.StringRes
import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parceler
import kotlinx.parcelize.Parcelize
import kotlinx.parcelize.TypeParceler
import ru.gardetra.sbis.cryptography.generated.AccessTypeToSign
import ru.gardetra.sbis.e_signatures.R
import ru.gardetra.sbis.e_signatures.screens.base.domain.models.Contact
import ru.gardetra.sbis.e_signatures.screens.base.utils.extensions.isValidEmail
import ru.gardetra.sbis.e_signatures.screens.base.utils.extensions.isValidPhone
import ru.gardetra.sbis.e_signatures.screens.card.domain.protection.CertificateProtectionStatus
import ru.gardetra.sbis.e_signatures.screens.card.domain.protection.CertificateProtectionType

private const val MIN_INPUT_LENGTH = 5

private const val PHONE_TAIL_LENGTH = 10

/**
 * Состояние защиты сертификата: статус [status], текущий [currentType] и выбранный [newType] типы
 * защиты, доступные типы [allowedTypes], контакты пользователя [contacts], отпечаток сертификата
 * [thumbprint] и введённое значение [value] (email для ПИН-кода, телефон для СМС).
 */
@Parcelize
@TypeParceler<CertificateProtectionType, ProtectionTypeParceler>()
internal data class ProtectionState(
    val status: CertificateProtectionStatus,
    val currentType: CertificateProtectionType = CertificateProtectionType.None,
    val newType: CertificateProtectionType = currentType,
    val allowedTypes: Set<AccessTypeToSign> = emptySet(),
    val contacts: List<Contact> = emptyList(),
    val thumbprint: String? = null,
    val value: String? = null,
) : Parcelable {

    /** Защита доступна для сертификата. */
    @IgnoredOnParcel
    val isAvailable: Boolean = status != CertificateProtectionStatus.NOT_AVAILABLE

    /** Выбран тип защиты, отличный от текущего. */
    @IgnoredOnParcel
    val isTypeChanged: Boolean = newType != currentType

    /** Тип контакта, который нужен выбранному типу защиты: email для ПИН-кода, телефон для СМС. */
    private val contactType: Contact.ContactType?
        get() = when (newType) {
            is CertificateProtectionType.Pin -> Contact.ContactType.EMAIL
            is CertificateProtectionType.Sms -> Contact.ContactType.PHONE
            is CertificateProtectionType.None -> null
        }

    /** Известный контакт нужного типа, подтверждённые впереди. */
    private val knownContact: Contact?
        get() = contacts.filter { it.type == contactType }.maxByOrNull { it.isVerified }

    /** Поле ввода контакта показывается для нового типа, которому нужен контакт, или для недоустановленной защиты. */
    @IgnoredOnParcel
    val isInputVisible: Boolean = contactType != null &&
        (isTypeChanged || status == CertificateProtectionStatus.SET_PARTIALLY)

    /** Введённое значение, а без него - известный контакт нужного типа. */
    val input: String?
        get() = value ?: knownContact?.value

    /** Подсказка поля ввода - известный контакт нужного типа. */
    val placeholder: String?
        get() = knownContact?.value

    /** Введённое значение совпадает с подтверждённым контактом. */
    val isVerifiedInput: Boolean
        get() {
            val input = input ?: return false
            return contacts.any { it.type == contactType && it.isVerified && it.value.sameContact(input) }
        }

    /** Предупреждение показывается, пока защита установлена не полностью. */
    @IgnoredOnParcel
    val isWarningVisible: Boolean = status == CertificateProtectionStatus.SET_PARTIALLY

    /** Текст пояснения к выбранному типу защиты, 0 - без текста. */
    @get:StringRes
    val infoTextResId: Int
        get() = when {
            !isTypeChanged -> 0
            newType is CertificateProtectionType.None -> R.string.esigns_protection_type_none
            newType is CertificateProtectionType.Pin -> R.string.esigns_protection_type_pin
            else -> R.string.esigns_protection_type_sms
        }

    /** Выбранный тип можно применить: он сменился, а нужный ему контакт введён верно. */
    val isAcceptable: Boolean
        get() {
            if (!isTypeChanged) return false
            val input = input.orEmpty()
            return when (newType) {
                is CertificateProtectionType.None -> true
                is CertificateProtectionType.Pin -> input.length >= MIN_INPUT_LENGTH && input.isValidEmail()
                is CertificateProtectionType.Sms -> input.length >= MIN_INPUT_LENGTH && input.isValidPhone()
            }
        }

    private fun String.sameContact(other: String): Boolean = when (contactType) {
        Contact.ContactType.PHONE -> digitsTail() == other.digitsTail()
        else -> equals(other, ignoreCase = true)
    }

    private fun String.digitsTail(): String = filter(Char::isDigit).takeLast(PHONE_TAIL_LENGTH)

    companion object {

        /** Состояние сертификата, для которого защита недоступна. */
        fun default() = ProtectionState(CertificateProtectionStatus.NOT_AVAILABLE)
    }
}

/**
 * Сохраняет тип защиты в [Parcel] по его типу доступа.
 */
internal object ProtectionTypeParceler : Parceler<CertificateProtectionType> {

    override fun create(parcel: Parcel): CertificateProtectionType =
        when (AccessTypeToSign.entries[parcel.readInt()]) {
            AccessTypeToSign.WITHOUT_PASSWORD -> CertificateProtectionType.None
            AccessTypeToSign.STATIC_PASSWORD -> CertificateProtectionType.Pin
            AccessTypeToSign.TEMPORARY_PASSWORD -> CertificateProtectionType.Sms
        }

    override fun CertificateProtectionType.write(parcel: Parcel, flags: Int) {
        parcel.writeInt(accessType.ordinal)
    }
}
