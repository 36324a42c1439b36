package ru.gardetra.sbis.design.files_picker.decl

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import ru.gardetra.sbis.crop.decl.models.CropParams

/**
 * Режим выбора файлов в фотогалерее.
 */
sealed interface GallerySelectionMode : Parcelable {

    /**
     * Одиночный выбор файла.
     *
     * @param imageCropParams если передан, и тип выбранного файла является изображение, тогда для него отобразится редактор
     * изображений с параметрами, переданными в конфигурации.
     */
    @Parcelize
    class Single(
        val imageCropParams: CropParams? = null
    ) : GallerySelectionMode

    /**
     * Множественный выбор файлов.
     *
     * @param selectionLimit максимальное кол-во выбираемых файлов.
     */
    @Parcelize
    class Multiple(
        val selectionLimit: Int
    ) : GallerySelectionMode
}
