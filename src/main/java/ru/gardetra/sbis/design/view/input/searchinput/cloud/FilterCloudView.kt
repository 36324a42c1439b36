/*
 * Filter cloud view that adds an optional leading icon to the base cloud and keeps its title and
 * colors in sync with filterContent, filters and customFilterItem. Each setter ignores equal
 * values, then recomputes the title and picks custom or default colors; filterContent also drives
 * the icon. The icon layout is created lazily, during measure or when an icon first appears, and
 * is registered as a touch layout once; after that it is only reconfigured or hidden. The
 * start-content overrides measure, place and draw it.
 */
package ru.gardetra.sbis.design.view.input.searchinput.cloud

import android.content.Context
import android.graphics.Canvas
import android.text.Layout
import android.util.AttributeSet
import android.view.Gravity

import androidx.annotation.Px

import ru.gardetra.sbis.design.custom_view_tools.TextLayout
import ru.gardetra.sbis.design.custom_view_tools.utils.safeRequestLayout
import ru.gardetra.sbis.design.custom_view_tools.utils.setSabyIcon
import ru.gardetra.sbis.design.theme.res.PlatformSbisString
import ru.gardetra.sbis.design.view.input.R
import ru.gardetra.sbis.design.view.input.searchinput.cloud.api.CustomFilterItem
import ru.gardetra.sbis.design.view.input.searchinput.cloud.api.FilterCloudViewApi
import ru.gardetra.sbis.design.view.input.searchinput.cloud.api.FilterContent

/**
 * Виджет фильтра в виде облака.
 */
internal class FilterCloudView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : BaseFilterCloudView(
    context = context,
    attrs = attrs
),
    FilterCloudViewApi {

    /** Иконка. */
    private var iconLayout: TextLayout? = null

    private val styleHolder = FilterCloudViewStyleHolder(context)

    private val contentFormatter = FilterCloudContentFormatter()

    private val customStyleResolver = FilterCloudCustomStyleResolver()

    /** @SelfDocumented */
    override var filterContent: FilterContent? = null
        set(value) {
            // The old icon is read before the field is replaced, so updateIconLayout can tell
            // whether a new layout pass is needed.
            if (field == value) return
            val oldIcon = field?.icon
            field = value
            updateIcon(value, oldIcon)
            updateContent()
        }

    /** @SelfDocumented */
    override var filters: List<String> = emptyList()
        set(value) {
            if (field == value) return
            field = value
            updateContent()
        }

    /** @SelfDocumented */
    override var customFilterItem: CustomFilterItem? = null
        set(value) {
            if (field == value) return
            field = value
            updateContent()
        }

    /** Находится ли виджет фильтра в состоянии, при котором отображается иконка. */
    private val hasIcon: Boolean
        get() = filterContent != null

    /** Возвращает горизонтальный отступ между иконкой и заголовком или `0`, если иконка не отображается. */
    @Px
    private fun getIconTitleOffset(): Int = if (hasIcon) styleHolder.iconTitleOffset else 0

    override fun setEnabled(enabled: Boolean) {
        if (enabled != isEnabled) {
            super.setEnabled(enabled)
            // The icon is enabled only while filterContent is set, matching when it is shown.
            iconLayout?.isEnabled = enabled && hasIcon
        }
    }

    override fun drawStartContent(canvas: Canvas) {
        if (!hasIcon) return
        iconLayout?.draw(canvas)
    }

    override fun measureStartContent(widthMeasureSpec: Int, heightMeasureSpec: Int): FilterCloudStartContentSize {
        // Without filterContent the start area takes no space, even if an icon layout already
        // exists.
        if (!hasIcon) return FilterCloudStartContentSize.Empty
        // Получаем иконку, если еще ее нет. Если она отсутствует, то создаем на основе текущих стилей.
        val iconLayout = getOrCreateIconLayout()
        // The icon-title gap is added only for a non-empty icon: width 24 with offset 8 reserves
        // 32, width 0 reserves 0.
        val viewWidth = if (iconLayout.width > 0) iconLayout.width + getIconTitleOffset() else 0
        return FilterCloudStartContentSize.of(viewWidth, iconLayout.height)
    }

    override fun layoutStartContent(start: Int, top: Int, contentHeight: Int): Int {
        if (!hasIcon) return start
        // If no icon layout was created, nothing is placed and the start position is returned
        // unchanged.
        val iconLayout = iconLayout ?: return start
        // Выравниваем иконку по центру по высоте
        iconLayout.layout(start, top + (contentHeight - iconLayout.height) / 2)
        // Returns where the title may start: the icon's right edge plus the gap, or just the right
        // edge when the icon has zero width.
        return if (iconLayout.width > 0) iconLayout.right + getIconTitleOffset() else iconLayout.right
    }

    /** @SelfDocumented */
    private fun createIconLayout(): TextLayout {
        // Visibility is taken from hasIcon at creation time; later changes go through
        // updateIconLayout.
        return TextLayout(
            config = {
                paint.typeface = styleHolder.iconTypeface
                paint.textSize = styleHolder.iconSize.toFloat()
                minWidth = styleHolder.iconTouchSize
                minHeight = styleHolder.iconTouchSize
                alignment = Layout.Alignment.ALIGN_CENTER
                verticalGravity = Gravity.CENTER_VERTICAL
                includeFontPad = false
                isVisibleWhenBlank = false
                isVisible = hasIcon
            }
        ).apply {
            id = R.id.filter_cloud_icon
            // Glyph and color come from the current filterContent, so a layout first created
            // during measure already matches it.
            filterContent?.let {
                setIcon(layout = this, icon = it.icon)
                textPaint.color = it.iconColor.getColor(context)
            }
        }
    }

    /** Возвращает иконку из существующей, либо создает новую на основе текущих стилей. */
    private fun getOrCreateIconLayout(): TextLayout {
        // addTouchLayout is called only here, when the layout is first created, so it is
        // registered once; the enabled flag mirrors setEnabled.
        return iconLayout ?: createIconLayout()
            .also { layout ->
                iconLayout = layout
                layout.isEnabled = isEnabled && hasIcon
                addTouchLayout(layout)
            }
    }

    /** @SelfDocumented */
    private fun setIcon(layout: TextLayout, icon: PlatformSbisString) {
        (icon as? PlatformSbisString.FontIcon)?.icon?.let { fontIcon ->
            layout.setSabyIcon(context, fontIcon)
        } ?: layout.configure {
            // Icons that are not font icons are drawn as text in the style holder's icon typeface.
            paint.typeface = styleHolder.iconTypeface
            text = icon.getCharSequence(context)
        }
    }

    /** Обновляет стили и содержимое в зависимости от состояния [filterContent], [filters], [customFilterItem]. */
    private fun updateContent() {
        val customFilter = customFilterItem
        // The resolver's result gives no smart cast, so the explicit null check lets customFilter
        // be used as non-null. Custom colors apply only when the custom item is the sole input;
        // any content or filter value restores the defaults.
        if (customStyleResolver.shouldApplyCustomStyle(filterContent, filters, customFilter) && customFilter != null) {
            setCloudBackgroundColor(customFilter.backgroundColor.getColor(context))
            setTextColor(customFilter.textColor.getColor(context))
        } else {
            resetCloudBackgroundColor()
            resetTextColor()
        }

        setTitleText(contentFormatter.format(filterContent, filters, customFilter))
    }

    /** @SelfDocumented */
    private fun updateIcon(filterContent: FilterContent?, oldIcon: PlatformSbisString?) {
        // Color is set before the layout update; if no layout exists yet, createIconLayout applies
        // the color itself.
        filterContent?.let(::updateIconColor)
        updateIconLayout(oldIcon)
    }

    /** @SelfDocumented */
    private fun updateIconColor(filterContent: FilterContent) {
        iconLayout?.textPaint?.color = filterContent.iconColor.getColor(context)
        invalidate()
    }

    /** @SelfDocumented */
    private fun updateIconLayout(oldIcon: PlatformSbisString?) {
        val icon = filterContent?.icon
        val hasIcon = icon != null
        // With no icon, an existing layout is kept but hidden rather than created.
        val iconLayout = if (hasIcon) {
            getOrCreateIconLayout()
        } else {
            this.iconLayout
        }
        iconLayout?.apply {
            isEnabled = this@FilterCloudView.isEnabled && hasIcon
            icon?.let { setIcon(layout = this, icon = it) }
            configure {
                isVisible = hasIcon
            }
        }

        // Only a changed icon triggers a new layout pass; color-only changes rely on invalidate.
        if (oldIcon != icon) {
            safeRequestLayout()
        }
    }
}
