package ru.gardetra.sbis.scanner.data

import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject
import ru.gardetra.sbis.edo_decl.scanner.ScannerResult
import java.util.concurrent.ConcurrentHashMap

/**
 * Доставка результатов сканирования тем, кто запустил сканер.
 */
class ScannerEventManager {

    private val results = ConcurrentHashMap<String, ScannerResult>()
    private val resultSubject = PublishSubject.create<ScannerResult>()

    /** Отправить результат [result]; пока его не получил подписчик, он хранится для [takeResult]. */
    fun sendResult(result: ScannerResult) {
        results[result.requestCode] = result
        resultSubject.onNext(result)
    }

    /** Результаты по коду запроса [requestCode]; полученный результат больше не хранится. */
    fun observeResults(requestCode: String): Observable<ScannerResult> =
        resultSubject.filter { it.requestCode == requestCode }
            .doOnNext { results.remove(it.requestCode, it) }

    /** Забрать сохраненный результат по коду запроса [requestCode], если он есть. */
    fun takeResult(requestCode: String): ScannerResult? = results.remove(requestCode)
}
