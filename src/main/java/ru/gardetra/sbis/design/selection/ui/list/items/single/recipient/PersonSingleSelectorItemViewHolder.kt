/*
 * Holds one person row in single-selection mode. bind stores the model, passes it to the row view
 * and turns on the photo's activity status. A photo click reports the stored model, so bind must
 * run first.
 */
package ru.gardetra.sbis.design.selection.ui.list.items.single.recipient

import androidx.annotation.CallSuper
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import javax.inject.Provider
import ru.gardetra.sbis.design.profile.person.PersonView
import ru.gardetra.sbis.design.selection.R
import ru.gardetra.sbis.design.selection.ui.contract.listeners.ItemClickListener
import ru.gardetra.sbis.design.selection.ui.model.SelectorItemModel
import ru.gardetra.sbis.design.selection.ui.model.recipient.PersonSelectorItemModel
import ru.gardetra.sbis.design.selection.ui.view.PersonSelectorItemView

/**
 * By default the photo is the view with id selection_person_photo inside personItemView;
 * construction throws if that view is missing.
 */
open class PersonSingleSelectorItemViewHolder internal constructor(
    val personItemView: PersonSelectorItemView,
    listener: ItemClickListener<SelectorItemModel, FragmentActivity>?,
    activityProvider: Provider<FragmentActivity>?,
    private val photo: PersonView = personItemView.findViewById<PersonView>(R.id.selection_person_photo)!!
) : RecyclerView.ViewHolder(personItemView) {

    lateinit var data: PersonSelectorItemModel
        private set

    init{
        // The listener is attached only if a listener and an activity are present at construction;
        // the activity is fetched again on each click.
        if (listener != null && activityProvider?.get() != null) {
            photo.setOnClickListener { listener.onClicked(activityProvider.get(), data) }
        }
    }

    @CallSuper
    open fun bind(data: PersonSelectorItemModel) {
        this.data = data
        personItemView.setData(data)
        photo.setHasActivityStatus(true)
    }
}
