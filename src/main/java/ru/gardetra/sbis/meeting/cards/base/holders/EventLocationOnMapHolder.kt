package ru.gardetra.sbis.meeting.cards.base.holders

import android.annotation.SuppressLint
import android.view.MotionEvent
import androidx.fragment.app.FragmentManager

import com.google.android.gms.maps.model.LatLng

import ru.gardetra.sbis.base_components.adapter.universal.UniversalBindingItem
import ru.gardetra.sbis.base_components.adapter.universal.UniversalViewHolder
import ru.gardetra.sbis.meeting.R
import ru.gardetra.sbis.meeting.cards.base.listeners.InterceptTouchListener
import ru.gardetra.sbis.meeting.cards.webinar_card.location_map.EventLocationFragment
import ru.gardetra.sbis.meeting.data.vm.webinar.cell.EventLocationItem
import ru.gardetra.sbis.meeting.databinding.MeetingEventLocationOnMapBinding

/**
 * Холдер ячейки с картой для отображения города события.
 */
class EventLocationOnMapHolder(
    private val binding: MeetingEventLocationOnMapBinding
) : UniversalViewHolder<UniversalBindingItem>(binding) {

    /**
     * Добавляет на вью фрагмент для карты. Расположение точки на карте определяется полученными координатами.
     *
     * @param locationLatLng координаты события.
     */
    private fun addMapFragment(transaction: FragmentManager, locationLatLng: LatLng) {
        // removeMapFragment looks the fragment up by this same tag, so both must stay equal.
        val tag = EventLocationFragment::class.java.canonicalName
        transaction.beginTransaction()
                .add(R.id.meeting_map_container, EventLocationFragment.newInstance(locationLatLng), tag)
                .commit()
        // Runs the add at once, so the fragment is already in the manager before the touch
        // listener is set and before a later lookup by tag.
        transaction.executePendingTransactions()
    }

    @SuppressLint("ClickableViewAccessibility")
    private fun setNotScrollContainer(listener: InterceptTouchListener) {
        binding.meetingNotScrollContainer.setOnTouchListener { _, event ->
            when (event.action) {
                MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE -> {
                    listener.onInterceptTouchEvent(true)
                    // MotionEvent.ACTION_DOWN нужно ещё "слушать", чтобы потом поймать "поднятие пальца", поэтому события не завершаем.
                    false
                }
                // Lifting the finger lets the parent intercept again. The event is consumed here.
                MotionEvent.ACTION_UP -> {
                    listener.onInterceptTouchEvent(false)
                    true
                }
                else -> true
            }
            //После того как родительский ScrollView не даёт ему сколлиться пока сколлен контейнер оставшейся карты,
            //(в котором в свою очередь находится сама карта),
            //Контейнеру публикуем слушателя всех тач событий, в котором сообщаем ScrollView,
            //что не нужно перехватывать события нажатия и скольжения, пока события
            //мультитача ещё слушаются, и снова разрешаем, когда и мультитач финишировал
        }
    }

    /**
     * Удаляет фрагмент для карты.
     *
     * @param parent родительский FragmentManager.
     */
    fun removeMapFragment(parent: FragmentManager) {
        val fragment = parent.findFragmentByTag(EventLocationFragment::class.java.canonicalName)
        if (fragment != null) {
            // Allows state loss so removal does not throw when the host state has already been
            // saved. The following call then removes the fragment synchronously.
            parent.beginTransaction().remove(fragment).commitAllowingStateLoss()
            parent.executePendingTransactions()
        }
    }

    /**
     * Инициализация фрагмента, отображающего карту.
     */
    fun setFragmentMap(parent: FragmentManager, listener: InterceptTouchListener) {
        (dataModel as EventLocationItem?)?.latLng?.let {
            // Runs only when the bound item is an EventLocationItem with coordinates. Otherwise
            // neither the map nor the touch handling is set up.
            addMapFragment(parent, it)
            setNotScrollContainer(listener)
        }
    }
}
