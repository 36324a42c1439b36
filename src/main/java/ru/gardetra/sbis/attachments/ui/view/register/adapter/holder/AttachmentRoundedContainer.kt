/*
 * Wraps all content in an inner ConstraintLayout that is clipped to a rounded-rectangle outline,
 * so children get rounded corners inside the outer view's padding. The first view added becomes
 * that inner container, and every later child is redirected into it with layout params the
 * container generates. Measuring runs the inner container first and then sizes the outer view. The
 * specs for both steps come from two open hooks that subclasses override to choose the width or
 * height constraint.
 */
package ru.gardetra.sbis.attachments.ui.view.register.adapter.holder

import android.content.Context
import android.graphics.Outline
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.view.ViewOutlineProvider

import androidx.annotation.AttrRes
import androidx.annotation.StyleRes
import androidx.constraintlayout.widget.ConstraintLayout

import ru.gardetra.sbis.attachments.ui.R

/**
 * Контейнер для вложений реестра с внутренними закруглениями углов,
 * скругление контента выполняется через [ViewOutlineProvider].
 */
open class AttachmentRoundedContainer @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    @AttrRes defStyleAttr: Int = 0,
    @StyleRes defStyleRes: Int = 0,
    radius: Int = 0
) : ViewGroup(context, attrs, defStyleAttr, defStyleRes) {

    private val contentContainer = ConstraintLayout(context).apply {
        clipToOutline = true
    }

    /**
     * Corner radius in pixels. It starts from the constructor argument and is replaced by the
     * styled attribute when one is set. The outline provider reads it each time the outline is
     * computed.
     */
    private var radius: Int = radius

    init {
        context.theme.obtainStyledAttributes(
            attrs,
            R.styleable.AttachmentRoundedContainer,
            defStyleAttr,
            defStyleRes
        ).apply {
            try {
                this@AttachmentRoundedContainer.radius = getDimensionPixelSize(
                    R.styleable.AttachmentRoundedContainer_AttachmentRoundedContainer_radius,
                    this@AttachmentRoundedContainer.radius
                )
                // The outline spans the inner container's current width and height, so it follows
                // every resize of that container.
                contentContainer.outlineProvider = object : ViewOutlineProvider() {
                    override fun getOutline(view: View, outline: Outline) {
                        outline.setRoundRect(0, 0, view.width, view.height, this@AttachmentRoundedContainer.radius.toFloat())
                    }
                }
            } finally {
                recycle()
            }
        }
        addView(contentContainer, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
    }

    override fun addView(child: View, index: Int, params: ViewGroup.LayoutParams) {
        // The container added in init is the only direct child. Any other child, including those
        // inflated from XML, goes into the inner container.
        if(childCount == 0){
            super.addView(child, index, params)
        } else {
            contentContainer.addView(child, index, params)
        }
    }

    override fun generateLayoutParams(attrs: AttributeSet?): ViewGroup.LayoutParams {
        // XML children end up in the ConstraintLayout, so they need its layout params.
        return contentContainer.generateLayoutParams(attrs)
    }

    public override fun getSuggestedMinimumHeight(): Int {
        // Returns padding plus the inner container's measured size. View.onMeasure uses this only
        // under an UNSPECIFIED spec, because AT_MOST and EXACTLY take the spec size.
        return Math.max(
            super.getSuggestedMinimumHeight(), paddingTop + contentContainer.measuredHeight + paddingBottom
        )
    }

    public override fun getSuggestedMinimumWidth(): Int {
        return Math.max(
            super.getSuggestedMinimumWidth(), paddingStart + contentContainer.measuredWidth + paddingEnd
        )
    }

    public override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        // Fills the area inside the padding. Placing the children is left to the inner container.
        contentContainer.layout(paddingStart, paddingTop, measuredWidth - paddingEnd, measuredHeight - paddingBottom)
    }

    public override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // The inner container must be measured before super.onMeasure so that the suggested
        // minimum sizes read its fresh measured size.
        measureChild(contentContainer, getWidthMeasureSpec(widthMeasureSpec, heightMeasureSpec), getHeightMeasureSpec(widthMeasureSpec, heightMeasureSpec))
        super.onMeasure(getWidthMeasureSpec(widthMeasureSpec, heightMeasureSpec), getHeightMeasureSpec(widthMeasureSpec, heightMeasureSpec))
    }

    open fun getHeightMeasureSpec(widthMeasureSpec: Int, heightMeasureSpec: Int): Int = heightMeasureSpec

    /**
     * By default the height spec is passed for the width as well, so both dimensions follow the
     * height constraint unless a subclass overrides this.
     */
    open fun getWidthMeasureSpec(widthMeasureSpec: Int, heightMeasureSpec: Int): Int = heightMeasureSpec
}
