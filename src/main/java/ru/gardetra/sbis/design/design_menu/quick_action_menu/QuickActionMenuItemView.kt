/*
 * Draws one quick action row itself, without child views: a rounded background, an optional icon
 * glyph and a one-line title, each text held in a TextLayout. setItem loads the item's icon,
 * colors, title and click action, then asks for layout and redraw. onLayout places the icon and
 * title left to right and centres them vertically, and onDraw paints them. The companion extension
 * measures the same pieces for a whole list to find the widest row.
 */
package ru.gardetra.sbis.design.design_menu.quick_action_menu

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.text.TextUtils
import android.view.View

import ru.gardetra.sbis.design.TypefaceManager
import ru.gardetra.sbis.design.custom_view_tools.TextLayout
import ru.gardetra.sbis.design.custom_view_tools.utils.setSabyIcon
import ru.gardetra.sbis.design.custom_view_tools.utils.accessibility.AccessibilityTool
import ru.gardetra.sbis.design.design_menu.QuickActionMenuItem
import ru.gardetra.sbis.design.design_menu.R

/**
 * Вью для отображения действия из списка быстрого меню.
 *
 * @property styleHolder       стиль квик экшн меню
 */
@SuppressLint("ViewConstructor")
internal class QuickActionMenuItemView(
    context: Context,
    private val styleHolder: QuickActionMenuStyleHolder
) : View(context) {

    /**
     * Признак наличия иконки.
     */
    private var iconEnabled = false

    /**
     * Fill color for the rounded rectangle painted first in onDraw.
     */
    private val backgroundPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = styleHolder.itemBackgroundColor
    }

    /**
     * Holds the icon glyph; its text and color are replaced in setItem, and its size is read back
     * in onLayout.
     */
    private val iconLayout = TextLayout {
        paint.apply {
            typeface = TypefaceManager.getSbisMobileIconTypeface(context)
            textSize = styleHolder.iconSize
        }
    }

    /**
     * Single line, cut with an ellipsis at the end; its maxWidth is set in onLayout from the space
     * left after the icon and offsets.
     */
    private val titleLayout = TextLayout {
        textAlignment = TEXT_ALIGNMENT_TEXT_START
        ellipsize = TextUtils.TruncateAt.END
        maxLines = 1
        paint.apply {
            typeface = TypefaceManager.getRobotoRegularFont(context)
            textSize = styleHolder.maxTextSize
        }
    }

    init {
        id = R.id.design_menu_quick_action_item
        AccessibilityTool.configure(this, setOf(iconLayout, titleLayout), true)
    }

    override fun onDraw(canvas: Canvas) {
        canvas.drawRoundRect(
            0f,
            0f,
            width.toFloat(),
            height.toFloat(),
            styleHolder.quickActionMenuCornerRadius,
            styleHolder.quickActionMenuCornerRadius,
            backgroundPaint
        )
        // Called after the background so the title and icon are painted over it.
        super.onDraw(canvas)

        titleLayout.draw(canvas)

        if (iconEnabled) {
            iconLayout.draw(canvas)
        }
    }

    /**
     * Positions advance from the left edge: offset, icon, offset, title, and an offset kept on the
     * right. Example: width 300, offset 16, icon 24 wide puts the icon at x 16 and the title at x
     * 56, with a title maxWidth of 300 − 72 = 228.
     */
    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        var currentLeftPosition = 0

        //Отступ слева иконки
        if (iconEnabled) {
            currentLeftPosition += styleHolder.offset

            //Отступ сверху иконки
            val iconTopPosition = (height - iconLayout.height) / 2
            // Top is centred: a row 48 high with an icon 24 high gives 12.
            iconLayout.layout(currentLeftPosition, iconTopPosition)
            currentLeftPosition += iconLayout.width
        }

        //Отступ слева текста
        currentLeftPosition += styleHolder.offset

        // Depends on measuredWidth, so onMeasure must have run; a title longer than this is
        // shortened with the ellipsis.
        titleLayout.configure {
            //Вычисление ширины текста, чтоб можно было его сжать, если не помещается
            maxWidth = measuredWidth - (currentLeftPosition + styleHolder.offset)
        }

        //Отступ сверху текста
        val titleTopPosition = (height - titleLayout.height) / 2
        titleLayout.layout(currentLeftPosition, titleTopPosition)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val width = MeasureSpec.getSize(widthMeasureSpec)
        // Width takes the spec's size whatever its mode, and height is fixed by the style, so
        // every row is equally tall.
        setMeasuredDimension(width, styleHolder.quickActionMenuItemHeight)
    }

    /**
     * Установить действие [QuickActionMenuItem].
     *
     * @param item      действие для отображения в этом есть view
     */
    fun setItem(item: QuickActionMenuItem) {
        iconEnabled = item.icon != null
        val image = item.icon
        if (image != null) {
            iconLayout.setSabyIcon(context, image)
        } else {
            // Rows are reused by the adapter, so a view that showed an icon before must drop its
            // glyph here.
            iconLayout.configure {
                paint.typeface = TypefaceManager.getSbisMobileIconTypeface(context)
                text = ""
            }
        }
        iconLayout.configure {
            if (iconEnabled) {
                // The item's tint wins over the style's icon color; with no icon the color is left
                // as it was.
                paint.color = item.iconTint?.getColor(context) ?: styleHolder.iconColor
            }
        }
        titleLayout.configure {
            text = item.title.getString(context)
            paint.color = item.titleColor?.getColor(context) ?: styleHolder.textColor
        }

        // Each bind replaces the listener; with no clickAction a click does nothing.
        setOnClickListener { item.clickAction?.invoke() }

        // Whether there is an icon moves the title, so layout must run again, not only a redraw.
        requestLayout()
        invalidate()
    }

    internal companion object {

        /**
         * Получить максимальную требуемую ширину для блока из список действий.
         *
         * Сначала в методе получается ширина каждого отдельного блока меню и среди них выбирается блок с наибольшей шириной.
         * Полученная максимальная ширина возвращается из метода.
         * Она будет использоваться в дальнейшем для позиционирования блока в окне.
         *
         * @param styleHolder   стиль блока быстрого меню
         * @param context       Контекст
         *
         * @return Максимальная требуемая ширина для отображения блока
         */
        fun List<QuickActionMenuItem>.measureMaxRequireItemWidth(
            styleHolder: QuickActionMenuStyleHolder,
            context: Context
        ): Int {
            // Separate layouts built like the row's own; the title here has no maxWidth, so its
            // full one-line width is measured.
            val iconLayout = TextLayout {
                paint.apply {
                    typeface = TypefaceManager.getSbisMobileIconTypeface(context)
                    textSize = styleHolder.iconSize
                }
            }

            val titleLayout = TextLayout {
                maxLines = 1
                paint.apply {
                    typeface = TypefaceManager.getRobotoRegularFont(context)
                    textSize = styleHolder.maxTextSize
                }
            }

            val iterator = iterator()
            if (!iterator.hasNext()) {
                // An empty list has no widest row, so it throws rather than returning a width.
                throw NoSuchElementException()
            }

            val firstItem = iterator.next()

            val firstImageWidth = firstItem.icon?.let { icon ->
                iconLayout.setSabyIcon(context, icon)
                iconLayout.width
            } ?: 0

            titleLayout.configure {
                text = firstItem.title.getString(context)
            }
            val firstTitleWidth = titleLayout.width

            // Offsets surround each piece. Example: offset 16, icon 24, title 100 gives
            // 16+24+16+100+16 = 172, and without an icon 16+100+16 = 132. An icon measured as
            // width 0 counts as no icon.
            var maxWidth = if (firstImageWidth == 0) {
                styleHolder.offset + firstTitleWidth + styleHolder.offset
            } else {
                styleHolder.offset + firstImageWidth + styleHolder.offset + firstTitleWidth + styleHolder.offset
            }

            while (iterator.hasNext()) {
                val item = iterator.next()

                val imageWidth = item.icon?.let { icon ->
                    iconLayout.setSabyIcon(context, icon)
                    iconLayout.width
                } ?: 0

                titleLayout.configure {
                    text = item.title.getString(context)
                }
                val titleWidth = titleLayout.width

                val nextNodeWidth = if (imageWidth == 0) {
                    styleHolder.offset + titleWidth + styleHolder.offset
                } else {
                    styleHolder.offset + imageWidth + styleHolder.offset + titleWidth + styleHolder.offset
                }

                if (maxWidth < nextNodeWidth) {
                    maxWidth = nextNodeWidth
                }
            }
            return maxWidth
        }
    }
}
