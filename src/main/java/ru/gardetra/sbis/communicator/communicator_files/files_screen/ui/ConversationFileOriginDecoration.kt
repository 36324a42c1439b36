/*
 * Draws a text header above each row whose attachment origin, read from the row's view tag,
 * differs from the previous row's. getItemOffsets reserves headerHeight pixels above such rows,
 * and onDraw paints the title into that gap. Both use headerOf, so space and text always appear on
 * the same rows. Text size and header height are converted to pixels once, at construction.
 */
package ru.gardetra.sbis.communicator.communicator_files.files_screen.ui

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import ru.gardetra.sbis.communicator.communicator_files.R
import ru.gardetra.sbis.communicator.generated.AttachmentOrigin
import ru.gardetra.sbis.plugin_struct.utils.SbisThemedContext

/**
 * Декорация списка файлов переписки: над первой строкой файлов каждого происхождения
 * (метка [R.id.communicator_files_attachment_origin_tag] строки) рисуется заголовок.
 *
 * @param context тематизированный контекст.
 */
class ConversationFileOriginDecoration(private val context: SbisThemedContext) : RecyclerView.ItemDecoration() {

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        // Multiplying by scaledDensity makes the text follow the user's font scale; at a
        // scaledDensity of 2 the text is 28 px.
        textSize = HEADER_TEXT_SIZE_SP * context.resources.displayMetrics.scaledDensity
        color = context.getColor(android.R.color.darker_gray)
    }
    /**
     * For example, at a density of 2 the header gap is 32 × 2 = 64 px.
     */
    private val headerHeight = (HEADER_HEIGHT_DP * context.resources.displayMetrics.density).toInt()

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        if (headerOf(view, parent) != null) outRect.top = headerHeight
    }

    override fun onDraw(canvas: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        for (index in 0 until parent.childCount) {
            val child = parent.getChildAt(index)
            val header = headerOf(child, parent) ?: continue
            // The baseline sits above the row by the text descent plus a quarter of the gap. With
            // a 64 px gap that is 16 px plus descent, inside the reserved space. The x position
            // follows the row's left padding.
            canvas.drawText(header, child.left.toFloat() + child.paddingLeft, child.top - paint.descent() - headerHeight / 4f, paint)
        }
    }

    /** Заголовок над строкой [view] или null, если строка того же происхождения, что и предыдущая. */
    private fun headerOf(view: View, parent: RecyclerView): String? {
        val origin = view.getTag(R.id.communicator_files_attachment_origin_tag) as? AttachmentOrigin ?: return null
        val position = parent.getChildAdapterPosition(view)
        // Rows without an adapter position, such as ones being removed, get no header and no extra
        // space.
        if (position == RecyclerView.NO_POSITION) return null
        // This returns null for position 0 and for any previous row that is not laid out. A null
        // counts as a different origin, so the topmost visible row always gets a header even
        // mid-run.
        val previous = parent.layoutManager?.findViewByPosition(position - 1)
        if (previous?.getTag(R.id.communicator_files_attachment_origin_tag) == origin) return null
        // As an expression this when must be exhaustive, so the single branch covers every
        // AttachmentOrigin constant. A new constant makes this fail to compile until it gets a
        // title.
        return when (origin) {
            AttachmentOrigin.FROM_MESSAGE -> context.getString(R.string.conversation_files_item_header_from_message)
        }
    }

    private companion object {
        const val HEADER_HEIGHT_DP = 32
        const val HEADER_TEXT_SIZE_SP = 14
    }
}
