/*
 * Wraps one decorated organisation record as a full-width, clickable list item drawn by
 * OurOrgElementView. The helper creates a plain ViewHolder around a new view. On each bind it
 * attaches click handlers for the expand icon and checkbox, then maps the record with
 * OurOrgMapper.toUI into setModel. A click on the row itself goes to itemClick.
 */
package ru.gardetra.sbis.our_organisations.list.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import ru.gardetra.sbis.CXX.ParcelableTuple1
import ru.gardetra.sbis.crud4.view.Refreshable
import ru.gardetra.sbis.crud4.view.viewmodel.ItemActionDelegate
import ru.gardetra.sbis.list.view.item.Item
import ru.gardetra.sbis.list.view.item.Options
import ru.gardetra.sbis.list.view.item.ViewHolderHelper
import ru.gardetra.sbis.our_organisations.list.data.OurOrgMapper
import ru.gardetra.sbis.ourorg.generated.OurorgViewModel
import ru.gardetra.sbis.service.generated.Decorated

/** Ключ действия галочки. */
internal const val SELECT_ITEM_KEY = "SELECT_ITEM_KEY"

/** Элемент списка "наши организации". Дефолтный элемент.*/
internal class OurOrgListElement(
    data: Decorated<OurorgViewModel, ParcelableTuple1<String>>,
    actionDelegate: ItemActionDelegate<Decorated<OurorgViewModel, ParcelableTuple1<String>>, ParcelableTuple1<String>>,
    isMultipleChoice: Boolean,
    isHierarchical: Boolean
) : Item<Decorated<OurorgViewModel, ParcelableTuple1<String>>, RecyclerView.ViewHolder>(
    data,
    object : ViewHolderHelper<Decorated<OurorgViewModel, ParcelableTuple1<String>>, RecyclerView.ViewHolder> {
        override fun createViewHolder(parentView: ViewGroup): RecyclerView.ViewHolder =
            object : RecyclerView.ViewHolder(OurOrgElementView(parentView.context)) {}

        /**
         * Listeners are set again on every bind, replacing those from the row's previous record,
         * so clicks report the record currently shown. An item view of any other type is skipped.
         */
        override fun bindToViewHolder(
            data: Decorated<OurorgViewModel, ParcelableTuple1<String>>,
            viewHolder: RecyclerView.ViewHolder) {
            (viewHolder.itemView as? OurOrgElementView)?.let { view ->
                view.expandIcon.setOnClickListener { actionDelegate.expandFolderClick(data) }
                // The checkbox is reset to unchecked before SELECT_ITEM_KEY is reported, leaving
                // its shown value to setModel, which derives it from the record's selection
                // status.
                view.checkbox.setOnClickListener {
                    view.checkbox.isChecked = false
                    actionDelegate.customAction(data, SELECT_ITEM_KEY)
                }
                view.setModel(OurOrgMapper.toUI(data), isMultipleChoice, isHierarchical)
            }
        }
    },
    options = Options(clickAction = { actionDelegate.itemClick(data) }, isClickable = true, isFullSpan = true)
), Refreshable
