package ru.gardetra.sbis.login.screens.reg.intro.store

import android.os.Parcelable

import com.arkivanov.mvikotlin.core.store.Store

import kotlinx.parcelize.Parcelize

import ru.gardetra.sbis.design.files_picker.decl.SbisPickedItem
import ru.gardetra.sbis.design.theme.res.PlatformSbisString
import ru.gardetra.sbis.verification_decl.auth.consent.Agreement

/**
 * Intents go in; state and labels come out.
 */
interface IntroStore : Store<IntroStore.Intent, IntroStore.State, IntroStore.Label> {

    object Initialize

    sealed interface Intent {

        /** Нажатие на кнопку регистрации */
        data class OnButtonClicked(val type: RegType) : Intent

        /** Назад*/
        data object NavigateBack : Intent

        /** Выбор элемента меню редактирования аватара */
        data class OnMenuItemSelected(val id: String) : Intent

        /** Выбор фото */
        data class OnItemsSelected(val items: List<SbisPickedItem>) : Intent

        /** Ошибка при выборе фото */
        data class OnFilesError(val throwable: Throwable) : Intent

        /** Нажатие на аватар */
        data class OnAvatarClicked(val photoUri: String?) : Intent

        /** Изменение значения ФИО */
        data class OnFioChanged(val value: String) : Intent
    }

    /**
     * One-shot events for the view. Unlike State they are not kept, so a subscriber that attaches
     * later does not receive earlier labels.
     */
    sealed interface Label {

        /** Состояние процесса */
        data class IsInProcess(val value: Boolean) : Label

        /** Ошибка */
        data class Error(val error: Throwable) : Label

        /** Открытие меню с опциями выбора фото */
        data object ShowEditMenu : Label

        /** Открытие окна выбора фото */
        data object OpenAvatarSelection : Label

        /** Инициализация ФИО */
        data class SetupFio(val value: String) : Label

        /** Назад*/
        data object NavigateBack : Label
    }

    /**
     * Registration kind carried by OnButtonClicked.
     */
    enum class RegType {

        /**
         * Регистрация для физлиц
         */
        PHYSIC,

        /**
         * Регистрация для бизнеса
         */
        BUSINESS
    }

    /**
     * Parcelized so it can be written to a Bundle or Parcel and restored, so every field type must
     * be parcelable. By default no agreements, photo or name are set, and the business option is
     * shown.
     */
    @Parcelize
    data class State(
        val personalDataProcessingPolicy: Agreement? = null,
        val usingRegulation: Agreement? = null,
        val photoUri: String? = null,
        val fioValue: String? = null,
        val fioValidationStatus: PlatformSbisString = PlatformSbisString.Value(" "),
        val isBusinessRegShown: Boolean = true
    ) : Parcelable
}
