package ru.gardetra.sbis.disk.files_picker.source.store

/** Action for source store */
internal sealed interface FilesPickerDiskTabSourceAction {

    /** Подписаться на изменения компонент списка */
    data object SubscribeOnListComponents : FilesPickerDiskTabSourceAction

    /** Восстановить Выбранные файлы */
    data object RestoreSelectedFiles : FilesPickerDiskTabSourceAction
}
