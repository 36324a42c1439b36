/*
 * Data binding adapters that push business trip document values into views: attachments, the
 * result text field, a sync error icon, contact icons, and the destination, contact, expense and
 * participant lists. Whenever a list setter shows data, it builds a new adapter on every binding,
 * replaces the RecyclerView's adapter, then loads the given items. The destination and participant
 * setters forward only their click callback, and the other adapter callbacks are empty lambdas.
 * The result field is wired both ways: text comes in through resultString and edits go out through
 * resultChangeAction.
 */
package ru.gardetra.sbis.calendar.events.business_trip.screens.document.ui.adapter

import androidx.core.view.isVisible
import androidx.databinding.BindingAdapter
import androidx.recyclerview.widget.RecyclerView
import ru.gardetra.sbis.attachments.decl.attachment_list.viewer.card.AttachmentCardListViewer
import ru.gardetra.sbis.attachments.ui.view.card.list.AttachmentCardListView
import ru.gardetra.sbis.calendar.design.R
import ru.gardetra.sbis.calendar.events.business_trip.data.BtDestinationDtoUi
import ru.gardetra.sbis.calendar.events.business_trip.data.BtParticipantDtoUi
import ru.gardetra.sbis.calendar.events.business_trip.data.items.BusinessTripAdapterItem
import ru.gardetra.sbis.calendar.events.business_trip.data.items.DestinationsAdapterItemNew
import ru.gardetra.sbis.calendar.events.business_trip.data.items.ParticipantsAdapterItem
import ru.gardetra.sbis.calendar.events.business_trip.screens.card_mvi.ui.adapter.BusinessTripDestinationsAdapterNew
import ru.gardetra.sbis.calendar.events.business_trip.screens.card_mvi.ui.adapter.BusinessTripExpensesAdapterNew
import ru.gardetra.sbis.calendar.events.business_trip.screens.card_mvi.ui.adapter.BusinessTripParticipantsAdapter
import ru.gardetra.sbis.calendar.util.decoration.BottomDecoration
import ru.gardetra.sbis.clients_feature.data.ContactType
import ru.gardetra.sbis.design.sbis_text_view.SbisTextView
import ru.gardetra.sbis.design.sbis_text_view.setSabyIcon
import ru.gardetra.sbis.design.view.input.text.MultilineInputView
import ru.gardetra.sbis.sabyfonts.SabyIcon
import ru.gardetra.sbis.wtm_doc.generated.BTExpenseGrouped
import timber.log.Timber

@BindingAdapter("bindAttachments")
fun AttachmentCardListView.bindAttachments(viewer: AttachmentCardListViewer) {
    // Hands this view to the viewer, which then drives it; the binding keeps no reference of its
    // own.
    viewer.setAttachmentListView(this)
}

@BindingAdapter("resultString")
fun MultilineInputView.setBusinessTripResult(text: String) {
    // Assigns the whole text on every binding without comparing it to the current value first.
    value = text
}

@BindingAdapter("businessTripSyncErrorIcon")
fun SbisTextView.setBusinessTripSyncErrorIcon(errorCell: ErrorCell?) {
    // A null cell leaves the current icon untouched rather than clearing it, so once set, the
    // alert icon stays until something else changes it.
    errorCell ?: return
    setSabyIcon(SabyIcon.Icon.alert)
}

@BindingAdapter("contactIcon")
fun SbisTextView.setContactIcon(contactType: Int) {
    var contactIcon: SabyIcon.Icon? = null
    try {
        // Maps the int by ordinal into ContactType.entries; for example, a value equal to
        // entries.size throws IndexOutOfBoundsException, which is caught below and leaves the icon
        // null.
        contactIcon =
            when (ContactType.entries[contactType]) {
                ContactType.PHONE,
                ContactType.WORK_PHONE,
                ContactType.HOME_PHONE,
                ContactType.MOBILE_PHONE,
                ContactType.SUPPORT_PHONE,
                ContactType.SUPPORT_SALE_PHONE -> SabyIcon.Icon.phoneCell

                // These types have no icon, so the view ends up hidden.
                ContactType.FAX,
                ContactType.SITE,
                ContactType.UNKNOWN -> null

                ContactType.EMAIL,
                ContactType.EMAIL_NOTIFICATION -> SabyIcon.Icon.emailNew

                ContactType.SKYPE -> SabyIcon.Icon.skype
                ContactType.TELEGRAM -> SabyIcon.Icon.telegram
                ContactType.VIBER -> SabyIcon.Icon.viber
                ContactType.WHATSAPP -> SabyIcon.Icon.whatsUp
                ContactType.VK -> SabyIcon.Icon.logoVk
                ContactType.OK -> SabyIcon.Icon.logoOk
                ContactType.LINKEDIN -> SabyIcon.Icon.logoLinkedIn
                ContactType.TWITTER -> SabyIcon.Icon.logoX
                ContactType.FACEBOOK -> SabyIcon.Icon.logoFacebook
                ContactType.INSTAGRAM -> SabyIcon.Icon.instagram
                ContactType.MOBILE_APP -> SabyIcon.Icon.sabyBird
                ContactType.MAX -> SabyIcon.Icon.logoMax
            }
    } catch (e: Exception) {
        // Any failure, such as a negative or too-large index, only logs a warning; contactIcon
        // stays null and the view is hidden below.
        Timber.w("Не поддерживается иконка типа контакта")
    }

    // Visibility is set on both branches, so a view bound earlier with an icon is hidden again
    // when the new type has none.
    if (contactIcon != null) {
        isVisible = true
        setSabyIcon(contactIcon)
    } else {
        isVisible = false
    }
}

@BindingAdapter("contactsListOrGone")
fun RecyclerView.setContactsListOrGone(contactsList: List<Any>) {
    // An empty list only hides the view; the previously attached adapter stays in place.
    if (contactsList.isEmpty()) {
        isVisible = false
    } else {
        isVisible = true

        // Every non-empty binding attaches a new adapter in place of any existing one, and reload
        // then fills it.
        val adapter = BusinessTripDocumentDestinationDetailsAdapter()
        this.adapter = adapter
        (this.adapter as BusinessTripDocumentDestinationDetailsAdapter).reload(contactsList)
    }
}

@BindingAdapter("destinationsList", "onDestinationClick")
internal fun RecyclerView.setDestinationsList(
    destinations: List<BusinessTripAdapterItem>,
    onDestinationClick: (item: BtDestinationDtoUi) -> Unit,
) {
    // Added on the first binding only; a rebind of the same list would stack another gap.
    if (itemDecorationCount == 0) addItemDecoration(
        BottomDecoration(
            resources.getDimensionPixelSize(
                R.dimen.calendar_design_standard_padding_small
            )
        )
    )
    // Only the destination click is forwarded; the other three handlers are empty.
    val btdan = BusinessTripDestinationsAdapterNew(onDestinationClick, {}, { item, state -> }, {})
    this.adapter = btdan
    val list = mutableListOf<DestinationsAdapterItemNew>()
    // Items of any other BusinessTripAdapterItem type are dropped and order is kept; for example,
    // [destination, other, destination] yields a two-item list.
    destinations.forEach { if (it is DestinationsAdapterItemNew) list.add(it) }
    btdan.setItems(list)
}

@BindingAdapter("expensesGroupedList")
fun RecyclerView.setExpensesGroupedList(expenses: List<BTExpenseGrouped>) {
    // Expense clicks and removals are no-ops on this screen.
    val btean =
        BusinessTripExpensesAdapterNew(onExpenseClick = {}, onExpenseRemove = {})
    this.adapter = btean
    btean.setData(expenses)
}

@BindingAdapter("resultIsEditable")
fun MultilineInputView.setInputViewIsEditable(isEditable: Boolean) {
    // The attribute means editable, so it is inverted for readOnly.
    readOnly = !isEditable
}

@BindingAdapter("participantsList", "onParticipantItemClick")
internal fun RecyclerView.setParticipantsList(
    participants: List<ParticipantsAdapterItem>,
    onParticipantItemClick: (item: BtParticipantDtoUi) -> Unit,
) {
    // Only the first callback, the participant click, is wired, and the adapter is recreated on
    // every binding before entities is set.
    this.adapter = BusinessTripParticipantsAdapter(
        onParticipantItemClick, {}, {}, { item, state -> }, {}
    )
    (this.adapter as BusinessTripParticipantsAdapter)
        .entities = participants
}

@BindingAdapter("resultChangeAction")
fun MultilineInputView.setResultChangedAction(onResultChange: (result: String) -> Unit) {
    // Replaces any earlier listener; the listener's first argument is ignored and only the new
    // value is passed on.
    onValueChanged = { _, value -> onResultChange(value) }
}
