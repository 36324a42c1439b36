package ru.gardetra.sbis.login.unconfirm.store

import android.os.Parcelable

import androidx.annotation.MainThread

import com.arkivanov.mvikotlin.core.store.Store

import kotlinx.parcelize.Parcelize

import ru.gardetra.sbis.login.unconfirm.data.UnconfirmRepository
import ru.gardetra.sbis.verification_decl.verification.UnconfirmContactInfo

/**
 * Mvi-контракт для отключения (открепление) контакта
 */
internal interface UnconfirmContactStore : Store<UnconfirmContactStore.Intent, UnconfirmContactStore.State, UnconfirmContactStore.Label> {

    sealed interface Intent {
        data object Cancel : Intent
        /**
         * Retry has an effect only for BY_PHONE; the default WayActions.onRetry does nothing for
         * BY_PASSWORD.
         */
        data object Retry : Intent
        data object SwitchToPhone : Intent
        data class ProcessEnteredCode(val code: String) : Intent
    }

    sealed interface Label {
        data object ConfirmByPassword : Label
        data object ConfirmByPhone : Label
        data class Error(val error: Throwable) : Label

        data class OnCompleted(val isSuccess: Boolean) : Label
    }

    /**
     * Класс, описывающий внутреннее состояние Store.
     *  @property way Текущий способ отключения контакта в зависимости от [UnconfirmWay].
     *  @property resourceId Идентификатор ресурса, определяющий
     * каким именно способом пользователь ввел код авторизации.
     * Отправляется на БЛ, когда пользователь вводит код авторизации.
     * Значение этого поля означает, что отправка кода авторизации была
     * произведена и нам ожидаем код от пользователя.
     */
    @Parcelize
    data class State(
        val way: UnconfirmWay = UnconfirmWay.BY_PASSWORD,
        val resourceId: String? = null
    ) : Parcelable

    object Initialize

    /**
     * Возможные способы отключения контакта
     */
    enum class UnconfirmWay : WayActions {

        /**
         * Открепление через пароль текущего пользователя
         */
        BY_PASSWORD {
            override suspend fun startConfirmation(
                repository: UnconfirmRepository,
                contactInfo: UnconfirmContactInfo,
                @MainThread publish: (Label) -> Unit,
                @MainThread dispatch: (Msg) -> Unit
            ) {
                // Only a label is published, with no repository call and no dispatch, so
                // State.resourceId is left untouched.
                publish(Label.ConfirmByPassword)
            }

            override suspend fun processEnteredCode(
                repository: UnconfirmRepository,
                contactInfo: UnconfirmContactInfo,
                code: String,
                resourceId: String?
            ) {
                // Here the entered code is the user's password, and resourceId is ignored because
                // no SMS was sent for this way.
                repository.unconfirmPhoneByPassword(contactInfo, code)
            }
        },

        /**
         * Открепление по коду подтверждения, отправленному пользователю по SMS
         */
        BY_PHONE {
            override suspend fun startConfirmation(
                repository: UnconfirmRepository,
                contactInfo: UnconfirmContactInfo,
                @MainThread publish: (Label) -> Unit,
                @MainThread dispatch: (Msg) -> Unit
            ) {
                // The label is published before the SMS request, so the phone screen is shown
                // while the request is still running. If sendSmsToUnconfirm throws, no
                // OnResIdChanged is dispatched and resourceId keeps its previous value.
                publish(Label.ConfirmByPhone)
                val resourceId = repository.sendSmsToUnconfirm(contactInfo)
                dispatch(Msg.OnResIdChanged(resourceId))
            }

            override suspend fun processEnteredCode(
                repository: UnconfirmRepository,
                contactInfo: UnconfirmContactInfo,
                code: String,
                resourceId: String?
            ) {
                // requireNotNull throws IllegalArgumentException when resourceId is null, that is,
                // when a code arrives before startConfirmation or onRetry has dispatched
                // Msg.OnResIdChanged.
                repository.unconfirmByCode(requireNotNull(resourceId), code)
            }

            override suspend fun onRetry(
                repository: UnconfirmRepository,
                contactInfo: UnconfirmContactInfo,
                @MainThread dispatch: (Msg) -> Unit
            ) {
                // A retry sends a new SMS and replaces resourceId, so processEnteredCode always
                // gets the id of the latest send.
                val newResourceId = repository.sendSmsToUnconfirm(contactInfo)
                dispatch(Msg.OnResIdChanged(newResourceId))
            }
        }
    }

    /**
     * Функции, которые должны реализовывать все доступные
     * способы отключения контакта.
     */
    interface WayActions {

        /**
         * Начало процесса подтверждения кода авторизации.
         *
         * Для [UnconfirmWay.BY_PASSWORD] эта функция отправляет рендеру команду на показ
         * окна ввода пароля.
         *
         * Для [UnconfirmWay.BY_PHONE] эта функция оправляет в БЛ запрос на отправку кода авторизации.
         */
        suspend fun startConfirmation(
            repository: UnconfirmRepository,
            contactInfo: UnconfirmContactInfo,
            @MainThread publish: (Label) -> Unit,
            @MainThread dispatch: (Msg) -> Unit
        )

        /**
         * Базовая реализация. Переопределяется в тех способах, где предусмотрена логика обработки действия перезапроса кода.
         */
        suspend fun onRetry(
            repository: UnconfirmRepository,
            contactInfo: UnconfirmContactInfo,
            @MainThread dispatch: (Msg) -> Unit
        ) {
            // do nothing
        }

        /**
         * Обработка введённого пользователем кода.
         */
        suspend fun processEnteredCode(
            repository: UnconfirmRepository,
            contactInfo: UnconfirmContactInfo,
            code: String,
            resourceId: String?
        )
    }
}
