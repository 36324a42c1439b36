/*
 * Declares the contract of an MviKotlin view: the view is drawn from one immutable Model snapshot
 * and reports user actions back as Event values. Model groups the selected tab, top-button
 * settings, progress flag, visibility flags, debug state, field validation, phone number and local
 * users, while Event covers clicks, text changes, tab and stand selection.
 */
package ru.gardetra.sbis.login.screens.mainscreen.ui

import android.view.View
import com.arkivanov.mvikotlin.core.view.MviView
import ru.gardetra.sbis.design.design_menu.SbisMenu
import ru.gardetra.sbis.design.view.input.base.ValidationStatus
import ru.gardetra.sbis.list.view.utils.Plain
import ru.gardetra.sbis.login.screens.mainscreen.store.EntryStore

internal interface EntryView : MviView<EntryView.Model, EntryView.Event> {

    /**
     * Each render receives a complete snapshot of all eight fields; localUsers is the only
     * nullable one, so code that shows it must handle null.
     */
    data class Model(
        val selectedTab: EntryStore.SelectedTab,
        val topButton: EntryStore.TopButtonSettings,
        val isInProgress: Boolean,
        val visibilityInfo: VisibilityInfo,
        val debugState: EntryStore.DebugViewsState,
        val fieldsValidation: Validation,
        val phoneNumber: String,
        val localUsers: Plain?
    )

    data class VisibilityInfo(
        val isPasswordShown: Boolean,
        val isQrButtonShown: Boolean,
        val isForgotPassShown: Boolean,
        val isSsoWithoutSocnetsShown: Boolean,
        val isRequestCodeLinkShown: Boolean
    )

    /**
     * Every status defaults to ValidationStatus.Default(), so Validation() with no arguments puts
     * all four fields in their default status.
     */
    data class Validation(
        val loginValidationStatus: ValidationStatus = ValidationStatus.Default(),
        val passwordValidationStatus: ValidationStatus = ValidationStatus.Default(),
        val fioStatus: ValidationStatus = ValidationStatus.Default(),
        val phoneOrEmailStatus: ValidationStatus = ValidationStatus.Default()
    )

    /**
     * Argument-free events are data objects that compare equal and print by name, while data
     * classes carry the values the user entered.
     */
    sealed interface Event {
        data object OnSendLogsClick : Event
        data object OnAccountSelectClick : Event
        data object QrButtonClicked : Event
        data object RegButtonClicked : Event
        data object OnBackClicked : Event
        data object OnRootClicked : Event
        data object OnTopSettingsClicked : Event
        data object LoginLostFocus : Event
        data object AuthByDemo : Event
        data object RegTabInitialized : Event
        data object BigSsoButtonClicked : Event
        /**
         * Both values travel together, so each event delivers the full current pair rather than
         * only the field that was edited.
         */
        data class CredentialsChanged(val login: String, val password: String) : Event
        data class RegCredentialsChanged(val fio: String, val phoneOrEmail: String) : Event
        data class AuthByLoginPassword(val login: String, val password: String) : Event
        data class StandSelected(val domain: String) : Event
        /**
         * Unlike most events, this one and HideKeyboard hold Android View references rather than
         * plain values.
         */
        data class ShowStandMenu(val menu: SbisMenu, val anchor: View) : Event
        data class TabSelected(val tabId: String) : Event
        data class FirstEntryButtonClicked(val loginOrPhone: String) : Event
        data class ForgotPasswordClicked(val loginOrPhone: String) : Event
        data class HideKeyboard(val view: View) : Event
    }
}
