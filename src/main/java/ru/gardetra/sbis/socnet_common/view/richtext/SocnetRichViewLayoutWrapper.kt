/*
 * Draws the solid backgrounds of quote and info blocks across the wrapper's full width instead of
 * only the block's own width. When a block is added to the inner RichViewLayout, its horizontal
 * padding is reduced and a ColorDrawable background is removed from it and moved into a shared
 * paint. Each layout pass collects one full-width rectangle per visible block, and onDraw paints
 * them under the content. When a block is removed, its saved padding and background are restored.
 */
package ru.gardetra.sbis.socnet_common.view.richtext

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import kotlin.math.max

import ru.gardetra.sbis.design.utils.extentions.ViewPaddings
import ru.gardetra.sbis.richtext.span.view.block.BlockViewLayout
import ru.gardetra.sbis.richtext.view.RichViewLayout

/**
 * Обертка, отрисовывающая фон у блочных тэгов (цитаты, инфо-блоки) на всю свою ширину.
 */
class SocnetRichViewLayoutWrapper@JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr), ViewGroup.OnHierarchyChangeListener {

    /**
     * Set when a RichViewLayout child is added, and also registered there for hierarchy callbacks.
     * onLayout reads it, so a RichViewLayout must be added before the first layout.
     */
    private lateinit var richViewLayout: RichViewLayout
    /**
     * Taken from the first block added and reused for every later block, so all blocks share these
     * paddings.
     */
    private var initialBlockPadding: ViewPaddings? = null
    private var initialBlockBackground: Drawable? = null
    /**
     * Reused between layouts so that a relayout with the same block count creates no new Rect
     * objects.
     */
    private val blockPositions = ArrayList<Rect>()
    private val blockPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.FILL
        color = Color.TRANSPARENT
    }

    init {
        // A ViewGroup skips onDraw by default, and without this call the block rectangles would
        // never be painted.
        setWillNotDraw(false)
    }

    private fun addBlock(index: Int, left: Int, top: Int, right: Int, bottom: Int) {
        if (index < blockPositions.size) blockPositions[index].set(left, top, right, bottom)
        else blockPositions.add(Rect(left, top, right, bottom))
    }

    private fun removeRedundantBlocks(requiredSize: Int) {
        // Removes from the end downward, so the indices still to be removed stay valid. For
        // example, size 5 with requiredSize 3 removes index 4 and then index 3.
        if (requiredSize < blockPositions.size) for (index in (requiredSize..blockPositions.size - 1).reversed()) {
            blockPositions.removeAt(index)
        }
    }

    override fun onChildViewAdded(parent: View?, child: View?) {
        val blockViewLayout: BlockViewLayout? = child as? BlockViewLayout
        blockViewLayout?.let {
            // Called for children of the RichViewLayout, because this wrapper is its hierarchy
            // listener.
            if (initialBlockPadding == null) initialBlockPadding = ViewPaddings(
                it.paddingLeft, it.paddingTop, it.paddingRight, it.paddingBottom
            )

            // Горизонтальные отступы блока уменьшаются на отступы обертки
            initialBlockPadding?.let { padding ->
                val left = max(padding.left - paddingLeft, 0)
                // Clamped at 0 so that a wrapper padding larger than the block padding gives no
                // negative value. For example, block left 24 minus wrapper 16 gives 8, while minus
                // 32 gives 0.
                val right = max(padding.right - paddingRight, 0)
                it.setPadding(left, padding.top, right, padding.bottom)
            }

            if (initialBlockBackground == null) initialBlockBackground = it.background

            // Одноцветный фон блока рисует сама обертка
            initialBlockBackground?.let { background ->
                if (background is ColorDrawable) {
                    it.background = null
                    blockPaint.color = background.color
                }
            }
        }
    }

    /**
     * Restores the saved padding and background so a block reused elsewhere looks as it did
     * before.
     */
    override fun onChildViewRemoved(parent: View?, child: View?) {
        val blockViewLayout: BlockViewLayout? = child as? BlockViewLayout

        blockViewLayout?.let {
            initialBlockPadding?.let { padding ->
                it.setPadding(padding.left, padding.top, padding.right, padding.bottom)
            }

            initialBlockBackground?.let { background -> it.background = background }
        }
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        blockPositions.forEach {
            canvas.drawRect(it, blockPaint)
        }
    }

    /**
     * Block tops and bottoms are relative to the RichViewLayout and are shifted only by the
     * wrapper's top padding. For example, paddingTop 16 with a child spanning 40..100 gives a rect
     * from 56 to 116, spanning 0 to the wrapper's width.
     */
    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        var blockIndex = 0

        repeat(richViewLayout.childCount) {
            val child = richViewLayout.getChildAt(it)
            if (child is BlockViewLayout && child.visibility != GONE) {
                addBlock(
                    index = blockIndex++,
                    left = 0,
                    top = paddingTop + child.top,
                    right = right - left,
                    bottom = paddingTop + child.bottom
                )
            }
        }

        // Drops rects left over from a previous layout that had more visible blocks.
        removeRedundantBlocks(blockIndex)
    }

    override fun onViewAdded(child: View?) {
        super.onViewAdded(child)
        (child as? RichViewLayout)?.let {
            it.setOnHierarchyChangeListener(this)
            richViewLayout = it
        }
    }
}
