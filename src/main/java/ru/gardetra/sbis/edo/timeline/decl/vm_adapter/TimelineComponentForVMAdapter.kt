package ru.gardetra.sbis.edo.timeline.decl.vm_adapter

import io.reactivex.Observable
import ru.gardetra.sbis.edo.timeline.decl.TimelineComponent

/**
 * Компонент таймлайна для отображения в адаптере вью-моделей.
 */
interface TimelineComponentForVMAdapter : TimelineComponent {

    /** Образ таймлайна для адаптера. */
    val simpleTimelineForVMAdapter: Observable<TimelineForVMAdapter>

    /** Создать настройки адаптера для ячеек таймлайна. */
    fun createTimelineVMAdapterSetting(): TimelineVMAdapterSetting
}
