package ru.gardetra.sbis.news.data.lifecycle

import ru.gardetra.sbis.mvp.interactor.crudinterface.filter.ListFilter

/**
 * Трекер, которому экран сообщает о прикреплении и откреплении.
 */
interface ScreenAttachTracker {

    /** Экран с фильтром [filter] прикреплён. */
    fun onAttach(filter: ListFilter)

    /** Экран откреплён. */
    fun onDetach()
}
