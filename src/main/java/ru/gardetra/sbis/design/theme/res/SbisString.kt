package ru.gardetra.sbis.design.theme.res

import android.content.Context
import androidx.annotation.StringRes
import ru.gardetra.sbis.design.SbisMobileIcon

/**
 * Обёртка над [CharSequence].
 * Значение может фиксированным, может браться из конфигурации
 * или из ресурса в зависимости от потребностей.
 */
interface SbisString {

    /**
     * Получение значения [CharSequence] с учетом типа.
     * @param context контекст текущего окна.
     */
    fun getCharSequence(context: Context): kotlin.CharSequence

    /**
     * Получение значения [String] с учетом типа.
     * @param context контекст текущего окна.
     */
    fun getString(context: Context): String {
        // toString drops spans, so styling kept by getCharSequence is lost here.
        return getCharSequence(context).toString()
    }

    /**
     * Класс для обозначения значения как фиксированного.
     *
     * @param charSequence фиксированное значение.
     * Стоит избегать использования этого параметра.
     * @see SbisString.Res
     */
    class CharSequence(
        val charSequence: kotlin.CharSequence
    ) : SbisString {

        /**
         * The text is returned as given, spans included. Inside SbisString the name CharSequence
         * means this class, which is why the signatures use kotlin.CharSequence.
         */
        override fun getCharSequence(context: Context): kotlin.CharSequence {
            return charSequence
        }

    }

    /**
     * Класс для обозначения значения как фиксированной строки.
     *
     * @param string фиксированное значение.
     * Стоит избегать использования этого параметра.
     * @see SbisString.Res
     */
    class Value(
        val string: String
    ) : SbisString {

        override fun getCharSequence(context: Context): String {
            return string
        }

    }

    /**
     * Класс для обозначения значения через ресурс.
     *
     * @param stringRes идентификатор ресурса.
     * Стоит избегать использования этого параметра.
     * @see SbisString.CharSequence
     * @see SbisString.ResWithArgs
     */
    class Res(
        @StringRes val stringRes: kotlin.Int,
    ) : SbisString {

        override fun getCharSequence(context: Context): String {
            // Context.getString returns a plain String, so styling markup in the resource is not
            // kept.
            return context.getString(stringRes)
        }

    }

    /**
     * Класс для обозначения значения через ресурс форматированной строки,
     * с передачей аргументов.
     *
     * @param stringRes идентификатор ресурса.
     * Стоит избегать использования этого параметра.
     * @param args аргументы для интерполяции строки ресурса.
     * Стоит избегать использования этого параметра.
     * @see SbisString.CharSequence
     * @see SbisString.Res
     */
    class ResWithArgs(
        @StringRes val stringRes: kotlin.Int,
        val args: Array<out Any?>?
    ) : SbisString {

        override fun getCharSequence(context: Context): String {
            // Null args skips formatting entirely, while an empty array still formats. For
            // example, a resource "100%%" gives "100%%" on the null path and "100%" with an empty
            // array.
            return if (args != null) {
                context.getString(stringRes, *args)
            } else {
                context.getString(stringRes)
            }
        }

    }

    /**
     * Класс для обозначения значения как fontIcon.
     *
     * @param icon иконка.
     * @see SbisString.Res
     */
    class Icon(
        val icon: SbisMobileIcon.Icon
    ) : SbisString {

        override fun getCharSequence(context: Context): String {
            return icon.character.toString()
        }

    }

}
