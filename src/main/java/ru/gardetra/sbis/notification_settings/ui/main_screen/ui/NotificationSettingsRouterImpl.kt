/*
 * Maps notification-settings screen actions onto fragment operations. Every public method runs its
 * work through FragmentRouter's execute. Screen navigation goes through executeOnHostFragment to
 * the nearest fragment whose view contains the container from FragmentContainerIdProvider, where
 * nested type screens are stacked on that host's child back stack. Interval and video-call dialogs
 * go through showDialog with a fixed fragment tag and the caller's anchor view tag. Permission
 * requests, error popups and the services-unavailable dialog use the current fragment directly.
 */
package ru.gardetra.sbis.notification_settings.ui.main_screen.ui

import android.Manifest
import android.view.View
import androidx.fragment.app.Fragment
import ru.gardetra.sbis.design.R
import ru.gardetra.sbis.design_dialogs.dialogs.content.ContentCreatorParcelable
import ru.gardetra.sbis.design_notification.SbisPopupNotification
import ru.gardetra.sbis.design_notification.popup.SbisInfoNotificationFactory
import ru.gardetra.sbis.design_notification.popup.SbisPopupNotificationStyle
import ru.gardetra.sbis.modalwindows.optionscontent.ContainerUtil
import ru.gardetra.sbis.mvi_extension.router.fragment.FragmentRouter
import ru.gardetra.sbis.notification_settings.ui.main_screen.NotificationSettingsFragment
import ru.gardetra.sbis.notification_settings.ui.main_screen.util.FragmentContainerIdProvider
import ru.gardetra.sbis.notification_settings.ui.notifyinterval.impl.all.AllNotifyIntervalContentFragment
import ru.gardetra.sbis.notification_settings.ui.notifyinterval.impl.videocall.VideoCallNotifyIntervalContentFragment
import ru.gardetra.sbis.pushnotification.di.PushNotificationComponentProvider

/** Реализация роутера для отображения экранов push-уведомлений. */
internal class NotificationSettingsRouterImpl(
    private val containerIdProvider: FragmentContainerIdProvider
) : FragmentRouter(), NotificationSettingsRouter {

    override fun closeScreen() {
        executeOnHostFragment { fragment ->
            val isHandled = fragment.popBackStackChildFragmentIfNeed()
            // When popBackStackChildFragmentIfNeed returns false, back handling is passed on to
            // the activity's OnBackPressedDispatcher.
            if (!isHandled) {
                fragment.requireActivity().onBackPressedDispatcher.onBackPressed()
            }
        }
    }

    override fun openNotifyIntervalSettings(anchorViewTag: String) {
        execute { fragment -> fragment.showNotifyIntervalSelection(anchorViewTag) }
    }

    override fun openTypeScreen(typeData: NotificationTypeData) {
        // If no fragment up the parent chain holds the container view, the block is skipped and
        // nothing opens.
        executeOnHostFragment { fragment ->
            val nestedFragment = NotificationSettingsFragment.newInstance(typeData)
            // add keeps the previous screen beneath the new one, and addToBackStack lets
            // closeScreen pop it later. The four animations are enter, exit, popEnter and popExit,
            // so opening slides in from the right and going back slides out to the right.
            fragment.childFragmentManager
                .beginTransaction()
                .setCustomAnimations(
                    R.anim.slide_in_from_right,
                    R.anim.slide_out_to_right,
                    R.anim.slide_in_from_right,
                    R.anim.slide_out_to_right
                )
                .add(containerIdProvider.getContainerFrameId(), nestedFragment)
                .addToBackStack(null)
                .commit()
        }
    }

    override fun openVideoCallSettings(anchorViewTag: String) {
        execute { fragment -> fragment.showVideoCallSettings(anchorViewTag) }
    }

    override fun requestPermission() {
        // The result comes back to this fragment's onRequestPermissionsResult with the request
        // code declared in the companion object.
        execute { fragment ->
            @Suppress("DEPRECATION")
            fragment.requestPermissions(
                arrayOf(Manifest.permission.POST_NOTIFICATIONS),
                NOTIFICATION_SETTINGS_PUSH_PERMISSION_RATIONALE_REQUEST_CODE
            )
        }
    }

    override fun showErrorMessage(message: String) {
        // The fragment argument is not used, because the popup is pushed through the static
        // SbisPopupNotification.
        execute {
            SbisPopupNotification.push(
                SbisInfoNotificationFactory(
                    SbisPopupNotificationStyle.ERROR,
                    message,
                    null
                )
            )
        }
    }

    override fun showServiceAvailabilityDialog() {
        // The availability service is taken from the push notification component built for the
        // fragment's context, and the dialog is shown on its activity.
        execute { fragment ->
            PushNotificationComponentProvider.get(fragment.requireContext())
                .getAvailabilityService()
                .showServicesUnavailableDialog(fragment.requireActivity())
        }
    }

    /** Выполняет блок кода с родительским фрагментом, в разметке которого находится контейнер. */
    private fun executeOnHostFragment(block: (Fragment) -> Unit) =
        execute { fragment ->
            findParentFragmentByViewId(
                containerId = containerIdProvider.getContainerFrameId(),
                fragment = fragment
            )?.also(block)
        }

    /** Находит фрагмент (текущий или один из родительских), содержащий view с указанным идентификатором. */
    private fun findParentFragmentByViewId(containerId: Int, fragment: Fragment): Fragment? =
        if (fragment.view?.findViewById<View>(containerId) == null) {
            // A null view, as before the view is created, counts as not found, and the search
            // moves one level up. For example, a child fragment without the container id yields
            // its parent if the parent's view has it. The search returns null once a fragment with
            // no parent is reached.
            fragment.parentFragment?.let { findParentFragmentByViewId(containerId, it) }
        } else {
            fragment
        }

    /** Показывает диалог с переданными параметрами. */
    private fun showDialog(
        fragment: Fragment,
        fragmentTag: String,
        contentCreator: ContentCreatorParcelable,
        anchorViewTag: String
    ) {
        // The dialog is placed in the given fragment's childFragmentManager, so its tag is looked
        // up only within that fragment.
        ContainerUtil.showInContainer(
            context = fragment.requireActivity().applicationContext,
            contentCreator = contentCreator,
            fragmentManager = fragment.childFragmentManager,
            fragmentTag = fragmentTag,
            viewTag = anchorViewTag
        )
    }

    /** Открывает диалог настройки интервала уведомлений. */
    private fun Fragment.showNotifyIntervalSelection(anchorViewTag: String) =
        showDialog(
            fragment = this,
            fragmentTag = NOTIFY_INTERVAL_FRAGMENT_TAG,
            contentCreator = AllNotifyIntervalContentFragment.ContentCreator(NOTIFY_INTERVAL_FRAGMENT_TAG),
            anchorViewTag = anchorViewTag
        )

    /** Открывает диалог настроек уведомлений о видеозвонках. */
    private fun Fragment.showVideoCallSettings(anchorViewTag: String) =
        showDialog(
            fragment = this,
            fragmentTag = VIDEO_CALL_NOTIFY_INTERVAL_FRAGMENT_TAG,
            contentCreator = VideoCallNotifyIntervalContentFragment.ContentCreator(VIDEO_CALL_NOTIFY_INTERVAL_FRAGMENT_TAG),
            anchorViewTag = anchorViewTag
        )

    private companion object {
        // Each tag serves both as the dialog's fragment tag and as the argument to its
        // ContentCreator.
        const val NOTIFY_INTERVAL_FRAGMENT_TAG = "NOTIFY_INTERVAL_FRAGMENT_TAG"
        const val VIDEO_CALL_NOTIFY_INTERVAL_FRAGMENT_TAG =
            "VIDEO_CALL_NOTIFY_INTERVAL_FRAGMENT_TAG"

        // The permission result is delivered back to the fragment under this value, 1.
        const val NOTIFICATION_SETTINGS_PUSH_PERMISSION_RATIONALE_REQUEST_CODE = 1
    }
}
