package ru.gardetra.sbis.jsonconverter.generated

import androidx.annotation.Keep

/**
 * Обработчик атрибутов текста SabyDoc MTE при преобразовании в текст.
 */
@Keep
interface SabyDocMte2TxtAttributesHandler
