/*
 * Implements the settings Delegate by routing each navigation, dialog, permission, toast and
 * activity request to the wrapped ComposeSettingsDebugFragment. Fragment screens open through the
 * fragment's showDetail, and back navigation goes through popDetail. Dialogs and bottom-sheet
 * containers attach to its child fragment manager. Calls that need a Context use requireContext,
 * so the fragment must be attached when they run, or when the showDetail factory runs.
 */
package ru.gardetra.sbis.settings_screen.v2

import android.content.Context
import android.content.Intent
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import ru.gardetra.sbis.design_dialogs.dialogs.container.bottomsheet.ContainerBottomSheet
import ru.gardetra.sbis.design_dialogs.dialogs.container.tablet.AnchorGravity
import ru.gardetra.sbis.design_dialogs.dialogs.content.ContentCreatorWithContext
import ru.gardetra.sbis.design_notification.SbisPopupNotification
import ru.gardetra.sbis.settings_screen_decl.Delegate
import ru.gardetra.sbis.settings_screen_decl.FragmentShowingParams

/**
 * Делегат для [ComposeSettingsDebugFragment], предоставляющий методы навигации и управления фрагментами.
 *
 * @property fragment фрагмент, для которого используется делегат.
 */
class StandaloneSettingsDelegate(
    private val fragment: ComposeSettingsDebugFragment
) : Delegate {

    /**
     * Back navigation is handled by the fragment's popDetail, not by a fragment manager back
     * stack.
     */
    override fun popBackStack() {
        fragment.popDetail()
    }

    /**
     * The request goes through the fragment, so the result is delivered to that fragment's
     * permission callback with the same requestCode.
     */
    override fun requestPermissions(permissions: Array<String>, requestCode: Int) {
        fragment.requestPermissions(permissions, requestCode)
    }

    override fun runCustomActionWithChildFragmentManager(runAction: (FragmentManager) -> Unit) {
        fragment.childFragmentManager.let(runAction)
    }

    override fun runCustomActionWithContext(runAction: (Context) -> Unit) {
        fragment.requireContext().let(runAction)
    }

    override fun showDialog(dialogFragment: DialogFragment) {
        // The dialog's own tag is used when set; a dialog with no tag is added under its fully
        // qualified class name.
        dialogFragment.show(
            fragment.childFragmentManager,
            dialogFragment.tag ?: dialogFragment.javaClass.name
        )
    }

    override fun showFragment(getFragment: (Context) -> Fragment) {
        // The factory runs inside the lambda given to showDetail, so the context is read when
        // showDetail invokes it, not at this call.
        fragment.showDetail {
            getFragment.invoke(fragment.requireContext())
        }
    }

    override fun showInContainer(
        instant: Boolean,
        anchorTag: String,
        anchorGravity: AnchorGravity,
        contentCreator: ContentCreatorWithContext
    ) {
        // The content is always shown as a bottom sheet in the child fragment manager under one
        // fixed tag, whatever anchor values are passed.
        ContainerBottomSheet()
            .instant(instant)
            .setContentCreator(contentCreator)
            .show(fragment.childFragmentManager, COMPOSE_SETTINGS_CONTAINER_TAG)
    }

    override fun showToast(text: String, duration: Int) {
        SbisPopupNotification.pushToast(
            fragment.requireContext(),
            text,
            duration
        )
    }

    override fun startActivityForResult(intent: Intent, requestCode: Int) {
        fragment.startActivityForResult(intent, requestCode)
    }

    override fun startActivityWithIntent(getIntent: (Context) -> Intent) {
        fragment.startActivity(getIntent(fragment.requireContext()))
    }

    override fun showFragment(
        fragmentShowingParams: FragmentShowingParams,
        getFragment: (Context) -> Fragment
    ) {
        // This is shown the same way as the single-factory overload; the showing parameters do not
        // change what is displayed.
        fragment.showDetail {
            getFragment(fragment.requireContext())
        }
    }

    override fun showToast(resId: Int, duration: Int) {
        SbisPopupNotification.pushToast(
            fragment.requireContext(),
            resId,
            duration
        )
    }

    override fun showFragment(
        getFragmentForFullScreen: (Context) -> Fragment,
        getFragmentForDetail: (Context) -> Fragment
    ) {
        // Only the full-screen factory is called; the detail factory is not invoked here.
        fragment.showDetail {
            getFragmentForFullScreen(fragment.requireContext())
        }
    }

    private companion object {
        /** Тег контейнера, показываемого в [showInContainer]. */
        const val COMPOSE_SETTINGS_CONTAINER_TAG = "COMPOSE_SETTINGS_CONTAINER_TAG"
    }
}
