/*
 * Carries out the navigation and popup actions of the representative-creation screen for the
 * fragment it is built with. Each public method wraps its work in execute from FragmentRouter, so
 * callers only request an action. The actions are: go back through the activity's back dispatcher,
 * show a contact-adding or gender menu anchored to a view, or push a warning notification. Both
 * menus pass the chosen item, along with the context the menu supplies, to the caller's listener.
 */
package ru.gardetra.sbis.clients_representative_create.ui.router

import android.content.Context
import android.view.View
import androidx.fragment.app.Fragment
import ru.gardetra.sbis.clients_representative_create.R
import ru.gardetra.sbis.clients_representative_create.model.ContactMenuItem
import ru.gardetra.sbis.clients_representative_create.model.GenderMenuItem
import ru.gardetra.sbis.clients_representative_create.model.errors.ApplyWarning
import ru.gardetra.sbis.clients_representative_create.ui.menu.genderMenuItems
import ru.gardetra.sbis.clients_representative_create.ui.menu.PopupMenuFactory
import ru.gardetra.sbis.design.buttons.SbisRoundButton
import ru.gardetra.sbis.design.container.locator.AnchorHorizontalLocator
import ru.gardetra.sbis.design.container.locator.AnchorVerticalLocator
import ru.gardetra.sbis.design.container.locator.HorizontalAlignment
import ru.gardetra.sbis.design.container.locator.VerticalAlignment
import ru.gardetra.sbis.design.context_menu.showMenuWithLocators
import ru.gardetra.sbis.design_notification.SbisPopupNotification
import ru.gardetra.sbis.design_notification.popup.SbisInfoNotificationFactory
import ru.gardetra.sbis.design_notification.popup.SbisPopupNotificationStyle
import ru.gardetra.sbis.mvi_extension.router.fragment.FragmentRouter

class RepresentativeCreateRouter(
        private val fragment: Fragment
) : FragmentRouter() {

    fun navigateBack() {
        // Delegates to the activity's OnBackPressedDispatcher instead of popping fragments
        // directly, so any enabled back callbacks get the press first.
        execute { it.requireActivity().onBackPressedDispatcher.onBackPressed() }
    }

    fun openAddedContentMenu(items: List<ContactMenuItem>, listener: (Context, ContactMenuItem) -> Unit) {
        execute {
            // The menu is anchored to the view with id fab in the fragment's view. requireView
            // throws if the fragment has no view when this runs.
            val button = fragment.requireView().findViewById<SbisRoundButton>(R.id.fab)
            // The menu is aligned TOP and RIGHT against the button. Here the horizontal locator
            // gets force = false, while the gender menu uses that parameter's default.
            PopupMenuFactory(fragment.requireContext())
                    .createAddedContactMenu(items) { ctx, item ->
                        listener(ctx, item)
                    }
                    .showMenuWithLocators(
                            fragment.childFragmentManager,
                            AnchorVerticalLocator(VerticalAlignment.TOP).apply { anchorView = button },
                            AnchorHorizontalLocator(HorizontalAlignment.RIGHT, force = false).apply { anchorView = button }
                    )
        }
    }

    /**
     * Anchors to the view the caller passes instead of a fixed id, and always offers the fixed
     * genderMenuItems list rather than items from the caller.
     */
    fun openGenderSelectionMenu(view: View, listener: (Context, GenderMenuItem) -> Unit) {
        execute {
            PopupMenuFactory(fragment.requireContext())
                    .createGenderSelectionMenu(genderMenuItems) { ctx, item ->
                        listener(ctx, item)
                    }
                    .showMenuWithLocators(
                            fragment.childFragmentManager,
                            AnchorVerticalLocator(VerticalAlignment.TOP).apply { anchorView = view },
                            AnchorHorizontalLocator(HorizontalAlignment.RIGHT).apply { anchorView = view }
                    )
        }
    }

    fun showInformer(warning: ApplyWarning) {
        execute {
            // The message text is looked up from the warning's errorTextRes string resource at the
            // moment the notification is shown, using the fragment's current context. The
            // factory's third argument is passed as null.
            SbisPopupNotification.push(fragment.requireContext(),
                    SbisInfoNotificationFactory(
                            SbisPopupNotificationStyle.WARNING,
                            fragment.requireContext().resources.getString(warning.errorTextRes),
                            null
                    ))
        }
    }
}
