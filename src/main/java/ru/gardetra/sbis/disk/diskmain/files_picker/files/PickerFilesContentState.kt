package ru.gardetra.sbis.disk.diskmain.files_picker.files

/**
 * Стейт контента экрана.
 */
enum class PickerFilesContentState {

    /**
     * Отображается основной контент с компонентами.
     */
    MAIN,

    /**
     * Отображается дочерний экран с компонентом галереи и другими компонентами экрана.
     */
    GALLERY

}
