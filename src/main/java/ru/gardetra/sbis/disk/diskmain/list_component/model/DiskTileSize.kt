package ru.gardetra.sbis.disk.diskmain.list_component.model

/**
 * Variants of the tiles' sizes in folders.
 */
enum class DiskTileSize {
    /**
     * Declaration order fixes each size's ordinal and compareTo result.
     */
    S,
    M,
    L,
    XL
}
