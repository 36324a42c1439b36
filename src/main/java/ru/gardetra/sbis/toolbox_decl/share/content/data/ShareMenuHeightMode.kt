package ru.gardetra.sbis.toolbox_decl.share.content.data

/**
 * Режим высоты шторки "Поделиться".
 */
enum class ShareMenuHeightMode {
    /** Короткая шторка. */
    Short,

    /** Шторка во всю высоту. */
    Full
}
