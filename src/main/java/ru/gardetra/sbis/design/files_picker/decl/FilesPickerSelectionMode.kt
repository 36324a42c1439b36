package ru.gardetra.sbis.design.files_picker.decl

import android.os.Parcelable

import androidx.annotation.IntRange

import kotlinx.parcelize.Parcelize

/**
 * Режим выбора файла.
 */
sealed interface FilesPickerSelectionMode : Parcelable {

    /**
     * Максимум 1 выбранный файл.
     */
    @Parcelize
    data object Single : FilesPickerSelectionMode {

        /**
         * Fixed at 1 rather than taken as a parameter, so Single cannot be configured; Multiply's
         * range annotation begins at 2, keeping the two modes apart.
         */
        override val maxFiles: UInt get() = 1u
    }

    /**
     * Несколько выбранных файлов.
     *
     * @property maxFiles максимальное кол-во файлов, по умолчанию [DEFAULT_FILES_PICKER_MAX_FILES].
     */
    @Parcelize
    data class Multiply(
        @IntRange(from = 2, to = Long.MAX_VALUE)
        override val maxFiles: UInt = DEFAULT_FILES_PICKER_MAX_FILES.toUInt(),
    ) : FilesPickerSelectionMode

    /**
     * Максимально допустимое количество выбираемых файлов интерфейсом выбора.
     */
    val maxFiles: UInt
}
