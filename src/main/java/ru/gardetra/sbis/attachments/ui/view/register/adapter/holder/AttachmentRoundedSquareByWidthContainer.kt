/*
 * Rounded container that feeds the width spec into both dimensions. Under an exact width of 120 px
 * it is measured 120 by 120, staying square whatever height the parent offers.
 */
package ru.gardetra.sbis.attachments.ui.view.register.adapter.holder

import android.content.Context
import android.util.AttributeSet

import androidx.annotation.AttrRes
import androidx.annotation.StyleRes

internal open class AttachmentRoundedSquareByWidthContainer @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    @AttrRes defStyleAttr: Int = 0,
    @StyleRes defStyleRes: Int = 0,
    radius: Int = 0
) : AttachmentRoundedContainer(context, attrs, defStyleAttr, defStyleRes, radius) {
    override fun getWidthMeasureSpec(widthMeasureSpec: Int, heightMeasureSpec: Int): Int = widthMeasureSpec
    override fun getHeightMeasureSpec(widthMeasureSpec: Int, heightMeasureSpec: Int): Int = widthMeasureSpec
}
