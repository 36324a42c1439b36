package ru.gardetra.sbis.design.files_picker.decl

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import ru.gardetra.sbis.design.theme.res.PlatformSbisString
import ru.gardetra.sbis.sabyfonts.SabyFontIcon
import ru.gardetra.sbis.sabyfonts.SabyIcon

/**
 * Декларация вкладки для отоборажения в компоненте [SbisFilesPickerContainer].
 * Возможные настройки вкладки доступны через присвоение её типа в классы [Embedded] или [Modal].
 * @see SbisFilesPickerContainer
 * @see Embedded
 * @see Modal
 */
sealed interface SbisFilesPickerTab : Parcelable {
    /** Идентификатор вкладки. */
    val id: String

    /** Иконка вкладки. */
    val icon: SabyFontIcon

    /** Заголовок вкладки. */
    val title: PlatformSbisString

    /**
     * Буфер устройства.
     *
     * @param maxFiles Максимальное кол-во файлов.
     */
    @Parcelize
    data class Buffer(val maxFiles: UInt = 25u) : SbisFilesPickerTab {
        /**
         * The id is declared in the body, so Parcelize does not write it and data class equals
         * ignores it. It is the same fixed string for every Buffer, whatever maxFiles is, so it
         * names the tab type, not one configured tab.
         */
        override val id = "BufferTab"
        override val icon: SabyFontIcon = SabyIcon.Icon.copy
        override val title: PlatformSbisString = PlatformSbisString.Res(R.string.files_picker_buffer_tab_title_short)
    }

    /**
     * Диск устройства.
     *
     * @param maxFiles Максимальное кол-во файлов.
     */
    @Parcelize
    data class Disk(val maxFiles: UInt = 25u) : SbisFilesPickerTab {
        override val id = "DiskTab"
        override val icon: SabyFontIcon = SabyIcon.Icon.sabyDisk
        override val title: PlatformSbisString = PlatformSbisString.Res(R.string.files_picker_disk_tab_title)
    }

    /**
     * Галлерея устройства.
     *
     * @param maxFiles Максимальное кол-во файлов.
     * @param onlyImages Разрешить только изоборажения.
     * @param imageFilterExtensions Фильтр расширений для изоборажений.
     * @param videoFilterExtensions Фильтр расширений для видео.
     */
    @Parcelize
    data class SystemGallery(
        val maxFiles: UInt = 25u,
        val onlyImages: Boolean = false,
        val imageFilterExtensions: List<String> = emptyList(),
        val videoFilterExtensions: List<String> = emptyList()
    ) : SbisFilesPickerTab {
        /**
         * The id, icon and title are set again on each construction, including after unparcelling.
         * Only the constructor values travel through the Parcel.
         */
        override val id = "SystemGalleryTab"
        override val icon: SabyFontIcon = SabyIcon.Icon.picBtr
        override val title: PlatformSbisString = PlatformSbisString.Res(R.string.files_picker_gallery_tab_title)
    }

    /**
     * Галлерея СС.
     *
     * @param multiply Можно выбирать несколько файлов.
     * @param filter Фильтр поиска файлов.
     */
    @Parcelize
    data class Storage(
        val multiply: Boolean = true,
        val filter: FilesPickerStorageFilter? = null
    ) : SbisFilesPickerTab {
        override val id = "StorageTab"
        override val icon: SabyFontIcon = SabyIcon.Icon.sabyCloud
        override val title: PlatformSbisString = PlatformSbisString.Res(R.string.files_picker_storage_tab_title)
    }

    /** Сканер. */
    @Parcelize
    class Scanner : SbisFilesPickerTab {
        /**
         * Scanner is a plain class, not a data class, so two Scanner instances compare equal only
         * by identity. Its id string is still shared by all of them.
         */
        override val id = "ScanerTab"
        override val icon: SabyFontIcon = SabyIcon.Icon.nomenclature
        override val title: PlatformSbisString = PlatformSbisString.Res(R.string.files_picker_scanner_tab_title)
    }

    /**
     * Родительская вкладка для загрузки вложений в Задачи.
     */
    interface Applied : SbisFilesPickerTab

    /**
     * Вложения из задач.
     */
    @Parcelize
    class Tasks : Applied {
        /**
         * Tasks, like Scanner, uses identity equality, and its id is the same for every instance.
         */
        override val id = "TasksTab"
        override val icon: SabyFontIcon = SabyIcon.Icon.tFTask
        override val title: PlatformSbisString = PlatformSbisString.Res(R.string.files_picker_task_tab_title)
    }
}
