package ru.gardetra.sbis.address_chooser.api.feature.addon

import android.content.Context

/**
 * Контроллер для обработки ошибок валидации входов
 */
interface EntryValidationErrorHandler {
    /**
     * Each error names its entry by entryId, matching EntryFactory.id.
     */
    fun handleValidationErrors(context: Context, errors: List<EntryValidationError>)
}
