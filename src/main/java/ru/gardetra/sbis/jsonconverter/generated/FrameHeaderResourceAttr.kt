package ru.gardetra.sbis.jsonconverter.generated

import androidx.annotation.Keep

/**
 * Ресурс заголовка фрейма.
 */
@Keep
class FrameHeaderResourceAttr
