package ru.gardetra.sbis.pin_code.decl

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Период действия введённого кода, выбранный пользователем.
 *
 * @property duration длительность периода в минутах.
 */
@Parcelize
data class PinCodePeriod(val duration: Long) : Parcelable
