package ru.gardetra.sbis.login.host.data

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import ru.gardetra.sbis.verification_decl.auth.auth_social.data.SocialAuthData
import ru.gardetra.sbis.verification_decl.auth.consent.Agreement

/**
 * Класс, хранящий данные, введенные на первом экране регистрации.
 *
 */
@Parcelize
data class EntryRegOutput(

    /** ФИО введенное пользователем */
    val fio: String? = null,

    /** Телефон введенный пользователем */
    val phone: String? = null,

    /** E-mail введенный пользователем */
    val email: String? = null,

    /** Данные для авторизации через социальную сеть */
    val socialData: SocialAuthData? = null,

    /** ссылка на фотографию пользователя из соц. сети (если авторизация была через социальную сеть) */
    val photoUrl: String? = null,

    val agreements: List<Agreement> = listOf(),

    ) : Parcelable {

    /** true если регистрация через телефон */
    val isPhone: Boolean
        get() = phone.isNullOrBlank().not()

    /** true если регистрация через E-mail */
    val isEmail: Boolean
        get() = email.isNullOrBlank().not()

    /** true если регистрация через социальные сети */
    val isSocial: Boolean
        get() = socialData != null

    /** true если заполнены не все данные (ФИО, телефон, E-mail) */
    val isNotFull: Boolean
        get() = isFull().not()

    /**
     * функция проверки на то, что переданы все данные
     * (ФИО, phone, email) и они не пустые
     */
    fun isFull(): Boolean = fio.isNullOrBlank().not()
            && phone.isNullOrBlank().not()
            && email.isNullOrBlank().not()


    /**
     * Функция проверки на то, что необходимо ввести дополнительные данные уточнения
     */
    val isAdditionalPhoneConfirmationNeeded: Boolean
        get() = (phone.isNullOrBlank() && (email.isNullOrBlank().not() || socialData != null))

    companion object {

        // Only one of phone or email receives phoneOrEmailValue, chosen by isPhone, and the other
        // stays null. If the value is blank, both isPhone and isEmail are false.
        fun createPhoneOrEmail(
            isPhone: Boolean,
            fioValue: String,
            phoneOrEmailValue: String,
            agreements: List<Agreement> = listOf()
        ) = EntryRegOutput(
            fio = fioValue,
            phone = phoneOrEmailValue.takeIf { isPhone },
            email = phoneOrEmailValue.takeIf { !isPhone },
            agreements = agreements
        )

        // Here fio is an empty string rather than null, but it still counts as blank, so isFull is
        // false. With phone null and socialData set, isAdditionalPhoneConfirmationNeeded is true.
        fun createSocNet(data: SocialAuthData) = EntryRegOutput(fio = "", socialData = data)

    }
}
