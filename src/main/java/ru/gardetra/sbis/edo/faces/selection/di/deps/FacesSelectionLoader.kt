/*
 * Holds the participants already chosen and hands them to the selection screen as row models, for
 * both single and multiple selection. submit must be called first; until then both load methods
 * return nothing.
 */
package ru.gardetra.sbis.edo.faces.selection.di.deps

import dagger.Reusable
import javax.inject.Inject
import ru.gardetra.sbis.design.selection.ui.contract.MultiSelectionLoader
import ru.gardetra.sbis.design.selection.ui.contract.SingleSelectionLoader
import ru.gardetra.sbis.docface.generated.DocFace
import ru.gardetra.sbis.edo.faces.selection.presentation.item.FaceItemModel

/**
 * Загрузчик выбранных участников.
 * @property selectedFaces список выбранных участников.
 */
@Reusable
internal class FacesSelectionLoader @Inject constructor(
    private val itemModelMapper: FaceItemModelMapper
) : SingleSelectionLoader<FaceItemModel>, MultiSelectionLoader<FaceItemModel> {

    private val selectedFaces = mutableListOf<DocFace>()

    override fun loadSelectedItems(): List<FaceItemModel> {
        return selectedFaces.mapNotNull { itemModelMapper.invoke(it) }
    }

    /**
     * Метод передачи выбранных участников в виде сущности [DocFace].
     */
    fun submit(list: List<DocFace>) {
        // Clearing before adding makes each submit replace the previous selection rather than
        // extend it.
        selectedFaces.clear()
        selectedFaces += list
    }

    override fun loadSelectedItem(): FaceItemModel? {
        // Single selection uses only the first submitted face. The result is null if the list is
        // empty or if that face maps to no row.
        return selectedFaces
            .firstOrNull()
            ?.let { itemModelMapper.invoke(it) }
    }
}
