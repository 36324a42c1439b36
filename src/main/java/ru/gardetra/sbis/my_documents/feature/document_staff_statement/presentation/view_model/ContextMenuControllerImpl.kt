/*
 * Builds a popup context menu from five items, each with a visibility predicate and a click action
 * stored on the controller. A caller takes a Configurator, sets some predicates and actions on it,
 * then calls applyContextMenu to copy all of them to the controller at once. getMenuItems runs the
 * predicates each time it is called to build the item list. The listener from getMenuBuilder runs
 * the matching action and then hides the popup. Whether the menu is shown is published separately
 * through LiveData.
 */
package ru.gardetra.sbis.my_documents.feature.document_staff_statement.presentation.view_model

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import javax.inject.Inject
import ru.gardetra.sbis.design_dialogs.DefaultPopupMenu
import ru.gardetra.sbis.my_documents.di.scope.FragmentScope
import ru.gardetra.sbis.my_documents.feature.document_details.presentation.helper.menu.DocumentMenuItem
import ru.gardetra.sbis.my_documents.feature.document_details.presentation.helper.menu.MyDocumentsDetailMenuAdapter
import ru.gardetra.sbis.my_documents.feature.document_staff_statement.presentation.ContextMenuController

/**
 * Реализация [ContextMenuController].
 *
 * @property _isMenuVisible флаг видимости контекстного меню
 */
@FragmentScope
class ContextMenuControllerImpl @Inject constructor()
    : ContextMenuController {

    // Видимость пунктов меню
    var getGetLinkVisibility: () -> Boolean = { false }
        /**
         * The setters are private, so only the nested ConfiguratorImpl can replace these values;
         * by default every predicate returns false, so the menu starts with no items.
         */
        private set
    var getOpenInBrowserVisibility: () -> Boolean = { false }
        private set
    var getAttachVisibility: () -> Boolean = { false }
        private set
    var getEditVisibility: () -> Boolean = { false }
        private set
    var getDeleteVisibility: () -> Boolean = { false }
        private set
    // Действия элементов меню
    var getLinkAction: () -> Unit = {}
        private set
    /**
     * Actions default to no-ops, so clicking an item whose action was never configured only hides
     * the menu.
     */
    var openInBrowserAction: () -> Unit = {}
        private set
    var attachAction: () -> Unit = {}
        private set
    var editAction: () -> Unit = {}
        private set
    var deleteAction: () -> Unit = {}
        private set
    /**
     * Starts as false, so observers first see the menu as hidden.
     */
    private val _isMenuVisible = MutableLiveData<Boolean>(false)

    override fun changeContextMenuVisibility(isVisible: Boolean) {
        // postValue can be called from any thread and delivers on the main thread; several posts
        // in quick succession may merge, so observers might only see the last value.
        _isMenuVisible.postValue(isVisible)
    }

    fun getConfigurator(): ContextMenuController.Configurator {
        // Each call makes a fresh configurator that copies the current values. If two
        // configurators are applied one after the other, the second writes all ten fields back,
        // including ones it never set, so it undoes changes applied by the first.
        return ConfiguratorImpl(this)
    }

    override fun getMenuBuilder(): (Context, DefaultPopupMenu) -> MyDocumentsDetailMenuAdapter.OnItemClickListener {
        // The Context argument is ignored. Actions are read when an item is clicked, not when the
        // listener is made, so actions applied later still take effect.
        return { _, menu ->
            object : MyDocumentsDetailMenuAdapter.OnItemClickListener {
                override fun onItemClick(item: DocumentMenuItem) {
                    when (item) {
                        DocumentMenuItem.GET_LINK -> getLinkAction()
                        DocumentMenuItem.OPEN_IN_BROWSER -> openInBrowserAction()
                        DocumentMenuItem.ATTACH -> attachAction()
                        DocumentMenuItem.EDIT -> editAction()
                        DocumentMenuItem.DELETE -> deleteAction()
                        else -> {}
                    }
                    // Runs after any item, including ones not matched above, so every click closes
                    // the popup.
                    menu.hideMenu()
                }
            }
        }
    }

    /**
     * Item order is fixed: GET_LINK, OPEN_IN_BROWSER, ATTACH, EDIT, DELETE. For example, if only
     * the edit and delete predicates return true, the result is [EDIT, DELETE]; if all return
     * false, the list is empty.
     */
    override fun getMenuItems(): List<DocumentMenuItem> {
        val items = mutableListOf<DocumentMenuItem>()
        // Добавление нужных пунктов меню с учетом их видимости.
        if (getGetLinkVisibility.invoke()) {
            items.add(DocumentMenuItem.GET_LINK)
        }
        if (getOpenInBrowserVisibility.invoke()) {
            items.add(DocumentMenuItem.OPEN_IN_BROWSER)
        }
        if (getAttachVisibility.invoke()) {
            items.add(DocumentMenuItem.ATTACH)
        }
        if (getEditVisibility.invoke()) {
            items.add(DocumentMenuItem.EDIT)
        }
        if (getDeleteVisibility.invoke()) {
            items.add(DocumentMenuItem.DELETE)
        }
        return items
    }

    /**
     * Exposes the mutable holder through the read-only LiveData type, so only
     * changeContextMenuVisibility can change it.
     */
    override fun isContextMenuVisible(): LiveData<Boolean> {
        return _isMenuVisible
    }

    class ConfiguratorImpl(private val component: ContextMenuControllerImpl)
        : ContextMenuController.Configurator {

        /**
         * These values are copied when the configurator is made, not read from the controller
         * later.
         */
        private var getGetLinkVisibility: () -> Boolean = component.getGetLinkVisibility
        private var getOpenInBrowserVisibility: () -> Boolean = component.getOpenInBrowserVisibility
        private var getAttachVisibility: () -> Boolean = component.getAttachVisibility
        private var getEditVisibility: () -> Boolean = component.getEditVisibility
        private var getDeleteVisibility: () -> Boolean = component.getDeleteVisibility

        private var getLinkAction: () -> Unit = component.getLinkAction
        private var openInBrowserAction: () -> Unit = component.openInBrowserAction
        private var attachAction: () -> Unit = component.attachAction
        private var editAction: () -> Unit = component.editAction
        private var deleteAction: () -> Unit = component.deleteAction

        /**
         * Writes back all ten values, changed or not, so the controller matches this
         * configurator's copy.
         */
        override fun applyContextMenu() {
            component.getGetLinkVisibility = getGetLinkVisibility
            component.getOpenInBrowserVisibility = getOpenInBrowserVisibility
            component.getAttachVisibility = getAttachVisibility
            component.getEditVisibility = getEditVisibility
            component.getDeleteVisibility = getDeleteVisibility

            component.getLinkAction = getLinkAction
            component.openInBrowserAction = openInBrowserAction
            component.attachAction = attachAction
            component.editAction = editAction
            component.deleteAction = deleteAction
        }

        /**
         * Like every setter here, this only changes the configurator's copy; the controller sees
         * it after applyContextMenu.
         */
        override fun setAttach(getAttachAction: () -> Unit) {
            this.attachAction = getAttachAction
        }

        override fun setAttachVisibility(getAttachVisibilityData: () -> Boolean) {
            this.getAttachVisibility = getAttachVisibilityData
        }

        override fun setDelete(getDeleteAction: () -> Unit) {
            this.deleteAction = getDeleteAction
        }

        override fun setDeleteVisibility(getDeleteVisibilityData: () -> Boolean) {
            this.getDeleteVisibility = getDeleteVisibilityData
        }

        override fun setEdit(getEditAction: () -> Unit) {
            this.editAction = getEditAction
        }

        override fun setEditVisibility(getEditVisibilityData: () -> Boolean) {
            this.getEditVisibility = getEditVisibilityData
        }

        override fun setGetLink(getLinkAction: () -> Unit) {
            this.getLinkAction = getLinkAction
        }

        override fun setGetLinkVisibility(getGetLinkVisibilityData: () -> Boolean) {
            this.getGetLinkVisibility = getGetLinkVisibilityData
        }

        override fun setOpenInBrowser(getOpenInBrowserAction: () -> Unit) {
            this.openInBrowserAction = getOpenInBrowserAction
        }

        override fun setOpenInBrowserVisibility(getOpenInBrowserVisibilityData: () -> Boolean) {
            this.getOpenInBrowserVisibility = getOpenInBrowserVisibilityData
        }
    }
}
