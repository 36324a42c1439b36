/*
 * Supplies the dialog-selection list with its filter factory, mapper, result helper, selection
 * loader and service wrapper, each taken from the component returned by
 * getDialogSelectionComponent on the given Context. The class holds no state, and every getter
 * looks the component up again on each call.
 */
package ru.gardetra.sbis.communicator.dialog_selection.data.factory

import android.content.Context
import ru.gardetra.sbis.communicator.dialog_selection.data.DialogSelectionSearchFilter
import ru.gardetra.sbis.communicator.dialog_selection.data.DialogSelectionServiceResult
import ru.gardetra.sbis.communicator.dialog_selection.di.getDialogSelectionComponent
import ru.gardetra.sbis.design.selection.ui.contract.MultiSelectionLoader
import ru.gardetra.sbis.design.selection.ui.contract.list.ListMapper
import ru.gardetra.sbis.design.selection.ui.factories.FilterFactory
import ru.gardetra.sbis.design.selection.ui.factories.ListDependenciesFactory
import ru.gardetra.sbis.design.selection.ui.model.SelectorItemModel
import ru.gardetra.sbis.list.base.data.ResultHelper
import ru.gardetra.sbis.list.base.data.ServiceWrapper

/**
 * The Int type argument is shared by the filter factory and the result helper, so both must use
 * the same key type.
 */
internal class DialogSelectionDependencyFactory :
    ListDependenciesFactory<DialogSelectionServiceResult, SelectorItemModel, DialogSelectionSearchFilter, Int> {

    override fun getFilterFactory(
        context: Context
    ): FilterFactory<SelectorItemModel, DialogSelectionSearchFilter, Int> {
        return context.getDialogSelectionComponent().filterFactory
    }

    override fun getMapperFunction(
        context: Context
    ): ListMapper<DialogSelectionServiceResult, SelectorItemModel> {
        // Turns the combined recipients-and-dialogs result produced by the service wrapper into
        // SelectorItemModel items.
        return context.getDialogSelectionComponent().listMapper
    }

    override fun getResultHelper(
        context: Context
    ): ResultHelper<Int, DialogSelectionServiceResult> {
        return context.getDialogSelectionComponent().resultHelper
    }

    override fun getSelectionLoader(context: Context): MultiSelectionLoader<SelectorItemModel> {
        return context.getDialogSelectionComponent().multiSelectionLoader
    }

    override fun getServiceWrapper(
        context: Context
    ): ServiceWrapper<DialogSelectionServiceResult, DialogSelectionSearchFilter> {
        // Takes a DialogSelectionSearchFilter and yields the DialogSelectionServiceResult that the
        // mapper consumes.
        return context.getDialogSelectionComponent().serviceWrapper
    }
}
