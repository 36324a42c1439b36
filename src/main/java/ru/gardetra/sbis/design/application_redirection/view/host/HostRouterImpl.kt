/*
 * Routes the host screen's actions onto a fragment: each public method wraps its work in execute
 * from FragmentRouter and acts on the fragment that block receives. Closing goes to the nearest
 * ContainerMovableDelegate, which panelDelegate looks for first in the parent fragment and then in
 * the activity. Opening an app or a store page uses system intents. The market list and
 * redirection screens replace the host container's content in the child fragment manager and are
 * added to the back stack. Errors passed in, and failures to open the store, end in a popup from
 * showError.
 */
package ru.gardetra.sbis.design.application_redirection.view.host

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import androidx.fragment.app.Fragment
import ru.gardetra.sbis.common.util.getAppContext
import ru.gardetra.sbis.common.util.hasFragmentOrPendingTransaction
import ru.gardetra.sbis.design.application_redirection.R
import ru.gardetra.sbis.design.application_redirection.api.data.DataLoaderResult
import ru.gardetra.sbis.design.application_redirection.view.marketlist.MarketListFragment
import ru.gardetra.sbis.design.application_redirection.view.redirection.RedirectionFragment
import ru.gardetra.sbis.design_notification.SbisPopupNotification
import ru.gardetra.sbis.design_notification.popup.SbisInfoNotificationFactory
import ru.gardetra.sbis.design_notification.popup.SbisPopupNotificationStyle
import ru.gardetra.sbis.modalwindows.movable_container.ContainerMovableDelegate
import ru.gardetra.sbis.mvi_extension.router.fragment.FragmentRouter
import timber.log.Timber

/**
 * Реализация [HostRouter].
 */
internal class HostRouterImpl : FragmentRouter(), HostRouter {
    /**
     * If neither the parent fragment nor the activity is a ContainerMovableDelegate, the call does
     * nothing.
     */
    override fun closePanel() {
        execute {
            val panel = it.panelDelegate ?: return@execute
            panel.closeContainer()
        }
    }

    override fun openApp(packageName: String) {
        execute {
            val packageManager = it.getAppContext().packageManager
            // getLaunchIntentForPackage gives null when the package is not installed or has no
            // launchable activity; that case is only logged and the user sees no message.
            val intent = packageManager.getLaunchIntentForPackage(packageName)
            if (intent != null) {
                it.startActivity(intent)
            } else {
                val message =
                    "Приложение с packageName: [$packageName] не найдено на устройстве."
                Timber.e(message)
            }
        }
    }

    /**
     * ActivityNotFoundException comes up when no installed app handles ACTION_VIEW for this URL;
     * both caught cases log the failure and show OpenMarketError.
     */
    override fun openAppMarket(marketUrl: String) {
        execute {
            try {
                it.startActivity(
                    Intent(
                        Intent.ACTION_VIEW,
                        Uri.parse(marketUrl)
                    )
                )
            } catch (e: ActivityNotFoundException) {
                Timber.e(
                    e, "Ошибка при открытии маркета в компоненте перехода в " +
                        "отдельное приложение."
                )
                showError(it, DataLoaderResult.Error.OpenMarketError)

            } catch (e: NullPointerException) {
                // The log records the URL, the fragment's lifecycle state and whether its activity
                // is finishing or destroyed; the activity values print as null when the fragment
                // has none.
                val message =
                    "Ошибка при открытии маркета в компоненте перехода в " +
                        "отдельное приложение. Параметры:\n" +
                        "marketUrl = $marketUrl\n" +
                        "lifecycle.currentState = ${it.lifecycle.currentState}\n" +
                        "activity.isFinishing = ${it.activity?.isFinishing}\n" +
                        "activity.isDestroyed = ${it.activity?.isDestroyed}\n"
                Timber.e(e, message)
                showError(it, DataLoaderResult.Error.OpenMarketError)
            }
        }
    }

    override fun openMarketList() {
        execute {
            val fragmentTag: String = "MarketListFragment.tag"
            val fragment: Fragment = MarketListFragment.newInstance()
            // Returns early when the tag is already present or pending, so repeated calls do not
            // stack duplicate screens; the instance made just above is then dropped.
            if (it.childFragmentManager.hasFragmentOrPendingTransaction(fragmentTag)) {
                return@execute
            }
            // replace swaps out whatever the host container holds; addToBackStack under the same
            // tag lets Back bring the previous content back.
            it.childFragmentManager.beginTransaction()
                .replace(R.id.design_application_redirection_host_view_id, fragment, fragmentTag)
                .addToBackStack(fragmentTag)
                .commit()
        }
    }

    /**
     * Follows the same tag check and replace/back-stack steps as openMarketList, under its own
     * tag.
     */
    override fun openRedirectionFragment() {
        execute {
            val fragmentTag: String = "RedirectionFragment.tag"
            val fragment: Fragment = RedirectionFragment.newInstance()
            if (it.childFragmentManager.hasFragmentOrPendingTransaction(fragmentTag)) {
                return@execute
            }
            it.childFragmentManager.beginTransaction()
                .replace(R.id.design_application_redirection_host_view_id, fragment, fragmentTag)
                .addToBackStack(fragmentTag)
                .commit()
        }
    }

    /**
     * Goes through execute so the popup is built with the fragment that block supplies, unlike the
     * direct showError calls inside openAppMarket.
     */
    override fun showErrorMessage(error: DataLoaderResult.Error) {
        execute {
            showError(it, error)
        }
    }

    /**
     * Отображение уведомление [SbisPopupNotification] с описанием ошибки.
     * @param fragment - фрагмент, в котором производится показ info notification.
     * @param error - ошибка для отображения.
     */
    fun showError(fragment: Fragment, error: DataLoaderResult.Error) = SbisPopupNotification.push(
        SbisInfoNotificationFactory(
            style = SbisPopupNotificationStyle.ERROR,
            message = error.message.getString(fragment.requireContext()),
            action = null
        )
    )

    /**
     * panelDelegate is an extension property, so it can be read on any Fragment inside execute
     * blocks.
     */
    companion object {
        /**
         * Получить делегат панели в зависимости от типа родительского фрагмента или родительской активити.
         * @return экземпляр делегата панели или null.
         */
        val Fragment.panelDelegate: ContainerMovableDelegate?
            get() {
                val parentDelegate = when (val parent = parentFragment) {
                    is ContainerMovableDelegate -> parent
                    else -> null
                }
                // A parent fragment that is a delegate wins. Only otherwise is the activity tried,
                // through a safe cast, which gives null when it is not a delegate either.
                return if (parentDelegate == null) activity as? ContainerMovableDelegate else parentDelegate
            }
    }
}
