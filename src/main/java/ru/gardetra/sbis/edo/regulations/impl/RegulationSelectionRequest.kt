package ru.gardetra.sbis.edo.regulations.impl

/**
 * Запросы хоста к экрану выбора регламентов.
 */
internal sealed interface RegulationSelectionRequest {

    /** Сбросить текущий выбор. */
    object ResetSelection : RegulationSelectionRequest
}
