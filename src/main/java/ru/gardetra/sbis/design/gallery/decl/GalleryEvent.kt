package ru.gardetra.sbis.design.gallery.decl

import ru.gardetra.sbis.design.files_picker.decl.SbisPickedItem

/**
 * События, которые можно получить из галереи.
 */
sealed interface GalleryEvent {

    /**
     * Нажатие на крестик на вью выбранных элементов.
     */
    class OnCancelButtonClick : GalleryEvent

    /**
     * Нажатие на кнопку "Добавить" на вью выбранных элементов.
     *
     * @param [selectedFiles] список выбранных файлов
     */
    class OnAddButtonClick(val selectedFiles: List<SbisPickedItem.LocalFile>) : GalleryEvent

    /**
     * Выбрали элементы в сетке.
     *
     * @param [selectedFiles] список выбранных файлов
     */
    class OnFilesSelected(val selectedFiles: List<SbisPickedItem.LocalFile>) : GalleryEvent

    /**
     * Был сделан и успешно обработан кадр с внутренней камеры галереи.
     *
     * @param [snapshot] сделанный кадр
     */
    class OnCameraSnapshotSuccess(val snapshot: SbisPickedItem.LocalFile) : GalleryEvent
}
