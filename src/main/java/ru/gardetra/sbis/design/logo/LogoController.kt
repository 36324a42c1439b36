/*
 * Holds the logo's icon, title and style, and turns a change of any of them into a new icon
 * drawer, icon tint or title text, then calls the layout callback that the view registers through
 * attach. Until attach is called, that callback does nothing. measureView places the title to the
 * right of the icon and centres it vertically, and updateIconPosition then centres the icon in the
 * final height. setZenTheme swaps in a Zen style and keeps the earlier style so that it can be
 * restored.
 */
package ru.gardetra.sbis.design.logo

import android.content.Context
import android.text.TextUtils
import android.view.View
import androidx.annotation.Dimension
import ru.gardetra.sbis.design.custom_view_tools.TextLayout
import ru.gardetra.sbis.design.logo.api.SbisLogoApi
import ru.gardetra.sbis.design.logo.utils.SbisLogoStyle
import ru.gardetra.sbis.design.logo.utils.SbisLogoStyleHolder
import ru.gardetra.sbis.design.logo.utils.icon.IconDrawer
import ru.gardetra.sbis.design.logo.utils.icon.SbisLogoIcon
import ru.gardetra.sbis.design.logo.utils.title.SbisLogoTitle
import ru.gardetra.sbis.design.theme.zen.ZenThemeModel
import kotlin.math.max

internal class LogoController(
    private val context: Context,
    internal val styleHolder: SbisLogoStyleHolder = SbisLogoStyleHolder(context)
) : SbisLogoApi {

    /**
     * Управляет иконкой
     */
    override var icon: SbisLogoIcon = styleHolder.globalAttrIcon
        set(value) {
            // An equal value skips all work; a new icon needs a new drawer before updateIconStyle
            // runs, because the tint goes to the current iconDrawer.
            if (value != field) {
                field = value
                iconDrawer = value.createIconDrawer(context, styleHolder)
                updateIconStyle()
                updateLayout()
            }
        }
    // Стиль, действовавший до установки Zen темы; восстанавливается при её сбросе
    private var noZenStyle: SbisLogoStyle? = null

    /**
     * Управляет текстом
     */
    override var title: SbisLogoTitle = styleHolder.globalAttrTitle
        set(value) {
            // Title text depends on both title and style, so only the text is rebuilt here, not
            // the icon.
            if (value != field) {
                field = value
                updateTitleStyle()
                updateLayout()
            }
        }

    /**
     * Управляет стилем View.
     */
    override var style: SbisLogoStyle = SbisLogoStyle.Page
        set(value) {
            // Style drives both the icon tint and the title spans, so both are refreshed before
            // relayout.
            if (value != field) {
                field = value
                updateIconStyle()
                updateTitleStyle()
                updateLayout()
            }
        }

    /**
     * Text that does not fit the maxWidth set during measuring is cut with an ellipsis at the end.
     */
    val titleLayout = TextLayout().apply {
        configure {
            paint.textSize = styleHolder.logoTextSize
            ellipsize = TextUtils.TruncateAt.END
        }
    }
    /**
     * Stays a no-op until attach, so changes made before then only update state.
     */
    private var updateLayout: () -> Unit = {}
    /**
     * Declared after icon, so it is built from the initial icon; the icon setter replaces it.
     */
    var iconDrawer: IconDrawer = icon.createIconDrawer(context, styleHolder)
        private set

    /**
     * Setters do not run for initial property values, so the first tint and title text are applied
     * here.
     */
    init {
        updateIconStyle()
        updateTitleStyle()
    }

    /**
     * A brand image hides the title even when the text is not empty.
     */
    val titleEnabled: Boolean
        get() = titleLayout.text.isNotEmpty() && icon !is SbisLogoIcon.BrandImage

    private fun updateIconStyle() {
        // Only the default icon takes the style's iconColor; other icons keep their own colours.
        if (icon is SbisLogoIcon.DefaultIcon) {
            iconDrawer.setTint(style.getStyleData(context).iconColor)
        }
    }

    private fun updateTitleStyle() {
        titleLayout.configure {
            text = title.getSpannedString(style.getStyleData(context), context)
        }
    }

    fun attach(updateLayout: () -> Unit) {
        this.updateLayout = updateLayout
    }

    val isDefaultIconWithNavigationStyle: Boolean
        get() = icon is SbisLogoIcon.DefaultIcon && style is SbisLogoStyle.Navigation

    /**
     * Example: parent width 300, icon width 40 and offset 8 give minWidth 48, and the title is
     * limited to 252 and placed at x 48. A parent width of 0 leaves the title unbounded.
     */
    fun measureView(setMeasuredDimension: (Int, Int) -> Unit, widthMeasureSpec: Int) {
        val parentWidth = View.MeasureSpec.getSize(widthMeasureSpec)
        val iconWidth = if (isDefaultIconWithNavigationStyle) styleHolder.navigationIconBackgroundCircleRadius * 2
        else iconDrawer.width
        val iconHeight = iconDrawer.height.coerceAtLeast(styleHolder.viewHeight)
        // The gap is added only when both an icon and a title are shown.
        val iconTextOffset = if (icon !is SbisLogoIcon.Empty && titleEnabled) {
            if (style is SbisLogoStyle.Navigation) styleHolder.navigationIconTextOffset
            else styleHolder.defaultIconTextOffset
        } else {
            0
        }
        val minWidth = iconWidth + iconTextOffset
        val minHeight = iconHeight

        val finalMaxWidth = if (titleEnabled) {
            titleLayout.configure { maxWidth = if (parentWidth > 0) parentWidth - minWidth else null }
            titleLayout.layout(minWidth, (iconHeight - titleLayout.height) / 2)
            minWidth + titleLayout.width
        } else {
            minWidth
        }
        setMeasuredDimension(finalMaxWidth, minHeight)
    }

    override fun setDefaultAttrIcon() {
        icon = styleHolder.globalAttrIcon
    }

    override fun setDefaultAttrTitle() {
        title = styleHolder.globalAttrTitle
    }

    /**
     * Установить высоту иконки.
     */
    fun setIconHeight(@Dimension customHeight: Float) {
        // The height never drops below the drawer's default height, and relayout happens only when
        // the drawer reports a change.
        val height = max(customHeight.toInt(), iconDrawer.defaultHeight)
        if (iconDrawer.updateIconSizeByHeight(height)) {
            updateLayout()
        }
    }

    override fun setZenTheme(themeModel: ZenThemeModel?) {
        if (themeModel != null) {
            // Only the first non-null theme saves the style, so repeated themes still restore the
            // style that was in use before Zen.
            if (noZenStyle == null) {
                noZenStyle = style
            }
            style = SbisLogoStyle.Zen(themeModel)
        } else {
            // A null theme with no saved style leaves the style unchanged.
            noZenStyle?.let { style = it }
            noZenStyle = null
        }
    }

    fun updateIconPosition(viewHeight: Int) {
        // Centres the icon inside the navigation circle: radius 20 and icon width 24 give an x
        // offset of (40 - 24) / 2 = 8.
        val iconOffsetX = if (isDefaultIconWithNavigationStyle) (styleHolder.navigationIconBackgroundCircleRadius * 2 - iconDrawer.width) / 2
        else 0
        val iconOffsetY = (viewHeight - iconDrawer.height) / 2
        iconDrawer.setOffset(iconOffsetX, iconOffsetY)
    }
}
