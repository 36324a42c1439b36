package ru.gardetra.sbis.design.utils

import android.content.Context
import android.content.res.Resources
import android.util.AttributeSet
import android.util.TypedValue
import androidx.annotation.AttrRes
import androidx.annotation.StyleRes
import androidx.appcompat.view.ContextThemeWrapper
import androidx.fragment.app.Fragment

/**
 * Построитель контекста с темой компонента.
 *
 * Тема выбирается в порядке приоритета: [primaryThemeResolver], явно заданная [themeRes],
 * стиль из атрибута темы [attrForTheme], стиль по умолчанию [defaultStyleRes].
 *
 * @param context исходный контекст.
 * @param attrForTheme атрибут темы, ссылающийся на тему компонента.
 * @param defaultStyleRes тема компонента по умолчанию.
 * @param primaryThemeResolver приоритетный источник темы (0 — не задана).
 * @param themeRes явно заданная тема компонента.
 */
class ThemeContextBuilder @JvmOverloads constructor(
    private val context: Context,
    @AttrRes private val attrForTheme: Int = Resources.ID_NULL,
    @StyleRes private val defaultStyleRes: Int = Resources.ID_NULL,
    private val primaryThemeResolver: (() -> Int)? = null,
    @StyleRes private val themeRes: Int = Resources.ID_NULL
) {

    /**
     * Тема из атрибутов view: `android:theme` в [attrs] или в стилях [defStyleAttr]/[defStyleRes],
     * либо сам стиль [defStyleRes].
     */
    constructor(
        context: Context,
        attrs: AttributeSet?,
        @AttrRes defStyleAttr: Int,
        @StyleRes defStyleRes: Int
    ) : this(
        context = context,
        attrForTheme = defStyleAttr,
        defaultStyleRes = defStyleRes,
        themeRes = obtainViewTheme(context, attrs, defStyleAttr, defStyleRes)
    )

    /**
     * Тема для фрагмента [fragment]: тема из его аргументов ([setThemeRes]), атрибут [attrForTheme]
     * темы контекста или [defaultStyleRes].
     */
    constructor(
        context: Context,
        fragment: Fragment,
        @AttrRes attrForTheme: Int,
        @StyleRes defaultStyleRes: Int = Resources.ID_NULL
    ) : this(
        context, attrForTheme, defaultStyleRes, null,
        fragment.arguments?.getInt(THEME_RES_ARG_KEY, Resources.ID_NULL) ?: Resources.ID_NULL
    )

    /**
     * Идентификатор выбранной темы, либо 0, если тема не определена.
     */
    @StyleRes
    fun buildThemeRes(): Int {
        primaryThemeResolver?.invoke()?.takeIf { it != Resources.ID_NULL }?.let { return it }
        if (themeRes != Resources.ID_NULL) return themeRes
        if (attrForTheme != Resources.ID_NULL) {
            val value = TypedValue()
            if (context.theme.resolveAttribute(attrForTheme, value, true) &&
                value.type == TypedValue.TYPE_REFERENCE && value.resourceId != Resources.ID_NULL
            ) {
                return value.resourceId
            }
        }
        return defaultStyleRes
    }

    /**
     * Контекст с выбранной темой, либо исходный контекст, если тема не определена.
     */
    fun build(): Context {
        val theme = buildThemeRes()
        return if (theme != Resources.ID_NULL) ContextThemeWrapper(context, theme) else context
    }

    companion object {

        /**
         * Контекст с темой из атрибута темы [attr], либо с темой [defaultStyle].
         */
        @JvmStatic
        @JvmOverloads
        fun buildFromAttr(
            context: Context,
            @AttrRes attr: Int,
            @StyleRes defaultStyle: Int = Resources.ID_NULL
        ): Context = ThemeContextBuilder(context, attr, defaultStyle).build()

        private fun obtainViewTheme(
            context: Context,
            attrs: AttributeSet?,
            @AttrRes defStyleAttr: Int,
            @StyleRes defStyleRes: Int
        ): Int {
            val array = context.obtainStyledAttributes(attrs, intArrayOf(android.R.attr.theme), defStyleAttr, defStyleRes)
            return try {
                array.getResourceId(0, Resources.ID_NULL)
            } finally {
                array.recycle()
            }
        }
    }
}
