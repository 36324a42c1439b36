/*
 * Maps the vacation-taken flag to a stream of the selected employee position's chain id: when
 * true, it asks the UI to show chain selection and waits for a new choice; otherwise it emits an
 * empty container at once.
 */
package ru.gardetra.sbis.calendar.calendar_time_records_documents.presentation.viewmodel

import io.reactivex.Observable
import io.reactivex.ObservableSource
import ru.gardetra.sbis.common.rx.RxContainer
import ru.gardetra.sbis.common.rx.livedata.setDataValue

internal class EmployeeChainSelector(private val viewModel: TimeRecordsDocumentsListViewModel) : (Boolean) -> ObservableSource<out RxContainer<Long?>>{
    override fun invoke(isVacationTaken: Boolean): ObservableSource<out RxContainer<Long?>> = if (isVacationTaken) {
        /*
         * Сбрасываем идентификатор цепочки и ожидаем следующее значение, пропуская текущее
         */
        viewModel.showChainId.postValue(Unit)
        viewModel.employeeViewModel.selectedEmployeePositionChainId.setDataValue(null)
        // take(1) completes the stream after one new id, so downstream gets exactly one value.
        viewModel.employeeViewModel.selectedEmployeePositionChainId.skip(1).take(1)
    } else {
        /*
         * Пустой контейнер без идентификатора цепочки
         */
        Observable.just(RxContainer<Long?>(null))
    }
}
