package ru.gardetra.sbis.disk.diskmain.list_component.params

import dagger.Reusable

import javax.inject.Inject

import ru.gardetra.sbis.attachments.decl.v2.params.AttachmentListFolder
import ru.gardetra.sbis.disk.domain.use_case.DiskRootUseCases

/**
 * Трансформер параметров листинга под новые запросы.
 */
@Reusable
internal class DiskListParamsEditor @Inject constructor(
    private val useCases: DiskRootUseCases
) {

    /**
     * Получает новые входные параметры для текущей фабрики листинга на вход тупому конструктору.
     *
     * @param currentParams параметры для применения фабрики.
     * @param newFolder новый диск или папка для заполнения в параметры листинга.
     * @return параметры для обновления фабрики листинга.
     */
    suspend fun onFolderChanged(
        currentParams: DiskListParams,
        newFolder: AttachmentListFolder,
    ): DiskListParams {
        val catalogId = newFolder.id.catalogId
        var root = currentParams.root
        // The current root is kept if known. The use case is queried only when it is absent and
        // the new folder has a catalog id; otherwise root stays null.
        if (root == null && catalogId != null) {
            root = useCases.getRoot(uuid = catalogId)
        }
        // Search state is dropped: the new params carry no search filter.
        return DiskFolderParams(
            root = root,
            folder = newFolder
        )
    }
}
