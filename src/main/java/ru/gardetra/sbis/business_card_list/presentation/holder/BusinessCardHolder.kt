/*
 * ViewHolder that renders one business card and starts pin toggles. The constructor inflates the
 * item binding, and init sets up the nested contact list and the pin icons once per holder. bind
 * refreshes every field from a BusinessCard each time the holder is reused. A tap on the pin
 * button creates a BusinessCardPinToggle for the opposite state. It emits it in the coroutine
 * scope of the view's lifecycle owner.
 */
package ru.gardetra.sbis.business_card_list.presentation.holder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import kotlinx.coroutines.launch
import ru.gardetra.sbis.business_card_decl.model.BusinessCard
import ru.gardetra.sbis.business_card_list.databinding.BusinessCardListItemBinding
import ru.gardetra.sbis.business_card_list.presentation.view.ClicksWrapper
import ru.gardetra.sbis.design.profile_decl.person.InitialsStubData
import ru.gardetra.sbis.design.profile_decl.person.PersonData
import ru.gardetra.sbis.design.sbis_text_view.setSabyIcon
import ru.gardetra.sbis.sabyfonts.SabyIcon

/**
 * Ячейка визитки в списке: фото, имя, должность, название, контакты и закрепление.
 *
 * @property clicksWrapper проброс нажатий на закрепление до стора
 */
internal class BusinessCardHolder(
    private val binding: BusinessCardListItemBinding,
    val clicksWrapper: ClicksWrapper
) : RecyclerView.ViewHolder(binding.root) {

    private val contactAdapter = BusinessCardContactAdapter()

    /**
     * Inflates with attachToParent false, since RecyclerView attaches holder views itself.
     */
    constructor(parent: ViewGroup, clicksWrapper: ClicksWrapper) : this(
        BusinessCardListItemBinding.inflate(LayoutInflater.from(parent.context), parent, false),
        clicksWrapper
    )

    init {
        // The layout manager and adapter are set once here; bind only feeds new contacts into the
        // same adapter.
        binding.businessCardItemContacts.apply {
            layoutManager = LinearLayoutManager(context)
            adapter = contactAdapter
        }
        binding.businessCardItemIconPinned.setSabyIcon(SabyIcon.Icon.pin)
        binding.businessCardItemButtonPinned.setSabyIcon(SabyIcon.Icon.pin)
    }

    /** Показать визитку [card]. */
    fun bind(card: BusinessCard) {
        // Initials come from decoration.initials when present and not blank, else from personName,
        // else from an empty string; e.g. blank initials with personName set use personName.
        binding.businessCardItemPhoto.setData(
            PersonData(
                null,
                photoUrl = card.photoUrl,
                initialsStubData = InitialsStubData.InitialsHelper.createByFullName(
                    card.decoration?.initials.takeUnless { it.isNullOrBlank() } ?: card.personName.orEmpty()
                )
            )
        )
        binding.businessCardItemName.text = card.personName.orEmpty()
        binding.businessCardItemJobTitle.apply {
            text = card.personPosition.orEmpty()
            visibility = if (card.personPosition.isNullOrBlank()) View.GONE else View.VISIBLE
        }
        binding.businessCardItemTitle.text = card.title
        binding.businessCardItemIconPinned.visibility = if (card.pinned) View.VISIBLE else View.GONE
        contactAdapter.setContacts(card.contacts)
        binding.businessCardItemButtonPinned.setOnClickListener {
            // The listener captures this bind's card, so a recycled holder toggles its current card.
            val toggle = BusinessCardPinToggle(this, card, !card.pinned)
            // If the view tree has no lifecycle owner, the toggle is created but never emitted. A
            // running emission is cancelled along with that lifecycle scope.
            itemView.findViewTreeLifecycleOwner()?.lifecycleScope?.launch { toggle.emit() }
        }
    }
}
