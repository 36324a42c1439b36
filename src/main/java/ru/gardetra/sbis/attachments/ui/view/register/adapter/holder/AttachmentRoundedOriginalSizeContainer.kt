/*
 * Rounded container that measures with the specs it receives unchanged. The width comes from the
 * width spec and the height from the height spec, so the content keeps whatever size its parent
 * allows.
 */
package ru.gardetra.sbis.attachments.ui.view.register.adapter.holder

import android.content.Context
import android.util.AttributeSet

import androidx.annotation.AttrRes
import androidx.annotation.StyleRes

internal open class AttachmentRoundedOriginalSizeContainer @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    @AttrRes defStyleAttr: Int = 0,
    @StyleRes defStyleRes: Int = 0,
    radius: Int = 0
) : AttachmentRoundedContainer(context, attrs, defStyleAttr, defStyleRes, radius) {
    override fun getWidthMeasureSpec(widthMeasureSpec: Int, heightMeasureSpec: Int): Int = widthMeasureSpec
    override fun getHeightMeasureSpec(widthMeasureSpec: Int, heightMeasureSpec: Int): Int = heightMeasureSpec
}
