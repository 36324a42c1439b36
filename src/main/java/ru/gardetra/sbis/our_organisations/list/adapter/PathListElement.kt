/*
 * Wraps one Decorated organisation model as a list item whose row is a PathElementView. The
 * anonymous ViewHolderHelper creates the view inside a bare holder and, on bind, passes it the
 * item data together with the delegate and multiple-choice flag captured from the constructor. The
 * item's click option reports the constructor data to the same delegate.
 */
package ru.gardetra.sbis.our_organisations.list.adapter

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import ru.gardetra.sbis.CXX.ParcelableTuple1
import ru.gardetra.sbis.crud4.view.Refreshable
import ru.gardetra.sbis.crud4.view.viewmodel.ItemActionDelegate
import ru.gardetra.sbis.list.view.item.Item
import ru.gardetra.sbis.list.view.item.Options
import ru.gardetra.sbis.list.view.item.ViewHolderHelper
import ru.gardetra.sbis.ourorg.generated.OurorgViewModel
import ru.gardetra.sbis.service.generated.Decorated

class PathListElement(
    data: Decorated<OurorgViewModel, ParcelableTuple1<String>>,
    actionDelegate: ItemActionDelegate<Decorated<OurorgViewModel, ParcelableTuple1<String>>, ParcelableTuple1<String>>,
    isMultipleChoice: Boolean
) : Item<Decorated<OurorgViewModel, ParcelableTuple1<String>>, RecyclerView.ViewHolder>(
    data = data,
    viewHolderHelper = object :
        ViewHolderHelper<Decorated<OurorgViewModel, ParcelableTuple1<String>>, RecyclerView.ViewHolder> {

        override fun createViewHolder(parentView: ViewGroup): RecyclerView.ViewHolder {
            return PathElementHolder(PathElementView(parentView.context))
        }

        /**
         * The safe cast means a holder whose itemView is not a PathElementView is left unbound,
         * with no error.
         */
        override fun bindToViewHolder(
            itemData: Decorated<OurorgViewModel, ParcelableTuple1<String>>,
            viewHolder: RecyclerView.ViewHolder
        ) {
            (viewHolder.itemView as? PathElementView)?.setModel(itemData, actionDelegate, isMultipleChoice)
        }
    },
    options = Options(clickAction = {
        actionDelegate.itemClick(data)
    }, isSelectionFeatureEnabled = true, isHighlightable = true)
), Refreshable

/**
 * Adds nothing to RecyclerView.ViewHolder. It only lets the helper create a concrete holder.
 */
private class PathElementHolder(view: View) : RecyclerView.ViewHolder(view)
