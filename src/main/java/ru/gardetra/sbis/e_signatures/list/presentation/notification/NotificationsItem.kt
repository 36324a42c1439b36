/*
 * Wraps an externally supplied notifications view as a list item with a Unit payload, so it
 * carries no data to bind.
 */
package ru.gardetra.sbis.e_signatures.list.presentation.notification

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import ru.gardetra.sbis.list.view.item.Item
import ru.gardetra.sbis.list.view.item.Options

class NotificationsItem(view: View) : Item<Unit, RecyclerView.ViewHolder>(
    Unit,
    NotificationsViewHolderHelper(view),
    options = Options(null, null, 0, false, false, true)
)
