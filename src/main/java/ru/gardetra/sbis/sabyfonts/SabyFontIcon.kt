package ru.gardetra.sbis.sabyfonts

import android.content.Context
import android.graphics.Typeface
import android.os.Parcelable

import androidx.annotation.AnyThread

import java.io.Serializable

/**
 * Интерфейс иконки, отображаемой символом шрифта.
 */
interface SabyFontIcon : Parcelable, Serializable {

    /** Возвращает отображемый символ. */
    val symbol: String

    /** Возвращает шрифт, содержащий нужный символ для отображения. */
    @AnyThread
    fun getTypeface(context: Context): Typeface
}
