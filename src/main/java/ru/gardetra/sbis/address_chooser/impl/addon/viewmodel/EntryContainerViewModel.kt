package ru.gardetra.sbis.address_chooser.impl.addon.viewmodel

import android.os.Parcelable
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeoutOrNull
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.scan
import ru.gardetra.sbis.address_chooser.api.feature.addon.EntryContainer
import ru.gardetra.sbis.address_chooser.api.feature.addon.EntryValidationError
import ru.gardetra.sbis.address_chooser.api.feature.addon.model.EntryContainerEvent
import ru.gardetra.sbis.address_chooser.api.feature.addon.model.EntryData
import ru.gardetra.sbis.address_chooser.api.feature.addon.model.EntryResponse
import timber.log.Timber

/**
 * ViewModel для управления обменом данными между Container и Entries.
 *
 * Реализует паттерн: **EntryContainer** (publisher) ← SharedFlow → **Entry** (listeners).
 *
 * ## Архитектура обмена данными
 *
 * ### Основные потоки данных:
 *
 * 1. **Init flow (инициализация данных)**:
 *    - [initializeWithData] принимает начальные данные
 *    - Данные распределяются по отдельным StateFlow для каждого Entry
 *    - Entry подписывается через [observeEntryData] и получает свои данные
 *
 * 2. **Request flow (запрос результата)**:
 *    - [requestSave] → emission [EntryContainerEvent.ResultRequest] в [events]
 *    - Entry отвечают через [sendResponse]
 *    - Container ждёт все responses (или таймаут) и отправляет результат в [saveResults]:
 *      - [SaveResult.Success], если все Entry вернули [EntryResponse.ResultReady]
 *      - [SaveResult.Error] с данными об ошибках, если хоть один Entry вернул [EntryResponse.ResultError]
 *        или истёк таймаут
 */
class EntryContainerViewModel : ViewModel(), EntryContainer {

    /**
     * Результат операции сохранения/валидации.
     */
    sealed class SaveResult {
        /**
         * Успешное сохранение после валидации.
         */
        data class Success(val results: Map<String, EntryData>) : SaveResult()

        /**
         * Ошибка валидации с данными об ошибках.
         */
        data class Error(val validationErrors: List<EntryValidationError>) : SaveResult()

        /**
         * Операция отменена.
         */
        data object Cancelled : SaveResult()
    }

    private val logger by lazy { Timber.tag(this::class.java.name) }

    // ==================== Events Flow (импульсы) ====================

    private val _events = MutableSharedFlow<EntryContainerEvent>(
        extraBufferCapacity = 1,
    )
    override val events: SharedFlow<EntryContainerEvent> = _events.asSharedFlow()

    // ==================== Responses Flow (респонсы) ====================

    private val _responses = MutableSharedFlow<EntryResponse>(
        extraBufferCapacity = 64,
    )
    val responses: SharedFlow<EntryResponse> = _responses.asSharedFlow()

    // ==================== Результат операции ====================

    val saveResults = Channel<SaveResult>(Channel.BUFFERED)

    // ==================== ID отслеживаемых Entry ====================

    internal var expectedEntryIds: Set<String> = emptySet()

    // ==================== Shared данные для Entry ====================

    private val sharedDataMap: MutableMap<String, MutableStateFlow<EntryData?>> = mutableMapOf()

    // ==================== Начальные данные ====================

    private val _initialData = MutableStateFlow<Map<String, EntryData>>(emptyMap())

    /**
     * Начальные данные для всех Entry.
     *
     * Заполняется через [initializeWithData].
     */
    override val initialData: StateFlow<Map<String, EntryData>> = _initialData.asStateFlow()

    // ==================== Ожидание ответов ====================

    /**
     * Ожидание событий от всех Sender или null, если истёк таймаут.
     * Возвращает набор событий (не senderId), по последнему событию на каждый Sender.
     */
    private suspend fun Flow<EntryResponse>.awaitAllSendersOrNull(
        expectedSenderIds: Set<String>,
        timeoutMs: Long = RESULT_COLLECTION_TIMEOUT_MS,
    ): Set<EntryResponse>? = withTimeoutOrNull(timeoutMs) {
        // Only the last response per entryId is kept, e.g. "a" sending ResultError then
        // ResultReady counts as ready. Responses from ids outside expectedSenderIds are kept as
        // well and can fail the save. With an empty expectedSenderIds the initial empty map
        // already matches, so the result is an empty set at once.
        scan(emptyMap<String, EntryResponse>()) { acc, response -> acc + (response.entryId to response) }
            .map { it.values.toSet() }
            .first { responses -> responses.map { it.entryId }.toSet().containsAll(expectedSenderIds) }
    }

    // ==================== Обработчики ====================

    private fun handleSaveButtonClicked() {
        viewModelScope.launch {
            logger.d("handleSaveButtonClicked: starting result collection")

            logger.d("Sending ResultRequest to ${expectedEntryIds.size} entries")
            // events has no replay, so an Entry that subscribes after this emission never sees
            // this request.
            _events.tryEmit(EntryContainerEvent.ResultRequest)

            // responses has no replay, so only responses emitted after this collection starts are
            // counted. A null result means the 10 s timeout passed, and it leads to the Error
            // branch with an empty error list.
            val results: Set<EntryResponse>? = responses.awaitAllSendersOrNull(expectedEntryIds)

            // Успех только если ответы собраны и среди них нет ни одной ошибки
            if (results != null && results.none { it is EntryResponse.ResultError }) {
                logger.d("All results collected successfully")
                saveResults.send(SaveResult.Success(results.toResult()))
            } else {
                logger.e("All results collected, but errors")

                // Извлекаем ошибки, которые Entry не обрабатывает сами (selfManaged = false)
                val errors = if (results != null) {
                    // Errors with selfManaged = true are dropped here, so SaveResult.Error can
                    // carry an empty list even when some Entry failed.
                    results.filterIsInstance<EntryResponse.ResultError>()
                        .filter { !it.validationResult.selfManaged }
                        .map { errorResponse ->
                            EntryValidationError(
                                errorResponse.entryId,
                                errorResponse.validationResult.errorMessage,
                            )
                        }
                } else {
                    emptyList()
                }

                logger.d("Found ${errors.size} validation errors with selfManaged=false")
                saveResults.send(SaveResult.Error(errors))
            }
        }
    }

    /**
     * A null receiver gives an empty map. Only ResultReady entries are included.
     */
    private fun Set<EntryResponse>?.toResult(): Map<String, EntryData> {
        if (this == null) return emptyMap()
        return buildMap {
            this@toResult.filterIsInstance<EntryResponse.ResultReady>().forEach { result ->
                put(result.entryId, result.data)
            }
        }
    }

    // ==================== Lifecycle ====================

    override fun onCleared() {
        logger.d("onCleared: closing saveResults channel")
        // After closing, collectors of saveResults finish once the buffered results are consumed.
        saveResults.close()
        super.onCleared()
    }

    // ==================== API для Container ====================

    /**
     * Инициирует подсчёт результата у всех Entry и ждёт от них результат валидации.
     *
     * **Поток выполнения:**
     * 1. В [EntryContainer.events] отправляется [EntryContainerEvent.ResultRequest].
     * 2. Entry отправляют свой результат через [EntryContainer.sendResponse].
     * 3. Container ждёт ответы от всех [expectedEntryIds] (или таймаут).
     * 4. Результат отслеживается через поток [saveResults].
     */
    override fun requestSave() {
        logger.d("requestSave() called, expectedEntryIds: $expectedEntryIds")
        // Each call launches its own collection and sends its own result to saveResults.
        handleSaveButtonClicked()
    }

    /**
     * Уведомить контейнер об операции отмены.
     */
    override fun requestCancel() {
        logger.d("requestCancel() called")
        // trySend does not suspend; the Cancelled result is not delivered if the channel is closed
        // or its buffer is full.
        saveResults.trySend(SaveResult.Cancelled)
    }

    /**
     * Отправляет ответ на событие из Entry.
     */
    override fun sendResponse(response: EntryResponse) {
        logger.d("sendResponse: $response")
        // With no subscriber the response is dropped. With a slow subscriber up to 64 responses
        // are buffered.
        _responses.tryEmit(response)
    }

    /**
     * Инициализировать контейнер начальными данными.
     *
     * Сбрасывает текущие данные Entry и раздаёт новые; значения, не являющиеся [EntryData], пропускаются.
     *
     * @param initialData карта entry-id → данные.
     */
    internal fun initializeWithData(initialData: Map<String, Parcelable>) {
        logger.d("initializeWithData: initializing ${initialData.size} entries")

        // Every known flow is reset first, so an Entry missing from the new data ends at null
        // rather than keeping its old value.
        sharedDataMap.values.forEach { flow ->
            flow.value = null
        }

        val enrichedMap = mutableMapOf<String, EntryData>()

        initialData.forEach { (entryId, rawData) ->
            when (rawData) {
                is EntryData -> {
                    logger.d("initializeWithData: Entry[$entryId] = ${rawData::class.simpleName}")
                    enrichedMap[entryId] = rawData

                    // The existing flow is reused, so subscribers obtained earlier through
                    // observeEntryData receive the new value.
                    val flow = sharedDataMap.getOrPut(entryId) {
                        MutableStateFlow(null)
                    }
                    flow.value = rawData
                }
                else -> logger.w(
                    "initializeWithData: Entry[$entryId] data is not EntryData: ${rawData::class.simpleName}"
                )
            }
        }

        // Holds only the EntryData values; skipped entries are absent from this map.
        _initialData.value = enrichedMap
    }

    // ==================== API для Entry ====================

    /**
     * Подписка на данные конкретного Entry.
     */
    override fun observeEntryData(entryId: String): StateFlow<EntryData?> {
        logger.d("observeEntryData: subscribing to Entry[$entryId]")
        // The flow is created on demand, so an Entry may subscribe before initializeWithData; a
        // later initialization writes into this same flow.
        return sharedDataMap.getOrPut(entryId) {
            MutableStateFlow(null)
        }.asStateFlow()
    }

    /**
     * Entry обновляет свои данные.
     */
    override fun updateEntryData(entryId: String, data: EntryData?) {
        logger.d("updateEntryData: Entry[$entryId] updating data: $data")
        sharedDataMap.getOrPut(entryId) {
            MutableStateFlow(null)
        }.value = data
    }

    // ==================== Companion ====================

    companion object {
        /**
         * Upper bound for waiting on all expected responses in awaitAllSendersOrNull.
         */
        private const val RESULT_COLLECTION_TIMEOUT_MS = 10_000L
    }
}
