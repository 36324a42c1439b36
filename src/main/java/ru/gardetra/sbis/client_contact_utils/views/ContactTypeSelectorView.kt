/*
 * Shows a row of small round buttons, one per contact creation action, with a trailing "other"
 * button when they do not all fit. setModel hands each action to a ViewPoolManager, which reuses
 * or creates a button and binds its icon and click handler, then requests layout. onMeasure walks
 * the children in order and keeps the ones that fit. It collapses the first one that does not fit
 * to zero size and inserts the "other" button after it. onLayout places each non-zero child from
 * the start edge, spaced by the configured offset.
 */
package ru.gardetra.sbis.client_contact_utils.views

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import androidx.annotation.AttrRes
import androidx.annotation.StyleRes
import androidx.core.view.children
import ru.gardetra.sbis.client_contact_utils.ContactCreationAction
import ru.gardetra.sbis.client_contact_utils.OpenSomeContactsForCreation
import ru.gardetra.sbis.client_contact_utils.R
import ru.gardetra.sbis.client_contact_utils.icon
import ru.gardetra.sbis.client_contact_utils.views.model.ContactsSelectorModel
import ru.gardetra.sbis.design.buttons.SbisRoundButton
import ru.gardetra.sbis.design.buttons.base.models.icon.SbisButtonTextIcon
import ru.gardetra.sbis.design.buttons.base.models.style.SbisButtonResourceStyle
import ru.gardetra.sbis.design.buttons.base.models.style.paleButtonStyle
import ru.gardetra.sbis.design.buttons.round.model.SbisRoundButtonSize
import ru.gardetra.sbis.sabyfonts.SabyFontIcon
import ru.gardetra.sbis.sabyfonts.SabyIcon

class ContactTypeSelectorView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    @AttrRes defStyleAttr: Int = 0,
    @StyleRes defStyleRes: Int = R.style.ContactTypeSelectorViewStyle
) : ViewGroup(context, attrs, defStyleAttr, defStyleRes) {

    /**
     * Pooled buttons go through bind again on each reuse, so they always get the current icon and
     * click handler.
     */
    private val pool =
        ViewPoolManager(::createView, ::bind)

    private fun bind(view: SbisRoundButton, model: ContactCreationAction) {
        view.icon = SbisButtonTextIcon(
            mapIcon(model)
        )

        // The field is read at click time, so the click uses the listener setModel stored last.
        view.setOnClickListener {
            contactSelectorClickListener?.invoke(model)
        }
    }

    private fun createView(parentView: ViewGroup) = SbisRoundButton(parentView.context).apply {
        layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        style = buttonStyle
        size = SbisRoundButtonSize.S
    }

    private var contactSelectorClickListener: ((ContactCreationAction) -> Unit)? = null

    private var otherButtonClickListener: ((OpenSomeContactsForCreation) -> Unit)? = null

    /**
     * Created on first use and kept out of the pool; its click builds the action list from the
     * current items and indexLastVisibleButton.
     */
    private val otherButton: SbisRoundButton by lazy {
        SbisRoundButton(context).apply {
            icon = SbisButtonTextIcon(SabyIcon.Icon.swipeMenu)
            size = SbisRoundButtonSize.S
            style = buttonStyle
            layoutParams = LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT)
            setOnClickListener {
                otherButtonClickListener?.invoke(
                    OpenSomeContactsForCreation(
                        actions = if (isProxyAllContactsOnMoreButtonClick) {
                            items
                        } else {
                            // Example: with five items and indexLastVisibleButton 2, drop(3)
                            // passes only the fourth and fifth actions.
                            items.drop(indexLastVisibleButton + 1)
                        }
                    )
                )
            }
        }
    }

    private var indexLastVisibleButton: Int = 0

    private var betweenViewOffset: Int = 0

    private var buttonStyle: SbisButtonResourceStyle = paleButtonStyle

    private var items: List<ContactCreationAction> = listOf()

    private var isProxyAllContactsOnMoreButtonClick: Boolean = true

    /**
     * Only the spacing comes from attributes; a missing value gives 0, and the TypedArray is
     * recycled straight after reading.
     */
    init {
        context.obtainStyledAttributes(
            attrs,
            R.styleable.ContactTypeSelectorView,
            defStyleAttr,
            defStyleRes
        ).let {
            betweenViewOffset = it.getDimensionPixelSize(
                R.styleable.ContactTypeSelectorView_ContactTypeSelectorView_viewsOffset,
                0
            )
            it.recycle()
        }
    }

    fun setModel(model: ContactsSelectorModel) {
        val buttons = model.items
        isProxyAllContactsOnMoreButtonClick = model.isProxyAllContactsOnMoreButtonClick

        // An equal list skips the rebuild, and the listeners are stored only inside this branch.
        if (items != buttons) {
            items = buttons

            // The "other" button is taken out first, so it is not pooled and reused as a contact
            // button; onMeasure adds it again when the row overflows.
            removeViewInLayout(otherButton)
            // Every current button goes back to the pool and is detached; each action then takes a
            // pooled or new button at its own index.
            pool.releaseAll(this)

            buttons.forEachIndexed { index, element ->
                pool.acquire(this, element).also {
                    addView(it, index)
                }
            }

            contactSelectorClickListener = model.contactSelectorClickListener
            otherButtonClickListener = model.otherContactsAction

            requestLayout()
        }
    }

    private fun mapIcon(action: ContactCreationAction): SabyFontIcon = when (action) {
        is ContactCreationAction.CreationContact -> requireNotNull(action.type.icon())
        ContactCreationAction.CreationRepresentative -> SabyIcon.Icon.profile
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val width = MeasureSpec.getSize(widthMeasureSpec)
        val maxWidth = width - paddingStart - paddingEnd
        var currentSummedWidth = 0

        for (index in 0 until childCount) {
            val view = getChildAt(index)
            measureChild(view, widthMeasureSpec, heightMeasureSpec)
            val isLastView = index == childCount - 1

            // The check leaves room for one more button of the same width, which the "other"
            // button can take. Example: maxWidth 300, offset 8, width 40: 300 >= 0 + 80 + 8 holds,
            // so the sum grows by 48, and by 8 more for a non-last child, to 56.
            if (maxWidth >= (currentSummedWidth + view.measuredWidth * 2 + betweenViewOffset)) {
                currentSummedWidth += (view.measuredWidth + betweenViewOffset)
                if (!isLastView) {
                    currentSummedWidth += betweenViewOffset
                }
                indexLastVisibleButton = index
            } else {
                // A 0 by 0 measure makes onLayout skip this child.
                measureChild(
                    view,
                    MeasureSpec.makeMeasureSpec(
                        0,
                        MeasureSpec.EXACTLY
                    ),
                    MeasureSpec.makeMeasureSpec(
                        0,
                        MeasureSpec.EXACTLY
                    )
                )
                // other button visible
                if (otherButton.parent == null) {
                    // The button goes right after the child that did not fit; addViewInLayout adds
                    // it without requesting another layout pass during measuring.
                    addViewInLayout(otherButton, index + 1, otherButton.layoutParams, true)
                }
                measureChild(otherButton, widthMeasureSpec, heightMeasureSpec)
                currentSummedWidth += (otherButton.measuredWidth)

                break
            }
        }
        // Height is the tallest measured child; width always takes the full size of the width
        // spec.
        var maxHeight = children.iterator().next().measuredHeight
        children.forEach {
            val childViewHeight = it.measuredHeight
            if (maxHeight < childViewHeight) {
                maxHeight = childViewHeight
            }
        }
        setMeasuredDimension(
            width,
            maxHeight,
        )
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        var currentStartX = paddingStart
        val positionTop = paddingTop
        children.forEach {
            // Children collapsed to zero in onMeasure take no space, so the visible buttons stay
            // packed from the start edge.
            if (it.measuredWidth != 0 && it.measuredHeight != 0) {
                val width = it.measuredWidth
                it.layout(
                    currentStartX,
                    positionTop,
                    currentStartX + width,
                    positionTop + it.measuredHeight
                )
                currentStartX += width
                currentStartX += betweenViewOffset
            }
        }
    }
}
