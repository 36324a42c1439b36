package ru.gardetra.sbis.disk.files_picker.host.store.units

import ru.gardetra.sbis.design.files_picker.decl.SbisPickedItem
import ru.gardetra.sbis.design.theme.res.PlatformSbisString

/**
 * Модель действий с выбором документов на Диске, требующих изменения внутреннего состояния таб-хоста Диска.
 */
internal sealed interface FilesPickerDiskTabHostIntent {

    /**
     * Обновить список выбранных документов для Диска.
     *
     * @property selectedFiles Список выбранных документов.
     */
    data class UpdateDiskSelectedFiles(
        val selectedFiles: List<SbisPickedItem.DiskDocument>
    ) : FilesPickerDiskTabHostIntent

    /**
     * Открыть вкладку "Мои файлы" в Диске.
     *
     * @property baseTitle Строковый ресурс заголовка, используемый по умолчанию.
     */
    data class OpenMyDisk(
        val baseTitle: PlatformSbisString
    ) : FilesPickerDiskTabHostIntent

    /**
     * Открыть вкладку "Файлы организации" в Диске.
     *
     * @property baseTitle Строковый ресурс заголовка, используемый по умолчанию.
     */
    data class OpenCompanyDisk(
        val baseTitle: PlatformSbisString
    ) : FilesPickerDiskTabHostIntent

    /**
     * Открыть вкладку "Последние" в Диске.
     *
     * @property baseTitle Строковый ресурс заголовка, используемый по умолчанию.
     */
    data class OpenRecent(
        val baseTitle: PlatformSbisString
    ) : FilesPickerDiskTabHostIntent

    /**
     * Открыть вкладку "Избранные" в Диске.
     *
     * @property baseTitle Строковый ресурс заголовка, используемый по умолчанию.
     */
    data class OpenFavorites(
        val baseTitle: PlatformSbisString
    ) : FilesPickerDiskTabHostIntent

    /**
     * Обновить информацию о разрешении доступа к папке "Файлы организации".
     *
     * null, если информация о разрешении отсутствует.
     */
    data class UpdateCompanyDiskPermissions(
        val isAllowed: Boolean?
    ) : FilesPickerDiskTabHostIntent

    /**
     * Принять выбор документов на диске
     * в текущей открытой папке "Мои файлы".
     *
     * @property title Заголовок текущей папки.
     * @property baseTitle Заголовок вкладки "Мои файлы".
     */
    data class AcceptMyDiskCurrentFolder(
        val title: String?,
        val baseTitle: PlatformSbisString
    ) : FilesPickerDiskTabHostIntent

    /**
     * Принять выбор документов на диске
     * в текущей открытой папке "Файлы организации".
     *
     * @property title Заголовок текущей папки.
     * @property baseTitle Заголовок вкладки "Файлы организации".
     */
    data class AcceptCompanyDiskCurrentFolder(
        val title: String?,
        val baseTitle: PlatformSbisString
    ) : FilesPickerDiskTabHostIntent

    /**
     * Принять выбор документов на диске
     * в текущей открытой папке "Последние".
     *
     * @property title Заголовок текущей папки.
     * @property baseTitle Заголовок вкладки "Последние".
     */
    data class AcceptRecentDiskCurrentFolder(
        val title: String?,
        val baseTitle: PlatformSbisString
    ) : FilesPickerDiskTabHostIntent

    /**
     * Принять выбор документов на диске
     * в текущей открытой папке "Избранные".
     *
     * @property title Заголовок текущей папки.
     * @property baseTitle Заголовок вкладки "Избранные".
     */
    data class AcceptFavoritesDiskCurrentFolder(
        val title: String?,
        val baseTitle: PlatformSbisString
    ) : FilesPickerDiskTabHostIntent

    /**
     * Закрыть Диск.
     */
    data object CloseDisk : FilesPickerDiskTabHostIntent
}
