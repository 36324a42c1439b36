/*
 * Validation error messages that are turned into text only when a Context is given, so they can be
 * stored and passed through a Parcel before display. Res looks up a plain string resource, and
 * ResWithArgs formats a resource with stored arguments.
 */
package ru.gardetra.sbis.achievements.feature.document.domain.common.reward

import android.content.Context
import android.os.Parcelable
import androidx.annotation.StringRes
import kotlinx.parcelize.Parcelize
import java.io.Serializable
import ru.gardetra.sbis.design.theme.res.SbisString

/**
 * Сообщение об ошибке валидации.
 */
sealed interface ValidationMessage : SbisString, Parcelable {

    override fun getCharSequence(context: Context): CharSequence

    /**
     * Сообщение по ресурсной константе.
     */
    @Parcelize
    data class Res(@StringRes private val res: Int) : ValidationMessage {

        override fun getCharSequence(context: Context): CharSequence {
            return context.getString(res)
        }
    }

    /**
     * Сообщение по ресурсной константе и аргументам форматирования.
     */
    @Parcelize
    class ResWithArgs(
        private val res: Int,
        private val args: Array<Serializable>,
    ) : ValidationMessage {

        override fun getCharSequence(context: Context): CharSequence {
            // The args are spread as format arguments, so their count, order and types must match
            // the placeholders in the resource string.
            return context.getString(res, *args)
        }
    }
}
