/*
 * Shows several contacts as one comma-separated line, using the first contact's icon and type
 * marker. A click or long click anywhere on the container passes the whole contact list to the
 * callbacks given at construction.
 */
package ru.gardetra.sbis.person_card.features.contacts.ui.cells.grouped_contacts

import android.os.Build
import android.text.SpannableStringBuilder
import android.view.View
import android.view.textclassifier.TextClassifier
import androidx.recyclerview.widget.RecyclerView
import ru.gardetra.sbis.employee_common.common_controller_wrapper.model.Contact
import ru.gardetra.sbis.person_card.databinding.PersonCardGroupedContactItemBinding
import ru.gardetra.sbis.person_card.features.utils.setIconAndVisibility
import ru.gardetra.sbis.person_card.features.utils.setInternalPhoneMarker

internal class GroupedContactsViewHolder(
    private val binding: PersonCardGroupedContactItemBinding,
    private val onClick: (contacts: List<Contact>, view: View) -> Unit,
    private val onLongClick: (contacts: List<Contact>) -> Unit,
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(model: GroupedContactsModel) = with(binding) {
        // Contacts are joined with ", " as the separator, so two contacts rendered as A and B give
        // "A, B".
        val joinedContacts = model.contacts.joinTo(SpannableStringBuilder(), ", ") {
            it.getInfoWithAdditionalNumber(root.context)
        }
        // Listeners are replaced on every bind, so a recycled holder reports the contacts of its
        // current model and not of an earlier one.
        groupedContactsContainer.setOnClickListener { onClick(model.contacts, groupedContactsContainer) }
        groupedContactsContainer.setOnLongClickListener {
            onLongClick(model.contacts)
            // Returning true consumes the long press, so no ordinary click fires after it.
            true
        }
        // The icon and the marker come from the first contact only. The contacts list must
        // therefore be non-empty, because first() throws on an empty list.
        personCardIcon.setIconAndVisibility(model.contacts.first().icon, model.previousItemHasDifferentType)
        personCardValue.text = joinedContacts
        personCardValue.setInternalPhoneMarker(model.contacts.first().type)
        // setTextClassifier exists only from API 26, which is why the version check is needed.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Отключаем системный классификатор текста для значения контакта
            personCardValue.setTextClassifier(TextClassifier.NO_OP)
        }
        // Долгое нажатие обрабатывается контейнером
        personCardValue.isLongClickable = false
    }
}
