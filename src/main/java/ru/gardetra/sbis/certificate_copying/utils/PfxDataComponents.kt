package ru.gardetra.sbis.certificate_copying.utils

/** Индексы сегментов в пути в формате PfxUri. */
internal enum class PfxDataComponents(val index: Int) {
    /** Индекс формата кодировки. */
    ENCODE_FORMAT(0),

    /** Индекс количества частей. */
    COUNT_OF_PARTS(1),

    /** Индекс текущей части. */
    NUMBER_OF_CURRENT_PART(2),

    /** Индекс содержимого частей. */
    ENCODED_PFX_PART(3)
}
