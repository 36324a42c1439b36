package ru.gardetra.sbis.address_chooser.api.feature.addon.model

/**
 * Ответ на запрос результата.
 */
sealed interface EntryResponse {

    /** Идентификатор вкладки. */
    val entryId: String

    /**
     * Ответ с контентом, успешно заполненным данными.
     *
     * @property entryId Идентификатор вкладки.
     * @property data    Данные.
     */
    data class ResultReady(override val entryId: String, val data: EntryData) : EntryResponse

    /**
     * Ответ с ошибкой.
     *
     * @property entryId          Идентификатор вкладки.
     * @property validationResult Ошибка.
     */
    data class ResultError(
        override val entryId: String,
        val validationResult: EntryValidationResult.Invalid
    ) : EntryResponse

}
