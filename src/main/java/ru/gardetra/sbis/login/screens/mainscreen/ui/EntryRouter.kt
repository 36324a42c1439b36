/*
 * Routes navigation for the entry screens. Most methods forward directly to HostRouter. showMenu,
 * showLockScreen and onBackClicked instead run inside FragmentRouter's execute, which hands them a
 * fragment, and act through that fragment's own fragment managers. Results are passed back to
 * other screens only as fragment results keyed by fixed strings.
 */
package ru.gardetra.sbis.login.screens.mainscreen.ui

import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import javax.inject.Inject
import ru.gardetra.sbis.android_ext_decl.args.putKeySpec
import ru.gardetra.sbis.design.container.locator.AnchorHorizontalLocator
import ru.gardetra.sbis.design.container.locator.AnchorVerticalLocator
import ru.gardetra.sbis.design.container.locator.HorizontalAlignment
import ru.gardetra.sbis.design.design_menu.SbisMenu
import ru.gardetra.sbis.design.design_menu.showMenu
import ru.gardetra.sbis.design.theme.res.PlatformSbisString
import ru.gardetra.sbis.login.R
import ru.gardetra.sbis.login.common.data.EmailWantedStatusExt
import ru.gardetra.sbis.login.common.data.SsoProvider
import ru.gardetra.sbis.login.common.data.localUserKeySpec
import ru.gardetra.sbis.login.common.domain.datastructures.LangInfo
import ru.gardetra.sbis.login.common.utils.FragmentScope
import ru.gardetra.sbis.login.host.HostRouter
import ru.gardetra.sbis.login.host.data.AuthDialogParams
import ru.gardetra.sbis.login.screens.sso.panel.presentation.data.SsoCase
import ru.gardetra.sbis.mvi_extension.router.fragment.FragmentRouter
import ru.gardetra.sbis.verification_decl.lockscreen.data.LocalUser

/** Роутер перехода между экранами фичи "Вход" */
@FragmentScope
internal class EntryRouter @Inject constructor(
    private val hostRouter: HostRouter,
) : FragmentRouter() {

    /** Открыть журнал логов */
    fun openLogs() = hostRouter.showLoggingFragment()

    /** Навигация назад */
    fun navigateBack() = hostRouter.navigateBack()

    /** Показать панель с общим соглашением */
    fun showAgreement() = hostRouter.showAgreementPanel()

    /** Открыть страницу поиска хоста */
    fun showAutoDiscoveryFragment(isHostInfo: Boolean) = hostRouter.showDiscoveryScreen(isHostInfo)

    /** Показать экран со статусом email */
    fun showEmailStatus(status: EmailWantedStatusExt) = hostRouter.showEmailStatus(status)

    /** Показать QR-сканнер */
    fun showQrScanner() = hostRouter.showBarcodeFragment()

    /** Открыть страницу настроек прокси */
    fun showProxySetup() = hostRouter.showProxySetupScreen()

    /** Показать панель для выбора языка */
    fun showDemoLanguagePanelFor(languages: List<LangInfo>) = hostRouter.showDemoLanguagePanelFor(languages)

    /** Показать диалоговое окно */
    fun showConfirmationDialog(params: AuthDialogParams) = hostRouter.showConfirmationDialog(params)

    /** Показать панель выбора языка для переданного идентификатора демо-приложения */
    fun showDemoLanguagePanel(demoApplicationId: String) = hostRouter.showDemoLanguagePanel(demoApplicationId)

    /** Показать панель с SSO-провайдерами */
    fun showSsoPanel(sc: SsoCase, lastProvider: SsoProvider? = null) =
            hostRouter.showSsoPanel(sc, lastProvider)

    /** Показать меню */
    fun showMenu(menu: SbisMenu, anchor: View, useCustomWidth: Boolean = true) =
            execute {
                // The menu is anchored to the given view both vertically and horizontally, aligned
                // to its right edge. takeIf passes the width dimension resource only when
                // useCustomWidth is true; otherwise customWidth is null.
                menu.showMenu(
                    it.childFragmentManager,
                    AnchorVerticalLocator().apply { setAnchorView(anchor) },
                    AnchorHorizontalLocator(HorizontalAlignment.RIGHT).apply { setAnchorView(anchor) },
                    customWidth = R.dimen.auth_entry_stand_menu_width.takeIf { useCustomWidth }
                )
            }

    /** Показать нотификацию */
    fun showNotification(msg: String) = hostRouter.showNotification(msg)

    /** Вернуться к экрану быстрого доступа, передав выбранного пользователя */
    fun showLockScreen(localUser: LocalUser?) = execute {
        // requireParentFragment throws if this fragment has no parent, so this call needs the
        // entry fragment to be nested inside another fragment.
        val parent = it.requireParentFragment()
        // The parent's parentFragmentManager holds the parent fragment itself, so both the result
        // and the pop below act one level above the entry screen.
        val parentFragmentManager = parent.parentFragmentManager
        // With a null user no result is sent, and the code only pops the back stack.
        if (localUser != null) {
            // A listener registered on the same manager under this exact key receives the selected
            // user.
            val requestKey = "LOCAL_USER_RESULT"
            // The user is stored under localUserKeySpec, so the receiving side must read it back
            // with the same key spec.
            val requestResult = bundleOf().apply { putKeySpec(localUserKeySpec, localUser) }
            // The result is set before the pop, so it is already waiting when the previous screen
            // comes back.
            parentFragmentManager.setFragmentResult(requestKey, requestResult)
        }

        // This pops the top back stack entry of the parent's manager, which leaves the entry flow.
        parentFragmentManager.popBackStack()
    }

    /** Показать слияние аккаунтов */
    fun showMergeAccountPanel() = hostRouter.showMergeAccountFragment()

    /** Показать диалог с неверными кредами */
    fun showWrongCredentialsPanel() = hostRouter.showWrongCredentialsPanel()

    /** Показать экран с восстановлением пароля */
    fun showRecoveryPassword(phoneOrLogin: String) = hostRouter.showRecoveryPasswordFragment(phoneOrLogin)

    /** Показать экран с разделяемым логином */
    fun showSharedLoginFragment() = hostRouter.showSharedLoginFragment(true)

    /** Показать диалог с ошибкой */
    fun showErrorDialog(message: String?) = hostRouter.showConfirmationDialog(AuthDialogParams(
            message = PlatformSbisString.Value(message.orEmpty())
    ))

    /** Обработать нажатие назад */
    fun onBackClicked() = execute {
        // This only sends an empty result under "ENTRY_BACK_RESULT" through the fragment's parent
        // manager and does not navigate. Whatever back handling follows depends on a listener
        // registered for that key.
        it.setFragmentResult("ENTRY_BACK_RESULT", bundleOf())
    }
}
