package ru.gardetra.sbis.my_profile.features.contacts.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView.ViewHolder

import ru.gardetra.sbis.my_profile.databinding.MyProfileContactEditableItemBinding
import ru.gardetra.sbis.my_profile.databinding.MyProfileContactItemBinding
import ru.gardetra.sbis.my_profile.features.contacts.ui.adapter.holders.MyProfileContactEditableHolder
import ru.gardetra.sbis.my_profile.features.contacts.ui.adapter.holders.MyProfileContactHolder
import ru.gardetra.sbis.my_profile.features.contacts.ui.view.ContactsViewListener

/**
 * Адаптер, реализующий отображение списка контактов на экране "Контакты".
 *
 * @property listener колбэки для реагирования на действия пользователя в списке
 *
 * @see ContactsViewListener
 */
internal class ContactsAdapter(private val listener: ContactsViewListener) :
    ListAdapter<ContactVm, ViewHolder>(ContactDiffCallback()) {

    /**
     * Toggling inEditMode changes the view type, so the item is rebound with a holder of the other
     * class rather than updated in place.
     */
    override fun getItemViewType(position: Int): Int {
        return if (getItem(position).inEditMode) EDITABLE_CONTACT_ITEM else CONTACT_ITEM
    }

    /**
     * Full bind. The view type re-read here matches the one used to create the holder, so each
     * cast fits its holder class.
     */
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        when (getItemViewType(position)) {
            EDITABLE_CONTACT_ITEM -> {
                (holder as MyProfileContactEditableHolder).bind(
                    item = getItem(position)
                )
            }

            CONTACT_ITEM -> (holder as MyProfileContactHolder).bind(item = getItem(position))
        }
    }

    /**
     * Any view type other than the two constants throws IllegalStateException.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return when (viewType) {
            EDITABLE_CONTACT_ITEM -> {
                MyProfileContactEditableHolder(
                    binding = MyProfileContactEditableItemBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    ),
                    listener = listener
                )
            }

            CONTACT_ITEM -> {
                MyProfileContactHolder(
                    binding = MyProfileContactItemBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    ),
                    listener = listener
                )
            }

            else -> error("Unsupported viewType = $viewType for ${ContactsAdapter::class.java.name}")
        }
    }

    /**
     * The editable holder is notified only after the base attach has run.
     */
    override fun onViewAttachedToWindow(holder: ViewHolder) {
        super.onViewAttachedToWindow(holder)

        (holder as? MyProfileContactEditableHolder)?.onAttached()
    }

    /**
     * Detach and recycle notify the editable holder before the base call, the reverse of attach.
     */
    override fun onViewDetachedFromWindow(holder: ViewHolder) {
        (holder as? MyProfileContactEditableHolder)?.onDetached()

        super.onViewDetachedFromWindow(holder)
    }

    override fun onViewRecycled(holder: ViewHolder) {
        (holder as? MyProfileContactEditableHolder)?.onRecycled()

        super.onViewRecycled(holder)
    }

    /**
     * Partial bind is used only for editable items that carry payloads. Everything else, including
     * an empty payload list, goes to the base call, which does a full bind.
     */
    override fun onBindViewHolder(holder: ViewHolder, position: Int, payloads: MutableList<Any>) {
        if (isEditableContactItemAndhasPayloads(position, payloads)) {
            bindViewHolder(holder, position, payloads)
        } else {
            super.onBindViewHolder(holder, position, payloads)
        }
    }

    private fun isEditableContactItemAndhasPayloads(position: Int, payloads: MutableList<Any>) =
        getItemViewType(position) == EDITABLE_CONTACT_ITEM && payloads.isNotEmpty()

    /**
     * В данный момент частичное биндинг ViewHolder предусмотрено только для редактируемого элемента списка.
     * Для этого используется [payloads], в которых передаём информацию, позволяющую применить точечные изменения
     * в уже существующем ViewHolder, не задействуя весь [onBindViewHolder],
     * который вызывается при перерисовке всего айтема ViewHolder.
     */
    private fun bindViewHolder(holder: ViewHolder, position: Int, payloads: MutableList<Any>) {
        val contactItem = getItem(position)
        // This cast holds because this method is only reached when the view type is
        // EDITABLE_CONTACT_ITEM.
        val editableContactHolder = holder as MyProfileContactEditableHolder

        // Every payload is applied in the order it was queued. An unknown payload
        // changes nothing and does not fall back to a full bind.
        payloads.forEach { payload ->
            when (payload) {
                CHANGE_BACKGROUND_PAYLOAD -> { editableContactHolder.updateFieldsBackground(contactItem) }
                CHANGE_STATE_CHANGING_PAYLOAD ->{ editableContactHolder.changeButtonsEnabledState(contactItem) }
                CHANGE_BACKGROUND_AND_STATE_CHANGING_PAYLOAD -> {
                    editableContactHolder.updateFieldsBackground(contactItem)
                    editableContactHolder.changeButtonsEnabledState(contactItem)
                }
            }
        }
    }

    companion object {
        /**
         * Payload, используемый для обновления фона полей редактируемого контакта
         */
        internal const val CHANGE_BACKGROUND_PAYLOAD = "CHANGE_BACKGROUND_PAYLOAD"

        /**
         * Payload, используемый для переключения состояния изменения (смены отображаемых кнопок и доступности)
         * редактируемого контакта
         */
        internal const val CHANGE_STATE_CHANGING_PAYLOAD = "CHANGE_CHANGING_PAYLOAD"

        /**
         * Payload, используемый одновременно для обновления фона полей и переключения состояния изменения
         * редактируемого контакта
         */
        internal const val CHANGE_BACKGROUND_AND_STATE_CHANGING_PAYLOAD =
            "CHANGE_BACKGROUND_AND_STATE_CHANGING_PAYLOAD"

        /**
         * These values must stay distinct. Any other value makes onCreateViewHolder throw.
         */
        private const val CONTACT_ITEM = 1
        private const val EDITABLE_CONTACT_ITEM = 2
    }
}
