package ru.gardetra.sbis.edo.timeline.v2.component.list.items.clicks

import androidx.fragment.app.Fragment

/** Интерфейс для отображения списка состояний по маршруту. */
internal interface DocTimelineStateByPassageClickHandler {

    /**
     * @param fragment фрагмент таймлайна.
     * @param eventCloudId облачный идентификатор события ДТ.
     * @param passageName название маршрута.
     * @param passageId идентификатор маршрута.
     */
    fun onStateByPassageClick(
        fragment: Fragment,
        eventCloudId: Long,
        passageName: String,
        passageId: Long?
    )
}
