package ru.gardetra.sbis.list.view.decorator

import android.graphics.Canvas
import android.graphics.drawable.Drawable
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import ru.gardetra.sbis.list.view.ListDataHolder
import ru.gardetra.sbis.list.view.background.ColorProvider
import ru.gardetra.sbis.list.view.item.Item
import java.util.WeakHashMap

/**
 * Отрисовщик background'а элементов списка.
 *
 * @param sectionsHolder см. [ListDataHolder].
 * @param colorProvider предоставляет цвет заливки для каждого item'а на основе его данных.
 */
internal class ItemBackgroundDecoration(
    private val sectionsHolder: ListDataHolder,
    private val colorProvider: ColorProvider
) : RecyclerView.ItemDecoration() {

    /** Элемент, для которого view получила фон, и фон, что задал ей список: другой элемент в ней получает свой. */
    private val configured = WeakHashMap<View, Pair<Item<*, *>, Drawable?>>()

    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        // Without a resolver for this list no item gets a background.
        val dataPositionResolver = DataPositionResolver.of(parent) ?: return
        for (index in 0 until parent.childCount) {
            val child = parent.getChildAt(index)
            val adapterPosition = parent.getChildAdapterPosition(child)
            // Views being removed or animated out have no adapter position and are skipped, as are
            // positions the resolver cannot map to data.
            if (adapterPosition != RecyclerView.NO_POSITION) {
                dataPositionResolver.resolveOrNull(adapterPosition)?.let {
                    val item = sectionsHolder.items.getOrNull(it)
                    val last = configured[child]
                    if (item != null && item !== last?.first) {
                        val background = configureItemBackground(child, it, colorProvider, sectionsHolder, last?.second)
                        configured[child] = item to background
                    }
                }
            }
        }
    }
}
