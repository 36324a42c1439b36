package ru.gardetra.sbis.login.screens.invite.reg.store

import android.os.Parcelable

import com.arkivanov.mvikotlin.core.store.Store

import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize

import ru.gardetra.sbis.design.theme.res.PlatformSbisString
import ru.gardetra.sbis.design.theme.res.createString

/**
 * Store для экрана регистрации пользователя по пригласительной ссылке.
 * (Этап ввода номера телефона)
 *
 * @property State состояние экрана регистрации
 * @property Intent внешние события влияющие на состояние экрана
 * @property Label одноразовые события, которые не нужно сохранять в состоянии
 */
interface RegInviteStore : Store<RegInviteStore.Intent, RegInviteStore.State, RegInviteStore.Label> {

    /**
     * Состояние экрана регистрации.
     *
     * @property isInProgress идет загрузка
     * @property phoneValue текущее значение номера телефона
     * @property phoneStatus локализованный текст для всплывающей подсказки, не сохраняется в Parcel
     */
    @Parcelize
    data class State(
        val isInProgress: Boolean = false,
        val phoneValue: String = "",
        @IgnoredOnParcel
        val phoneStatus: PlatformSbisString = createString(" ")
    ) : Parcelable

    /**
     * Output события для обработки вне стора.
     */
    sealed interface Label {
        /**
         * Получен телефон, который предлагаем пользователю ввести.
         *
         * [phone] номер телефона
         */
        data class PhonePrefetched(val phone: String) : Label

        /** Команда для отображения соглашения с ЦУД */
        data object ShowAgreementPanel : Label

        /** Команда для навигации назад. */
        data object NavigateBack : Label

        /**
         * Команда для отображения ошибки
         *
         * @param error ошибка, которую нужно показать пользователю
         * */
        data class Error(val error: Throwable) : Label
    }

    /**
     * Входные интенты влияющие на состояние экрана.
     */
    sealed interface Intent {

        /**
         * Изменен номер телефона
         *
         * @param phone актуальный номер телефона
         */
        data class OnPhoneChanged(val phone: String) : Intent

        /**
         * Номер телефона при регистрации найден на сервисе,
         * пользователь подтвердил, что все равно хочет продолжить.
         */
        data object OnAlreadyExistConfirmed : Intent

        /** Пользователь дал согласие с ЦУД. */
        data object AgreementGiven : Intent

        /** Эвент клика на кнопку продолжить. */
        data object OnContinueClicked : Intent

        /** Действие для навигации назад. */
        data object NavigateBack : Intent
    }
}
