package ru.gardetra.sbis.person_card.features.contacts.adapter

import android.text.SpannableStringBuilder
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import ru.gardetra.sbis.employee_common.common_controller_wrapper.model.Contact
import ru.gardetra.sbis.employee_common.common_controller_wrapper.model.ContactType
import ru.gardetra.sbis.employee_common.utils.setTextAndVisibility
import ru.gardetra.sbis.employee_common.utils.visibleOrGone
import ru.gardetra.sbis.person_card.databinding.PersonCardCityCountryItemBinding
import ru.gardetra.sbis.person_card.databinding.PersonCardContactItemBinding
import ru.gardetra.sbis.person_card.databinding.PersonCardGroupedContactItemBinding
import ru.gardetra.sbis.person_card.features.utils.setIconAndVisibility
import ru.gardetra.sbis.person_card.features.utils.setInternalPhoneMarker

/**
 * Адаптер для списка контактов.
 *
 * @param listener Слушатель кликов по элементу контакта.
 */
internal class ContactsAdapter(private val listener: OnItemClickListener) :
    ListAdapter<List<Contact>, RecyclerView.ViewHolder>(diffCallback) {

    private var country: String? = null
    private var city: String? = null

    /**
     * Получить позицию item'а нижней части, которая может меняться в зависимости от отображения полей:
     * страна / регион.
     */
    private val footerIndex: Int
        get() = if (isCountryCityItemVisible()) {
            // The footer sits after all contact groups. For example, 3 groups plus a footer give
            // itemCount 4 and footerIndex 3.
            itemCount - 1
        } else {
            // With no footer, this equals itemCount, which no position reaches, so no position is
            // treated as the footer.
            itemCount
        }

    /**
     * Метод проверяет, нужно ли видимость нижнего item'а с отображением региона / страны или нет.
     */
    private fun isCountryCityItemVisible(): Boolean {
        return !country.isNullOrBlank() || !city.isNullOrBlank()
    }

    /**
     * One footer row is appended when country or city is non-blank. It is not part of currentList.
     */
    override fun getItemCount(): Int {
        return if (isCountryCityItemVisible()) {
            currentList.size + 1
        } else {
            currentList.size
        }
    }

    override fun getItemViewType(position: Int): Int {
        return when {
            position == footerIndex -> FOOTER_ITEM_TYPE
            // Any size other than 1, including 0, counts as grouped. An empty group then fails on
            // first() in GroupedContactsViewHolder, so groups must be non-empty.
            getItem(position).size != COUNT_FOR_SINGLE_CONTACT -> GROUPED_CONTACTS_ITEM_TYPE
            else -> SINGLE_CONTACT_ITEM_TYPE
        }
    }

    /**
     * The icon appears only on the first row of a run of the same contact type. The footer is
     * last, so position - 1 is always a contact group.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is GroupedContactsViewHolder -> holder.bind(
                getItem(position),
                position == 0 || isPreviousItemHasDifferentType(
                    getItem(position - 1).first(),
                    getItem(position).first()
                )
            )
            is SingleContactViewHolder -> holder.bind(
                getItem(position).firstOrNull()
                    ?: throw IllegalStateException(WRONG_CONTACTS_NUMBER_EXCEPTION),
                position == 0 || isPreviousItemHasDifferentType(
                    getItem(position - 1).first(),
                    getItem(position).first()
                )
            )
            is FooterViewHolder -> holder.bind(country, city)
        }
    }

    /**
     * Проверяет, отличается ли тип предыдущего элемента списка от текущего
     * @param previousItem - предыдущий элемент списка
     * @param currentItem - текущий элемент списка
     */
    private fun isPreviousItemHasDifferentType(previousItem: Contact, currentItem: Contact): Boolean {
        // A WORK_PHONE right after an INTERNAL_WORK_PHONE continues the run. For example, types
        // [INTERNAL_WORK_PHONE, WORK_PHONE, EMAIL] show icons at positions 0 and 2 only.
        return (previousItem.type != ContactType.INTERNAL_WORK_PHONE ||
                currentItem.type != ContactType.WORK_PHONE
                ) && previousItem.type != currentItem.type
    }

    /**
     * Any unrecognised view type falls back to the single-contact layout.
     */
    override fun onCreateViewHolder(group: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            GROUPED_CONTACTS_ITEM_TYPE -> GroupedContactsViewHolder(
                PersonCardGroupedContactItemBinding.inflate(
                    LayoutInflater.from(group.context), group, false
                )
            )
            FOOTER_ITEM_TYPE -> FooterViewHolder(
                PersonCardCityCountryItemBinding.inflate(
                    LayoutInflater.from(group.context), group, false
                )
            )
            else -> SingleContactViewHolder(
                PersonCardContactItemBinding.inflate(
                    LayoutInflater.from(group.context), group, false
                )
            )
        }
    }

    /**
     * Обновить информацию о стране / регионе расположения сотрудника.
     */
    fun setLocationInfo(country: String?, city: String?) {
        // This only stores the values and sends no notify. The footer changes take effect through
        // the following submitList or a rebind.
        this.country = country
        this.city = city
    }

    /**
     * View-holder для отображения single-контактов.
     *
     * @param binding Привязанная разметка.
     */
    internal inner class SingleContactViewHolder(
        val binding: PersonCardContactItemBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        /**
         * Привязать данные к разметке.
         *
         * @param item Контакт.
         * @param showIcon Необходимо ли отображение иконки рядом с контактом.
         */
        fun bind(item: Contact, showIcon: Boolean) {
            with(binding) {
                // Listeners are set again on every bind, so a recycled holder reports the contact
                // it currently shows.
                contactItemContainer.setOnClickListener {
                    listener.onSingleContactClick(item)
                }
                contactItemContainer.setOnLongClickListener {
                    listener.onContactLongClick(listOf(item.info.toString()))
                    // Returning true consumes the long press, so the ordinary click is not
                    // delivered as well.
                    true
                }
                with(personCardIcon) {
                    setIconAndVisibility(item.icon, showIcon)
                }
                with(personCardValue) {
                    text = item.info.toString()
                    setInternalPhoneMarker(contactType = item.type)
                }
                with(personCardTelegramIcon) {
                    visibleOrGone(item.isTelegramBound)
                }
                with(personCardWhatsappIcon) {
                    visibleOrGone(item.isWhatsAppBound)
                }
                with(personCardViberIcon) {
                    visibleOrGone(item.isViberBound)
                }
            }
        }
    }

    /**
     * View-holder для отображения group-контактов.
     *
     * @param binding Привязанная разметка.
     */
    internal inner class GroupedContactsViewHolder(
        val binding: PersonCardGroupedContactItemBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        /**
         * Привязать данные к разметке.
         *
         * @param items Группа контактов.
         * @param showIcon Необходимо ли отображение иконки рядом с контактом.
         */
        fun bind(items: List<Contact>, showIcon: Boolean) {
            with(binding) {
                // Values are joined with ", ", so "a" and "b" become "a, b". toString leaves plain
                // text.
                val joinedContacts = items.joinTo(SpannableStringBuilder(), ", ") {
                    it.info
                }.toString()
                groupedContactsContainer.setOnClickListener {
                    listener.onGroupedContactsClick(items)
                }
                groupedContactsContainer.setOnLongClickListener {
                    listener.onContactLongClick(items.map { it.info.toString() })
                    true
                }
                // The icon and the internal-phone marker come from the first contact only, so a
                // group is expected to share one type.
                personCardIcon.setIconAndVisibility(items.first().icon, showIcon)
                with(personCardValue) {
                    text = joinedContacts
                    setInternalPhoneMarker(contactType = items.first().type)
                }
            }
        }
    }

    /**
     * View-holder для отображения элемента с регионом/страной
     * @param binding Привязанная разметка.
     */
    internal inner class FooterViewHolder(
        val binding: PersonCardCityCountryItemBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bind(country: String?, city: String?) {
            with(binding) {
                personCardCountry.setTextAndVisibility(country)
                personCardCity.setTextAndVisibility(city)
                countryCityContainer.visibleOrGone(this@ContactsAdapter.isCountryCityItemVisible())
            }
        }
    }

    /**
     * Слушатель кликов по элементу контакта.
     */
    internal interface OnItemClickListener {

        /**
         * Обработать клик по контакту.
         *
         * @param item Контакт.
         */
        fun onSingleContactClick(item: Contact)

        /**
         * Обработать клик по нескольким контактам.
         *
         * @param items Группа контактов.
         */
        fun onGroupedContactsClick(items: List<Contact>)

        /**
         * Обработать долгое нажатие на все контакты.
         *
         * @param items Список контактов.
         */
        fun onContactLongClick(items: List<String>)
    }

    private companion object {

        /**
         * Количество контактов в item'е с одним контактом.
         */
        const val COUNT_FOR_SINGLE_CONTACT = 1

        /**
         * Текст исключения при передаче пустого списка контактов в адаптер.
         */
        const val WRONG_CONTACTS_NUMBER_EXCEPTION =
            "Нельзя передавать пустое количество контактов в адаптер. Необходимо удалить такой пустой список из рассмотрения"

        /**
         * Идентификатор item'a с несколькими контактами.
         */
        const val GROUPED_CONTACTS_ITEM_TYPE = 0

        /**
         * Идентификатор item'а с одним контактом.
         */
        const val SINGLE_CONTACT_ITEM_TYPE = 1

        /**
         * Идентификатор item'а с информацией о стране / регионе.
         */
        const val FOOTER_ITEM_TYPE = 2

        /**
         * Callback для дифференцирования элементов и их контента в списке.
         */
        val diffCallback: DiffUtil.ItemCallback<List<Contact>>
            get() = object : DiffUtil.ItemCallback<List<Contact>>() {
                // Lists are compared pairwise by info. zip stops at the shorter list, so [a] and
                // [a, b] count as the same item, and an empty list matches any list.
                override fun areItemsTheSame(oldItem: List<Contact>, newItem: List<Contact>): Boolean {
                    return oldItem.zip(newItem).all { it.first.info == it.second.info }
                }

                override fun areContentsTheSame(oldItem: List<Contact>, newItem: List<Contact>): Boolean {
                    // Contacts are compared with Contact equality, and lists of different sizes
                    // differ.
                    return oldItem == newItem
                }
            }
    }
}
