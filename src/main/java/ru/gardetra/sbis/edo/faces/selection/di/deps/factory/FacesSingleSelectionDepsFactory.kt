/*
 * Supplies a single-selection list of document faces with the same building blocks as
 * FacesMultiSelectionDepsFactory, except that the loader is typed as a SingleSelectionLoader of
 * FaceItemModel. The loader, service wrapper, mapper and result helper are read from the plugin's
 * shared diComponent, and only the filter factory depends on selectionType.
 */
package ru.gardetra.sbis.edo.faces.selection.di.deps.factory

import android.content.Context

import java.util.HashMap

import ru.gardetra.sbis.design.selection.ui.contract.SingleSelectionLoader
import ru.gardetra.sbis.design.selection.ui.contract.list.ListMapper
import ru.gardetra.sbis.design.selection.ui.factories.FilterFactory
import ru.gardetra.sbis.design.selection.ui.factories.SingleSelectionListDependenciesFactory
import ru.gardetra.sbis.docface.generated.DocFace
import ru.gardetra.sbis.edo.faces.selection.EdoFacesSelectionPlugin
import ru.gardetra.sbis.edo.faces.selection.decl.EdoFacesSelectionType
import ru.gardetra.sbis.edo.faces.selection.di.deps.FacesFilterFactory
import ru.gardetra.sbis.edo.faces.selection.presentation.item.FaceItemModel
import ru.gardetra.sbis.list.base.data.ResultHelper
import ru.gardetra.sbis.list.base.data.ServiceWrapper
import ru.gardetra.sbis.mobile.docflow.generated.FacesHistoryFilter
import ru.gardetra.sbis.service.generated.ListResult

/**
 * Поставщик зависимостей для формирования списка лиц документов, историй и избранных
 * для паттерна единичного выбора.
 *
 * @property selectionType вид выбора
 */
internal class FacesSingleSelectionDepsFactory(
    val selectionType: EdoFacesSelectionType
) : SingleSelectionListDependenciesFactory<ListResult<DocFace, HashMap<String, String>>, FaceItemModel, FacesHistoryFilter, DocFace> {

    /**
     * This reads the same selectionLoader property that the multi-selection factory returns as a
     * MultiSelectionLoader, so that property's type has to fit both contracts for both factories
     * to compile.
     */
    override fun getSelectionLoader(appContext: Context): SingleSelectionLoader<FaceItemModel> =
        EdoFacesSelectionPlugin.diComponent.selectionLoader

    override fun getServiceWrapper(appContext: Context): ServiceWrapper<ListResult<DocFace, HashMap<String, String>>, FacesHistoryFilter> =
        EdoFacesSelectionPlugin.diComponent.serviceWrapper

    override fun getMapperFunction(appContext: Context): ListMapper<ListResult<DocFace, HashMap<String, String>>, FaceItemModel> =
        EdoFacesSelectionPlugin.diComponent.listMapper

    /**
     * The helper is parametrised by DocFace and by the same ListResult type the service wrapper
     * yields, so both must agree on the page shape.
     */
    override fun getResultHelper(appContext: Context): ResultHelper<DocFace, ListResult<DocFace, HashMap<String, String>>> =
        EdoFacesSelectionPlugin.diComponent.resultHelper

    /**
     * It is built fresh on each call, so every request for filters gets a FacesFilterFactory bound
     * to this instance's selectionType.
     */
    override fun getFilterFactory(appContext: Context): FilterFactory<FaceItemModel, FacesHistoryFilter, DocFace> =
        FacesFilterFactory(selectionType)
}
