package ru.gardetra.sbis.person_card.features.contacts.ui.cells.single_contact

import android.os.Build
import android.view.View
import android.view.textclassifier.TextClassifier
import androidx.recyclerview.widget.RecyclerView
import ru.gardetra.sbis.design.sbis_text_view.setSabyIcon
import ru.gardetra.sbis.employee_common.common_controller_wrapper.model.Contact
import ru.gardetra.sbis.employee_common.utils.visibleOrGone
import ru.gardetra.sbis.person_card.databinding.PersonCardContactItemBinding
import ru.gardetra.sbis.person_card.features.utils.setIconAndVisibility
import ru.gardetra.sbis.person_card.features.utils.setInternalPhoneMarker
import ru.gardetra.sbis.sabyfonts.SabyIcon

/**
 * ViewHolder для отображения информации о контакте сотрудника.
 *
 * @property binding экземпляр сгенерированного класса [PersonCardContactItemBinding] для данной ячейки.
 * @property onClick колбэк, вызываемый при клике по ячейке.
 * @property onLongClick колбэк, вызываемый при долгом нажатии на ячейку.
 */
internal class SingleContactViewHolder(
    private val binding: PersonCardContactItemBinding,
    private val onClick: (Contact, View) -> Unit,
    private val onLongClick: (Contact) -> Unit
) : RecyclerView.ViewHolder(binding.root) {

    /**
     * The messenger icon glyphs do not depend on the contact, so they are set once per holder.
     * bind only toggles their visibility.
     */
    init {
        binding.personCardTelegramIcon.setSabyIcon(SabyIcon.Icon.telegram)
        binding.personCardWhatsappIcon.setSabyIcon(SabyIcon.Icon.whatsUp)
        binding.personCardViberIcon.setSabyIcon(SabyIcon.Icon.viber)
        binding.personCardMaxIcon.setSabyIcon(SabyIcon.Icon.logoMax)
    }

    /**
     * Заполнить данные в элемент контакта.
     *
     * Устанавливает значение, иконку и обработчики событий,
     * показывает иконки мессенджеров
     * (Telegram, WhatsApp, Viber, Max), к которым привязан контакт.
     *
     * @param model данные контакта, которые необходимо заполнить в элемент.
     */
    fun bind(model: SingleContactModel) {
        val contact = model.contact
        with(binding) {
            contactItemContainer.run {
                // The listeners capture the current contact and are replaced on every bind, so a
                // recycled view reports the contact it now shows.
                setOnClickListener { onClick(contact, this) }
                setOnLongClickListener {
                    onLongClick(contact)
                    // Returning true consumes the long press, so no click is delivered after it.
                    return@setOnLongClickListener true
                }
            }
            // previousItemHasDifferentType is passed as the visibility argument, so only the cell
            // after a cell of another type can show the icon.
            personCardIcon.setIconAndVisibility(contact.icon, model.previousItemHasDifferentType)

            personCardValue.run {
                text = contact.getInfoWithAdditionalNumber(context)
                setInternalPhoneMarker(contact.type)
                // TextClassifier exists only from API 26 (O). NO_OP turns off smart text
                // suggestions on the value.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    setTextClassifier(TextClassifier.NO_OP)
                }
                // The text is not long-clickable, so a long press is not taken by the text view
                // and the container's listener can handle it.
                isLongClickable = false
            }
            personCardTelegramIcon.visibleOrGone(contact.isTelegramBound)
            personCardWhatsappIcon.visibleOrGone(contact.isWhatsAppBound)
            personCardViberIcon.visibleOrGone(contact.isViberBound)
            personCardMaxIcon.visibleOrGone(contact.isMaxBound)
        }
    }
}
