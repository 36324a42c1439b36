package ru.gardetra.sbis.analytic_service

import androidx.annotation.AnyThread
import java.util.concurrent.CancellationException
import java.util.concurrent.CopyOnWriteArraySet
import kotlin.jvm.JvmOverloads
import kotlin.jvm.JvmStatic
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import timber.log.Timber

/**
 * Сервис для отправки аналитики.
 *
 * Для отправки аналитики необходимо зарегистрировать приемник в сервисе.
 * @see AnalyticSink
 */
object AnalyticService {

    /**
     * Iteration walks a snapshot, so sinks may register or unregister from any thread during
     * delivery; a sink added mid-delivery misses that report. Duplicates are decided by equals.
     */
    private val registeredSinks: CopyOnWriteArraySet<AnalyticSink> by lazy {
        CopyOnWriteArraySet()
    }

    /**
     * SupervisorJob keeps one failed launch from cancelling the scope and every later report. The
     * IO dispatcher matches the WorkerThread contract of sink methods.
     */
    private val scope: CoroutineScope by lazy {
        CoroutineScope(SupervisorJob() + Dispatchers.IO + CoroutineExceptionHandler { _, e ->
            Timber.w(e)
        })
    }

    private fun sink(block: AnalyticSink.() -> Unit) {
        // Each report gets its own coroutine on a multi-threaded dispatcher, so reports may reach
        // sinks in a different order than they were made.
        scope.launch {
            // An empty set means the report is silently dropped. A throwing sink is logged and the
            // remaining sinks still receive the report.
            registeredSinks.forEach { sink ->
                runCatching { block.invoke(sink) }
                    .onFailure {
                        // отмена корутины не считается ошибкой приемника
                        if (it is CancellationException) throw it
                        Timber.w(it, "Couldn't send analytic reports to ${sink.id}")
                    }
            }
        }
    }

    /**
     * Регистрирует получателя аналитики [AnalyticSink].
     *
     * Все зарегистрированные получатели аналитики получат сообщения аналитики при следующем [reportError], [reportEvent].
     *
     * [IllegalArgumentException] если получатель с таким идентификатором уже зарегистрирован.
     */
    @AnyThread
    fun AnalyticSink.register() {
        // add returns false when an equal sink is already present; the lookup by id only feeds the
        // message and may print null.
        require(registeredSinks.add(this)) { "Sink with $id already registered - ${registeredSinks.firstOrNull { it.id == id }}" }
    }

    /**
     * Удаляет получателя аналитики [AnalyticSink].
     *
     * Ранее зарегистрированные получатели аналитики больше не будут получать аналитики при следующем [reportError], [reportEvent].
     *
     * [IllegalArgumentException] если получатель с таким идентификатором не найден.
     */
    @AnyThread
    fun AnalyticSink.unregisterSink() {
        // remove returns false when no equal sink is registered, which turns into
        // IllegalArgumentException.
        require(registeredSinks.remove(this)) { "Sink with $id not found" }
    }

    /**
     * Сообщает об ошибке. За счет параметра [groupId] ошибка может быть сгруппирована с другими аналогичными по смыслу ошибками.
     *
     * При отсутствии зарегистрированных приемников сообщение сбрасывается.
     */
    @JvmStatic
    @JvmOverloads
    @AnyThread
    fun reportError(message: String, error: Throwable? = null, groupId: String? = null) = sink { reportError(message, groupId, error) }

    /**
     * Сообщает об событии, которое хочется записать в аналитику.
     *
     * @param eventName имя события. Регистр значения будет сохранен.
     * @param attributes доп параметры события или null, если не нужны. Имена ключей могут быть не уникальны, если это потребуется для дозаписи аналитики.
     * При отсутствии зарегистрированных приемников сообщение сбрасывается.
     */
    @JvmStatic
    @JvmOverloads
    @AnyThread
    fun reportEvent(
        eventName: String,
        attributes: Map<String, Any>? = null
    ) = sink { reportEvent(eventName, attributes) }

    /**
     * Сообщает об событии, которое хочется записать в аналитику.
     *
     * @param eventName имя события. Регистр значения будет сохранен.
     * @param json объект в json формате. Имена ключей в объекте JSON могут быть не уникальны, если это потребуется для дозаписи аналитики.
     * При отсутствии зарегистрированных приемников сообщение сбрасывается.
     */
    @JvmStatic
    @AnyThread
    fun reportEvent(eventName: String, json: Lazy<String>) = sink { reportEvent(eventName, json.value) }
}
