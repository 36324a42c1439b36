package ru.gardetra.sbis.pin_code.decl

import android.os.Parcelable
import androidx.annotation.StringRes
import kotlinx.parcelize.Parcelize
import ru.gardetra.sbis.sabyfonts.SabyFontIcon

/**
 * Настройка окна ввода кода для сценария [PinCodeUseCase.Custom].
 *
 * @property header заголовок окна.
 * @property description текст описания под заголовком.
 * @property icon иконка в шапке окна.
 * @property confirmationType способ подтверждения введённого кода.
 * @property transportType способ доставки кода.
 * @property codeLength число символов кода фиксированной длины (0 - длина не фиксирована).
 * @property maxLength наибольшая длина вводимого кода (0 - без ограничения).
 * @property isNumericKeyboard показывать цифровую клавиатуру.
 * @property isFullscreenForm показывать окно на весь экран.
 * @property isMaskedCode скрывать вводимые символы.
 * @property codeHint подсказка в поле ввода.
 * @property comment комментарий под полем ввода.
 * @property linkButtonTextRes заголовок пользовательской кнопки-ссылки.
 * @property hasPeriod можно ли задать период действия кода.
 * @property isCancelable можно ли закрыть окно.
 */
@Parcelize
data class PinCodeConfiguration(
    @StringRes val header: Int? = null,
    val description: String? = null,
    val icon: SabyFontIcon? = null,
    val confirmationType: ConfirmationType = ConfirmationType.INPUT_COMPLETION,
    val transportType: PinCodeTransportType = PinCodeTransportType.NONE,
    val codeLength: Int = 0,
    val maxLength: Int = 0,
    val isNumericKeyboard: Boolean = true,
    val isFullscreenForm: Boolean = false,
    val isMaskedCode: Boolean = false,
    @StringRes val codeHint: Int? = null,
    @StringRes val comment: Int? = null,
    @StringRes val linkButtonTextRes: Int? = null,
    val hasPeriod: Boolean = false,
    val isCancelable: Boolean = true
) : Parcelable
