/*
 * Lays out one tab: a centred column of an icon container and a label, with a counter at the top
 * shifted right of the centre. The icon is either a glyph in iconView or a person photo placed in
 * the same container. The last icon is kept in iconView.tag, so that setSelected can reapply it
 * with the variant for the new state. Sizes and colours come from TabMenuItemSharedPaints, whose
 * colour lists already follow the selected state.
 */
package ru.gardetra.sbis.design.navigation.view.view.tabmenu.item

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.core.view.isVisible
import ru.gardetra.sbis.design.counters.sbiscounter.SbisCounter
import ru.gardetra.sbis.design.counters.sbiscounter.SbisCounterStyle
import ru.gardetra.sbis.design.navigation.R
import ru.gardetra.sbis.design.navigation.view.model.NavigationItemIcon
import ru.gardetra.sbis.design.navigation.view.model.NavigationItemLabel
import ru.gardetra.sbis.design.navigation.view.view.person.NavigationPersonInitialsDrawableFactory
import ru.gardetra.sbis.design.navigation.view.view.person.NavigationPersonViewHolder
import ru.gardetra.sbis.design.navigation.view.view.person.TabNavPersonViewStyleHolder
import ru.gardetra.sbis.design.sbis_text_view.SbisTextView

/**
 * Вью вкладки нижней навигации: иконка (или фото персоны), подпись под ней и счётчик над иконкой.
 */
@SuppressLint("ViewConstructor")
abstract class AbstractTabItemView internal constructor(
    context: Context,
    attrs: AttributeSet?,
    defStyleAttr: Int,
    defStyleRes: Int,
    private val sharedPaints: TabMenuItemSharedPaints,
    personViewStyleHolder: TabNavPersonViewStyleHolder
) : FrameLayout(context, attrs, defStyleAttr, defStyleRes), TabItemViewApi {

    private val content = LinearLayout(context).apply {
        orientation = LinearLayout.VERTICAL
        gravity = Gravity.CENTER_HORIZONTAL
    }

    private val iconContainer = FrameLayout(context)

    private val iconView = SbisTextView(context) {
        id = R.id.tab_icon_text
        gravity = Gravity.CENTER
        setTextSize(TypedValue.COMPLEX_UNIT_PX, sharedPaints.iconSize)
        // The colour list switches on state_selected by itself; only the glyph needs
        // setNavigationIcon to change.
        setTextColor(sharedPaints.iconColors)
    }

    private val labelView = SbisTextView(context) {
        id = R.id.tab_text
        gravity = Gravity.CENTER_HORIZONTAL
        setTextSize(TypedValue.COMPLEX_UNIT_PX, sharedPaints.textSize)
        setTextColor(sharedPaints.textColors)
        setSingleLine(true)
    }

    /**
     * Hidden until setCounter receives a positive value.
     */
    private val counterView = SbisCounter(context).apply {
        visibility = View.GONE
    }

    private val personViewHolder = NavigationPersonViewHolder(
        context,
        personViewStyleHolder.photoSize,
        personViewStyleHolder.photoShape,
        personViewStyleHolder.cornerRadius,
        NavigationPersonInitialsDrawableFactory(personViewStyleHolder)
    )

    init {
        id = R.id.navigation_tab_nav_item_id
        isClickable = true
        iconContainer.addView(iconView, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER))
        content.addView(iconContainer, LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT))
        content.addView(
            labelView,
            LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT).apply {
                topMargin = sharedPaints.labelMarginTop
            }
        )
        addView(content, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER))
        addView(
            counterView,
            LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER_HORIZONTAL or Gravity.TOP).apply {
                // Under CENTER_HORIZONTAL gravity, leftMargin pushes the counter right of the
                // centre; with counterMargin 4 px it moves 8 px.
                leftMargin = sharedPaints.counterMargin * 2
            }
        )
    }

    override fun setNavigationIcon(icon: NavigationItemIcon) {
        val photoData = icon.photoData
        if (photoData != null) {
            // The holder builds or refreshes the photo view for the current selection state.
            personViewHolder.createOrUpdateView(photoData, isSelected)
            personViewHolder.view?.let { photo ->
                if (photo.parent == null) {
                    iconContainer.addView(photo, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER))
                }
                photo.isVisible = true
            }
            iconView.isVisible = false
            // The tag is also stored on the photo path, so setSelected can refresh a photo as
            // well.
            iconView.tag = icon
            return
        }
        // On the glyph path any photo is hidden, and the icon's own isVisible decides whether the
        // glyph shows.
        personViewHolder.view?.isVisible = false
        iconView.isVisible = icon.isVisible
        // The selected glyph is used while the view is selected, otherwise the default one.
        val sbisIcon = if (isSelected) icon.selected else icon.default
        iconView.typeface = sbisIcon.getTypeface(context)
        iconView.text = sbisIcon.getCharSequence(context)
        iconView.tag = icon
    }

    override fun setViewLabel(label: NavigationItemLabel) {
        labelView.text = label.reduced.getString(context)
    }

    override fun setCounter(counter: Int) {
        counterView.counter = counter
        // Zero or a negative value hides the counter, while the value is still passed to it.
        counterView.visibility = if (counter > 0) View.VISIBLE else View.GONE
    }

    override fun setCounterStyle(style: SbisCounterStyle) {
        counterView.style = style
    }

    override fun setSelected(selected: Boolean) {
        // super runs first, so isSelected already holds the new state when the icon is reapplied;
        // before any icon is set the tag is null and nothing happens.
        super.setSelected(selected)
        (iconView.tag as? NavigationItemIcon)?.let(::setNavigationIcon)
    }
}
