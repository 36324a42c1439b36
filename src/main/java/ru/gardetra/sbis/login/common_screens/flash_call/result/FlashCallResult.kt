package ru.gardetra.sbis.login.common_screens.flash_call.result

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Результат работы панели подтверждения телефона флеш-коллом.
 *
 * @property isWayChanged пользователь выбрал другой способ подтверждения (звонок или код из СМС).
 */
@Parcelize
data class FlashCallResult(val isWayChanged: Boolean) : Parcelable
