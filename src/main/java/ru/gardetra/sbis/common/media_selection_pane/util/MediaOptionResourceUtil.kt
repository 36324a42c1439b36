/*
 * Maps each MediaOption to the resources the pane displays: a name string, an icon-font glyph
 * string and an optional icon color. The first two functions have no else branch, so adding an
 * option breaks compilation until it gets a name and an icon. JvmName lets Java call these as
 * static MediaOptionResourceUtil methods with the option as argument.
 */
@file:JvmName("MediaOptionResourceUtil")

package ru.gardetra.sbis.common.media_selection_pane.util

import androidx.annotation.ColorRes
import androidx.annotation.StringRes
import ru.gardetra.sbis.common.media_selection_pane.R
import ru.gardetra.sbis.disk.decl.attach_helper.MediaOption

/**
 * Строка названия опции.
 */
@StringRes
fun MediaOption.nameResId(): Int = when (this) {
    MediaOption.MAKE_SNAPSHOT -> R.string.media_selection_pane_option_snapshot_name
    MediaOption.PHOTO_FROM_GALERY -> R.string.media_selection_pane_option_photo_from_gallery_name
    MediaOption.FILE_FROM_STORE -> R.string.media_selection_pane_option_file_from_store_name
    MediaOption.DOCUMENT_FROM_DISK -> R.string.media_selection_pane_option_document_from_disk_name
    MediaOption.DOCUMENT_FROM_CLIPBOARD -> R.string.media_selection_pane_option_document_from_clipboard_name
    MediaOption.SCAN_DOCUMENT -> R.string.media_selection_pane_option_scan_document_name
    MediaOption.DELETE_AVATAR -> R.string.media_selection_pane_option_delete_avatar_name
}

/**
 * Строка иконки опции (иконочный шрифт), -1 - без иконки.
 */
@StringRes
fun MediaOption.iconResId(): Int = when (this) {
    MediaOption.MAKE_SNAPSHOT -> R.string.option_snapshot_icon
    // The gallery glyph comes from the shared design icon set, not from a pane-specific string.
    MediaOption.PHOTO_FROM_GALERY -> R.string.design_mobile_icon_gallery
    MediaOption.FILE_FROM_STORE -> R.string.option_file_from_store_icon
    MediaOption.DOCUMENT_FROM_DISK -> R.string.media_selection_pane_option_document_from_disk_icon
    MediaOption.DOCUMENT_FROM_CLIPBOARD -> R.string.media_selection_pane_option_document_from_clipboard_icon
    MediaOption.SCAN_DOCUMENT -> R.string.media_selection_pane_option_scan_document_icon
    MediaOption.DELETE_AVATAR -> R.string.media_selection_pane_option_delete_avatar_icon
}

/**
 * Цвет иконки опции, null - цвет по умолчанию.
 */
@ColorRes
fun MediaOption.iconColorResId(): Int? = when (this) {
    // Only the avatar deletion option gets a color; every other option returns null and keeps the
    // default color.
    MediaOption.DELETE_AVATAR -> R.color.red_color_for_delete_icon
    else -> null
}
