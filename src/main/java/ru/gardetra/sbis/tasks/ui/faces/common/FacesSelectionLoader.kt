/*
 * Holds the faces already chosen for a selector field, mapped into selector item models, and
 * returns them to both multi-selection and single-selection screens. Callers must set faces
 * through setFaces or setFacesForJvm first. Until then, the multi load returns an empty list and
 * the single load returns null. The two nested subclasses add nothing and differ only by type.
 */
package ru.gardetra.sbis.tasks.ui.faces.common

import kotlin.collections.emptyList
import ru.gardetra.sbis.design.selection.ui.contract.MultiSelectionLoader
import ru.gardetra.sbis.design.selection.ui.contract.SingleSelectionLoader
import ru.gardetra.sbis.design.selection.ui.model.recipient.DefaultRecipientSelectorItemModel
import ru.gardetra.sbis.task_common.data.Face

/** Базовый класс для всех остальных загрузчиков */
@Deprecated("Переход на CRUD-овый модуль задач")
sealed class FacesSelectionLoader(
    private val recipientSelectorMapperFromFace: FacesMappers.ToRecipientSelectorItemModel
) : MultiSelectionLoader<DefaultRecipientSelectorItemModel>,
    SingleSelectionLoader<DefaultRecipientSelectorItemModel> {

    /**
     * Marked transient, so Java serialization of the loader skips the selection.
     */
    @Transient
    private var result: List<DefaultRecipientSelectorItemModel> = emptyList()

    /** Загрузка выбранных элементов */
    override fun loadSelectedItems() = result

    internal fun setFaces(value: List<Face>) {
        // Replaces the previous selection entirely, with the mapper converting the whole face list
        // in one call.
        result = recipientSelectorMapperFromFace(value)
    }

    @Deprecated("Избавиться от него когда из java кода перестанет вызываться setFaces",
        replaceWith = ReplaceWith("setFaces"))
    /**
     * Entry point for Java callers, since the JVM name of the internal setFaces is mangled.
     */
    fun setFacesForJvm(value: List<Face>) {
        setFaces(value)
    }

    /** Загрузка одного выбранного элемента */
    override fun loadSelectedItem() = result.getOrNull(0)

    /** Загрузчик для полей контрагентов */
    class ForContractors(mapper: FacesMappers.ToRecipientSelectorItemModel): FacesSelectionLoader(mapper)

    /** Загрузчик для полей исполнителей */
    class ForExecutors(mapper: FacesMappers.ToRecipientSelectorItemModel): FacesSelectionLoader(mapper)
}
