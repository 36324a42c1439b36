/*
 * Keeps one dialog's registry helpers in a `ViewModel`, so they live as long as its
 * `ViewModelStore` entry. The groups delegate and the menu delegate are created and started at
 * construction. The filters controller and the stub factory are created lazily on first read.
 * `onCleared` stops both delegates and deactivates the filters controller. If the controller was
 * never read, this call creates it first, because a lazy property initializes on its first access.
 */
package ru.gardetra.sbis.tasks.registry.dialog

import androidx.annotation.VisibleForTesting
import androidx.lifecycle.ViewModel

import java.util.UUID

import ru.gardetra.sbis.mobile.tasks.filters.generated.DialogTasksFiltersCtrl
import ru.gardetra.sbis.mobile.tasks.filters.generated.ViewFactory
import ru.gardetra.sbis.tasks.registry.dialog.list.DialogTasksGroupsDelegate
import ru.gardetra.sbis.tasks.registry.dialog.list.DialogTasksMenuDelegate
import ru.gardetra.sbis.tasks.registry.dialog.list.DialogTasksMenuHelper
import ru.gardetra.sbis.tasks.registry.dialog.list.DialogTasksRegistryCollectionStubFactory

/**
 * Сторе фрагмента реестра задач диалогового окна.
 */
internal class DialogTasksHostStore(
    dialogId: UUID
) : ViewModel() {

    /**
     * Контроллер фильтров задач в реестре диалогового окна.
     */
    val filtersController: DialogTasksFiltersCtrl by lazy {
        ViewFactory.instance().getDialogTasksFiltersCtrl(dialogId)
    }

    /**
     * Фабрика стабов для реестра задач диалогового окна.
     */
    val registryStubFactory: DialogTasksRegistryCollectionStubFactory by lazy {
        DialogTasksRegistryCollectionStubFactory()
    }

    /**
     * Делегат групп реестра.
     */
    val groupsDelegate = DialogTasksGroupsDelegate(dialogId)

    /**
     * Хэлпер меню реестра.
     */
    val menuHelper = DialogTasksMenuHelper(dialogId)

    /**
     * Делегат меню реестра.
     */
    val menuDelegate = DialogTasksMenuDelegate(dialogId)

    init {
        groupsDelegate.start()
        menuDelegate.start()
    }

    /**
     * Public so that tests can call it directly; elsewhere it is meant to be treated as protected.
     */
    @VisibleForTesting(otherwise = VisibleForTesting.PROTECTED)
    public override fun onCleared() {
        groupsDelegate.stop()
        menuDelegate.stop()
        filtersController.deactivate()
        super.onCleared()
    }
}
