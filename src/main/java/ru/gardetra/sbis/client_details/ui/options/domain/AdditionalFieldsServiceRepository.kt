package ru.gardetra.sbis.client_details.ui.options.domain

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import ru.gardetra.sbis.add_fields.generated.IAdditionalFields
import ru.gardetra.sbis.regulation.generated.AdditionalFields

/**
 * Репозиторий сервиса AdditionalFields
 *
 * @param dispatcher Dispatcher для работы с методами сервиса
 */
internal class AdditionalFieldsServiceRepository(
    private val dispatcher: CoroutineDispatcher = Dispatchers.IO
) {
    /**
     * The service instance is fetched on first use, not when the repository is built.
     */
    private val additionalFieldsService by lazy { IAdditionalFields.instance() }

    /**
     * Метод преобразования JSON в модель доп. полей
     */
    suspend fun fromJson(
        additionalFieldsDescriptionJson: String,
        initialValuesJson: String?
    ): AdditionalFields? = withContext(dispatcher) {
        // Runs on the given dispatcher, IO by default, so the calling coroutine's thread is not
        // blocked by this call.
        additionalFieldsService.fromJson(additionalFieldsDescriptionJson, initialValuesJson)
    }

    /**
     * Метод преобразования модели доп. полей в JSON
     */
    suspend fun toJson(additionalFields: AdditionalFields): String? =
        withContext(dispatcher) {
            // Uses the same dispatcher as fromJson.
            additionalFieldsService.toJson(additionalFields)
        }
}
