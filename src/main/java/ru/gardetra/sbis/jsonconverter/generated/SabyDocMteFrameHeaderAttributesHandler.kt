package ru.gardetra.sbis.jsonconverter.generated

import androidx.annotation.Keep

/**
 * Обработчик атрибутов заголовка фрейма SabyDoc MTE.
 */
@Keep
interface SabyDocMteFrameHeaderAttributesHandler
