package ru.gardetra.sbis.date_picker

import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import ru.gardetra.sbis.date_picker.free.DatePickerRepository
import java.util.Date

/**
 * Данные пикера: нерабочие дни, отметки месяцев и история выбранных периодов.
 * Без репозиториев данные пусты.
 */
class DatePickerInteractor(
    private val historyRepository: DatePickerRepository?,
    private val monthMarkersRepository: MonthMarkersRepository?
) {

    /** Нерабочие дни периода [period]. */
    fun getDaysOff(period: Period): Observable<List<Date>> =
        historyRepository?.createDaysOffObservable(period)?.subscribeOn(Schedulers.io())
            ?: Observable.just(emptyList())

    /** Отмеченные месяцы года [year]. */
    fun getMarkedMonths(year: Int): Single<Set<Int>> =
        monthMarkersRepository?.let { repository ->
            Single.fromCallable { repository.getMarkedMonths(year) }.subscribeOn(Schedulers.io())
        } ?: Single.just(emptySet())

    /** История выбранных периодов. */
    fun getHistory(): Single<List<Period>> =
        historyRepository?.let { repository ->
            Single.fromCallable { repository.getHistory() }.subscribeOn(Schedulers.io())
        } ?: Single.just(emptyList())

    /** Сохранить выбранный период в историю. */
    fun saveHistory(period: Period): Completable =
        historyRepository?.let { repository ->
            Completable.fromAction { repository.saveHistory(period) }.subscribeOn(Schedulers.io())
        } ?: Completable.complete()
}
