package ru.gardetra.sbis.address_chooser.api.feature.addon

import android.os.Bundle
import android.view.View

import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope

import kotlinx.coroutines.launch

import ru.gardetra.sbis.address_chooser.api.feature.addon.model.EntryContainerEvent
import ru.gardetra.sbis.address_chooser.api.feature.addon.model.EntryData
import ru.gardetra.sbis.address_chooser.api.feature.addon.model.EntryEmptyPayload
import ru.gardetra.sbis.address_chooser.api.feature.addon.model.EntryResponse
import ru.gardetra.sbis.address_chooser.api.feature.addon.model.EntryOrder
import ru.gardetra.sbis.address_chooser.api.feature.addon.model.EntryValidationResult
import ru.gardetra.sbis.address_chooser.impl.addon.viewmodel.EntryContainerViewModel
import ru.gardetra.sbis.saby_maps.SabyMapsPluginManager

import timber.log.Timber

/**
 * Базовый класс для всех входов (дополнений) компонента адресов
 *
 * Каждый конкретный вход должен наследоваться от этого класса
 * и может переопределить методы сбора данных и валидации.
 *
 * @property logger Logger для данного входа
 * @property entryId идентификатор входа из аргументов фрагмента
 * @property container контейнер входов
 *
 * @see EntryFactory
 * @see EntryValidationResult
 */
@Suppress("MemberVisibilityCanBePrivate")
abstract class Entry : Fragment() {

    /**
     * Порядок входа для сортировки на UI
     */
    abstract val order: EntryOrder

    /**
     * Logger для данного входа
     */
    val logger by lazy { Timber.tag(javaClass.simpleName) }

    /**
     * Идентификатор входа из аргументов фрагмента
     */
    val entryId: String get() = arguments?.getString(EntryFactory.ARG_ENTRY_ID) ?: ""

    /**
     * Контейнер входов - единый источник истины
     */
    val container: EntryContainer by activityViewModels<EntryContainerViewModel>()

    /**
     * Устанавливает начальные данные в UI входа
     *
     * Метод вызывается при создании представления входа.
     * Позволяет заполнить поля начальными значениями.
     *
     * @param data начальные данные для заполнения, или null если данных нет
     */
    open suspend fun setInitialData(data: EntryData?) {
        logger.d("Entry[$entryId]: setInitialData called, data=${data != null}")
    }

    /**
     * Возвращает данные, собранные с UI входа
     *
     * Важно. Метод вызывается только если [validate] вернул [EntryValidationResult.Valid].
     *
     * @return данные входа (реализация [EntryData])
     */
    open suspend fun getData(): EntryData {
        return EntryEmptyPayload
    }

    /**
     * Выполняет валидацию данных входа
     *
     * @return результат валидации [EntryValidationResult]
     */
    open suspend fun validate(): EntryValidationResult {
        // With the defaults, an entry always answers ResultRequest with ResultReady carrying
        // EntryEmptyPayload.
        return EntryValidationResult.Valid
    }

    /**
     * Обрабатывает события от контейнера
     *
     * Этот метод вызывается когда контейнер запрашивает данные или отправляет событие.
     */
    private suspend fun handleContainerEvent(event: EntryContainerEvent) {
        logger.d("Entry[$entryId]: handling event $event")
        when (event) {
            is EntryContainerEvent.ResultRequest -> {
                // getData runs only after validate returns Valid, so subclasses may assume their
                // fields passed validation.
                when (val validationResult = validate()) {
                    is EntryValidationResult.Valid -> {
                        // Each ResultRequest always gets exactly one response; a getData exception
                        // becomes ResultError with DEFAULT_INVALID instead of escaping the
                        // collector.
                        try {
                            val data = getData()
                            logger.d("Entry[$entryId]: data collected successfully, type=${data::class.simpleName}")
                            container.sendResponse(EntryResponse.ResultReady(entryId, data))
                        } catch (e: Exception) {
                            logger.e(e, "Entry[$entryId]: failed to get data")
                            container.sendResponse(EntryResponse.ResultError(
                                entryId,
                                EntryValidationResult.DEFAULT_INVALID))
                        }
                    }
                    is EntryValidationResult.Invalid -> {
                        logger.w("Entry[$entryId]: validation failed: $validationResult")
                        container.sendResponse(EntryResponse.ResultError(
                            entryId,
                            validationResult))
                    }
                }
            }
        }
    }

    /**
     * Ищет хост фрагментов, проходя вверх по иерархии фрагментов
     *
     * @param body обработчик найденного хоста
     */
    fun findFragmentHost(body: (EntryFragmentHost) -> Unit) {
        // The first match wins, starting with this fragment itself; if no ancestor implements
        // EntryFragmentHost, body is never called.
        var current: Fragment? = this
        while (current != null) {
            if (current is EntryFragmentHost) {
                body(current)
                return
            }
            current = current.parentFragment
        }
    }

    /**
     * Ищет Maps API, проходя вверх по иерархии фрагментов
     *
     * @param body обработчик найденного API
     */
    fun findMapApi(body: (SabyMapsPluginManager) -> Unit) {
        // As with findFragmentHost, the nearest SabyMapsPluginManager is used and body is skipped
        // when none is found.
        var current: Fragment? = this
        while (current != null) {
            if (current is SabyMapsPluginManager) {
                body(current)
                return
            }
            current = current.parentFragment
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Initial data handling is launched before event collection, so the setInitialData
        // coroutine starts first.
        setupInitialDataHandling()
        setupEventHandling()
    }

    /**
     * Настраивает обработку событий от контейнера
     */
    private fun setupEventHandling() {
        logger.d("Entry[$entryId]: setupEventHandling")
        // Tied to the view lifecycle: collection stops in onDestroyView and restarts with the next
        // view, so there is no response to events sent in between.
        viewLifecycleOwner.lifecycleScope.launch {
            container.events.collect { event ->
                handleContainerEvent(event)
            }
        }
    }

    /**
     * Передает начальные данные контейнера для этого входа в [setInitialData] (null, если их нет)
     */
    private fun setupInitialDataHandling() {
        logger.d("Entry[$entryId]: setupInitialDataHandling")
        viewLifecycleOwner.lifecycleScope.launch {
            // Reads the current value once; later changes to initialData do not reach this entry.
            // A missing key, including an empty entryId, gives null.
            val typedInitialData = container.initialData.value[entryId]
            logger.d("Entry[$entryId]: initial data found: ${typedInitialData != null}")
            setInitialData(typedInitialData)
        }
    }

    companion object {
        private const val TAG = "AddrChooserAddon"
    }
}
