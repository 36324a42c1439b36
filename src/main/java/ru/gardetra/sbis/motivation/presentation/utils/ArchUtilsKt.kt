@file:JvmName("ArchUtilsKt")

package ru.gardetra.sbis.motivation.presentation.utils

import androidx.fragment.app.Fragment
import io.reactivex.ObservableTransformer
import io.reactivex.SingleTransformer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import ru.gardetra.sbis.motivation.feature.salarycalendar.di.SalaryCalendarComponent
import ru.gardetra.sbis.motivation.feature.salarycalendar.presentation.ui.salary_calendar_host.content.SalaryCalendarFragment

/**
 * Набор методов и расширений для упрощения работы с архитектурой компоненты.
 */

/** Возвращает [SalaryCalendarComponent], полученный в [SalaryCalendarFragment]. */
internal fun getSalaryCalendarFragmentComponent(fragment: Fragment): SalaryCalendarComponent =
        (fragment.parentFragment as? SalaryCalendarFragment)?.component
                ?: throw IllegalStateException("Не найден SalaryCalendarFragment")

/**
 * Возвращает [ObservableTransformer], назначающий работу в фоновом потоке, а получение результатов в главном.
 *
 * @return [ObservableTransformer] с фоновыми Rx-планировщиками.
 */
internal fun <T> getObservableBackgroundSchedulers(): ObservableTransformer<T, T> = ObservableTransformer {
    // subscribeOn moves the upstream subscription onto the io pool wherever it is composed, while
    // observeOn switches only the downstream, so emissions and errors reach subscribers on the
    // main thread.
    it.subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
}

/**
 * Возвращает [SingleTransformer], назначающий работу в фоновом потоке, а получение результатов в главном.
 *
 * @return [SingleTransformer] с фоновыми Rx-планировщиками.
 */
internal fun <T> getSingleBackgroundSchedulers(): SingleTransformer<T, T> = SingleTransformer {
    // Same split for Single: the source runs on io, and its success or error is delivered on the
    // main thread.
    it.subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
}
