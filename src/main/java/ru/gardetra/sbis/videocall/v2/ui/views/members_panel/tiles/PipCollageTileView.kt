/*
 * Shows a PiP collage of member photos inside a panel slot. An M-offset padding is set on all
 * sides at construction. In onMeasure the collage is sized as a square within that padding, while
 * the tile itself takes the full size it is offered. Update passes the model's photo list to the
 * collage and requires the model to be a PipCollageVM.
 */
package ru.gardetra.sbis.videocall.v2.ui.views.members_panel.tiles

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import ru.gardetra.sbis.design.theme.global_variables.Offset
import ru.gardetra.sbis.videocall.databinding.VideocallV2PipCollageViewBinding
import ru.gardetra.sbis.videocall.ui.views.central_panel.data.PipCollageVM
import kotlin.math.min

/**
 * PiP tile showing a collage of the photos from [PipCollageVM] inside the panel slot.
 */
class PipCollageTileView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : TileView(context, attrs, defStyleAttr) {

    private val viewHolder = VideocallV2PipCollageViewBinding.inflate(
        LayoutInflater.from(context),
        this,
        true
    )

    init {
        val offsetM = Offset.M.getDimenPx(context)
        setPadding(offsetM, offsetM, offsetM, offsetM)
    }

    /**
     * This reads only the spec sizes and ignores their modes, so the collage is measured but other
     * children are not.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val width = MeasureSpec.getSize(widthMeasureSpec)
        val height = MeasureSpec.getSize(heightMeasureSpec)
        // Measure the collage as the largest square that fits inside the padding.
        val size = min(width - paddingLeft - paddingRight, height - paddingTop - paddingBottom)
            .coerceAtLeast(0)
        // Example: for 200x120 with 8 px padding on each side, min(184, 104) gives 104, so the
        // collage is measured exactly 104x104. The clamp keeps the size at zero when the padding
        // exceeds the space.
        val exactly = MeasureSpec.makeMeasureSpec(size, MeasureSpec.EXACTLY)
        viewHolder.videocallPipCollage.measure(exactly, exactly)
        // The tile reports the offered size, not the collage size.
        setMeasuredDimension(width, height)
    }

    override fun update() = with(viewHolder) {
        val vm = model as PipCollageVM
        videocallPipCollage.setDataList(vm.photos)
    }
}
