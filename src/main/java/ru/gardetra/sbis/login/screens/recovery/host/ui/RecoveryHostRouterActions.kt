package ru.gardetra.sbis.login.screens.recovery.host.ui

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.setFragmentResult
import ru.gardetra.sbis.android_ext_decl.args.putKeySpec
import ru.gardetra.sbis.design.confirmation_dialog.ConfirmationButtonId
import ru.gardetra.sbis.design.container.SbisContainerImpl
import ru.gardetra.sbis.design_dialogs.movablepanel.MovablePanelPeekHeight
import ru.gardetra.sbis.login.R
import ru.gardetra.sbis.login.screens.recovery.ChangeRecoveryTypeFragment
import ru.gardetra.sbis.login.screens.recovery.NoContactsFragment
import ru.gardetra.sbis.login.screens.recovery.enter.RecoveryPasswordFragment
import ru.gardetra.sbis.login.screens.recovery.host.RecoveryHostFragment
import ru.gardetra.sbis.login.screens.recovery.host.data.UserInfo
import ru.gardetra.sbis.login.screens.recovery.input.InputFragment
import ru.gardetra.sbis.login.screens.recovery.logins.LoginsFragment
import ru.gardetra.sbis.modalwindows.movable_container.ContainerMovableDialogFragment
import ru.gardetra.sbis.mvi_extension.router.fragment.addFragmentWithBackStack
import ru.gardetra.sbis.mvi_extension.router.fragment.allowPopBackStack
import ru.gardetra.sbis.mvi_extension.router.fragment.replaceFragment

/*
 * Действия [RecoveryHostRouterImpl] над фрагментом-хостом восстановления пароля.
 */

private const val MOVABLE_PANEL_TAG = "RECOVERY_MOVABLE_PANEL_TAG"

/** Передать хосту авторизации событие восстановления [event]. */
private fun Fragment.postRecoveryEvent(event: RecoveryEvent) = setFragmentResult(
    RecoveryHostFragment.RECOVERY_HOST_RESULT_KEY,
    Bundle().apply { putKeySpec(RecoveryHostFragment.recoveryEventKeySpec, event) }
)

/** Войти после восстановления. */
internal val enterAction: (Fragment) -> Unit = { it.postRecoveryEvent(RecoveryEvent.Enter) }

/** Шаг назад внутри восстановления, с первого экрана - выход из него. */
internal val navigateBackAction: (Fragment) -> Unit = {
    if (it.childFragmentManager.allowPopBackStack()) {
        it.childFragmentManager.popBackStack()
    } else {
        it.postRecoveryEvent(RecoveryEvent.NavigateBack)
    }
}

/** Перейти к вводу телефона для двухфакторной авторизации. */
internal val showPhoneFillingScreenAction: (Fragment) -> Unit =
    { it.postRecoveryEvent(RecoveryEvent.ShowTwoAuthPhoneFillingScreen) }

/** Показать панель двухфакторной авторизации для [phone]. */
internal fun twoAuthPanelAction(phone: String): (Fragment) -> Unit =
    { it.postRecoveryEvent(RecoveryEvent.ShowTwoAuthPanel(phone)) }

/** Показать экран блокировки входа. */
internal fun showBlockedScreenAction(availableApps: HashSet<String>, userDomain: String?): (Fragment) -> Unit =
    { it.postRecoveryEvent(RecoveryEvent.ShowBlockedScreen(availableApps, userDomain)) }

/** Окно ошибки закрывается нажатием, больше ничего не нужно. */
internal val onErrorMessageDismissed: (SbisContainerImpl, ConfirmationButtonId) -> Unit = { _, _ -> }

/** Экран ввода логина, телефона или e-mail. */
internal fun enterFragmentFactory(initLoginOrPhone: String?): () -> Fragment =
    { RecoveryPasswordFragment.newInstance(initLoginOrPhone) }

/** Заглушка при отсутствии контактов. */
internal fun noContactsFragmentFactory(): () -> Fragment = { NoContactsFragment() }

/** Экран ввода нового пароля для [userInfo]. */
internal fun inputFragmentFactory(userInfo: UserInfo): () -> Fragment = { InputFragment.newInstance(userInfo) }

/** Экран выбора логина из [loginList]. */
internal fun changeLoginFragmentFactory(loginList: ArrayList<UserInfo>): () -> Fragment =
    { LoginsFragment.create(loginList) }

/** Показать экран из [fragmentFactory]: первый без стека, следующие - со стеком. */
internal fun showFragmentAction(fragmentFactory: () -> Fragment): (Fragment) -> Unit = {
    val manager = it.childFragmentManager
    if (manager.findFragmentById(R.id.auth_recovery_container) == null) {
        manager.replaceFragment(fragmentFactory(), R.id.auth_recovery_container)
    } else {
        manager.addFragmentWithBackStack(fragmentFactory(), R.id.auth_recovery_container)
    }
}

/** Показать панель выбора способа восстановления. */
internal fun showMovablePanelAction(
    title: String,
    firstButtonText: String,
    secondButtonText: String,
    type: ChangeRecoveryTypeFragment.Type,
    source: String?
): (Fragment) -> Unit = {
    ContainerMovableDialogFragment.Builder()
        .instant(true)
        .setExpandedPeekHeight(MovablePanelPeekHeight.FitToContent())
        .setAutoCloseable(true)
        .setContentCreator(ChangeRecoveryTypeFragment.Creator(title, firstButtonText, secondButtonText, type, source))
        .build()
        .show(it.childFragmentManager, MOVABLE_PANEL_TAG)
}

/** Закрыть открытую панель выбора способа восстановления. */
internal val closeMovablePanelAction: (Fragment) -> Unit = {
    (it.childFragmentManager.findFragmentByTag(MOVABLE_PANEL_TAG) as? ContainerMovableDialogFragment)?.forceClose()
}

/**
 * Уточнить, что ввёл пользователь в [phoneOrEmail]: телефон ([isPhone]) или e-mail, либо логин.
 * Панель показывается через [router].
 */
internal fun clarifyRecoveryTypePanelAction(
    isPhone: Boolean,
    router: RecoveryHostRouterImpl,
    phoneOrEmail: String
): (Fragment) -> Unit = {
    router.execute(
        showMovablePanelAction(
            title = it.getString(R.string.auth_recovery_clarify_type_recovery),
            firstButtonText = it.getString(if (isPhone) R.string.auth_recovery_by_phone else R.string.auth_recovery_by_email),
            secondButtonText = it.getString(R.string.auth_recovery_by_login),
            type = if (isPhone) ChangeRecoveryTypeFragment.Type.CLARIFY_FOR_PHONE else ChangeRecoveryTypeFragment.Type.CLARIFY_FOR_EMAIL,
            source = phoneOrEmail
        )
    )
}
