/*
 * Connects a document card's MVI store, its view, its extensions, and the confirmation dialogs and
 * popup menu that the card shows. On construction it hands the UI host to the extensions, starts
 * rebuilding toolbar entries from extension menu items, and watches the fragment's view lifecycle
 * owners. On each view ON_CREATE it builds a view, binds events, states, labels, extension actions
 * and toolbar entries, registers the dialog result listeners, and attaches the binder to that
 * lifecycle. Store labels go through handleLabel to dialogs, notifications, the menu, onClose or
 * the extension coordinator, and dialog answers come back as store intents matched by dialog key.
 */
package ru.gardetra.sbis.base_field_work_card.doc_card_widget.simple_card.host

import android.content.Context
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.arkivanov.mvikotlin.core.binder.BinderLifecycleMode
import com.arkivanov.mvikotlin.core.store.Store
import com.arkivanov.mvikotlin.extensions.coroutines.bind
import com.arkivanov.mvikotlin.extensions.coroutines.events
import com.arkivanov.mvikotlin.extensions.coroutines.labels
import com.arkivanov.mvikotlin.extensions.coroutines.states
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import ru.gardetra.sbis.base_field_work_card.doc_card_widget.simple_card.extensions.DocCardExtensionCoordinator
import ru.gardetra.sbis.base_field_work_card.doc_card_widget.simple_card.extensions.contract.ExtensionLabel
import ru.gardetra.sbis.base_field_work_card.doc_card_widget.simple_card.extensions.contract.ExtensionMenuGroup
import ru.gardetra.sbis.base_field_work_card.doc_card_widget.simple_card.extensions.contract.ExtensionMenuItem
import ru.gardetra.sbis.base_field_work_card.doc_card_widget.simple_card.extensions.contract.ExtensionMenuNode
import ru.gardetra.sbis.base_field_work_card.doc_card_widget.simple_card.extensions.contract.ShowErrorLabel
import ru.gardetra.sbis.base_field_work_card.doc_card_widget.simple_card.extensions.result.DocCardValidationError
import ru.gardetra.sbis.base_field_work_card.doc_card_widget.simple_card.log.createLogger
import ru.gardetra.sbis.base_field_work_card.doc_card_widget.simple_card.uihost.UiHost
import ru.gardetra.sbis.confirmation_dialog_common.ConfirmationDialogContract
import ru.gardetra.sbis.confirmation_dialog_common.R
import ru.gardetra.sbis.design.container.DimType
import ru.gardetra.sbis.design.container.locator.HorizontalAlignment
import ru.gardetra.sbis.design.container.locator.ScreenHorizontalLocator
import ru.gardetra.sbis.design.container.locator.ScreenVerticalLocator
import ru.gardetra.sbis.design.container.locator.VerticalAlignment
import ru.gardetra.sbis.design.design_menu.SbisMenu
import ru.gardetra.sbis.design.design_menu.SbisMenuItem
import ru.gardetra.sbis.design.design_menu.api.MenuItem
import ru.gardetra.sbis.design.design_menu.model.MenuItemSettings
import ru.gardetra.sbis.design.design_menu.showMenu
import ru.gardetra.sbis.design.theme.global_variables.IconColor
import ru.gardetra.sbis.design.theme.res.PlatformSbisString
import ru.gardetra.sbis.design.theme.res.SbisColor
import ru.gardetra.sbis.design.theme.res.SbisString
import ru.gardetra.sbis.design_notification.SbisPopupNotification
import ru.gardetra.sbis.design_notification.popup.SbisInfoNotificationFactory
import ru.gardetra.sbis.design_notification.popup.SbisPopupNotificationStyle
import ru.gardetra.sbis.mvi_extension.attachTo
import ru.gardetra.sbis.mvi_extension.provideStore
import ru.gardetra.sbis.sabyfonts.SabyIcon
import timber.log.Timber

/**
 * Связывает MVI-стор карточки документа, экстеншены и View.
 *
 * Стор получается из [fragment] через [provideStore]. Привязка View к стору выполняется
 * при создании view-lifecycle фрагмента и живёт в режиме [BinderLifecycleMode.CREATE_DESTROY].
 *
 * [uiHost] передаётся экстеншенам через [DocCardExtensionCoordinator.bindUiHost].
 */
@Suppress("LongParameterList")
class DocCardController<Doc, Params : DocCardInputParams>(
    private val fragment: Fragment,
    private val viewFactory: (View) -> DocCardMviView,
    private val storeFactory: DocCardStoreFactory<Doc, Params>,
    private val inputParams: Params,
    internal val extensionCoordinator: DocCardExtensionCoordinator<Doc>,
    private val uiHost: UiHost,
    private val editMenuTitle: String,
    private val deleteMenuTitle: String,
    private val deleteConfirmationTitle: String,
    private val showEditMenuItem: () -> Boolean = { true },
    private val showDeleteMenuItem: () -> Boolean = { true },
    private val saveChangesButtonTitle: SbisString? =
        PlatformSbisString.Res(R.string.confirmation_dialog_common_edit_exit_yes),
    private val onClose: () -> Unit,
) {

    internal val logger: Timber.Tree = createLogger(this)

    /**
     * MVI-стор карточки, привязанный к [fragment].
     */
    internal val store: Store<DocCardStoreContract.Intent, DocCardStoreContract.State, DocCardStoreContract.Label> =
        fragment.provideStore(Store::class) { storeKeeper ->
            storeFactory.create(storeKeeper, inputParams)
        }

    /**
     * Актуальный список записей тулбар-меню.
     * Пересобирается в [subscribeToMenuItems] при каждом изменении пунктов меню экстеншенов.
     */
    internal val toolbarEntries: MutableStateFlow<List<ToolbarMenuEntry>> = MutableStateFlow(emptyList())

    // Runs once per controller, not once per view. The menu subscription collects in the
    // fragment's lifecycleScope, so it outlives any single view, while the store bindings below
    // are rebuilt for every new view.
    init {
        logger.i("init params=$inputParams")
        extensionCoordinator.bindUiHost(uiHost)
        subscribeToMenuItems()

        // This mode is passed to attachTo for every view lifecycle, so each binder's lifetime
        // follows the view lifecycle it was created for.
        val mode = BinderLifecycleMode.CREATE_DESTROY
        // Привязка создаётся заново для каждого view-lifecycle фрагмента
        fragment.viewLifecycleOwnerLiveData.observeForever { owner ->
            if (owner == null) return@observeForever
            // A fresh observer is added for each non-null owner, so a recreated view gets its own
            // binding; a null owner means there is no view and is ignored.
            owner.lifecycle.addObserver(object : LifecycleEventObserver {
                override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
                    if (event == Lifecycle.Event.ON_CREATE) {
                        // Wraps the fragment's current root view, so requireView must already
                        // succeed when the view lifecycle reaches ON_CREATE.
                        val view = viewFactory(fragment.requireView())
                        logger.i("binder fired, binding store/view/labels")
                        // Only collects the stream-to-consumer pairs here; nothing flows until the
                        // binder is started through attachTo.
                        val binder = bind {
                            // Подключение UI
                            view.events bindTo store
                            // UI events become store intents and every store state is rendered by
                            // the view, which closes the MVI loop.
                            store.states bindTo view

                            // Подключение меток
                            store.labels bindTo { handleLabel(it) }

                            // Подключение экшенов нативных экстеншенов
                            extensionCoordinator.allHandlerActions.map {
                                // Actions raised by native extension handlers are wrapped as
                                // intents, so the store processes them like any other intent.
                                DocCardStoreContract.Intent.ExtensionAction(it)
                            } bindTo store

                            // toolbarEntries is a StateFlow, so the view gets the latest entries
                            // when binding starts and then every rebuild.
                            toolbarEntries bindTo { view.setToolbarMenuEntries(it) }
                        }
                        // Both listeners use fragment.viewLifecycleOwner, so they are registered
                        // again for each new view together with the binder.
                        listenOnDialogResult()
                        listenOnDeleteDialogResult()
                        binder.attachTo(source.lifecycle, mode)
                        // Returning keeps the observer registered, so it can still see ON_DESTROY
                        // of the same lifecycle.
                        return
                    }
                    if (event == Lifecycle.Event.ON_DESTROY) {
                        // Removes the observer from a lifecycle that has ended; the next view gets
                        // a new observer.
                        source.lifecycle.removeObserver(this)
                    }
                }
            })
        }
    }

    /**
     * Преобразует [ExtensionMenuNode]-список в [ToolbarMenuEntry]-список, разрешая строковые заголовки.
     * Колбэки экстеншенов распределяются по всем через [DocCardExtensionCoordinator.sendActionToAll].
     */
    private fun buildToolbarEntries(extensionItems: List<ExtensionMenuNode>): List<ToolbarMenuEntry> {
        // The order is fixed: Edit first, then extension nodes in their given order, then Delete.
        // For example, with both flags true and two extension nodes the list is Edit, node1,
        // node2, Delete (4 entries). The show flags are read on each rebuild, not when the menu
        // opens.
        val context = fragment.requireContext()
        return buildList {
            if (showEditMenuItem()) {
                // Edit goes straight to the store as an intent, with no confirmation.
                add(
                    ToolbarMenuEntry.Action(
                        title = editMenuTitle,
                        icon = SabyIcon.Icon.edit,
                        onClick = { store.accept(DocCardStoreContract.Intent.Edit) }
                    )
                )
            }
            for (node in extensionItems) {
                add(node.toToolbarEntry(context))
            }
            if (showDeleteMenuItem()) {
                // Delete sends no intent itself; it only opens the confirmation dialog, and
                // Intent.Delete is sent from listenOnDeleteDialogResult when the user answers yes.
                add(
                    ToolbarMenuEntry.Action(
                        title = deleteMenuTitle,
                        icon = SabyIcon.Icon.erase,
                        isDanger = true,
                        onClick = { showDeleteConfirmationDialog() }
                    )
                )
            }
        }
    }

    // Error labels from extensions are shown as a popup here, and every other extension label goes
    // back to the coordinator.
    private fun handleExtensionLabel(label: ExtensionLabel) {
        when (label) {
            is ShowErrorLabel -> showError(label.message)
            else -> extensionCoordinator.handleLabel(label)
        }
    }

    // Saved causes no UI action here, Back hands control to onClose, and ShowToolbarMenu opens the
    // menu from whatever entries are current at that moment.
    internal fun handleLabel(label: DocCardStoreContract.Label) {
        logger.d("handleLabel $label")
        when (label) {
            is DocCardStoreContract.Label.Saved -> Unit
            is DocCardStoreContract.Label.ShowError -> showError(label.message)
            is DocCardStoreContract.Label.ShowValidationErrors -> showValidationErrors(label.errors)
            is DocCardStoreContract.Label.ShowDiscardChangesDialog -> showDiscardChangesDialog()
            DocCardStoreContract.Label.Back -> onClose()
            DocCardStoreContract.Label.ShowToolbarMenu -> showToolbarMenu()
            is DocCardStoreContract.Label.ExtensionLabel -> handleExtensionLabel(label.label)
        }
    }

    // Only the yes answer has a callback, so any other answer to the delete dialog sends nothing
    // to the store.
    internal fun listenOnDeleteDialogResult() {
        ConfirmationDialogContract.listenOnConfirmationDialogResult(
            activity = fragment.requireActivity(),
            lifecycleOwner = fragment.viewLifecycleOwner,
            dialogKey = DELETE_DIALOG_KEY,
            onYesClicked = { store.accept(DocCardStoreContract.Intent.Delete) }
        )
    }

    // Maps the three answers of the exit dialog to three intents: yes saves and exits, no discards
    // the changes, and cancel keeps editing.
    internal fun listenOnDialogResult() {
        ConfirmationDialogContract.listenOnConfirmationDialogResult(
            activity = fragment.requireActivity(),
            lifecycleOwner = fragment.viewLifecycleOwner,
            dialogKey = EXIT_DIALOG_KEY,
            onYesClicked = { store.accept(DocCardStoreContract.Intent.SaveAndExit) },
            onNoClicked = { store.accept(DocCardStoreContract.Intent.ConfirmDiscardChanges) },
            onCancelClicked = { store.accept(DocCardStoreContract.Intent.CancelDiscardChanges) }
        )
    }

    // Uses the same DELETE_DIALOG_KEY as listenOnDeleteDialogResult; if the keys differ, the
    // answer never reaches the store.
    private fun showDeleteConfirmationDialog() {
        ConfirmationDialogContract.showYesNoConfirmationDialog(
            context = fragment.requireContext(),
            fragmentManager = fragment.childFragmentManager,
            title = PlatformSbisString.Value(deleteConfirmationTitle),
            dialogKey = DELETE_DIALOG_KEY,
            dialogTag = DELETE_DIALOG_TAG,
        )
    }

    // saveChangesButtonTitle can be null, and it is passed on as it is; the key must match the one
    // used in listenOnDialogResult.
    private fun showDiscardChangesDialog() {
        ConfirmationDialogContract.showYesNoCancelConfirmationDialog(
            context = fragment.requireContext(),
            fragmentManager = fragment.childFragmentManager,
            title = PlatformSbisString.Res(R.string.confirmation_dialog_common_edit_exit_title),
            description = PlatformSbisString.Res(R.string.confirmation_dialog_common_edit_exit_message),
            yesTitle = saveChangesButtonTitle,
            dialogKey = EXIT_DIALOG_KEY,
            dialogTag = EXIT_DIALOG_TAG,
        )
    }

    // The message is resolved with the fragment's context; if the resulting text is empty, no
    // popup is shown.
    private fun showError(message: SbisString) {
        val text = message.getString(fragment.requireContext())
        if (text.isEmpty()) return
        SbisPopupNotification.push(
            SbisInfoNotificationFactory(
                style = SbisPopupNotificationStyle.ERROR,
                text = text,
                null
            )
        )
    }

    // Reads a snapshot of toolbarEntries. With no entries it logs and returns; otherwise it opens
    // the menu anchored to the top right of the screen with a shadow dim.
    private fun showToolbarMenu() {
        val entries = toolbarEntries.value
        if (entries.isEmpty()) {
            logger.d("showToolbarMenu skipped — no items")
            return
        }
        logger.d("showToolbarMenu items=${entries.size}")
        val menuItems = entries.map { it.toDesignMenuItem() }
        SbisMenu(menuItems).showMenu(
            fragmentManager = fragment.childFragmentManager,
            verticalLocator = ScreenVerticalLocator(VerticalAlignment.TOP),
            horizontalLocator = ScreenHorizontalLocator(HorizontalAlignment.RIGHT),
            dimType = DimType.SHADOW
        )
    }

    // Errors marked selfManaged are left out and empty messages are dropped. The rest are joined
    // one per line. For example, errors [A selfManaged, B "x", C "", D "y"] give "x\ny"; if
    // nothing is left, no popup is shown.
    private fun showValidationErrors(errors: List<DocCardValidationError>) {
        val context = fragment.requireContext()
        val errorsText = errors
            .filterNot { it.selfManaged }
            .map { it.message.getString(context) }
            .filter { it.isNotEmpty() }
            .joinToString("\n")

        if (errorsText.isEmpty()) return
        SbisPopupNotification.push(
            SbisInfoNotificationFactory(
                style = SbisPopupNotificationStyle.ERROR,
                text = errorsText,
                null
            )
        )
    }

    // Each emission rebuilds the whole entry list, including the built-in Edit and Delete entries,
    // and replaces the StateFlow value. Collection stops when the fragment's lifecycleScope is
    // cancelled.
    private fun subscribeToMenuItems() {
        extensionCoordinator.allMenuItems
            .onEach { items ->
                logger.d("menuItems updated count=${items.size}")
                // Resolves titles with the fragment's context, so this needs the fragment to be
                // attached when the extensions emit.
                toolbarEntries.value = buildToolbarEntries(items)
            }
            .launchIn(fragment.lifecycleScope)
    }

    /**
     * Преобразует [ToolbarMenuEntry] в [MenuItem] для открытия через [showMenu].
     * [ToolbarMenuEntry.Group] становится [SbisMenu] вместо [SbisMenuItem].
     */
    private fun ToolbarMenuEntry.toDesignMenuItem(): MenuItem = when (this) {
        is ToolbarMenuEntry.Action -> SbisMenuItem(
            title = title,
            icon = icon,
            settings = if (isDanger) {
                // Danger entries, in this file only Delete, get the danger icon color.
                MenuItemSettings(iconColor = SbisColor.Icon(IconColor.DANGER))
            } else {
                // All other actions use default item settings.
                MenuItemSettings()
            },
            clickListener = onClick
        )
        is ToolbarMenuEntry.Group -> SbisMenu(
            items = children.map { it.toDesignMenuItem() },
            title = title,
            icon = icon
        )
    }

    /**
     * Преобразует один [ExtensionMenuNode] в [ToolbarMenuEntry], разрешая строковые заголовки
     * через [context]. Колбэки распределяются ко всем экстеншенам через [extensionCoordinator].
     */
    private fun ExtensionMenuNode.toToolbarEntry(context: Context): ToolbarMenuEntry = when (this) {
        is ExtensionMenuItem -> ToolbarMenuEntry.Action(
            title = title.getString(context),
            icon = icon,
            onClick = { extensionCoordinator.sendActionToAll(action) }
        )
        is ExtensionMenuGroup -> ToolbarMenuEntry.Group(
            title = title.getString(context),
            icon = icon,
            children = children.map { child ->
                ToolbarMenuEntry.Action(
                    title = child.title.getString(context),
                    icon = child.icon,
                    onClick = { extensionCoordinator.sendActionToAll(child.action) }
                )
            }
        )
    }

    /**
     * Обработка системной кнопки «Назад».
     * Отправляет [DocCardStoreContract.Intent.Back] в стор карточки.
     */
    fun onBackPressed() {
        logger.d("onBackPressed (system back)")
        // The store decides what happens next; any labels it emits come back through handleLabel,
        // for example Back or ShowDiscardChangesDialog.
        store.accept(DocCardStoreContract.Intent.Back)
    }

    // The keys pair each dialog with its result listener, and the tags name the dialog fragments
    // in childFragmentManager; the exit pair and the delete pair must stay different so their
    // answers are not mixed up.
    companion object {
        private const val EXIT_DIALOG_KEY = "DocCardExitDialogKey"
        private const val EXIT_DIALOG_TAG = "DocCardExitDialog"
        private const val DELETE_DIALOG_KEY = "DocCardDeleteDialogKey"
        private const val DELETE_DIALOG_TAG = "DocCardDeleteDialog"
    }
}
