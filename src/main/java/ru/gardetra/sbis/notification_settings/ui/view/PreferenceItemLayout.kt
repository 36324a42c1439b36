/*
 * Builds a preference-style row from a layout file instead of a Preference object: the AndroidX
 * preference_material layout is inflated into this FrameLayout and its title, summary, icon and
 * widget frame are restyled. The init block looks the parts up by id and hides the summary, icon
 * frame and widget frame until content is given. It also moves this view's vertical padding and
 * minimum height onto the title's parent RelativeLayout. Any later child, such as one declared in
 * XML, is moved into the widget frame by onViewAdded.
 */
package ru.gardetra.sbis.notification_settings.ui.view

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.drawable.Drawable
import android.text.TextUtils
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import androidx.preference.R

import ru.gardetra.sbis.common.util.setTextWithVisibility
import ru.gardetra.sbis.design.theme.global_variables.FontSize
import ru.gardetra.sbis.design.theme.global_variables.Offset
import ru.gardetra.sbis.design.theme.global_variables.StyleColor
import ru.gardetra.sbis.design.theme.global_variables.TextColor

@SuppressLint("PrivateResource")
class PreferenceItemLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0
) : FrameLayout(context, attrs, defStyleAttr, defStyleRes) {

    private val titleView: TextView
    private val summaryView: TextView
    private val iconView: ImageView
    private val iconFrame: ViewGroup
    /**
     * Looked up with findViewById rather than requireViewById, so every use below is null-safe.
     */
    private val widgetFrame: ViewGroup?

    init {
        // Passing this as root attaches the inflated row as a child, which runs onViewAdded while
        // widgetFrame is still unassigned and so null; that is why the row itself is not moved.
        inflate(context, R.layout.preference_material, this)

        titleView = requireViewById(android.R.id.title)
        configureTitleView()

        summaryView = requireViewById(android.R.id.summary)
        configureSummaryView()

        iconView = requireViewById(android.R.id.icon)

        iconFrame = requireViewById(R.id.icon_frame)
        iconFrame.visibility = View.GONE

        widgetFrame = findViewById(android.R.id.widget_frame)
        configureWidgetFrame()

        (titleView.parent as? RelativeLayout)
            ?.apply {
                gravity = Gravity.CENTER_VERTICAL
                // The inner RelativeLayout takes the outer minimum height and vertical padding, so
                // the title and summary are centred within that height.
                minimumHeight = this@PreferenceItemLayout.minimumHeight
                setPadding(paddingLeft, this@PreferenceItemLayout.paddingTop, paddingRight, this@PreferenceItemLayout.paddingBottom)

                // Without this the vertical padding would be applied twice, once outside and once
                // inside.
                this@PreferenceItemLayout.setPadding(
                    this@PreferenceItemLayout.paddingLeft,
                    0,
                    this@PreferenceItemLayout.paddingRight,
                    0
                ) //зануляем паддинг по вертикали
            }
    }

    private fun configureSummaryView() {
        summaryView.apply {
            visibility = View.GONE
            includeFontPadding = false
            // The size is treated as raw pixels, so it is not scaled by density again.
            setTextSize(TypedValue.COMPLEX_UNIT_PX, FontSize.XS.getScaleOnDimen(context))
            setTextColor(StyleColor.UNACCENTED.getTextColor(context))
        }
    }

    private fun configureTitleView() {
        titleView.apply {
            includeFontPadding = false
            setTextSize(TypedValue.COMPLEX_UNIT_PX, FontSize.XL.getScaleOnDimen(context))
            setTextColor(TextColor.DEFAULT.getValue(context))
        }
    }

    private fun configureWidgetFrame() {
        widgetFrame?.apply {
            visibility = View.GONE
            // Only the left padding is replaced, which puts an Offset.M gap between the text and
            // the widget.
            setPadding(
                Offset.M.getDimenPx(context),
                paddingTop,
                paddingRight,
                paddingBottom
            )
        }
    }

    private fun setIcon(icon: Drawable?) {
        iconView.setImageDrawable(icon)
        // Hiding the frame keeps a missing icon from leaving blank space before the title.
        iconFrame.visibility = if (icon == null) View.GONE else View.VISIBLE
    }

    override fun onViewAdded(child: View?) {
        super.onViewAdded(child)
        widgetFrame?.apply {
            // One child already in the widget frame means a second widget was added, which is
            // rejected.
            if (childCount == 1) {
                throw IllegalArgumentException("Layout must contains only one child")
            }
            // The child has already been added to this FrameLayout by super, so it is detached
            // without a layout pass before being put in the widget frame.
            this@PreferenceItemLayout.removeViewInLayout(child)
            addView(child)
            visibility = View.VISIBLE
        }
    }

    fun setIconRes(@DrawableRes iconRes: Int) {
        // A resource id of 0 is never valid in Android, so it is taken as "no icon".
        if (iconRes != 0) {
            setIcon(
                ContextCompat.getDrawable(context, iconRes)
            )
        } else {
            setIcon(null)
        }
    }

    fun setSummary(summary: CharSequence?) {
        summaryView.setTextWithVisibility(summary)
    }

    fun setSummaryTextColor(@ColorRes color: Int) {
        summaryView.setTextColor(
            ContextCompat.getColor(context, color)
        )
    }

    fun setSummaryTextLines(lines: Int) {
        // Zero or negative values are ignored and keep the previous setting; for example, 2 fixes
        // the summary at two lines and ends longer text with an ellipsis.
        if (lines > 0) {
            summaryView.apply {
                setLines(lines)
                ellipsize = TextUtils.TruncateAt.END
            }
        }
    }

    fun setTitle(title: CharSequence?) {
        titleView.setTextWithVisibility(title)
    }
}
