package ru.gardetra.sbis.design

import android.content.Context
import android.content.res.Resources
import android.graphics.Typeface
import androidx.annotation.AnyThread
import androidx.annotation.FontRes
import androidx.collection.SparseArrayCompat
import ru.gardetra.sbis.sabyfonts.TypefaceLoader

/**
 * Менеджер шрифтов приложения: загружает шрифты из ресурсов один раз и отдаёт их из кэша.
 */
object TypefaceManager {

    private val cache = SparseArrayCompat<Typeface>()

    /** Шрифт Roboto Regular. */
    @JvmStatic
    @AnyThread
    fun getRobotoRegularFont(context: Context): Typeface = load(context, R.font.roboto_regular)

    /** Шрифт Roboto Medium. */
    @JvmStatic
    @AnyThread
    fun getRobotoMediumFont(context: Context): Typeface = load(context, R.font.roboto_medium)

    /** Шрифт Roboto Bold. */
    @JvmStatic
    @AnyThread
    fun getRobotoBoldFont(context: Context): Typeface = load(context, R.font.roboto_bold)

    /** Шрифт Roboto Italic. */
    @JvmStatic
    @AnyThread
    fun getRobotoItalicFont(context: Context): Typeface = load(context, R.font.roboto_italic)

    /** Шрифт иконок sbis_mobile_icons. */
    @JvmStatic
    @AnyThread
    fun getSbisMobileIconTypeface(context: Context): Typeface = load(context, R.font.sbis_mobile_icons)

    /** Шрифт иконок cbuc_icons. */
    @JvmStatic
    @AnyThread
    fun getCbucIconTypeface(context: Context): Typeface = load(context, R.font.cbuc_icons)

    /**
     * Шрифт по идентификатору ресурса [fontRes], либо null, если идентификатор не задан.
     */
    @JvmStatic
    @AnyThread
    fun getFont(context: Context, @FontRes fontRes: Int): Typeface? =
        if (fontRes == Resources.ID_NULL) null else load(context, fontRes)

    private fun load(context: Context, @FontRes fontRes: Int): Typeface = synchronized(cache) {
        cache.get(fontRes) ?: TypefaceLoader.getTypeface(context, fontRes).also { cache.put(fontRes, it) }
    }
}
