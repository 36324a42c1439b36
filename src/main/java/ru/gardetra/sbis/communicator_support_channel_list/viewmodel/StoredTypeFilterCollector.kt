package ru.gardetra.sbis.communicator_support_channel_list.viewmodel

import kotlinx.coroutines.flow.FlowCollector
import ru.gardetra.sbis.consultations.generated.SupportRegistryData

/**
 * Коллектор собственной реализации фильтра по значению поля "Тип хранимого реестра".
 *
 * @property collector "Нижестоящий" коллектор.
 */
internal class StoredTypeFilterCollector(
    private val collector: FlowCollector<SupportRegistryData>
) : FlowCollector<SupportRegistryData> {

    override suspend fun emit(value: SupportRegistryData) {
        // Any other storedType is dropped silently, so downstream sees only records whose
        // storedType equals 1 and gets no signal about skipped ones.
        if (value.storedType == STORED_DATA_TYPE_INITIAL) collector.emit(value)
    }

    companion object {

        /** Значение типа хранимого реестра, при котором элемент пропускается дальше. */
        private const val STORED_DATA_TYPE_INITIAL = 1
    }
}
