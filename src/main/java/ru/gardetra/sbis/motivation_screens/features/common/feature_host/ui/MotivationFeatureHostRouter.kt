/*
 * Drives navigation for a host fragment that shows its screens in a child container. Each action
 * runs inside the inherited execute block, which hands it a host Fragment, and works through that
 * fragment's childFragmentManager. The delegate supplies the start screen, the dialog tags to
 * check on back press, the bottom-navigation policy and callbacks for results and back-stack pops.
 * Back presses are handled in order: first an open container dialog is closed, then the last child
 * fragment may handle the press, and only then is the child back stack popped. Bottom navigation
 * is hidden or shown by sending fake scroll events through the ScrollHelper.
 */
package ru.gardetra.sbis.motivation_screens.features.common.feature_host.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable

import androidx.annotation.IdRes
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager

import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

import ru.gardetra.sbis.base_components.fragment.FragmentBackPress
import ru.gardetra.sbis.common.util.isTablet
import ru.gardetra.sbis.common.util.scroll.ScrollEvent
import ru.gardetra.sbis.common.util.scroll.ScrollHelper
import ru.gardetra.sbis.design.confirmation_dialog.ConfirmationDialog
import ru.gardetra.sbis.design.container.ContentCreator
import ru.gardetra.sbis.design.container.FragmentContent
import ru.gardetra.sbis.design.container.SbisContainer
import ru.gardetra.sbis.design.container.createParcelableFragmentContainer
import ru.gardetra.sbis.design.container.locator.ScreenHorizontalLocator
import ru.gardetra.sbis.design.container.locator.ScreenVerticalLocator
import ru.gardetra.sbis.design.theme.res.PlatformSbisString
import ru.gardetra.sbis.design_dialogs.dialogs.content.ContentCreatorParcelable
import ru.gardetra.sbis.design_dialogs.movablepanel.MovablePanelPeekHeight
import ru.gardetra.sbis.design_dialogs.movablepanel.PanelWidth
import ru.gardetra.sbis.design_notification.SbisPopupNotification
import ru.gardetra.sbis.design_notification.popup.SbisPopupNotificationStyle
import ru.gardetra.sbis.modalwindows.movable_container.ContainerMovableDialogFragment
import ru.gardetra.sbis.motivation_screens.R
import ru.gardetra.sbis.motivation_screens.features.common.feature_host.contract.DelegateRouter
import ru.gardetra.sbis.motivation_screens.features.common.feature_host.contract.MotivationFeatureHostDelegate
import ru.gardetra.sbis.motivation_screens.features.common.feature_host.contract.StartScreen
import ru.gardetra.sbis.mvi_extension.router.Router
import ru.gardetra.sbis.mvi_extension.router.fragment.FragmentRouter
import ru.gardetra.sbis.sabyfonts.SabyFontIcon

/**
 * Acts both as the screen router and as the DelegateRouter that is passed back into delegate
 * callbacks, so the delegate can navigate through this same instance.
 */
class MotivationFeatureHostRouter(
    @IdRes private val childContainerId: Int,
    private val delegate: MotivationFeatureHostDelegate,
    private val scrollHelper: ScrollHelper
) : FragmentRouter(), Router<Fragment>, DelegateRouter {

    /**
     * Returns true only when the fragment under the tag is an SbisContainer; it is closed through
     * its view model rather than removed directly. A missing fragment or one of any other type
     * gives false.
     */
    private fun Fragment.ifHasDialogCloseHim(tag: String): Boolean {
        val dialog = childFragmentManager.findFragmentByTag(tag)
        if (dialog is SbisContainer) {
            dialog.viewModel.closeContainer()
            return true
        }
        return false
    }

    /**
     * Dismisses any movable panel already shown under the same tag, so two panels never stack
     * under one tag. dismissAllowingStateLoss does not throw if the state has already been saved.
     * The new container is returned unchanged for the caller to show.
     */
    private fun prepareNewDialog(
        fragmentManager: FragmentManager,
        fragmentTag: String,
        newContainer: ContainerMovableDialogFragment
    ): DialogFragment {
        (fragmentManager.findFragmentByTag(fragmentTag) as? ContainerMovableDialogFragment)
            ?.dismissAllowingStateLoss()
        return newContainer
    }

    /**
     * Closes an open dialog or pops the child back stack; returns false when there is nothing to handle.
     */
    suspend fun backPressed(): Boolean = suspendCoroutine { continuation ->
        execute { fragment ->
            delegate.dialogTags.forEach { tag ->
                if (fragment.ifHasDialogCloseHim(tag)) {
                    // The return is needed: without it the loop and the stack logic would resume
                    // the continuation a second time, which throws.
                    continuation.resume(true)
                    return@execute
                }
            }
            val count = fragment.childFragmentManager.backStackEntryCount
            // Zero or one entry means only the start screen (or nothing) is present, so false lets
            // the caller handle back itself, for example by leaving the host.
            if (count == 0 || count == 1) {
                continuation.resume(false)
            } else {
                // This is the last fragment in the manager's list, which is taken here as the
                // visible child.
                val child = fragment.childFragmentManager.fragments.lastOrNull()
                if (child is FragmentBackPress && child.onBackPressed()) {
                    continuation.resume(true)
                } else {
                    // The delegate receives the count after the pop before it happens; for
                    // example, with 3 entries it is told 2.
                    delegate.notifyPopBackStack(count - 1, this)
                    fragment.childFragmentManager.popBackStack()
                    continuation.resume(true)
                }
            }
        }
    }

    fun handleFragmentResult(bundle: Bundle) {
        // Passes this router along so the delegate can navigate in response to the result.
        delegate.handleFragmentResult(bundle, this)
    }

    override fun hideBottomNavigation() {
        scrollHelper.sendFakeScrollEvent(ScrollEvent.SCROLL_DOWN_FAKE)
    }

    fun navigateBack() {
        execute { fragment ->
            fragment.requireActivity().onBackPressedDispatcher.onBackPressed()
            // Bottom navigation is restored only when the delegate's policy hid it, undoing the
            // hide done in openStartFragment.
            if (delegate.hideBottomNavigation) showBottomNavigation()
        }
    }

    override fun openFragment(fragment: Fragment, animate: Boolean) {
        execute { parent ->
            val tag = fragment::class.java.name
            val frag = parent.childFragmentManager.findFragmentByTag(tag)
            // If a fragment of the same class is already attached, the call does nothing, so
            // repeated requests do not stack duplicates.
            if (frag == null) {
                parent.childFragmentManager.beginTransaction().apply {
                    // Slide animations are applied only on non-tablet layouts.
                    if (animate && !parent.isTablet()) {
                        setCustomAnimations(
                            ru.gardetra.sbis.design.R.anim.right_in,
                            ru.gardetra.sbis.design.R.anim.left_out,
                            ru.gardetra.sbis.design.R.anim.left_in,
                            ru.gardetra.sbis.design.R.anim.right_out
                        )
                    }
                    // add, not replace, keeps the previous child under the new one, so popping the
                    // stack reveals it again.
                    add(childContainerId, fragment, tag)
                    addToBackStack(tag)
                }.commit()
            }
        }
    }

    override fun openIntent(intentBuilder: (Context) -> Intent) {
        // The builder receives the host's context, and the activity is started from the host
        // fragment.
        execute { parent -> parent.startActivity(intentBuilder.invoke(parent.requireContext())) }
    }

    fun openStartFragment() {
        when (val screen = delegate.startScreen) {
            is StartScreen.FragmentScreen -> {
                // Hiding happens only for fragment start screens; dialog start screens leave
                // bottom navigation as it is.
                if (delegate.hideBottomNavigation) {
                    hideBottomNavigation()
                }
                openFragment(screen.createFragment(), screen.animate)
            }

            is StartScreen.DialogScreen -> {
                // Dialog start screens open their content into the child manager themselves,
                // bypassing openFragment and the back stack.
                execute { fragment ->
                    screen.openContent(fragment.childFragmentManager)
                }
            }
        }
    }

    override fun showBottomNavigation() {
        scrollHelper.sendFakeScrollEvent(ScrollEvent.SCROLL_UP_FAKE)
    }

    override fun showConfirmationDialog(message: PlatformSbisString, tag: String?) {
        // The message is resolved to text with the host's context before the yes/no dialog is
        // built, and the optional tag is passed through to it.
        execute { fragment ->
            ConfirmationDialog.UseCase.YesNoDialog(
                message.getString(fragment.requireContext()),
                null,
                tag = tag
            ).show(fragment.childFragmentManager)
        }
    }

    override fun <BUTTON_ID : Any> showCustomConfirmationDialog(dialogBuilder: (Context) -> ConfirmationDialog<BUTTON_ID>) {
        // The caller builds the dialog from the host's context, which lets it choose custom button
        // ids.
        execute { fragment ->
            dialogBuilder.invoke(fragment.requireContext()).show(fragment.childFragmentManager)
        }
    }

    override fun <T> showDialog(
        contentCreator: T,
        dialogTag: String
    ) where T : ContentCreator<out FragmentContent>, T : Parcelable {
        execute { fragment ->
            createParcelableFragmentContainer(
                contentCreator,
                tag = dialogTag,
            ).apply {
                // Shown animated and positioned by screen-based horizontal and vertical locators.
                setAnimated(true)
            }.show(fragment.childFragmentManager, ScreenHorizontalLocator(), ScreenVerticalLocator())
        }
    }

    override fun showMovablePanel(
        creator: ContentCreatorParcelable,
        fragmentTag: String,
        isInstant: Boolean,
        peekHeight: MovablePanelPeekHeight,
        widthForLandscape: PanelWidth?
    ) {
        // The panel is built with the motivation filter theme and an optional landscape width, and
        // is shown under fragmentTag after any old panel with that tag is dismissed.
        execute { fragment ->
            prepareNewDialog(
                fragmentManager = fragment.childFragmentManager,
                fragmentTag = fragmentTag,
                newContainer = ContainerMovableDialogFragment.Builder()
                    .instant(isInstant)
                    .setContentCreator(creator)
                    .setMovablePanelTheme(R.style.MotivationFilterPanelTheme)
                    .setExpandedPeekHeight(peekHeight)
                    .apply { widthForLandscape?.let { setPanelWidthForLandscape(it) } }
                    .build()
            ).show(
                fragment.childFragmentManager,
                fragmentTag
            )
        }
    }

    override fun showPopupNotification(
        style: SbisPopupNotificationStyle,
        message: PlatformSbisString,
        icon: SabyFontIcon,
    ) {
        // The host's context is used only to resolve the message text before pushing the
        // notification.
        execute { fragment ->
            SbisPopupNotification.push(
                style = style,
                message = message.getString(fragment.requireContext()),
                icon = icon
            )
        }
    }
}
