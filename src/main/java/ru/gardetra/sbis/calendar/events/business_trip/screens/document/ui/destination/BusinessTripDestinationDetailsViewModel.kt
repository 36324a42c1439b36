/*
 * Keeps the contact list of one business-trip destination, assignees followed by contacts, and
 * switches it between showing only the first entry and showing all of them. onClick flips the
 * collapsed flag, then rebuilds both the button text and the visible list from that flag, so the
 * two observable fields stay in step.
 */
package ru.gardetra.sbis.calendar.events.business_trip.screens.document.ui.destination

import android.os.Parcelable
import androidx.databinding.ObservableArrayList
import androidx.lifecycle.ViewModel
import ru.gardetra.sbis.calendar.design.R
import ru.gardetra.sbis.calendar.events.business_trip.data.BtDestinationDtoUi
import ru.gardetra.sbis.common.util.ObservableString
import ru.gardetra.sbis.common.util.ResourceProvider

/** ViewModel для списка контактов по командировке. */
internal class BusinessTripDestinationDetailsViewModel(
    private val resourceProvider: ResourceProvider,
    val destination: BtDestinationDtoUi
) : ViewModel() {

    //Контакты по командировке
    val allContacts: List<Parcelable> = destination.assignees + destination.contacts

    // Развёрнут или нет текст
    private var isCollapsed = true

    // Текст кнопки в зависимости от видимых контактов в списке
    val moreButtonText = ObservableString(createMoreButtonText())

    //Список отображаемых контактов
    val visibleContacts = ObservableArrayList<Any>().apply { addAll(createContactsList()) }

    /**
     * Reads allContacts and isCollapsed, so those properties must stay declared above the
     * initializers that call this; take(1) on an empty list yields an empty list.
     */
    private fun createContactsList(): List<Any> = if (isCollapsed) {
        allContacts.take(1)
    } else {
        allContacts
    }

    private fun createMoreButtonText(): String =
        if (isCollapsed) {
            // With five entries in allContacts, the collapsed label is formatted with 4, the
            // number of hidden entries.
            resourceProvider.getString(R.string.calendar_design_more_orgs, allContacts.size - 1)
        } else {
            resourceProvider.getString(ru.gardetra.sbis.design.text_span.R.string.text_span_collapse_text)
        }

    fun onClick() {
        isCollapsed = !isCollapsed
        moreButtonText.set(createMoreButtonText())
        visibleContacts.clear()
        visibleContacts.addAll(createContactsList())
    }
}
