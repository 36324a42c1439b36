package ru.gardetra.sbis.jsonconverter.generated

import androidx.annotation.Keep

/**
 * Обработчик метаданных документа SabyDoc, его методы вызывает нативный парсер.
 */
@Keep
interface SabyDocMetaHandler
