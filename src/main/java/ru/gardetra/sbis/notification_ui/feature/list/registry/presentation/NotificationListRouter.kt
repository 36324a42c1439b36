/*
 * Handles the notification list screen's one-off UI actions on behalf of the presentation layer:
 * it shows and hides the wait-progress dialog, opens the filter and read-action menus next to
 * buttons in the top navigation view, and performs back navigation. Every action is a lambda
 * passed to execute from FragmentRouter, and that lambda receives the host fragment. The router
 * has no fields of its own.
 */
package ru.gardetra.sbis.notification_ui.feature.list.registry.presentation

import ru.gardetra.sbis.design.design_menu.SbisMenuItem
import ru.gardetra.sbis.design.design_menu.model.MenuSelectionType
import ru.gardetra.sbis.design.topNavigation.view.SbisTopNavigationView
import ru.gardetra.sbis.mvi_extension.router.fragment.FragmentRouter
import ru.gardetra.sbis.notification_ui.R
import ru.gardetra.sbis.notification_ui.feature.common.delegate.WaitProgressViewDelegate
import ru.gardetra.sbis.notification_ui.util.getButtonAnchor
import ru.gardetra.sbis.notification_ui.util.showMenu

/**
 * Роутер фрагмента списка уведомлений.
 *
 * @see [FragmentRouter].
 */
internal class NotificationListRouter : FragmentRouter() {
    /**
     * Метод, вызываемый для отображения диалога ожидания.
     */
    fun showWaitingDialog() {
        // Each call creates its own WaitProgressViewDelegate over the fragment, so show and hide
        // never share a delegate instance.
        execute { fragment ->
            val waitProgressDelegate = WaitProgressViewDelegate(fragment)
            waitProgressDelegate.showWaitProgressDialog()
        }
    }

    /**
     * Метод, вызываемый для скрытия диалога ожидания.
     */
    fun hideWaitingDialog() {
        execute { fragment ->
            val waitProgressDelegate = WaitProgressViewDelegate(fragment)
            waitProgressDelegate.hideWaitProgressDialog()
        }
    }

    /**
     * Метод, вызываемый для показа списка для выбора фильтров.
     */
    fun showFilter(options: List<SbisMenuItem>) {
        // requireView throws if the fragment has no view at that moment. findViewById can return
        // null, which the safe call below handles.
        execute { fragment ->
            val navigationView =
                fragment.requireView()
                    .findViewById<SbisTopNavigationView>(R.id.notification_sbis_navigation_view)

            // The menu opens only if both the navigation view and the button tagged
            // "NOTIFICATION_FILTER_TAG" are found; otherwise nothing happens. The same tag string
            // is checked by isFilterButton when the button icon is updated. Single selection makes
            // this a one-choice list.
            navigationView?.getButtonAnchor("NOTIFICATION_FILTER_TAG")?.let { anchor ->
                showMenu(
                    hostFragment = fragment,
                    anchorView = anchor,
                    options = options,
                    selectionType = MenuSelectionType.Single(),
                    customWidth = R.dimen.notification_ui_dialog_width_filter
                )
            }
        }
    }

    /**
     * Метод, вызываемый для показа списка для действий по прочтению уведомлений.
     */
    fun showReadMenu(options: List<SbisMenuItem>) {
        // The lambda argument is the host fragment; requireView is called on it as in showFilter.
        execute { view ->
            val navigationView =
                view.requireView().findViewById<SbisTopNavigationView>(R.id.notification_sbis_navigation_view)

            // Same lookup as the filter menu but with the read-menu tag. Selection is disabled
            // here, unlike the single-choice filter list.
            navigationView?.getButtonAnchor("NOTIFICATION_READ_MENU_TAG")?.let { anchor ->
                showMenu(
                    hostFragment = view,
                    anchorView = anchor,
                    options = options,
                    selectionType = MenuSelectionType.Disabled,
                    customWidth = R.dimen.notification_ui_dialog_width_read_menu
                )
            }
        }
    }

    /**
     * Метод, вызываем для возврата на предыдущий экран.
     */
    fun navigateBack() {
        // Goes through the activity's OnBackPressedDispatcher, so registered back callbacks run
        // before the default back handling. requireActivity throws if the fragment is not
        // attached.
        execute { fragment -> fragment.requireActivity().onBackPressedDispatcher.onBackPressed() }
    }
}
