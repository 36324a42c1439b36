package ru.gardetra.sbis.login.screens.reg.intro.ui

import com.arkivanov.mvikotlin.core.view.MviView
import ru.gardetra.sbis.design.view.input.base.ValidationStatus

/**
 * Model is the state the view renders, and Event is what it reports back. OnAvatarClicked carries
 * the current photoUri, which is null when no photo has been chosen. OnFioChanged carries the raw
 * input, and its validation comes back in fioValStatus.
 */
internal interface IntroView : MviView<IntroView.Model, IntroView.Event> {

    /**
     * Состояние экрана:
     * [consent]                текст соглашения с условиями пользования;
     * [photoUri]               ссылка на выбранную пользователем аватарку;
     * [fioValStatus]           статус валидации пользовательского ввода.
     * [isBusinessRegShown]     нужно ли показать возможность регистрации бизнес-аккаунта
     */
    data class Model(
        val consent: CharSequence,
        val photoUri: String?,
        val fioValStatus: ValidationStatus,
        val isBusinessRegShown: Boolean
    )

    /**
     * Различные действия пользователя на экране.
     */
    sealed interface Event {
        /**
         * Пользователь поменял фамилию, имя, отчество.
         */
        data class OnFioChanged(val value: String) : Event

        /**
         * Пользователь нажал на выбор фото.
         */
        data class OnAvatarClicked(val photoUri: String?) : Event

        /**
         * Пользователь нажал на кнопку продолжить.
         */
        data object OnButtonClicked : Event

        /**
         * Пользователь нажал на кнопку "Нужен Бизнес аккаунт".
         */
        data object OnNeedBusinessAccountClicked : Event

        /**
         * Пользователь нажал на кнопку "Назад".
         */
        data object OnClickBackButton : Event
    }

}
