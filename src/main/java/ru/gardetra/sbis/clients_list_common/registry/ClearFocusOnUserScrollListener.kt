package ru.gardetra.sbis.clients_list_common.registry

import androidx.recyclerview.widget.RecyclerView
import ru.gardetra.sbis.design.view.input.searchinput.SearchInput

/**
 * Снимает фокус с поисковой строки [searchInput], когда пользователь начинает прокручивать список.
 */
class ClearFocusOnUserScrollListener(
    private val searchInput: SearchInput
) : RecyclerView.OnScrollListener() {

    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        if (newState == RecyclerView.SCROLL_STATE_DRAGGING) searchInput.clearFocus()
    }
}
