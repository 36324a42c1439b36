/*
 * Describes how the filter host header title looks, in two fixed variants: Root for the top-level
 * filter and Nested for inner ones, with the companion get choosing between them by a flag. Title
 * colour and start padding are read from the FilterHostStyleHolder that the caller passes in. The
 * typeface comes from TypefaceManager using the given context. Letter spacing is a resource
 * dimension for Root and null for Nested. Being Parcelable, a chosen style can be written into a
 * Parcel along with other state.
 */
package ru.gardetra.sbis.design.filter.host.ui

import android.content.Context
import android.graphics.Typeface
import android.os.Parcelable
import androidx.annotation.ColorInt
import androidx.annotation.Px
import kotlinx.parcelize.Parcelize
import ru.gardetra.sbis.design.TypefaceManager
import ru.gardetra.sbis.design.filter.R
import ru.gardetra.sbis.design.filter.host.ui.view.FilterHostStyleHolder
import ru.gardetra.sbis.design.theme.res.SbisDimen

/**
 * Класс для хранения данных для отоброжения заголовка
 *
 * @see FilterHostView
 */
interface FilterHostHeaderTitleStyle : Parcelable {

    /** Цвет заголовка */
    @ColorInt
    fun getHeaderTitleColor(styleHolder: FilterHostStyleHolder): Int

    /** Тип шрифта заголовка */
    fun getTypeface(context: Context): Typeface?

    /** Отступ заголовка */
    @Px
    fun getHeaderStartPadding(styleHolder: FilterHostStyleHolder): Int

    /** межбуквенное расстояние заголовка */
    val headerTitleLetterSpacing: SbisDimen?

    /** Заголовок для корневого фильтра */
    @Parcelize
    class Root : FilterHostHeaderTitleStyle {

        override fun getHeaderTitleColor(styleHolder: FilterHostStyleHolder): Int {
            return styleHolder.rootHeaderTitleColor
        }

        // Root uses the regular Roboto weight, while Nested uses bold.
        override fun getTypeface(context: Context): Typeface? =
            TypefaceManager.getRobotoRegularFont(context)

        // Builds a new resource reference on every read; turning it into a size is left to whoever
        // applies it.
        override val headerTitleLetterSpacing: SbisDimen
            get() = SbisDimen.Res(R.dimen.design_filter_header_title_letter_spacing)

        @Px
        override fun getHeaderStartPadding(styleHolder: FilterHostStyleHolder): Int {
            return styleHolder.rootHeaderStartPadding
        }
    }

    /** Заголовок для вложенного фильтра */
    @Parcelize
    class Nested : FilterHostHeaderTitleStyle {

        override fun getHeaderTitleColor(styleHolder: FilterHostStyleHolder): Int {
            return styleHolder.nestedHeaderTitleColor
        }

        override fun getTypeface(context: Context): Typeface? =
            TypefaceManager.getRobotoBoldFont(context)

        /**
         * Null means no letter spacing override; the default renderer passes it unchanged into the
         * header appearance.
         */
        override val headerTitleLetterSpacing: SbisDimen?
            get() = null

        @Px
        override fun getHeaderStartPadding(styleHolder: FilterHostStyleHolder): Int {
            return styleHolder.nestedHeaderStartPadding
        }
    }

    /**
     * Each call creates a new instance; for example, get() gives Root, and get(false) gives Nested
     * with bold font and no letter spacing.
     */
    companion object {

        /**
         * Получить стиль заголовка
         *
         * @param isRootFilter признак, что это стиль для корневого фильтра
         *
         * @return oтоброжение заголовка
         */
        fun get(isRootFilter: Boolean = true): FilterHostHeaderTitleStyle = if (isRootFilter) Root() else Nested()
    }
}
