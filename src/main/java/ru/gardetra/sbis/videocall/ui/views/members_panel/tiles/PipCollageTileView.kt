/*
 * Shows a square collage of participant photos for picture-in-picture. The tile reports the full
 * size it is offered. It measures its collage view as the largest square that fits inside its
 * padding. Update hands the model's photo list to the collage.
 */
package ru.gardetra.sbis.videocall.ui.views.members_panel.tiles

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import kotlin.math.min
import ru.gardetra.sbis.design.theme.global_variables.Offset
import ru.gardetra.sbis.videocall.databinding.VideocallPipCollageViewBinding
import ru.gardetra.sbis.videocall.ui.views.central_panel.data.PipCollageVM

/**
 * View колажа фото участников для PiP-режима.
 */
internal class PipCollageTileView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : TileView(context, attrs, defStyleAttr) {

    private val viewHolder = VideocallPipCollageViewBinding.inflate(
        /* inflater = */ LayoutInflater.from(context),
        /* parent = */ this,
        /* attachToParent = */ true
    )

    init {
        // Every side gets the theme's M offset, and onMeasure subtracts this padding before
        // choosing the square size.
        val padding: Int = Offset.M.getDimenPx(context)
        setPadding(padding, padding, padding, padding)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // квадратная вьюха
        val width: Int = MeasureSpec.getSize(widthMeasureSpec)
        val height: Int = MeasureSpec.getSize(heightMeasureSpec)
        // For example, with 300x200 offered and 8 px padding, min(284, 184) gives 184, so the
        // collage is 184x184. The coerceAtLeast call keeps the size at 0 when the padding exceeds
        // the space.
        val size: Int = min(
            width - paddingLeft - paddingRight,
            height - paddingTop - paddingBottom
        ).coerceAtLeast(0)
        val spec = MeasureSpec.makeMeasureSpec(size, MeasureSpec.EXACTLY)
        // Only the collage view named by the binding is measured here, with EXACTLY specs.
        // super.onMeasure is not called.
        viewHolder.videocallPipCollage.measure(spec, spec)
        // The spec sizes are reported whatever the spec mode is, so the tile fills the space it is
        // offered.
        setMeasuredDimension(width, height)
    }

    override fun update() {
        // This throws if model is unset or is not a PipCollageVM.
        viewHolder.videocallPipCollage.setDataList((model as PipCollageVM).photos)
    }
}
