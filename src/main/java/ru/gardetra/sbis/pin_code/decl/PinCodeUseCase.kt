package ru.gardetra.sbis.pin_code.decl

import android.os.Parcelable
import androidx.annotation.StringRes
import kotlinx.parcelize.Parcelize

/**
 * Сценарий ввода кода: определяет вид и поведение окна ввода.
 */
sealed class PinCodeUseCase : Parcelable {

    /**
     * Подтверждение подписи ПИН-кодом.
     *
     * @property description описание.
     * @property hasPeriod можно ли задать период действия кода.
     * @property spoilerTitleRes заголовок раскрывающегося блока с описанием.
     */
    @Parcelize
    data class ConfirmSignature(
        val description: String,
        val hasPeriod: Boolean = false,
        @StringRes val spoilerTitleRes: Int? = null
    ) : PinCodeUseCase()

    /**
     * Подтверждение кодом из СМС.
     *
     * @property description описание.
     * @property hasPeriod можно ли задать период действия кода.
     * @property smsTimeout время ожидания кода в секундах.
     */
    @Parcelize
    data class ConfirmBySms(
        val description: String,
        val hasPeriod: Boolean = false,
        val smsTimeout: Long? = null
    ) : PinCodeUseCase()

    /**
     * Подтверждение кодом из звонка.
     *
     * @property text описание.
     */
    @Parcelize
    data class ConfirmByCall(val text: String) : PinCodeUseCase()

    /**
     * Подтверждение кодом из письма.
     *
     * @property text описание.
     */
    @Parcelize
    data class ConfirmByEmail(val text: String) : PinCodeUseCase()

    /**
     * Подтверждение восстановления доступа кодом из письма.
     *
     * @property text описание.
     */
    @Parcelize
    data class ConfirmRecoveryByEmail(val text: String) : PinCodeUseCase()

    /**
     * Ввод кода, отправленного на контакт.
     *
     * @property type вид запроса кода.
     */
    @Parcelize
    data class SendCode(val type: CodeType) : PinCodeUseCase() {

        /** Вид запроса кода. */
        sealed interface CodeType : Parcelable {

            /** Запрос на ввод кода. */
            sealed interface InputRequest : CodeType {

                /**
                 * Подтверждение номера телефона.
                 *
                 * @property phone номер, на который отправлен код.
                 */
                @Parcelize
                data class PhoneConfirmation(val phone: String) : InputRequest
            }
        }
    }

    /**
     * Сценарий с произвольной настройкой.
     *
     * @property configuration настройка окна.
     */
    @Parcelize
    data class Custom(val configuration: PinCodeConfiguration) : PinCodeUseCase()
}
