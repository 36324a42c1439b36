package ru.gardetra.sbis.login.verification.list.store

import android.os.Parcelable
import com.arkivanov.mvikotlin.core.store.Store
import kotlinx.parcelize.Parcelize
import ru.gardetra.sbis.login.common.data.repository.verify.LoginType
import ru.gardetra.sbis.login.verification.list.store.VerificationSettingsStore.Intent
import ru.gardetra.sbis.login.verification.list.store.VerificationSettingsStore.Label
import ru.gardetra.sbis.login.verification.list.store.VerificationSettingsStore.State
import ru.gardetra.sbis.login.verification.list.ui.data.ContactUiItem
import ru.gardetra.sbis.login.verification.verify.store.data.VerifyContact

/**
 * Хранилище состояния экрана выбора способа верификации входа.
 */
internal interface VerificationSettingsStore : Store<Intent, State, Label> {

    /**
     * This is not an Intent subtype, so it cannot be passed to the store's accept.
     */
    object Initialize

    /**
     * Состояние UI экрана выбора способа верификации входа.
     *
     * @property currentLoginType тип входа по умолчанию.
     * @property contacts список почты и телефонов, привязанных к учетной записи пользователя.
     * @property isTypeChangeable признак возможности сменить тип входа.
     * @property isSwitcherShown признак отображения переключателя типа входа.
     * @property isInProgress признак выполнения операции.
     */
    @Parcelize
    data class State(
        val currentLoginType: LoginType? = null,
        val contacts: List<ContactUiItem> = listOf(),
        val isTypeChangeable: Boolean = false,
        val isSwitcherShown: Boolean = false,
        val isInProgress: Boolean = false
    ) : Parcelable

    /**
     * Намерения хранилища состояния экрана выбора способа верификации входа.
     *
     * @property ChangeLoginType сменить метод входа.
     * @property TypeClicked нажатие на переключатель смены типа входа.
     * @property ConfirmContact нажатие на контактные данные (необходимо подтверждение).
     * @property NavigateBack возврат на предыдущий экран авторизации.
     */
    sealed interface Intent {
        data class ChangeLoginType(val type: LoginType) : Intent
        object TypeClicked : Intent
        /**
         * contact is nullable, so a handler has to cope with a click that carries no contact.
         */
        data class ConfirmContact(val contact: ContactUiItem?) : Intent
        object NavigateBack : Intent
    }

    /**
     * Переходы из хранилища состояния экрана выбора способа верификации входа.
     *
     * @property EnterAndVerify вход с подтверждением контакта.
     * @property NavigateBack возврат на предыдущий экран авторизации.
     * @property OpenContactConfirmation открытие экрана подтверждения контактных данных.
     * @property ShowTypeMenu отобразить варианты смены типа входа.
     * @property ShowError отобразить на экране ошибку.
     */
    sealed interface Label {
        object EnterAndVerify : Label
        object NavigateBack : Label
        /**
         * This takes a VerifyContact, not the ContactUiItem from ConfirmContact, so the UI item
         * must be converted before this label is published.
         */
        data class OpenContactConfirmation(val contact: VerifyContact) : Label
        /**
         * currentType is non-null, while State.currentLoginType stays null until a settings or
         * type update reaches the reducer.
         */
        data class ShowTypeMenu(val types: List<LoginType>, val currentType: LoginType) : Label
        data class ShowError(val error: Throwable) : Label
    }
}
