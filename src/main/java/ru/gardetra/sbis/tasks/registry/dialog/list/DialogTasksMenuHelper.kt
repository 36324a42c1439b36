/*
 * Builds the long-tap menu for a task row in a dialog's task list: an item to pin or unpin the
 * task, an item to copy its link and an item to detach it from the dialog. Which items appear is
 * decided by the action flags in MenuInfo. The helper can only build items while it holds a
 * fragment, which onViewCreated sets and onViewDestroyed clears. When tapped, the pin and detach
 * items find the host store for dialogId through that fragment and call its menuDelegate. If that
 * call fails, they log a warning and show an error popup.
 */
package ru.gardetra.sbis.tasks.registry.dialog.list

import androidx.fragment.app.Fragment

import java.util.UUID

import timber.log.Timber

import ru.gardetra.sbis.CXX.EnumFlags
import ru.gardetra.sbis.design.design_menu.SbisMenuItem
import ru.gardetra.sbis.design.design_menu.model.MenuItemSettings
import ru.gardetra.sbis.design.theme.HorizontalPosition
import ru.gardetra.sbis.design.theme.res.SbisColor
import ru.gardetra.sbis.design_notification.SbisPopupNotification
import ru.gardetra.sbis.design_notification.popup.SbisPopupNotificationStyle
import ru.gardetra.sbis.mobile.tasks.registry.generated.DialogTasksActionsFlags
import ru.gardetra.sbis.mobile.utils.common.generated.DocId
import ru.gardetra.sbis.sabyfonts.SabyIcon
import ru.gardetra.sbis.tasks.registry.dialog.findOnCreateHostStore
import ru.gardetra.sbis.tasks.registry.dialog.DialogTasksRegistryPlugin
import ru.gardetra.sbis.tasks.registry.dialog.R

/**
 * dialogId is the key used by findOnCreateHostStore when a handler runs, so every item built here
 * acts on the store of this one dialog.
 */
internal class DialogTasksMenuHelper(
    private val dialogId: UUID
) {

    /**
     * actions decides which items are built; isPinned is only read when CHANGE_PIN_STATE is
     * present, to choose between the unpin and pin variants.
     */
    class MenuInfo(
        val actions: EnumFlags<DialogTasksActionsFlags>,
        val isPinned: Boolean
    )

    /**
     * Non-null only between onViewCreated and onViewDestroyed; it supplies both the string
     * resources and the store lookup.
     */
    private var fragment: Fragment? = null

    /**
     * Items are added in a fixed order: pin state, copy link, detach. For example, actions
     * {CHANGE_PIN_STATE, DETACH_FROM_DIALOG} with isPinned = false gives two items, "mark pinned"
     * then "detach".
     */
    fun createMenuItems(
        docId: DocId,
        url: String,
        menuInfo: MenuInfo?,
    ): List<SbisMenuItem> {
        // With no view attached, strings cannot be resolved, so the row simply gets no menu
        // instead of failing; the handlers below keep this captured fragment even if the view is
        // later destroyed.
        val localFragment = fragment ?: return emptyList()
        // A null menuInfo, which the mapper passes for any non-dialog menu, also yields no items.
        val dialogMenuInfo = menuInfo ?: return emptyList()
        return mutableListOf<SbisMenuItem>().apply {
            if (dialogMenuInfo.actions.contains(DialogTasksActionsFlags.CHANGE_PIN_STATE)) {
                // An already pinned task is offered the unpin action with the pinOff icon.
                val item = if (dialogMenuInfo.isPinned) {
                    SbisMenuItem(
                        title = localFragment.getString(R.string.tasks_registry_dialog_item_mark_unpinned),
                        icon = SabyIcon.Icon.pinOff,
                        settings = MenuItemSettings(
                            iconColor = SbisColor.Attr(ru.gardetra.sbis.design.R.attr.iconColor),
                            iconAlignment = HorizontalPosition.LEFT,
                        ),
                        handler = {
                            val errorMessage = localFragment.getString(R.string.tasks_registry_dialog_item_cannot_mark_unpinned_error)
                            localFragment.findOnCreateHostStore(dialogId).menuDelegate.makeUnpined(docId) {
                                // The error text was resolved before the delegate call, so this
                                // failure callback only logs what the delegate reports and pushes
                                // it as an error popup.
                                Timber.w(it)
                                SbisPopupNotification.push(SbisPopupNotificationStyle.ERROR, errorMessage)
                            }
                        },
                    )
                } else {
                    // An unpinned task is offered the pin action; it has the same structure as the
                    // unpin branch but uses its own title and error strings.
                    SbisMenuItem(
                        title = localFragment.getString(R.string.tasks_registry_dialog_item_mark_pinned),
                        icon = SabyIcon.Icon.pinNull,
                        settings = MenuItemSettings(
                            iconColor = SbisColor.Attr(ru.gardetra.sbis.design.R.attr.iconColor),
                            iconAlignment = HorizontalPosition.LEFT,
                        ),
                        handler = {
                            val errorMessage = localFragment.getString(R.string.tasks_registry_dialog_item_cannot_mark_pinned_error)
                            localFragment.findOnCreateHostStore(dialogId).menuDelegate.makePinned(docId) {
                                Timber.w(it)
                                SbisPopupNotification.push(SbisPopupNotificationStyle.ERROR, errorMessage)
                            }
                        },
                    )
                }
                add(item)
            }
            // The link copied is the url argument captured when the menu was built, not a value
            // read again at tap time.
            if (dialogMenuInfo.actions.contains(DialogTasksActionsFlags.COPY_LINK)) {
                val item = SbisMenuItem(
                    title = localFragment.getString(R.string.tasks_registry_dialog_item_copy_link),
                    icon = SabyIcon.Icon.link,
                    settings = MenuItemSettings(
                        iconColor = SbisColor.Attr(ru.gardetra.sbis.design.R.attr.iconColor),
                        iconAlignment = HorizontalPosition.LEFT,
                    ),
                    handler = {
                        DialogTasksRegistryPlugin.dependencies.clipboardManager.copyToClipboard(
                            text = url,
                            notificationMessageStringRes = R.string.tasks_registry_dialog_item_link_copied_to_clipboard,
                        )
                    },
                )
                add(item)
            }
            // Detach is the only item drawn with the danger icon colour.
            if (dialogMenuInfo.actions.contains(DialogTasksActionsFlags.DETACH_FROM_DIALOG)) {
                val item = SbisMenuItem(
                    title = localFragment.getString(R.string.tasks_registry_dialog_item_detach),
                    icon = SabyIcon.Icon.erase,
                    settings = MenuItemSettings(
                        iconColor = SbisColor.Attr(ru.gardetra.sbis.design.R.attr.dangerIconColor),
                        iconAlignment = HorizontalPosition.LEFT,
                    ),
                    handler = {
                        val errorMessage = localFragment.getString(R.string.tasks_registry_dialog_item_cannot_detach_error)
                        localFragment.findOnCreateHostStore(dialogId).menuDelegate.detachFromDialog(docId) {
                            Timber.w(it)
                            SbisPopupNotification.push(SbisPopupNotificationStyle.ERROR, errorMessage)
                        }
                    }
                )
                add(item)
            }
        }
    }

    /**
     * Must be called before rows are mapped, or createMenuItems returns empty lists.
     */
    fun onViewCreated(fragment: Fragment) {
        this.fragment = fragment
    }

    /**
     * Dropping the reference stops this helper from holding the fragment past its view; menus
     * built afterwards come back empty.
     */
    fun onViewDestroyed() {
        this.fragment = null
    }
}
