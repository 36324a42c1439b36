package ru.gardetra.sbis.disk.diskmain.store.units

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import ru.gardetra.sbis.disk.diskmain.list_component.params.DiskListParams
import ru.gardetra.sbis.disk.diskmain.list_component.params.DiskRootParams
import ru.gardetra.sbis.disk.domain.model.DiskAdditionalFolderData

/**
 * Модель для отображения каталога.
 *
 * @param listParams параметры списка каталога
 * @param additionalFolderData дополнительные данные папки
 * @param name имя каталога
 * @param isRootMyTrash корневой ли это элемент контейнера "Моя корзина"
 * @param isRootCommonTrash корневой ли это элемент контейнера "Общая корзина"
 * @param allowedSearching доступен ли поиск
 * @param searching запущен ли поиск
 * @param searchQuery текущее значение поисковой строки
 */
@Parcelize
internal data class DiskCatalog(
    val listParams: DiskListParams,
    val additionalFolderData: DiskAdditionalFolderData? = null,
    val name: String = listParams.name,
    val isRootMyTrash: Boolean = listParams is DiskRootParams && listParams.root.cloudId == "mytrash",
    val isRootCommonTrash: Boolean = listParams is DiskRootParams && listParams.root.cloudId == "commontrash",
    val allowedSearching: Boolean = listParams.isSupportSearching,
    val searching: Boolean = listParams.searchFilter != null,
    val searchQuery: String = listParams.pendingSearchFilter?.query.orEmpty()
) : Parcelable
