package ru.gardetra.sbis.disk.diskmain.files_picker.disk

/**
 * Keys are prefixed with the fragment name to avoid clashing with other keys.
 */
private const val KEY_FAVORITES_STATE = "PickerDiskContentFragment.KEY_FAVORITES_STATE"
private const val KEY_RECENT_STATE = "PickerDiskContentFragment.KEY_RECENT_STATE"
private const val PREFS_NAME = "PickerDiskContentFragment.RECENT_FAVORITES_LAST_STATE"
