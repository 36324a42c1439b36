/*
 * Names used as the fixed ids of the non-image cells built in CollectionItem.
 */
package ru.gardetra.sbis.videocall.virtual_background.ui.items

enum class CustomItemType {
    WITHOUT_BACKGROUND,
    BLUR,
    PERSONAL_BACKGROUND_SELECTION
}
