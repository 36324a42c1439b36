package ru.gardetra.sbis.design.theme.res

import android.content.Context
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import androidx.annotation.AttrRes
import androidx.annotation.DrawableRes
import androidx.core.content.res.ResourcesCompat
import ru.gardetra.sbis.design.theme.utils.getThemeDrawable
import android.graphics.Bitmap as AndroidBitmap

/**
 * Обёртка над [Drawable].
 * Отрисовываемая иконка может быть фиксированным значением, может браться из конфигурации
 * или из ресурса в зависимости от потребностей.
 */
sealed interface SbisDrawable {

    /**
     * Получение значения [Drawable] с учетом типа.
     * @param context контекст текущего окна.
     * @param drawable значение по умолчанию в случае ошибки получения данных по id
     */
    fun getOrDefault(context: Context, drawable: Drawable): Drawable

    /**
     * Получение значения [Drawable] (может быть Null) с учетом типа.
     * @param context контекст текущего окна.
     */
    fun getOrNull(context: Context): Drawable?

    /**
     * Класс для обозначения отрисовываемой иконки как фиксированного значения.
     *
     * @param drawable фиксированное значение иконки.
     * Стоит избегать использования этого параметра.
     * @see SbisDrawable.Res
     * @see SbisDrawable.Attr
     */
    class Value(
        val drawable: Drawable
    ) : SbisDrawable {

        // The default is ignored and never returned. this.drawable is required because the
        // parameter shadows the property.
        override fun getOrDefault(context: Context, drawable: Drawable): Drawable {
            return this.drawable
        }

        // Every call returns the same instance, so bounds, tint or alpha changed by one user are
        // seen by all users of this wrapper.
        override fun getOrNull(context: Context): Drawable {
            return drawable
        }

    }

    /**
     * Класс для обозначения иконки через ресурс.
     *
     * @param drawableRes идентификатор ресурса иконки.
     * Стоит избегать использования этого параметра.
     * @see SbisDrawable.Attr
     * @see SbisDrawable.Value
     */
    class Res(
        @DrawableRes val drawableRes: kotlin.Int,
    ) : SbisDrawable {

        override fun getOrDefault(context: Context, drawable: Drawable): Drawable {
            // 0 is never a valid resource id, so it is treated as unset and yields the default
            // without a lookup.
            return if (drawableRes != 0) {
                // ResourcesCompat.getDrawable is nullable, so a null result also falls back to the
                // default.
                ResourcesCompat.getDrawable(context.resources, drawableRes, context.theme) ?: drawable
            } else {
                drawable
            }
        }

        override fun getOrNull(context: Context): Drawable? {
            // There is no fallback here: both a 0 id and a null lookup give null.
            return if (drawableRes != 0) {
               ResourcesCompat.getDrawable(context.resources, drawableRes, context.theme)
            } else {
              null
            }
        }

    }

    /**
     * Класс для обозначения отисовываемой иконки через аттрибут.
     *
     * @param drawableAttr идентификатор аттрибута иконки.
     * Стоит избегать использования этого параметра.
     * @see SbisDrawable.Res
     * @see SbisDrawable.Value
     */
    class Attr(
        @AttrRes val drawableAttr: kotlin.Int,
    ) : SbisDrawable {

        override fun getOrDefault(context: Context, drawable: Drawable): Drawable {
            // getThemeDrawable supplies the resource id that is then loaded with the context
            // theme. Only a null result falls back to the default.
            return ResourcesCompat.getDrawable(
                context.resources, getThemeDrawable(context, drawableAttr), context.theme
            ) ?: drawable
        }

        override fun getOrNull(context: Context): Drawable? {
            return ResourcesCompat.getDrawable(
                context.resources, getThemeDrawable(context, drawableAttr), context.theme
            )
        }

    }

    /**
     * Класс для обозначения отрисовываемой иконки на основе [AndroidBitmap].
     *
     * @param bitmap исходное изображение.
     * Стоит избегать использования этого параметра.
     * @see SbisDrawable.Res
     * @see SbisDrawable.Value
     */
    class Bitmap(
        val bitmap: AndroidBitmap,
    ) : SbisDrawable {

        override fun getOrDefault(context: Context, drawable: Drawable): BitmapDrawable {
            // A new BitmapDrawable is built around the same bitmap on every call, so the default
            // is never used and the result is never null.
            return BitmapDrawable(context.resources, bitmap)
        }

        override fun getOrNull(context: Context): BitmapDrawable {
            return BitmapDrawable(context.resources, bitmap)
        }

    }

    /**
     * Данный объект используется для заполнения обязательных полей
     * когда иконка не определена.
     */
    object NotSpecified : SbisDrawable {
        override fun getOrDefault(context: Context, drawable: Drawable): Drawable = drawable

        override fun getOrNull(context: Context): Nothing? = null
    }

}
