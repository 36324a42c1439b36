package ru.gardetra.sbis.cadres_documents.document_detail.vacations.edo_config.extensions

/**
 * Коэффициент высоты календаря на планшете
 */
private const val CALENDAR_TABLET_HEIGHT_COEFFICIENT = 0.6

/**
 * Порядок отображения данных об отпуске
 */
const val VACATION_EXTENSION_ORDER = 51
