/*
 * Holds the search input's look and behaviour and fills them from XML attributes and theme tokens.
 * initStyle must run before the values are used. It reads the styled attributes into the mutable
 * property holder, computes colours, paddings, sizes and heights into the style holder, and then
 * recycles the array. getStyle turns the stored integer style into the API enum, so property.style
 * must hold 0, 1 or 2.
 */
package ru.gardetra.sbis.design.view.input.searchinput

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.inputmethod.EditorInfo

import androidx.annotation.AttrRes
import androidx.annotation.StyleRes

import ru.gardetra.sbis.design.theme.ThemeTokensProvider
import ru.gardetra.sbis.design.theme.global_variables.BackgroundColor
import ru.gardetra.sbis.design.theme.global_variables.BorderThickness
import ru.gardetra.sbis.design.theme.global_variables.FontSize
import ru.gardetra.sbis.design.theme.global_variables.InlineHeight
import ru.gardetra.sbis.design.theme.global_variables.Offset
import ru.gardetra.sbis.design.theme.global_variables.StyleColor
import ru.gardetra.sbis.design.utils.ThemeContextBuilder
import ru.gardetra.sbis.design.view.input.R

/**
 * Класс конфигурации SearchInputView.
 */
internal data class SearchInputConfig(val style: SearchInputStyle = SearchInputStyle(),
                                      val property: SearchInputProperty = SearchInputProperty()) {

    /**
     * Инициализация стиля.
     */
    fun initStyle(context: Context,
                  attributeSet: AttributeSet?,
                  @AttrRes defStyleAttr: Int,
                  @StyleRes defaultStyle: Int) {
        // This default hint is set first and replaced later only if the searchHint attribute is
        // present.
        property.searchHint = context.getString(R.string.search_input_view_placeholder_default)
        val themeWrapper = ThemeContextBuilder(context, defStyleAttr, defaultStyle).buildThemeRes()
        // The theme resource built from the attribute and default style serves as the fallback
        // style for every attribute read below.
        val array = context.obtainStyledAttributes(attributeSet, R.styleable.SearchInput, defStyleAttr,
                themeWrapper)
        // -1f marks an absent radius, in place of the holder's default of 0f.
        property.searchCornerRadius =
                array.getDimension(R.styleable.SearchInput_searchInput_cornerRadius, -1f)
        // Each fallback is the holder's current value, so a missing attribute keeps its default,
        // for example an inputDelay of 500.
        property.hasFilter = array.getBoolean(R.styleable.SearchInput_hasFilter, property.hasFilter)
        property.hideKeyboardOnDetach = array.getBoolean(R.styleable.SearchInput_hideKeyboardOnDetach,
                property.hideKeyboardOnDetach)
        property.imeOptions = array.getInt(R.styleable.SearchInput_imeOptions, property.imeOptions)
        property.inputDelay = array.getInteger(R.styleable.SearchInput_inputDelay, property.inputDelay)
        property.inputType = array.getInt(R.styleable.SearchInput_inputType, property.inputType)
        array.getString(R.styleable.SearchInput_searchHint)?.let { property.searchHint = it }
        // A missing attribute gives 0, which getStyle maps to DEFAULT.
        property.style = array.getInteger(R.styleable.SearchInput_searchInput_style, 0)
        style.searchTextColor = array.getColor(R.styleable.SearchInput_searchTextColor, -0xff01)
        // Without the attribute, customPlaceholderTextColor stays null.
        if (array.hasValue(R.styleable.SearchInput_searchHintColor)) {
            style.customPlaceholderTextColor =
                array.getColor(R.styleable.SearchInput_searchHintColor, -0xff01)
        }
        style.defaultPlaceholderTextColor = ThemeTokensProvider.getColorInt(
            context,
            ru.gardetra.sbis.design.R.attr.placeholderColorInputText
        )
        // The contrast placeholder currently reuses the default placeholder colour.
        style.contrastPlaceholderTextColor = style.defaultPlaceholderTextColor
        style.backgroundColor = Color.TRANSPARENT
        style.backgroundColorFocus = BackgroundColor.DEFAULT.getValue(context)
        style.backgroundBorderColor = StyleColor.UNACCENTED.getBorderColor(context)
        val textSizeMax = FontSize.X2L.getScaleOffDimenPx(context)
        style.searchFieldLeftPadding = Offset.M.getDimenPx(context)
        style.searchFieldRightPadding = Offset.X2S.getDimenPx(context)
        style.searchFieldEmptyRightPadding = style.searchFieldLeftPadding
        // The scaled M size is capped by the unscaled X2L size. If the user's font scale pushes M
        // above X2L, the X2L size is used.
        style.searchTextSize = Math.min(FontSize.M.getScaleOnDimenPx(context), textSizeMax).toFloat()
        // The minimum width is the panel minimum with the left padding already taken off.
        style.searchFieldMinWidth =
            context.resources.getDimensionPixelSize(R.dimen.input_view_search_panel_min_size) - style.searchFieldLeftPadding
        style.searchInputHeight = InlineHeight.S.getDimenPx(context)
        style.searchFieldHeight = InlineHeight.X4S.getDimenPx(context)
        style.backgroundBorderThickness = BorderThickness.S.getDimenPx(context)
        style.filterLeftPadding = Offset.XS.getDimenPx(context)
        // This must come after the last read from the array.
        array.recycle()
    }

    /**
     * Получения стиля в new-api.
     */
    fun getStyle(): ru.gardetra.sbis.design.view.input.searchinput.api.SearchInputStyle = when (property.style) {
        // The integers map in order to DEFAULT, CONTRAST and CLEAR; any other value throws.
        0 -> ru.gardetra.sbis.design.view.input.searchinput.api.SearchInputStyle.DEFAULT
        1 -> ru.gardetra.sbis.design.view.input.searchinput.api.SearchInputStyle.CONTRAST
        2 -> ru.gardetra.sbis.design.view.input.searchinput.api.SearchInputStyle.CLEAR
        else -> throw IllegalStateException("Unexpected style value ${property.style}")
    }

    /**
     * These are mutable style values filled by initStyle, and magenta stays in any colour that is
     * not yet assigned.
     */
    internal class SearchInputStyle {
        var searchTextColor: Int = Color.MAGENTA
        var customPlaceholderTextColor: Int? = null
        var defaultPlaceholderTextColor: Int = Color.MAGENTA
        var contrastPlaceholderTextColor: Int = Color.MAGENTA
        var searchFieldLeftPadding: Int = 0
        var searchFieldRightPadding: Int = 0
        var searchFieldEmptyRightPadding: Int = 0
        var searchTextSize: Float = 0f
        var searchFieldMinWidth: Int = 0
        var searchFieldHeight: Int = 0
        var searchInputHeight: Int = 0
        var backgroundColor: Int = Color.MAGENTA
        var backgroundColorFocus: Int = Color.MAGENTA
        var backgroundBorderColor: Int = Color.MAGENTA
        var backgroundBorderThickness: Int = 0
        var filterLeftPadding: Int = 0
    }

    /**
     * These are behaviour values whose defaults act as fallbacks when attributes are missing.
     */
    internal class SearchInputProperty {
        var searchHint: String = ""
        var hasFilter: Boolean = true
        var hideKeyboardOnDetach: Boolean = false
        /**
         * The defaults are the search editor action without the fullscreen editor.
         */
        var imeOptions: Int = EditorInfo.IME_ACTION_SEARCH or EditorInfo.IME_FLAG_NO_FULLSCREEN
        var inputDelay: Int = 500
        var inputType: Int = 0
        var style: Int = 0
        var searchCornerRadius: Float = 0f
    }
}
