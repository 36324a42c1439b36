package ru.gardetra.sbis.login.screens.reg.soc_net_input.store

import android.os.Parcelable
import com.arkivanov.mvikotlin.core.store.Store
import kotlinx.parcelize.Parcelize
import ru.gardetra.sbis.login.common.data.EmailWantedStatusExt
import ru.gardetra.sbis.verification_decl.auth.consent.Agreement

/**
 * Елемент MVI, который обрабатывает ввод данных регистрации.
 *
 * @property Intent намерение: ввеод данных, клик на кнопку и проч.
 * @property State состояние экрана: введённые данные, признак загрузки и проч.
 * @property Label лейбл, возвращающийся с экрана: ошибка, навигация и проч.
 */
interface SocInputStore : Store<SocInputStore.Intent, SocInputStore.State, SocInputStore.Label> {

    /**
     * Намерение, которое может подаваться на Store.
     */
    sealed interface Intent {
        /**
         * Ввод данных.
         * @property fio введённые ФИО.
         * @property phoneOrEmail введённые телефон/почта.
         */
        data class RegCredentialsChanged(
            val fio: String,
            val phoneOrEmail: String
        ) : Intent

        /**
         * Данные получены и провалидированы.
         * @property fio ФИО.
         * @property phoneOrEmail телефон/почта.
         * @property isEmailStatusCheckNeeded признак необходимости получить дополнительный статус по эл.
         * почте
         */
        data class OnContinueClicked(
            val fio: String,
            val phoneOrEmail: String,
            val isEmailStatusCheckNeeded: Boolean
        ) : Intent

        /**
         * Получено согласие с принятием.
         * @param agreements список принятых соглашений
         */
        data class AgreementGiven(val agreements: List<Agreement> = emptyList()) : Intent

        /** Возврат на предыдущий экран. */
        data object NavigateBack : Intent
    }

    /** Действие при запуске: предзаполнение полей данными из соцсети. */
    object Initialize

    /**
     * Лейбл с результатом окончания работы Store.
     */
    sealed interface Label {
        /** Ошибка. */
        data class Error(val error: Throwable) : Label
        /** Показать статус эл. почты. */
        data class ShowEmailStatus(val status: EmailWantedStatusExt) : Label
        /** Показать лист принятия соглашения. */
        data object ShowAgreementPanel : Label
        /** Возврат на предыдущий экран. */
        data object NavigateBack : Label
        /** Скрыть клавиатуру. */
        data object HideKeyboard : Label
    }

    /**
     * Состояние для хранения данных.
     * @property isInProgress флаг того, что идёт загрузка.
     * @property fioValue введённые ФИО.
     * @property phoneOrEmailValue данные, введённые в поле телефона/почты.
     * @property isPhone флаг того, что введён телефон.
     * @property fioValidationState состояние результата валидации поля ФИО.
     * @property phoneOrEmailValidationState состояние результата валидации поля телефона/почты.
     */
    @Parcelize
    data class State(
        val isInProgress: Boolean = false,
        val fioValue: String = "",
        val phoneOrEmailValue: String = "",
        val isPhone: Boolean = false,
        val fioValidationState: String = " ",
        val phoneOrEmailValidationState: String = " "
    ) : Parcelable
}
