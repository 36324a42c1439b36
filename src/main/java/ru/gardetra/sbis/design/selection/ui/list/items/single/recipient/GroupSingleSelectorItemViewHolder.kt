/*
 * Shows a group entry in single-selection mode. The default holder fills the title and subtitle,
 * and this subclass adds the group image and an optional click handler on it. The handler reports
 * the holder's current data, so bind must run before any image click.
 */
package ru.gardetra.sbis.design.selection.ui.list.items.single.recipient

import android.view.View
import androidx.fragment.app.FragmentActivity
import javax.inject.Provider
import ru.gardetra.sbis.design.selection.R
import ru.gardetra.sbis.design.selection.ui.contract.listeners.ItemClickListener
import ru.gardetra.sbis.design.selection.ui.list.items.single.DefaultSingleSelectorViewHolder
import ru.gardetra.sbis.design.selection.ui.model.SelectorItemModel
import ru.gardetra.sbis.design.selection.ui.model.recipient.GroupSelectorItemModel
import ru.gardetra.sbis.fresco_view.SuperEllipseDraweeView

internal class GroupSingleSelectorItemViewHolder internal constructor(
    view: View,
    private val iconClickListener: ItemClickListener<SelectorItemModel, FragmentActivity>?,
    private val activityProvider: Provider<FragmentActivity>?
) : DefaultSingleSelectorViewHolder<GroupSelectorItemModel>(view) {

    private val groupImage = view.findViewById<SuperEllipseDraweeView>(R.id.groupImage)!!

    init {
        // The handler is attached only when both a listener and a non-null activity exist at
        // construction; otherwise the image never gets one. On each click the activity is fetched
        // again.
        if (iconClickListener != null && activityProvider?.get() != null) {
            groupImage.setOnClickListener { iconClickListener.onClicked(activityProvider.get(), data) }
        }
    }

    override fun bind(data: GroupSelectorItemModel) {
        super.bind(data)
        groupImage.setImageURI(data.imageUri)
    }
}
