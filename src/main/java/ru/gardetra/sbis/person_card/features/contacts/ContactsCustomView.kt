/*
 * A vertical contact list whose adapter comes from initView. initView must run before bindData,
 * because bindData only reaches a ContactsAdapter through a cast and skips the data otherwise.
 * bindData gives the location to the adapter, then the contact groups.
 */
package ru.gardetra.sbis.person_card.features.contacts

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import ru.gardetra.sbis.employee_common.common_controller_wrapper.model.Contact
import ru.gardetra.sbis.person_card.features.contacts.adapter.ContactsAdapter

/**
 * Кастомное view для отображения списка контактов сотрудника.
 */
internal class ContactsCustomView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RecyclerView(context, attrs, defStyleAttr) {

    init {
        layoutManager = LinearLayoutManager(context)
        // Nested scrolling is turned off so the list scrolls with its parent instead of scrolling
        // on its own.
        isNestedScrollingEnabled = false
    }

    /**
     * Привязать данные к view.
     *
     * @param data Данные для привязки.
     */
    fun bindData(data: List<List<Contact>>, country: String?, city: String?) {
        // Only contacts or a city can show the view. With no contacts, a set country and a blank
        // city, it stays GONE.
        visibility = if (data.isNotEmpty() || !city.isNullOrBlank()) {
            (adapter as? ContactsAdapter)?.apply {
                // The location is set first because the adapter's item count and footer position
                // depend on it.
                setLocationInfo(country, city)
                submitList(data)
            }
            VISIBLE
        } else {
            GONE
        }
    }

    /**
     * Инициализировать view.
     *
     * @param listener Слушатель кликов по элементу контакта.
     */
    fun initView(listener: ContactsAdapter.OnItemClickListener) {
        adapter = ContactsAdapter(listener)
    }
}
