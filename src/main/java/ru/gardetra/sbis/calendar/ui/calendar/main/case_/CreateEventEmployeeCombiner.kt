package ru.gardetra.sbis.calendar.ui.calendar.main.case_

import ru.gardetra.sbis.common.rx.RxContainer

/**
 * Функция, проверяющая, что первый контейнер содержит значение, а второй — нет.
 */
internal object CreateEventEmployeeCombiner : (RxContainer<Int>, RxContainer<Int>) -> Boolean {
    /** @SelfDocumented */
    override fun invoke(regulationEntriesContainer: RxContainer<Int>, offlineContainer: RxContainer<Int>): Boolean =
        regulationEntriesContainer.value != null && offlineContainer.value == null
}
