package ru.gardetra.sbis.design.files_picker.decl

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Types of available files in files picker
 */
public sealed interface FilesPickerSelectionType: Parcelable {

    /**
     * Default type. All files will be provided.
     */
    @Parcelize
    public data object All: FilesPickerSelectionType

    /**
     * Only local files will be provided.
     */
    @Parcelize
    public data object OnlyLocal: FilesPickerSelectionType

    /**
     * Only image files.
     *
     * All non specified non media files will be ignored.
     */
    @Parcelize
    public data class OnlyImages(
        val filterExtensions: List<String> = notFiltered
    ): FilesPickerSelectionType

    /**
     * Only images and video files.
     *
     * All non specified non media files will be ignored.
     */
    @Parcelize
    public data class OnlyMedia(
        val imageFilterExtensions: List<String> = notFiltered,
        val videoFilterExtensions: List<String> = notFiltered
    ): FilesPickerSelectionType

}
