package ru.gardetra.sbis.person_card.features.contacts

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import android.widget.FrameLayout

import ru.gardetra.sbis.list.view.SbisList
import ru.gardetra.sbis.list.view.utils.ListData
import ru.gardetra.sbis.person_card.R

/**
 * Обёртка над [SbisList] для отображения списка номеров/логинов.
 *
 * @property list - [SbisList] на котором отображается список номеров/логинов.
 *
 */
internal class ContactsInfoView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val list: SbisList = SbisList(context)

    init {
        // A fixed id lets the list be found by id and lets the framework match its saved view
        // state.
        list.id = R.id.person_card_contacts_recycler
        addView(list, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
        // With height WRAP_CONTENT and nested scrolling off, the list grows to fit all rows and
        // does not take part in nested scrolling.
        list.isNestedScrollingEnabled = false
    }

    /**
     * Принимает данные для построения адаптера списка номеров/логинов.
     *
     * @param data - данные(коллекция).
     *
     */
    fun bindData(data: ListData) {
        // Empty data hides the whole wrapper as GONE, so it takes no space. The data is still
        // passed to the list below.
        visibility = if (!data.isEmpty) VISIBLE else GONE
        list.setListData(data)
    }
}
