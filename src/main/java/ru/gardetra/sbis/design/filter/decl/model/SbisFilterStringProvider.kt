package ru.gardetra.sbis.design.filter.decl.model

import android.content.Context
import android.os.Parcelable

import androidx.annotation.StringRes

import kotlinx.parcelize.Parcelize


/**
 * Провайдер строкового отображения заголовка фильтра.
 *
 * @see Value
 * @see Res
 */
interface SbisFilterStringProvider : Parcelable {

    /** Текст в контексте [context]. */
    fun getCharSequence(context: Context): CharSequence

    /** Текст строкой (без оформления) в контексте [context]. */
    fun getString(context: Context): String = getCharSequence(context).toString()


    /**
     * Отображение прямым [CharSequence].
     *
     * @property charSequence строковое отображение
     */
    @Parcelize
    data class Value(val charSequence: CharSequence) : SbisFilterStringProvider {

        override fun getCharSequence(context: Context): CharSequence = charSequence
    }

    /**
     * Отображение по resource стрингу.
     *
     * @property stringRes ресурс строки
     */
    @Parcelize
    data class Res(@StringRes val stringRes: Int) : SbisFilterStringProvider {

        /**
         * The string is resolved on every call with the given context, so it follows that
         * context's locale.
         */
        override fun getCharSequence(context: Context): CharSequence = context.getString(stringRes)
    }

    /**
     * Value is a data class, so any Value("") equals EMPTY.
     */
    companion object {

        /**
         * Пустой заголовок.
         */
        val EMPTY = Value("")
    }
}
