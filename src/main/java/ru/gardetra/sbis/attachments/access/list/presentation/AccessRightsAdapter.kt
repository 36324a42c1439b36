/*
 * Builds the rows of the attachment access rights list. Rows of ACCESS_RIGHT_VIEW_TYPE are
 * inflated from the attachments_access_right layout, and the click handler is put into the
 * layout's clickHandler variable so the layout can route taps to it. Every other view type is left
 * to the paging base adapter.
 */
package ru.gardetra.sbis.attachments.access.list.presentation

import android.view.ViewGroup
import ru.gardetra.sbis.attachments.BR
import ru.gardetra.sbis.attachments.R
import ru.gardetra.sbis.base_components.adapter.AbstractViewHolder
import ru.gardetra.sbis.base_components.adapter.universal.UniversalTwoWayPaginationAdapter
import ru.gardetra.sbis.base_components.adapter.universal.UniversalViewHolder

/**
 * Адаптер списка прав доступа вложения; нажатия на элементы передаются в [clickHandler].
 */
internal class AccessRightsAdapter(
    private val clickHandler: AccessRightClickHandler
) : UniversalTwoWayPaginationAdapter<AccessRightVM>() {

    init {
        // Set in init, before any holder is created, so the base adapter reads this value from the
        // very first bind.
        mWithBottomEmptyHolder = false
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AbstractViewHolder<AccessRightVM> =
        if (viewType == ACCESS_RIGHT_VIEW_TYPE) {
            val binding = UniversalTwoWayPaginationAdapter.createBinding(R.layout.attachments_access_right, parent)
            // The handler is set once per created holder, not on each bind, because every row
            // shares the same handler.
            binding.setVariable(BR.clickHandler, clickHandler)
            UniversalViewHolder(binding)
        } else {
            // Any view type other than the access right row is built by the base adapter.
            super.onCreateViewHolder(parent, viewType)
        }

    companion object {
        /** Тип элемента права доступа. */
        const val ACCESS_RIGHT_VIEW_TYPE = 1
    }
}
