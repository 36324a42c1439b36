package ru.gardetra.sbis.modalwindows.optionscontent.universal.mutable.interactor

import io.reactivex.Completable
import io.reactivex.Observable
import ru.gardetra.sbis.modalwindows.bottomsheet.BottomSheetOption

/**
 * Интерактор изменяемого списка опций: загружает опции и выполняет действие по выбору опции.
 *
 * @param T тип опции.
 */
interface MutableOptionsInteractor<T : BottomSheetOption> {

    /** Загрузить опции; каждое значение заменяет отображаемый список. */
    fun loadOptions(): Observable<List<T>>

    /** Выполнить действие по выбору опции [option]. */
    fun performActionOnOptionClick(option: T): Completable
}
