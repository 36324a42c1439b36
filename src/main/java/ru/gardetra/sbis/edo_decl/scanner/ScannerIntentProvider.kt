package ru.gardetra.sbis.edo_decl.scanner

import android.content.Context
import android.content.Intent
import io.reactivex.Observable
import ru.gardetra.sbis.plugin_struct.feature.Feature

/**
 * Запуск сканера документов и получение его результатов.
 */
interface ScannerIntentProvider : Feature {

    /** Интент экрана сканера; результат придет с кодом [requestCode]. */
    fun getScannerActivityIntent(context: Context, requestCode: String): Intent

    /** Результаты сканирования по коду [requestCode]. */
    fun scannerResultObservable(requestCode: String): Observable<ScannerResult>

    /** Сохраненный результат по коду [requestCode], если он есть. */
    fun getResult(requestCode: String): ScannerResult?
}
