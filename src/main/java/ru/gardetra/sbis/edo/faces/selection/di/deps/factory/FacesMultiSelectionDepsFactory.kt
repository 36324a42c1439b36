/*
 * Supplies a multi-selection list of document faces with its building blocks: a loader of picked
 * FaceItemModel items, a service wrapper that fetches ListResult pages of DocFace under a
 * FacesHistoryFilter, a mapper from those pages to item models, a result helper and a filter
 * factory. The first four are read from the plugin's shared diComponent, and only the filter
 * factory depends on selectionType.
 */
package ru.gardetra.sbis.edo.faces.selection.di.deps.factory

import android.content.Context

import java.util.HashMap

import ru.gardetra.sbis.design.selection.ui.contract.MultiSelectionLoader
import ru.gardetra.sbis.design.selection.ui.contract.list.ListMapper
import ru.gardetra.sbis.design.selection.ui.factories.FilterFactory
import ru.gardetra.sbis.design.selection.ui.factories.ListDependenciesFactory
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
 * для паттерна множественного выбора.
 *
 * @property selectionType вид мультивыбора
 */
internal class FacesMultiSelectionDepsFactory(
    val selectionType: EdoFacesSelectionType
) : ListDependenciesFactory<ListResult<DocFace, HashMap<String, String>>, FaceItemModel, FacesHistoryFilter, DocFace> {

    /**
     * The appContext argument goes unused here and in each getter below. The loader is looked up
     * on the plugin component at call time rather than kept in this factory.
     */
    override fun getSelectionLoader(appContext: Context): MultiSelectionLoader<FaceItemModel> =
        EdoFacesSelectionPlugin.diComponent.selectionLoader

    /**
     * The pages this wrapper yields are what the mapper from getMapperFunction converts into
     * FaceItemModel rows.
     */
    override fun getServiceWrapper(appContext: Context): ServiceWrapper<ListResult<DocFace, HashMap<String, String>>, FacesHistoryFilter> =
        EdoFacesSelectionPlugin.diComponent.serviceWrapper

    override fun getMapperFunction(appContext: Context): ListMapper<ListResult<DocFace, HashMap<String, String>>, FaceItemModel> =
        EdoFacesSelectionPlugin.diComponent.listMapper

    override fun getResultHelper(appContext: Context): ResultHelper<DocFace, ListResult<DocFace, HashMap<String, String>>> =
        EdoFacesSelectionPlugin.diComponent.resultHelper

    /**
     * A new FacesFilterFactory is built on every call and bound to selectionType, so one deps
     * class can serve different kinds of face selection.
     */
    override fun getFilterFactory(appContext: Context): FilterFactory<FaceItemModel, FacesHistoryFilter, DocFace> =
        FacesFilterFactory(selectionType)
}
