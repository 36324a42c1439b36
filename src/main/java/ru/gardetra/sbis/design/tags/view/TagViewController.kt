/*
 * Keeps a tag's data, size, maximum width and remove callback, and applies each change to the
 * attached TagView's title, custom icon and clear icon layouts and its paints. Each setter does
 * nothing when the new value equals the current one. Otherwise it requests a new layout, a redraw
 * or both. initController must run first: data set earlier is dropped, and the other setters only
 * store their value.
 */
package ru.gardetra.sbis.design.tags.view

import android.content.Context
import android.graphics.Color
import ru.gardetra.sbis.design.custom_view_tools.TextLayout
import ru.gardetra.sbis.design.custom_view_tools.utils.safeRequestLayout
import ru.gardetra.sbis.design.tags.view.api.TagRemoveCallback
import ru.gardetra.sbis.design.tags.view.api.TagViewApi
import ru.gardetra.sbis.design.tags.view.data.TagData
import ru.gardetra.sbis.design.tags.view.data.TagSize
import ru.gardetra.sbis.design.theme.res.SbisColor

/**
 * Контроллер тега.
 */
internal class TagViewController : TagViewApi {
    /**
     * Сеттер данных, которые отображаются в данном теге.
     */
    override var data: TagData? = null
        set(value) {
            if (value != field) {
                // The return comes before field is assigned, so data set before initController is
                // not kept and has to be set again once a view is attached.
                val view = this.view ?: return
                // Name or icon changes can alter the measured width, so they need a layout pass.
                // An appearance-only change affects only colors, so invalidate is enough.
                val prevDataChanged = value?.name != field?.name ||
                        value?.icon != field?.icon
                val appearanceChanged = value?.appearance != field?.appearance
                field = value
                setupTag(view, value)
                if (prevDataChanged) {
                    view.safeRequestLayout()
                }
                if (appearanceChanged) {
                    view.invalidate()
                }
            }
        }

    /**
     * Сеттер максимальной ширины тега.
     */
    override var maxWidth: Int? = null
        set(value) {
            if (value != field) {
                field = value
                view?.safeRequestLayout()
            }
        }

    /**
     * Сеттер размера тега.
     */
    override var size: TagSize = TagSize.S
        set(value) {
            if (value != field) {
                field = value
                view?.apply {
                    title.configure {
                        // Title text size is read with getScaleOffDimen, while both icon layouts
                        // take iconSize through getDimen.
                        paint.textSize = value.textSize.getScaleOffDimen(context)
                    }
                    customIcon.configure {
                        paint.textSize = value.iconSize.getDimen(context)
                    }
                    clearIcon.configure {
                        paint.textSize = value.iconSize.getDimen(context)
                    }
                }
                view?.safeRequestLayout()
            }
        }

    /**
     * Callback, вызываемый при нажатии на крестик у тега.
     */
    override var tagRemoveCallback: TagRemoveCallback? = null
        set(value) {
            if (value != field) {
                field = value
                view?.clearIcon?.configure {
                    isVisible = value != null
                }
                // A null callback clears the listener. Otherwise the lambda ignores its context
                // and layout arguments and calls onRemove.
                view?.clearIcon?.setOnClickListener(value?.let { callback -> { _: Context, _: TextLayout -> callback.onRemove() } })
                view?.safeRequestLayout()
            }
        }

    private var view: TagView? = null

    fun initController(view: TagView) {
        this.view = view
    }

    private fun setupTag(view: TagView, value: TagData?) {
        with(view) {
            // Without an appearance the tag falls back to a white background and black text.
            backgroundPaint.color = value?.appearance?.getBackgroundColor(context) ?: Color.WHITE
            val textColorState = value?.appearance?.getZenThemeTextColor(context) ?: SbisColor.Int(Color.BLACK)
            title.configure {
                text = value?.name ?: ""
                paint.color = textColorState.getColor(context)
            }
            customIcon.configure {
                text = value?.icon?.symbol ?: ""
                paint.typeface = value?.icon?.getTypeface(context)
                isVisible = value?.icon != null
                // When the appearance has no iconColor, the icon uses the same color as the title.
                paint.color = (value?.appearance?.iconColor ?: textColorState).getColor(context)
            }
            clearIcon.configure {
                paint.color = textColorState.getColor(context)
            }
            // With no borderColor, borderPaint keeps whatever color it already had, possibly one
            // from earlier data.
            value?.appearance?.borderColor?.let {
                borderPaint.color = it.getColor(context)
            }
        }
    }
}
