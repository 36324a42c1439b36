package ru.gardetra.sbis.scanner.ui.scannedimagelist.options

import androidx.annotation.StringRes
import ru.gardetra.sbis.scanner.R

/**
 * Опции сохранения отсканированных изображений: значение [value] и название [nameResId].
 */
enum class ScannedImageOption(val value: Int, @StringRes val nameResId: Int) {
    SAVE_TO_GALLERY(1, R.string.scanner_save_to_gallery),
    SAVE_TO_PDF(2, R.string.scanner_save_to_pdf);

    companion object {

        /** Опция по значению [value]. */
        @JvmStatic
        fun fromValue(value: Int): ScannedImageOption = entries.first { it.value == value }
    }
}
