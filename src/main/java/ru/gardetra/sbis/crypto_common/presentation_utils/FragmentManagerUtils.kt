/*
 * Helpers for showing dialogs on a FragmentManager and observing the lifecycle of one tagged
 * confirmation dialog. listenDialog registers lifecycle callbacks on the manager that turn each
 * fragment event into a DialogLifecycleEvent, but only for fragments whose tag equals the given
 * tag. It stops listening either when that fragment detaches or when the dialog is dismissed,
 * whichever happens first. showMovableDialog builds a new ContainerMovableDialogFragment each
 * call, maps the requested close policies onto builder flags, and shows it under the optional tag.
 */
package ru.gardetra.sbis.crypto_common.presentation_utils

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.annotation.ColorInt
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import ru.gardetra.sbis.crypto_common.presentation_utils.DialogClosePolicy.BACK_BUTTON_CLICK
import ru.gardetra.sbis.crypto_common.presentation_utils.DialogClosePolicy.NULL_SIZE
import ru.gardetra.sbis.crypto_common.presentation_utils.DialogClosePolicy.OUTSIDE_CLICK
import ru.gardetra.sbis.crypto_common.presentation_utils.models.DialogLifecycleEvent
import ru.gardetra.sbis.design.confirmation_dialog.ConfirmationDialog
import ru.gardetra.sbis.design_dialogs.dialogs.content.ContentCreatorParcelable
import ru.gardetra.sbis.design_dialogs.movablepanel.MovablePanelPeekHeight.FitToContent
import ru.gardetra.sbis.design_dialogs.movablepanel.MovablePanelPeekHeight.Percent
import ru.gardetra.sbis.design_dialogs.movablepanel.PanelWidth.CENTER_HALF
import ru.gardetra.sbis.modalwindows.movable_container.ContainerMovableDelegateImpl.PeekHeightParams
import ru.gardetra.sbis.modalwindows.movable_container.ContainerMovableDelegateImpl.PeekHeightType
import ru.gardetra.sbis.modalwindows.movable_container.ContainerMovableDelegateImpl.PeekHeightType.EXPANDED
import ru.gardetra.sbis.modalwindows.movable_container.ContainerMovableDelegateImpl.PeekHeightType.HIDDEN
import ru.gardetra.sbis.modalwindows.movable_container.ContainerMovableDialogFragment

/**
 * Call this before the dialog is shown with the same tag, or the early events such as PRE_ATTACHED
 * and ATTACHED happen before the callbacks exist and are not reported.
 */
fun FragmentManager.listenDialog(
    dialog: ConfirmationDialog<*>,
    tag: String,
    onEvent: (DialogLifecycleEvent) -> Unit
) {
    // Every override filters on f.tag == tag, so events from other fragments in this manager are
    // ignored; a null tag on a fragment never matches because tag is non-null.
    val fragmentCallbacks = object : FragmentManager.FragmentLifecycleCallbacks() {
        override fun onFragmentAttached(fm: FragmentManager, f: Fragment, context: Context) {
            if (f.tag == tag) onEvent(DialogLifecycleEvent.ATTACHED)
        }

        override fun onFragmentCreated(fm: FragmentManager, f: Fragment, savedInstanceState: Bundle?) {
            if (f.tag == tag) onEvent(DialogLifecycleEvent.CREATED)
        }

        override fun onFragmentDestroyed(fm: FragmentManager, f: Fragment) {
            if (f.tag == tag) onEvent(DialogLifecycleEvent.DESTROYED)
        }

        override fun onFragmentDetached(fm: FragmentManager, f: Fragment) {
            if (f.tag == tag) {
                onEvent(DialogLifecycleEvent.DETACHED)
                // Detaching ends tracking, so a later fragment added under the same tag produces
                // no events from this registration.
                unregisterFragmentLifecycleCallbacks(this)
            }
        }

        override fun onFragmentPaused(fm: FragmentManager, f: Fragment) {
            if (f.tag == tag) onEvent(DialogLifecycleEvent.PAUSED)
        }

        override fun onFragmentPreAttached(fm: FragmentManager, f: Fragment, context: Context) {
            if (f.tag == tag) onEvent(DialogLifecycleEvent.PRE_ATTACHED)
        }

        override fun onFragmentPreCreated(fm: FragmentManager, f: Fragment, savedInstanceState: Bundle?) {
            if (f.tag == tag) onEvent(DialogLifecycleEvent.PRE_CREATED)
        }

        override fun onFragmentResumed(fm: FragmentManager, f: Fragment) {
            if (f.tag == tag) onEvent(DialogLifecycleEvent.RESUMED)
        }

        override fun onFragmentSaveInstanceState(fm: FragmentManager, f: Fragment, outState: Bundle) {
            if (f.tag == tag) onEvent(DialogLifecycleEvent.SAVE_INSTANCE_STATE)
        }

        override fun onFragmentStarted(fm: FragmentManager, f: Fragment) {
            if (f.tag == tag) onEvent(DialogLifecycleEvent.STARTED)
        }

        override fun onFragmentStopped(fm: FragmentManager, f: Fragment) {
            if (f.tag == tag) onEvent(DialogLifecycleEvent.STOPPED)
        }

        override fun onFragmentViewCreated(fm: FragmentManager, f: Fragment, v: View, savedInstanceState: Bundle?) {
            if (f.tag == tag) onEvent(DialogLifecycleEvent.VIEW_CREATED)
        }

        override fun onFragmentViewDestroyed(fm: FragmentManager, f: Fragment) {
            if (f.tag == tag) onEvent(DialogLifecycleEvent.VIEW_DESTROYED)
        }
    }

    // With recursive set to false, only fragments owned directly by this manager are reported, not
    // fragments in their child managers.
    registerFragmentLifecycleCallbacks(fragmentCallbacks, false)
    dialog.setOnDismissListener {
        // Callbacks are removed before DISMISSED is sent, so a DETACHED that occurs after
        // dismissal is not reported and DISMISSED is the last event.
        unregisterFragmentLifecycleCallbacks(fragmentCallbacks)
        onEvent(DialogLifecycleEvent.DISMISSED)
    }
}

fun FragmentManager.showDialog(dialog: ConfirmationDialog<*>) {
    dialog.show(this)
}

/**
 * With the default policies the panel closes on empty size and on back press but not on a shadow
 * click. For example, listOf(OUTSIDE_CLICK) gives auto-close off, forced back-press close off, and
 * shadow-click close on.
 */
fun FragmentManager.showMovableDialog(
    contentCreator: ContentCreatorParcelable,
    tag: String? = null,
    @ColorInt backgroundResId: Int? = null,
    closePolicies: List<DialogClosePolicy> = listOf(NULL_SIZE, BACK_BUTTON_CLICK),
    softInputMode: Int? = null,
) {
    buildMovableDialogFragment(contentCreator, backgroundResId, closePolicies, softInputMode).show(this, tag)
}

private fun buildMovableDialogFragment(
    contentCreator: ContentCreatorParcelable,
    @ColorInt backgroundResId: Int?,
    closePolicies: List<DialogClosePolicy>,
    softInputMode: Int?,
): ContainerMovableDialogFragment =
    ContainerMovableDialogFragment.Builder().apply {
        instant(true)
        // The hidden state sits at 0 percent, and both the initial and expanded states fit the
        // content, so the panel opens straight to its content height.
        setPeekHeightParams(
            listOf(
                PeekHeightParams(HIDDEN, Percent(0f)),
                PeekHeightParams(
                    PeekHeightType.INIT,
                    FitToContent()
                ),
                PeekHeightParams(
                    EXPANDED,
                    FitToContent()
                )
            )
        )
        // Each flag is on exactly when its policy appears in the list, so duplicates change
        // nothing and an empty list turns off all three close paths.
        setAutoCloseable(enabled = NULL_SIZE in closePolicies)
        setForceCloseOnBackPressed(enabled = BACK_BUTTON_CLICK in closePolicies)
        setCloseOnShadowClick(enabled = OUTSIDE_CLICK in closePolicies)
        setPanelWidthForLandscape(width = CENTER_HALF)
        setDefaultHeaderPaddingEnabled(true)
        // A null value leaves the builder's default background in place; otherwise the value is
        // passed on as a color int.
        backgroundResId?.let { setContainerBackgroundColor(backgroundResId) }
        // A null value leaves the soft input mode unset on the builder.
        softInputMode?.let { setSoftInputMode(softInputMode) }
        setContentCreator(contentCreator)
        setIgnoreLock(true)
    }.build()
