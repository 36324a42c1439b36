/*
 * Routes the verification settings screen's actions to the Android side, with each method running
 * its work through execute, which hands it the fragment. Two methods report the user's choice to a
 * listener by setting a fragment result under the same "SETTINGS_RESULT" key, each with a
 * different SettingsResult variant. The other methods go back through the activity, push an error
 * popup, or show a single-choice menu of login types anchored to the list view.
 */
package ru.gardetra.sbis.login.verification.list.ui

import android.os.Bundle
import androidx.fragment.app.setFragmentResult
import javax.inject.Inject
import ru.gardetra.sbis.android_ext_decl.args.putKeySpec
import ru.gardetra.sbis.design.container.locator.HorizontalAlignment
import ru.gardetra.sbis.design.container.locator.ScreenHorizontalLocator
import ru.gardetra.sbis.design.container.locator.ScreenVerticalLocator
import ru.gardetra.sbis.design.container.locator.VerticalAlignment
import ru.gardetra.sbis.design.design_menu.SbisMenu
import ru.gardetra.sbis.design.design_menu.SbisMenuItem
import ru.gardetra.sbis.design.design_menu.model.ItemSelectionState
import ru.gardetra.sbis.design.design_menu.model.MenuItemSettings
import ru.gardetra.sbis.design.design_menu.model.MenuSelectionStyle
import ru.gardetra.sbis.design.design_menu.model.MenuSelectionType
import ru.gardetra.sbis.design.design_menu.showMenu
import ru.gardetra.sbis.design_notification.SbisPopupNotification
import ru.gardetra.sbis.design_notification.popup.SbisPopupNotificationStyle
import ru.gardetra.sbis.login.common.data.repository.verify.LoginType
import ru.gardetra.sbis.login.verification.R
import ru.gardetra.sbis.login.verification.list.VerificationSettingsFragment
import ru.gardetra.sbis.login.verification.list.VerificationSettingsFragment.Companion.SettingsResult
import ru.gardetra.sbis.login.verification.list.VerificationSettingsFragment.Companion.settingsResultKs
import ru.gardetra.sbis.login.verification.verify.store.data.VerifyContact
import ru.gardetra.sbis.mvi_extension.router.BaseRouter

/**
 * Роутер для верификации контактов.
 */
internal class VerificationSettingsRouter @Inject constructor() :
    BaseRouter<VerificationSettingsFragment>() {


    /** Вернуться назад. */
    fun navigateBack() = execute {
        // Goes through the activity's back dispatcher instead of popping the fragment directly, so
        // any registered back callbacks get their turn first.
        it.requireActivity()
            .onBackPressedDispatcher
            .onBackPressed()
    }

    /** Открыть ввод номера/почты и верификацию. */
    fun openEnterAndVerify() = execute {
        // The listener must register for this exact literal key. Both open methods share it, so
        // the listener can only tell them apart by the SettingsResult variant stored in the
        // bundle.
        it.setFragmentResult(
            "SETTINGS_RESULT",
            Bundle()
                .apply {
                    // EnterAndVerifyScreen carries no data: the variant alone decides which screen
                    // the receiver opens.
                    putKeySpec(
                        settingsResultKs,
                        SettingsResult.EnterAndVerifyScreen,
                    )
                }
        )
    }

    /**
     * Открыть показ пин кода для существующего контакта.
     *
     * @param contact контакт для которого показывается пинкод.
     */
    fun openShowCodeForExistContact(contact: VerifyContact) = execute {
        it.setFragmentResult(
            "SETTINGS_RESULT",
            Bundle().apply {
                // Unlike the enter-and-verify case, this result wraps the contact, so the receiver
                // knows whose code to show.
                putKeySpec(
                    settingsResultKs,
                    SettingsResult.ShowCodeForExistContact(contact),
                )
            },
        )
    }

    /**
     * Показать ошибку.
     *
     * @param message отображаемое сообщение.
     */
    fun showError(message: String) = execute {
        // The popup is pushed through a static call, so the fragment that execute provides is not
        // used here.
        SbisPopupNotification.push(SbisPopupNotificationStyle.ERROR, message)
    }

    /**
     * Показать меню выбора типа контакта.
     *
     * @param types все доступные типы учётной записи.
     * @param currentType выбранный тип учетной записи.
     * @param onTypeSelected лямбда выбора записи.
     */
    fun showTypeMenu(
        types: List<LoginType>,
        currentType: LoginType,
        onTypeSelected: (LoginType) -> Unit
    ) = execute { fragment ->
        SbisMenu(
            types.map {
                // Each type becomes one item, checked only when it equals currentType. For types
                // [A, B] with current B, only B is checked; if currentType is not in the list,
                // nothing is checked. Tapping an item only calls onTypeSelected with that type, so
                // updating the current type is left to the caller.
                SbisMenuItem(
                    title = it.title.getString(fragment.requireContext()),
                    settings = MenuItemSettings(
                        selectionState = if (it == currentType) ItemSelectionState.CHECKED else ItemSelectionState.UNCHECKED
                    ),
                ) { onTypeSelected(it) }
            },
            selectionType = MenuSelectionType.Single(MenuSelectionStyle.CHECKBOX),
        ).showMenu(
            fragment.childFragmentManager,
            ScreenVerticalLocator(
                alignment = VerticalAlignment.TOP,
                boundsViewId = R.id.av_с_list,
            ),
            ScreenHorizontalLocator(HorizontalAlignment.LEFT, R.id.av_с_list),
        )
    }
}
