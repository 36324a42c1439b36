/*
 * Routes the video call host's screens by passing each request to the inherited execute, whose
 * lambda receives the host fragment, and working on that fragment's child fragment manager.
 * Screens go into one content container. The call screen, extension screens and the virtual
 * background picker are skipped when a fragment with their tag already exists, so repeated
 * requests do not stack duplicates. Result listeners, anchored menus and direct manager access are
 * scoped to the same child manager.
 */
package ru.gardetra.sbis.videocall.host.ui

import android.content.Context
import android.os.Bundle
import androidx.annotation.IdRes
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import javax.inject.Inject
import ru.gardetra.sbis.common.util.DeviceConfigurationUtils
import ru.gardetra.sbis.design.container.locator.ScreenHorizontalLocator
import ru.gardetra.sbis.design.container.locator.ScreenVerticalLocator
import ru.gardetra.sbis.mvi_extension.router.fragment.FragmentRouter
import ru.gardetra.sbis.mvi_extension.router.fragment.addFragmentWithBackStack
import ru.gardetra.sbis.videocall.R
import ru.gardetra.sbis.videocall.data.model.CameraType
import ru.gardetra.sbis.videocall.ui.VideocallFragment
import ru.gardetra.sbis.videocall.ui.callThemedContext
import ru.gardetra.sbis.videocall.virtual_background.VirtualBackgroundSelectionFragment
import ru.gardetra.sbis.videocall.virtual_background.VirtualBackgroundSelectionWindow
import ru.gardetra.sbis.videocall.virtual_background_host.CallPreviewSource

/**
 * Реализация роутера хоста видеозвонка.
 *
 * @see VideocallHostRouter
 */
class VideocallHostRouterImpl @Inject constructor() : FragmentRouter(), VideocallHostRouter {

    /**
     * Every screen this router places in the host goes into this one container.
     */
    @IdRes
    private val hostContentContainerId: Int = R.id.videocall_content_container

    /** @SelfDocumented */
    override fun openCallScreen() {
        execute { fragment ->
            val callFragment = VideocallFragment.newInstance()
            // The tag is the class's simple name, for example "VideocallFragment", and is the key
            // for the duplicate check below.
            val tag = callFragment.javaClass.simpleName
            val childFm = fragment.childFragmentManager
            if (childFm.findFragmentByTag(tag) == null) {
                fragment.replaceChildFragment(callFragment, hostContentContainerId, tag)
            }
        }
    }

    /** @SelfDocumented */
    override fun openExtensionHostScreen(fragment: Fragment, tag: String, addToBackStack: Boolean) {
        execute { hostFragment ->
            val childFm = hostFragment.childFragmentManager
            // An existing tag ends the request, so a second open of the same screen is ignored
            // whatever addToBackStack says.
            if (childFm.findFragmentByTag(tag) != null) return@execute
            // The caller chooses between adding on the back stack and replacing the container's
            // content.
            if (addToBackStack) {
                childFm.addFragmentWithBackStack(fragment, hostContentContainerId, tag)
            } else {
                hostFragment.replaceChildFragment(fragment, hostContentContainerId, tag)
            }
        }
    }

    /**
     * Открыть экран выбора виртуального фона внутри хоста.
     *
     * На планшете — окном, на телефоне — фрагментом с добавлением в back stack.
     */
    override fun openVirtualBackgroundSelectionScreen(cameraType: CameraType) {
        execute { fragment ->
            val childFm = fragment.childFragmentManager
            // This literal must match the tag given to the phone fragment below for the duplicate
            // check to find it.
            if (childFm.findFragmentByTag("VirtualBackgroundSelectionFragment") != null) return@execute

            // Any camera type other than FRONT yields false.
            val isFrontCamera = cameraType == CameraType.FRONT
            val hostArguments = CallPreviewSource.hostArguments()
            // The tablet check runs on each call, using the host fragment's context.
            if (DeviceConfigurationUtils.isTablet(fragment.requireContext())) {
                // On tablets the picker is a window placed by horizontal and vertical screen
                // locators, not a fragment in the content container.
                VirtualBackgroundSelectionWindow
                    .newInstance(isFrontCamera, hostArguments)
                    .show(childFm, ScreenHorizontalLocator(), ScreenVerticalLocator())
            } else {
                childFm.addFragmentWithBackStack(
                    VirtualBackgroundSelectionFragment.newInstance(isFrontCamera, hostArguments),
                    hostContentContainerId,
                    "VirtualBackgroundSelectionFragment"
                )
            }
        }
    }

    /**
     * Зарегистрировать слушатель результата фрагмента по [requestKey]
     * в дочернем менеджере фрагментов хоста.
     */
    override fun setExtensionFragmentResultListener(
        requestKey: String,
        listener: (String, Bundle) -> Unit
    ) {
        // The host fragment is the lifecycle owner, so the registration follows its lifecycle, and
        // the key and bundle are forwarded unchanged.
        execute { fragment ->
            fragment.childFragmentManager.setFragmentResultListener(
                requestKey,
                fragment
            ) { key, bundle -> listener(key, bundle) }
        }
    }

    /** @SelfDocumented */
    override fun showAnchoredMenu(block: (Context, FragmentManager, Int) -> Unit) {
        // The block receives the context from callThemedContext, the host's child manager and the
        // anchor view id.
        execute { fragment ->
            block(fragment.requireContext().callThemedContext(), fragment.childFragmentManager, CALL_NAME_ANCHOR_VIEW_ID)
        }
    }

    /** @SelfDocumented */
    override fun withHostFragmentManager(block: (FragmentManager) -> Unit) {
        // Gives callers the host's child manager, not the manager that holds the host.
        execute { fragment -> block(fragment.childFragmentManager) }
    }

    companion object {

        /**
         * Идентификатор view, к которой привязывается всплывающее меню.
         */
        @IdRes
        private val CALL_NAME_ANCHOR_VIEW_ID: Int = R.id.videocall_member_name_below_avatar
    }
}
