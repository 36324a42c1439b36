package ru.gardetra.sbis.tasks.registry.variation

import java.util.UUID

import ru.gardetra.sbis.CXX.ParcelableTuple1
import ru.gardetra.sbis.crud4.view.viewmodel.ItemActionDelegate
import ru.gardetra.sbis.mobile.tasks.registry.generated.TasksRegistryModel
import ru.gardetra.sbis.service.generated.Decorated
import ru.gardetra.sbis.tasks.registry.variation.list.TasksRegistryItem

/**
 * Адаптер пользовательских событий (нажатие и долгое нажатие) на элемент списка к интерфейсу прикладных пользовательских событий [ItemActionDelegate],
 * использующихся в DSL гнезда списка.
 *
 * Сохраняет переданные при создании модель и интерфейс действий и использует их при событиях на элементе,
 * а сам элемент запоминает в [viewModelForPass] для последующей обработки.
 *
 * @property model модель, на которую будет применено действие.
 * @property actionDelegate интерфейс действий гнезда списка.
 */
internal class ItemActionDelegateBasedUserEvents(
    private val model: Decorated<TasksRegistryModel, ParcelableTuple1<UUID>>,
    private val actionDelegate: ItemActionDelegate<Decorated<TasksRegistryModel, ParcelableTuple1<UUID>>, ParcelableTuple1<UUID>>
) : TasksRegistryItem.UserEvents {

    companion object {
        /**
         * Compared against custom action names in the configurator to route them to the long-click
         * handler.
         */
        const val LONG_CLICK = "OnTasksRegistryItemLongClick"
        /**
         * Shared by all instances: holds the last pressed item until the configurator's collector
         * takes it and resets it to null. A second press before that overwrites it.
         */
        var viewModelForPass: TasksRegistryItem? = null
    }

    override fun onRegistryItemClick(item: TasksRegistryItem) {
        // Stored before delegating, so the item is already in place when the resulting click event
        // is collected.
        viewModelForPass = item
        actionDelegate.itemClick(model)
    }

    override fun onRegistryItemLongClick(item: TasksRegistryItem) {
        viewModelForPass = item
        actionDelegate.customAction(model, LONG_CLICK)
    }
}
