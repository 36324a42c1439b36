package ru.gardetra.sbis.edo.faces.selection.di.deps

import dagger.Reusable
import javax.inject.Inject
import ru.gardetra.sbis.design.selection.ui.contract.list.ListMapper
import ru.gardetra.sbis.docface.generated.DocFace
import ru.gardetra.sbis.edo.faces.selection.presentation.item.FaceItemModel
import ru.gardetra.sbis.service.generated.ListResult

/**
 * Маппер списка DocFace ответа сервиса в модель вью списка участников.
 * @property itemModelMapper маппер сущности DocFace в модель вью компонента выбора участников.
 */
@Reusable
internal class FacesListMapper @Inject constructor(
    private val itemModelMapper: FaceItemModelMapper
) : ListMapper<ListResult<DocFace, HashMap<String, String>>, FaceItemModel>{

    override fun invoke(
        listResult: ListResult<DocFace, HashMap<String, String>>
    ): List<FaceItemModel> {
        // Faces the item mapper rejects (empty name, or empty short name for contractors) are
        // dropped, so the list can be shorter than the service result.
        return listResult.result.mapNotNull { face ->
            itemModelMapper.invoke(face)
        }
    }
}
