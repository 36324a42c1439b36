package ru.gardetra.sbis.regulation.generated

import android.annotation.SuppressLint
import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

/**
 * Настройки кнопок.
 *
 * @property hidden Неактивные кнопки.
 * @property passageButtonViewMode Режим отображения значка регламента на странице прохождения.
 * @property headerButtons Кнопки в заголовке.
 */
@Parcelize
@Keep
@SuppressLint("ParcelCreator")
data class ButtonsParams(
    public var hidden: ArrayList<String> = ArrayList(),
    public var passageButtonViewMode: String? = null,
    public var headerButtons: ArrayList<ru.gardetra.sbis.regulation.generated.HeaderButtonParams> = ArrayList()
): Parcelable
