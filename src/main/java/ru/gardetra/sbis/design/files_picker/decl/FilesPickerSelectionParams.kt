package ru.gardetra.sbis.design.files_picker.decl

import android.os.Parcelable
import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize
import ru.gardetra.sbis.crop.decl.models.CropParams

/**
 * Params for define available type of files and selection mode in files picker
 */
public sealed interface FilesPickerSelectionParams: Parcelable {

    /** @SelfDocumented*/
    public val type: FilesPickerSelectionType

    /** @SelfDocumented*/
    public val mode: FilesPickerSelectionMode

    /**
     * Directly by selected params
     */
    @Parcelize
    public data class Default(
        override val type: FilesPickerSelectionType = FilesPickerSelectionType.All,
        override val mode: FilesPickerSelectionMode = FilesPickerSelectionMode.Multiply()
    ): FilesPickerSelectionParams

    /**
     * For selected cropped image files only.
     *
     * All non image files will be ignored.
     */
    @Parcelize
    public data class Cropped(
        public val filterExtensions: List<String> = notFiltered,
        public val cropParams: CropParams = CropParams()
    ): FilesPickerSelectionParams {
        /**
         * Not written to the parcel: it is rebuilt from filterExtensions on every construction,
         * including when unparcelled, so it always matches that list.
         */
        @IgnoredOnParcel
        override val type: FilesPickerSelectionType.OnlyImages = FilesPickerSelectionType.OnlyImages(filterExtensions)

        /**
         * Always Single. As a body property it stays out of equals, hashCode and copy.
         */
        @IgnoredOnParcel
        override val mode: FilesPickerSelectionMode.Single = FilesPickerSelectionMode.Single
    }

}
