package ru.gardetra.sbis.design.files_picker.decl

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Модель фильтрации для хранилищ файлов в [FilesPickerConfig.Mode.Storages] и [FilesPickerConfig.Tab.Storages].
 * Позволяет задать различные наборы фильтров устройству на отдельных вкладках.
 * Актуально, для размещения в одной вкладке [FilesPickerStorageType.PHONE] разных наборов фильтров необходимо использовать несколько [FilesPicker.Tab.Storages].
 *
 * @see FilesPickerConfig.Tab.Storages
 */
sealed interface FilesPickerStorageFilter : Parcelable {

    /**
     * Фильтрация для хранилища [FilesPickerStorageType.NETWORK].
     * Передает на серверное фильтрация типы документов.
     * Фильтрация ни когда не применяется к объектам типа папка.
     *
     * @param mimeTypes значения для фильтрации на серверном хранилище. @see [MimeType].
     */
    @Parcelize
    data class ByMimeTypes(
        val mimeTypes: List<String>
    ) : FilesPickerStorageFilter

    /**
     * Оставить, в списке объектов хранилища, только медиа объекты.
     * Видео запись или изображение.
     * Для фильтрации необходимо указать списки зарезервированных расширений для соответствующих типов.
     *
     * @param imageFilterExtensions расширения для изображений.
     * @param videoFilterExtensions расширения для видео записей.
     */
    @Parcelize
    data class OnlyMedia(
        val imageFilterExtensions: List<String>,
        val videoFilterExtensions: List<String>
    ) : FilesPickerStorageFilter

    /**
     * Оставить, в списке объектов хранилища, только изображения.
     * Для фильтрации необходимо указать список зарезервированных расширений для изображений.
     *
     * @param filterExtensions расширения для изображений.
     */
    @Parcelize
    data class OnlyImages(
        val filterExtensions: List<String>
    ) : FilesPickerStorageFilter
}
