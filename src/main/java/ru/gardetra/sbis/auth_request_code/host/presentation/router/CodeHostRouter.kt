/*
 * Routes the code-request host screen's navigation and messages. Toasts and error dialogs serve
 * the ViewDelegate contract. Child screens are added to one container on the back stack, while the
 * flash-call panel opens as a bottom sheet on phones or a centered dialog on tablets. Login and
 * code confirmation are handed to the parent fragment through its interfaces. Most fragment work
 * runs through commandRunner.runCommandSticky, which supplies a fragment and a fragment manager to
 * each command.
 */
package ru.gardetra.sbis.auth_request_code.host.presentation.router

import android.content.Context
import android.os.Bundle
import android.view.Gravity
import androidx.fragment.app.Fragment
import ru.gardetra.sbis.auth_request_code.AuthRequestCodePlugin
import ru.gardetra.sbis.auth_request_code.flashcall.ui.FlashCallFragment
import ru.gardetra.sbis.auth_request_code.host.presentation.CodeHostFragment
import ru.gardetra.sbis.auth_request_code.request.ui.RequestCodeFragment
import ru.gardetra.sbis.common.util.DeviceConfigurationUtils
import ru.gardetra.sbis.design_dialogs.dialogs.container.tablet.TabletContainerDialogFragment
import ru.gardetra.sbis.design_dialogs.dialogs.container.tablet.VisualParams
import ru.gardetra.sbis.design_dialogs.movablepanel.MovablePanelPeekHeight
import ru.gardetra.sbis.design_notification.SbisPopupNotification
import ru.gardetra.sbis.login.common.R
import ru.gardetra.sbis.login.common.utils.AuthDialogHelper
import ru.gardetra.sbis.login.common.utils.ViewDelegate
import ru.gardetra.sbis.login.common.utils.runOnUi
import ru.gardetra.sbis.login.common.utils.safety.FragmentCommandRunner
import ru.gardetra.sbis.modalwindows.movable_container.ContainerMovableDialogFragment

/**
 * Слой навигации
 *
 * @property context        контекст
 * @property hostFragment   фрагмент-хост
 * @property commandRunner  для выполнения sticky-команд
 * @property containerId    id контейнера, в который добавляются фрагменты экранов с сервисами авторизации
 */
class CodeHostRouter(
    private val context: Context,
    private val hostFragment: CodeHostFragment,
    private val commandRunner: FragmentCommandRunner<CodeHostFragment>,
    private val containerId: Int
) : ViewDelegate {
    //region ViewDelegate

    override fun showToastMessage(message: String?) {
        // A null message shows nothing; the push is wrapped in runOnUi.
        runOnUi {
            message?.let {
                SbisPopupNotification.pushToast(context, it)
            }
        }
    }

    override fun showErrorMessage(message: String) {
        runOnUi {
            // The error dialog uses the fragment manager handed in by the command runner, with the
            // common error title as its header and the given message as its body.
            commandRunner.runCommandSticky { _, fragmentManager ->
                AuthDialogHelper.showMessageDialog(
                    66,
                    "AlertDialogFragment_DIALOG_CODE_ERROR_TAG",
                    fragmentManager,
                    context,
                    false,
                    context.getString(R.string.auth_common_error),
                    message
                )
            }
        }
    }
    //endregion

    /**
     * Показать экран запроса кода
     */
    fun showRequestCodeScreen() {
        showFragment { RequestCodeFragment.newInstance() }
    }

    /**
     * Сигнал о том, что код подтвержден
     */
    fun onCodeConfirmed() {
        // The runner's fragment supplies the parent; if that parent is not a
        // CodeConfirmationListener, nothing happens, not even back navigation.
        commandRunner.runCommandSticky { fragment, _ ->
            val listener = fragment.parentFragment as? CodeConfirmationListener

            if (listener != null) {
                // Back navigation runs before the listener is notified.
                navigateBack()
                listener.onCodeConfirmed()
            }
        }
    }

    /**
     * Показать форму входа
     *
     * @param phone     телефон
     */
    fun goToLoginScreen(
        phone: String,
        licensed: Boolean = false
    ) {
        (hostFragment.parentFragment as? RequestCodeNavigator)?.goToLoginScreen(phone, licensed)
    }

    /**
     * Показать окно с соглашением об обработке данных
     *
     * @param fragment  фрагмент
     */
    fun showAgreementFragment(fragment: Fragment) {
        // Only this screen passes true, so the agreement fragment is the one that slides in and
        // out with animations.
        showFragment(true) { fragment }
    }

    /**
     * Показать окно FlashCallWidget
     */
    fun showFlashCallPanel(callBackPhone: String, userPhone: String, waitTime: Int) {
        commandRunner.runCommandSticky { fragment, fragmentManager ->
            val isTablet = DeviceConfigurationUtils.isTablet(fragment.requireContext())
            // The same creator supplies the panel content in both the phone and the tablet branch.
            val fragmentCreator = FlashCallFragment.Creator(
                callBackPhone,
                userPhone,
                waitTime
            )

            // On phones the panel is a movable, auto-closeable sheet sized to its content. It goes
            // through showFragment, so it joins the container's back stack without animation.
            if (!isTablet) {
                val bottomSheetFragment = ContainerMovableDialogFragment.Builder()
                    .instant(true)
                    .setExpandedPeekHeight(MovablePanelPeekHeight.FitToContent())
                    .setAutoCloseable(true)
                    .setContentCreator(fragmentCreator)
                    .build()

                showFragment(false) { bottomSheetFragment }
            } else {

                // On tablets the dialog is shown straight on the fragment manager, outside the
                // container back stack. Its fixed width is a dimension resource from the pin-code
                // module.
                val tabletParams = VisualParams().also {
                    it.fixedWidth = ru.gardetra.sbis.pin_code.R.dimen.pin_code_tablet_container_width
                    it.needHorizontalMargin = true
                    it.gravity = Gravity.CENTER
                }

                TabletContainerDialogFragment()
                    .setInstant(true)
                    .setCancelableContainer(true)
                    .setVisualParams(tabletParams)
                    .setContentCreator(fragmentCreator)
                    .let { it.show(fragmentManager, it::class.java.canonicalName!!) }
            }
        }
    }

    /**
     * Показать окно ESIA
     */
    fun showEsiaFragment() {
        // If socialFeature or its get() result is null, no screen is shown.
        AuthRequestCodePlugin.socialFeature?.get()?.let {
            showFragment { it.esiaFragment!! }
        }
    }

    /**
     * Показать окно Apple ID
     */
    fun showAppleFragment() {
        AuthRequestCodePlugin.socialFeature?.get()?.let {
            showFragment { it.appleFragment!! }
        }
    }

    /**
     * Сигнал Back
     *
     * @return true, если Back был обработан в дочерних фрагментах. Иначе false
     */
    fun onBackPressed(): Boolean {
        // One entry means only the first screen remains, so false lets the caller handle Back. For
        // example, the request screen plus the agreement gives a count of 2: the agreement is
        // popped and true is returned.
        return if (hostFragment.childFragmentManager.backStackEntryCount > 1) {
            hostFragment.childFragmentManager.popBackStack()
            true
        } else {
            false
        }
    }

    /**
     * Перейти к предыдущему экрану
     */
    fun navigateBack() {
        // Back is delegated to the activity; a detached host with no activity does nothing.
        hostFragment.activity
            ?.onBackPressed()
    }

    /**
     * Установить результат
     *
     * @param key    ключ
     * @param bundle значение
     */
    fun setResult(key: String, bundle: Bundle) {
        // The result is set on the fragment manager supplied by the runner, so listeners
        // registered on that manager receive it.
        commandRunner.runCommandSticky { _, fragmentManager ->
            fragmentManager.setFragmentResult(key, bundle)
        }
    }

    /**
     * Calls action only when the command runs, so the fragment is created then. Screens are added,
     * not replaced, so earlier ones stay beneath. The canonical class name serves as both tag and
     * back-stack name.
     */
    private fun showFragment(
        needAnimation: Boolean = false,
        action: () -> Fragment
    ) {
        commandRunner.runCommandSticky { _, fragmentManager ->
            val fragment = action()

            fragmentManager.beginTransaction()
                .apply {
                    // The four animations cover enter, exit, pop-enter and pop-exit, so popping
                    // reverses the slide.
                    if (needAnimation) {
                        setCustomAnimations(
                            R.anim.auth_common_slide_top,
                            R.anim.auth_common_slide_down,
                            R.anim.auth_common_slide_top,
                            R.anim.auth_common_slide_down
                        )
                    }
                }
                .add(containerId, fragment, fragment::class.java.canonicalName)
                .addToBackStack(fragment::class.java.canonicalName)
                .commit()
        }
    }
}
