package ru.gardetra.sbis.design.sbis_text_view.utils

import android.content.Context
import android.content.res.ColorStateList
import android.content.res.Configuration
import android.content.res.Resources
import android.content.res.TypedArray
import android.graphics.Typeface

import androidx.annotation.StyleRes
import androidx.annotation.StyleableRes
import androidx.core.content.res.ResourcesCompat

import ru.gardetra.sbis.design.sbis_text_view.R

import timber.log.Timber

/**
 * Хелпер для получения дополнительных атрибутов SbisTextView.
 *
 * Данные хранятся после первого получения и используются при следующих обращениях для ускоренного получения требуемых данных.
 */
internal object SbisTextViewObtainHelper {

    /**
     * Entries are keyed by style resource id only.
     */
    private var textAppearanceCache: HashMap<Int, TextAppearanceData> = HashMap()
    /**
     * Stays null until init. If onConfigurationChanged runs first, null differs from any scale and
     * the cache is cleared.
     */
    private var fontScale: Float? = null

    /**
     * Получает textAppearance, используя доступные атрибуты, настройки из конфигурации, дефолтные значения - если не нашлось.
     * @param context - контекст, необходимый для получения [Typeface]
     * @param currentTypeface - шрифт, с которым будет объединён стиль шрифта из массива аттрибутов.
     * @param style - id стиля
     * @param useCache - признак, нужно ли использовать кеш.
     * @return - data-класс, хранящий информация о шрифте представления.
     */
    internal fun getTextAppearance(context: Context, currentTypeface: Typeface?, @StyleRes style: Int, useCache: Boolean): TextAppearanceData {
        // With useCache false the style is read again, and obtainTextAppearance still overwrites
        // the cached entry for it when the result does not depend on currentTypeface.
        return (if (useCache) textAppearanceCache[style] else null) ?: obtainTextAppearance(context, currentTypeface, style)
    }

    private fun obtainTextAppearance(context: Context, currentTypeface: Typeface?, @StyleRes style: Int): TextAppearanceData {
        val arr = context.obtainStyledAttributes(style, R.styleable.SbisTextView)

        val sbisTextViewSize = arr.getDimensionPixelSize(R.styleable.SbisTextView_android_textSize, 0)
        // A size of 0, whether unset or a real 0px, becomes null.
        val sbisTextViewSizePixels = if (sbisTextViewSize == 0) null else sbisTextViewSize.toFloat()
        // при использовании getColor, не будет учитываться colorStateList e.g. cursor invalid color
        val colors = getColorStateList(context, arr, R.styleable.SbisTextView_android_textColor)
        // -1 stands for "no color", so an explicit opaque white (ARGB int -1) is also treated as
        // absent.
        val colorTextExact = colors?.defaultColor ?: arr.getColor(R.styleable.SbisTextView_android_textColor, -1).takeIf { it != -1 }
        val colorTextLinkEnabled = getColorStateList(context, arr, R.styleable.SbisTextView_android_textColorLink)

        val fontId = arr.getResourceId(R.styleable.SbisTextView_android_fontFamily, -1)
        // -1 means the attribute is not set and becomes null.
        val fontFamilyId = if (fontId == -1) null else fontId
        val style2 = arr.getInt(R.styleable.SbisTextView_android_textStyle, -1)
        val styleWeight = if (style2 == -1) null else style2
        val arraySbisTextViewTypeface = getTypeface(context, currentTypeface, fontFamilyId, styleWeight)
        val sbisTextViewTypeface = arraySbisTextViewTypeface

        val sbisTextViewAllCaps = arr.getBoolean(R.styleable.SbisTextView_android_textAllCaps, false)

        return TextAppearanceData(
                textSize = sbisTextViewSizePixels,
                typeface = sbisTextViewTypeface,
                textColorExact = colorTextExact,
                textColorStates = colors,
                textColorStatesLink = colorTextLinkEnabled,
                allCaps = sbisTextViewAllCaps
        ).also {
            // Every obtain replaces the entry for this style, unless its typeface is built on currentTypeface.
            if (fontFamilyId != null || styleWeight == null) {
                textAppearanceCache[style] = it
            }
        }.also {
            // Recycled only after every attribute has been read; arr must not be used after this.
            arr.recycle()
        }
    }

    internal fun getColorStateList(context: Context, typedArray: TypedArray, @StyleableRes attr: Int): ColorStateList? {
        return typedArray.getColorStateList(attr)
    }

    internal fun getTypeface(
            context: Context,
            currentTypeface: Typeface?,
            fontFamily: Int?,
            textStyle: Int?
    ): Typeface? {
        if (fontFamily != null) {
            return try {
                var font = ResourcesCompat.getFont(context, fontFamily)
                if (textStyle != null) {
                    // Applies the style attribute to the loaded family.
                    font = Typeface.create(font, textStyle)
                }
                return font
            } catch (e: Exception) {
                // NotFoundException is expected when fontFamily is not a font resource. In that
                // case the id is read as a family name string and no error is logged.
                if (e !is Resources.NotFoundException) {
                    Timber.e(e)
                }
                val name = context.resources.getString(fontFamily)
                // With no style given, 0 (Typeface.NORMAL) is used.
                Typeface.create(name, textStyle ?: 0)
            }
        }
        // Without a font family, only the style is applied, on top of currentTypeface.
        if (textStyle != null) {
            return Typeface.create(currentTypeface, textStyle)
        }
        // Null means neither a font family nor a style was set.
        return null
    }

    /**
     * Инициализация fontScale для возможности отслеживания его изменений.
     */
    fun init(configuration: Configuration) {
        fontScale = configuration.fontScale
    }

    /**
     * Метод для отслеживания изменения конфигурации. fontScale может измениться,
     * поэтому стоит произвести сброс кеша.
     */
    fun onConfigurationChanged(config: Configuration) {
        if (fontScale != config.fontScale) {
            fontScale = config.fontScale
            clear()
        }
    }

    /**
     * Метод для очищения всех данных и дальнейшего их получения при обращении.
     */
    fun clear() {
        textAppearanceCache.clear()
    }

}
