/*
 * Routes notification actions to the fragment currently attached through the NotificationRouter
 * base. Each action runs only while a component with a fragment is attached; otherwise it logs a
 * debug message and does nothing, so attachComponent must come first. showFragment wraps the
 * requested fragment in NotificationCardContainerFragment. It shows that wrapper as the detail of
 * a master-detail host, in the activity's overlay holder for full-width hosts, or in the parent's
 * container. It then marks the notification read unless the open args say to skip it.
 */
package ru.gardetra.sbis.notification_ui.feature.common.router

import android.content.Context
import android.content.Intent

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager

import ru.gardetra.sbis.android_ext_decl.viewprovider.OverlayFragmentHolder
import ru.gardetra.sbis.design.utils.isDebug
import ru.gardetra.sbis.info_decl.notification.NotificationAsyncUpdateHelper
import ru.gardetra.sbis.master_detail.MasterDetailFragment
import ru.gardetra.sbis.mvi_extension.router.fragment.addFragmentWithBackStack
import ru.gardetra.sbis.notification_api.action.ActionDelegate
import ru.gardetra.sbis.notification_api.action.FragmentOpenArgs
import ru.gardetra.sbis.notification_api.action.TransferModel
import ru.gardetra.sbis.notification_ui.data.model.action.NotificationFragmentAction
import ru.gardetra.sbis.notification_ui.feature.common.FragmentConfigurationProvider
import ru.gardetra.sbis.notification_ui.feature.host.NotificationCardContainerFragment
import ru.gardetra.sbis.notification_ui.util.ignoreMarkAsReadArgs
import ru.gardetra.sbis.notification_ui.util.getNotificationUuidArgs
import ru.gardetra.sbis.notification_ui.util.withOpenArgs
import ru.gardetra.sbis.notification_ui.contract.action.createBaseCardFragment

import timber.log.Timber

class NotificationActionRouter(
    private val notificationUpdateHelper: NotificationAsyncUpdateHelper,
    // Делегат, дающий идентификатор контейнера, в который фрагмент уведомления
    // добавляется через менеджер фрагментов родителя
    private val hostContainerIdProvider: (() -> Int)? = null
) : NotificationRouter(), ActionDelegate {

    /**
     * If the activity does not implement OverlayFragmentHolder, debug builds throw, while other
     * builds log the error and return null.
     */
    private fun Fragment.getOverlayFragmentHolder(): OverlayFragmentHolder? {
        if (activity !is OverlayFragmentHolder) {
            val error = IllegalStateException("Активити $activity не реализует интерфейс OverlayFragmentHolder")
            if (isDebug()) {
                throw error
            }
            Timber.e(error)
        }
        return activity as? OverlayFragmentHolder
    }

    /**
     * True only for a FragmentConfigurationProvider whose configuration has fullWidthMode set;
     * every other fragment gives false.
     */
    private fun Fragment.needUseOverlayContainer(): Boolean = (this as? FragmentConfigurationProvider)
        ?.configuration
        ?.fullWidthMode ?: false

    private fun Fragment.showChildFragment(fragment: Fragment, fragmentTag: String?) {
        // The holder is lazy so the activity check, with its possible throw or log, runs only when
        // the overlay is wanted, because && skips it otherwise.
        val overlayHolder by lazy { getOverlayFragmentHolder() }
        if (needUseOverlayContainer() && overlayHolder != null) {
            overlayHolder!!.setFragmentWithTag(fragment, backwardTransition = false, tag = fragmentTag)
        } else {
            showChildFragmentOnParent(fragment, fragmentTag)
        }
    }

    private fun Fragment.showChildFragmentOnParent(fragment: Fragment, fragmentTag: String?) {
        // With no provider nothing is shown. A null tag falls back to the fragment's simple class
        // name.
        hostContainerIdProvider?.invoke()?.let { containerId ->
            parentFragmentManager.addFragmentWithBackStack(
                    fragment = fragment,
                    containerId = containerId,
                    tag = fragmentTag ?: fragment.javaClass.simpleName
            )
        }
    }

    /**
     * Hands the attached fragment and its child fragment manager to the action.
     */
    fun performTransition(action: NotificationFragmentAction) {
        component?.fragment?.let {
            action(it, it.childFragmentManager)
        } ?: Timber.d("Fragment not attached to router, execute operation will be skipped")
    }

    override fun runActionWithContext(runAction: (context: android.content.Context) -> Unit) {
        component?.fragment?.let {
            runAction(it.requireContext())
        } ?: Timber.d("Fragment not attached to router, execute operation will be skipped")
    }

    override fun runActionWithHostFragment(runAction: (hostFragment: Fragment, hostFragmentManager: FragmentManager) -> Unit) {
        component?.fragment?.let {
            runAction(it, it.childFragmentManager)
        } ?: Timber.d("Fragment not attached to router, execute operation will be skipped")
    }

    override fun showFragment(openArgs: FragmentOpenArgs, getFragment: (Context) -> Fragment?) {
        component?.fragment?.also { hostFragment ->
            getFragment(hostFragment.requireContext())?.withOpenArgs(openArgs)?.apply {
                val notificationUuid = getNotificationUuidArgs()
                val fragmentToShow = NotificationCardContainerFragment.wrap(notificationUuid, this)
                // Without a notification uuid the tag is null, so the parent-container path tags
                // by class name instead.
                val tag = notificationUuid?.toString()
                // The target fragment is checked before the parent; the first one that is a
                // MasterDetailFragment shows the card as its detail.
                val masterDetailFragment = hostFragment.targetFragment as? MasterDetailFragment
                        ?: hostFragment.parentFragment as? MasterDetailFragment
                if (masterDetailFragment != null) {
                    masterDetailFragment.showDetailFragment(fragmentToShow, false)
                } else {
                    hostFragment.showChildFragment(fragmentToShow, tag)
                }
                // Marking read needs both a uuid in the args and the ignore flag unset.
                if (!ignoreMarkAsReadArgs) {
                    notificationUuid?.let { uuid -> notificationUpdateHelper.markAsRead(uuid) }
                }
            }
        } ?: Timber.d("Fragment not attached to router, execute operation will be skipped")
    }

    /**
     * When the supplied factory returns null, the card is built by createBaseCardFragment from the
     * notification and the same open args.
     */
    override fun showFragmentOrDefault(
        notification: TransferModel,
        openArgs: FragmentOpenArgs,
        getFragment: (Context) -> Fragment?
    ) = showFragment(openArgs) { getFragment(it) ?: createBaseCardFragment(notification, openArgs) }

    /**
     * The intent is built from the attached fragment's context and started from that fragment.
     */
    override fun startActivity(getIntent: (Context) -> Intent) = component?.fragment?.let { fragment ->
        fragment.startActivity(getIntent(fragment.requireContext()))
    } ?: Timber.d("Fragment not attached to router, execute operation will be skipped")
}
