/*
 * Vertical layout of two text views built in code: a title above a description, both filling the
 * width and ellipsized at the end. Text appearances and line limits come from styled attributes at
 * construction, falling back to default styles and no line limit. After that, titleMaxLines and
 * descriptionMaxLines pass straight through to the views. setTitle and setDescription hide a view
 * whenever its text is null or empty, so the layout collapses to the text that is present.
 */
package ru.gardetra.sbis.design_tile_view.view

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import androidx.annotation.AttrRes
import androidx.annotation.StyleRes
import androidx.core.view.isVisible
import ru.gardetra.sbis.design.sbis_text_view.SbisTextView
import ru.gardetra.sbis.design_tile_view.R

/**
 * Контент плитки [SbisTileView]: заголовок и описание под ним.
 */
class SbisTileContentView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    @AttrRes defStyleAttr: Int = R.attr.sbisTileContentViewTheme,
    @StyleRes defStyleRes: Int = R.style.SbisTileContentViewTheme
) : LinearLayout(context, attrs, defStyleAttr, defStyleRes) {

    /**
     * Created in code rather than inflated, so both exist before init styles them and adds them.
     */
    private val titleView = SbisTextView(context)
    private val descriptionView = SbisTextView(context)

    /** Наибольшее число строк заголовка. */
    var titleMaxLines: Int
        get() = titleView.maxLines
        set(value) {
            titleView.maxLines = value
        }

    /** Наибольшее число строк описания. */
    var descriptionMaxLines: Int
        get() = descriptionView.maxLines
        set(value) {
            descriptionView.maxLines = value
        }

    init {
        orientation = VERTICAL
        context.theme.obtainStyledAttributes(attrs, R.styleable.SbisTileContentView, defStyleAttr, defStyleRes).apply {
            // The TypedArray is recycled in finally, so it is released even if a lookup throws.
            try {
                titleView.setTextAppearance(
                    getResourceId(R.styleable.SbisTileContentView_SbisTileContentView_titleAppearance, R.style.TileContentTitleAppearance)
                )
                descriptionView.setTextAppearance(
                    getResourceId(R.styleable.SbisTileContentView_SbisTileContentView_descriptionAppearance, R.style.TileContentDescriptionAppearance)
                )
                // Int.MAX_VALUE, used when the attribute is absent, means no line limit.
                titleView.maxLines = getInt(R.styleable.SbisTileContentView_SbisTileContentView_titleMaxLines, Int.MAX_VALUE)
                descriptionView.maxLines = getInt(R.styleable.SbisTileContentView_SbisTileContentView_descriptionMaxLines, Int.MAX_VALUE)
            } finally {
                recycle()
            }
        }
        titleView.ellipsize = android.text.TextUtils.TruncateAt.END
        descriptionView.ellipsize = android.text.TextUtils.TruncateAt.END
        // Title is added first, so it always sits above the description.
        addView(titleView, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
        addView(descriptionView, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
        // The description starts hidden until setDescription gives it non-empty text. The title
        // stays visible, with empty text, until setTitle is called.
        descriptionView.isVisible = false
    }

    /** Установить заголовок. */
    fun setTitle(title: CharSequence?) {
        titleView.text = title
        // Null or empty text collapses the title so it takes no height.
        titleView.isVisible = !title.isNullOrEmpty()
    }

    /** Установить описание; пустое описание скрывается. */
    fun setDescription(description: CharSequence?) {
        descriptionView.text = description
        descriptionView.isVisible = !description.isNullOrEmpty()
    }
}
