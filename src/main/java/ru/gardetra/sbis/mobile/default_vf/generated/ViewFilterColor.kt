package ru.gardetra.sbis.mobile.default_vf.generated

import android.os.Parcelable

import androidx.annotation.Keep

import kotlinx.parcelize.Parcelize

/**
 * Цвета текста и фона фильтра.
 */
@Parcelize
@Keep
data class ViewFilterColor(
    var textColor: String = "",
    var backgroundColor: String = ""
) : Parcelable
