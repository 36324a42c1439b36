package ru.gardetra.sbis.edo.doc.registry.shared

import androidx.recyclerview.widget.RecyclerView
import ru.gardetra.sbis.common.util.scroll.ScrollEvent
import ru.gardetra.sbis.common.util.scroll.ScrollHelper

/**
 * Слушатель скролла списка реестра: когда список прокручен к началу, сообщает [scrollHelper]
 * о фиктивном скролле вверх, чтобы вернуть скрытые при скролле элементы навигации.
 */
internal class ScrollUpFakeListener(
    private val scrollHelper: ScrollHelper
) : RecyclerView.OnScrollListener() {

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        if (!recyclerView.canScrollVertically(-1)) {
            scrollHelper.sendFakeScrollEvent(ScrollEvent.SCROLL_UP_FAKE)
        }
    }
}
