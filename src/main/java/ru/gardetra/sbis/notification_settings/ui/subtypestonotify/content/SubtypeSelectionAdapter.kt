/*
 * Builds the rows of the subtype list, inflating each row's layout and binding the shared click
 * handler to it.
 */
package ru.gardetra.sbis.notification_settings.ui.subtypestonotify.content

import android.view.ViewGroup

import ru.gardetra.sbis.base_components.adapter.universal.ItemClickHandler
import ru.gardetra.sbis.base_components.adapter.universal.UniversalBindingAdapter
import ru.gardetra.sbis.base_components.adapter.universal.UniversalViewHolder
import ru.gardetra.sbis.notification_settings.BR
import ru.gardetra.sbis.notification_settings.R

/**@SelfDocumented*/
internal class SubtypeSelectionAdapter(
    private val clickHandler: ItemClickHandler<SubtypeToNotifyVM>
) : UniversalBindingAdapter<SubtypeToNotifyVM, UniversalViewHolder<SubtypeToNotifyVM>>() {

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): UniversalViewHolder<SubtypeToNotifyVM> =
        when (viewType) {
            // Only view type 0 is handled: it inflates the item layout and sets clickHandler into
            // the binding variable BR.ItemClickHandler. Any other type throws
            // IllegalArgumentException.
            0 -> UniversalViewHolder(
                createBinding(R.layout.notification_settings_subtype_selection_item, parent),
                BR.ItemClickHandler,
                clickHandler
            )
            else -> throw IllegalArgumentException("Undefined view type")
        }
}
