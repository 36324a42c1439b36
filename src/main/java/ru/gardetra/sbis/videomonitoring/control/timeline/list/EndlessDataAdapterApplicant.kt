package ru.gardetra.sbis.videomonitoring.control.timeline.list

/**
 * Адаптер бесконечного списка, данные которого дополняются (обновляются) по мере прокрутки.
 */
internal interface EndlessDataAdapterApplicant<T> {

    /** Идёт ли сейчас обновление данных. */
    val isRenewing: Boolean

    /** Обновить данные адаптера результатом [action] над текущими. */
    fun performRenewal(action: (T) -> T)
}
