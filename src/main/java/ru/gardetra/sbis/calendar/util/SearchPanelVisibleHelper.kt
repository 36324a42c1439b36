package ru.gardetra.sbis.calendar.util

import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData
import com.google.android.material.appbar.AppBarLayout
import io.reactivex.subjects.BehaviorSubject
import ru.gardetra.sbis.calendar.schedule.SchedulePeriodMode

/**
 * Функции расширения для работы с расположением [AppBarLayout].
 */

/**
 * Изменение видимости панели.
 * @param data - логика изменения видимсоти панели.
 * @param layout - [AppBarLayout] расположение вью.
 * @param mode - период расписания.
 * @param periodSubject - текущий период расписания.
 * @param visible - обработчик смещения вью.
 */
internal fun Fragment.isVisibleSearchPanel(
    data: MutableLiveData<Boolean>,
    layout: AppBarLayout,
    mode: SchedulePeriodMode,
    periodSubject: BehaviorSubject<SchedulePeriodMode>,
    visible: (verticalOffset: Int) -> Unit = {}
) {
    // Acts only when the current period differs from this fragment's mode; with no value yet,
    // nothing happens. The change is not animated.
    val onVisibilityChanged = { isVisible: Boolean ->
        if (periodSubject.hasValue() && periodSubject.value != mode) {
            //Заголовок не растягивается при переключении на другие табы
            layout.setExpanded(isVisible, false)
        }
    }
    // Bound to the view lifecycle, so the observer is removed when the fragment's view is
    // destroyed.
    data.observe(viewLifecycleOwner) {
        onVisibilityChanged(it)
    }
    layout.addOnOffsetChangedListener { _, verticalOffset ->
        visible(verticalOffset)
        val isVisibleExpandedHeader = verticalOffset == 0
        // Expanded means offset exactly 0; writing only on change avoids re-notifying observers on
        // every offset event.
        if (isVisibleExpandedHeader != data.value) {
            data.value = isVisibleExpandedHeader
        }
    }
}
