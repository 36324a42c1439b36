package ru.gardetra.sbis.jsonconverter.generated

import androidx.annotation.Keep

/**
 * Метаданные типов элементов заголовка фрейма.
 */
@Keep
class FrameHeaderElementMetaAttr
