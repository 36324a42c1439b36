/*
 * ContactsView stacks three rows vertically: a video-call row, a contacts RecyclerView wrapped in
 * a RelativeLayout, and a location row. The two outer rows start hidden and are shown or filled
 * through the update and set methods. initView must run before submitItems, because only initView
 * attaches the ContactsAdapter that submitItems casts to. Clicks on the video-call row and events
 * from the adapter both go to the same listener.
 */
package ru.gardetra.sbis.my_profile.features.contacts.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.widget.LinearLayout
import android.widget.RelativeLayout

import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView

import ru.gardetra.sbis.my_profile.R
import ru.gardetra.sbis.my_profile.databinding.MyProfileContactItemBinding
import ru.gardetra.sbis.my_profile.databinding.MyProfileLocationItemBinding
import ru.gardetra.sbis.my_profile.features.contacts.ui.adapter.ContactVm
import ru.gardetra.sbis.my_profile.features.contacts.ui.adapter.ContactsAdapter
import ru.gardetra.sbis.my_profile.features.util.MyProfileLayoutManager

/**
 * UI представление контактной информации.
 *
 * @property context Контекст
 * @property attrs AttributeSet
 * @property defStyleAttr Стиль по умолчанию
 */
internal class ContactsView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : LinearLayout(context, attrs, defStyleAttr) {

    private val list: RecyclerView
    private val videoCallItem: MyProfileContactItemBinding
    private val locationItem: MyProfileLocationItemBinding

    /**
     * Stays null until initView is called, so a click on the video-call row before then does
     * nothing because of the safe call.
     */
    private var listener: ContactsViewListener? = null

    init {
        // The view's own attrs are passed on to the list as well. Nested scrolling is turned off,
        // so scrolling is left to any outer container, and setHasFixedSize(false) lets the list's
        // size follow its content.
        list = RecyclerView(context, attrs).apply {
            id = R.id.my_contacts_contacts_list_mvi
            layoutManager = MyProfileLayoutManager(context)
            setHasFixedSize(false)
            overScrollMode = RecyclerView.OVER_SCROLL_NEVER
            isNestedScrollingEnabled = false
            itemAnimator = null
        }

        // Inflated with no parent, so its layout params come only from the addView call below. The
        // row stays GONE until updateVideoCallVisibility(true) is called.
        videoCallItem = MyProfileContactItemBinding.bind(inflate(context, R.layout.my_profile_contact_item, null)).apply {
            myProfileIcon.setText(ru.gardetra.sbis.design.R.string.design_mobile_icon_video)
            myProfileValue.setText(ru.gardetra.sbis.common.R.string.common_video_call_segment_title)

            root.setOnClickListener {
                listener?.onVideoCallVisibilityClick()
            }
            root.visibility = GONE
        }

        locationItem = MyProfileLocationItemBinding.bind(inflate(context, R.layout.my_profile_location_item, null)).apply {
            root.visibility = GONE
        }

        orientation = VERTICAL
        addView(videoCallItem.root, LayoutParams(MATCH_PARENT, WRAP_CONTENT))
        // The order of the addView calls sets the order on screen: video call on top, then the
        // contact list, then location.
        addView(RelativeLayout(context).apply { addView(list, LinearLayout.LayoutParams(MATCH_PARENT, WRAP_CONTENT)) }, LayoutParams(MATCH_PARENT, WRAP_CONTENT))
        addView(locationItem.root, LayoutParams(MATCH_PARENT, WRAP_CONTENT))
    }

    /**
     * Инициализировать представление.
     *
     * @param listener Обработчик событий представления
     */
    fun initView(listener: ContactsViewListener) {
        this.listener = listener
        // A new adapter is created on every call, so calling initView again drops any items
        // submitted before.
        list.adapter = ContactsAdapter(listener)
    }

    /**
     * Задать информацию о местоположении.
     *
     * @param country Страна
     * @param city Город
     */
    fun setLocation(country: String, city: String) {
        with(locationItem) {
            myProfileCity.text = city
            // An empty city hides only the city field. The country is always written, even when it
            // is empty.
            myProfileCity.isVisible = city.isNotEmpty()
            myProfileCountry.text = country
        }
    }

    /**
     * Передать данные для списка элементов.
     *
     * @param items Данные для списка элементов
     */
    fun submitItems(items: List<ContactVm>) {
        (list.adapter as ContactsAdapter).submitList(items)
    }

    /**
     * Обновить видимость информации о местоположении
     *
     * @param visibility true, если данные нужно сделать видимыми, иначе - false
     */
    fun updateLocationVisibility(visibility: Boolean) {
        locationItem.root.isVisible = visibility
    }

    /**
     * Обновить видимость видеовызовов
     *
     * @param visibility true, если данные нужно сделать видимыми, иначе - false
     */
    fun updateVideoCallVisibility(visibility: Boolean) {
        videoCallItem.root.isVisible = visibility
    }

    /**
     * Обновить статус видимости видеовызовов
     *
     * @param status Статус
     */
    fun updateVideoCallVisibilityStatus(status: String) {
        with(videoCallItem.myProfileCommunicationVisibilitySpinner) {
            text = status
            // For example, an empty status hides the spinner, while any non-empty text such as
            // "All" shows it with that text.
            isVisible = status.isNotEmpty()
        }
    }
}
