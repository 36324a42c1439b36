package ru.gardetra.sbis.my_profile.features.profile.ui

import android.view.View
import com.arkivanov.mvikotlin.core.view.MviView
import java.util.UUID
import ru.gardetra.sbis.common.util.AdjustResizeHelper
import ru.gardetra.sbis.design.topNavigation.api.BackButtonMode
import ru.gardetra.sbis.my_profile.features.profile.store.FocusArea
import ru.gardetra.sbis.my_profile.features.profile.store.intent.EditIntent
import ru.gardetra.sbis.my_profile.features.profile.store.intent.Intent
import ru.gardetra.sbis.persons.PersonName
import ru.gardetra.sbis.sabyfonts.SabyFontIcon
import ru.gardetra.sbis.sabyfonts.SabyIcon

/**
 * Экран "Мой профиль".
 *
 * @see Model
 */
internal interface ProfileView : MviView<ProfileView.Model, ProfileView.Event>, AdjustResizeHelper.KeyboardEventListener {

    /**
     * Прокручивает к view в фокусе, если клавиатура открыта.
     */
    fun scrollToFocusedViewIfKeyboardVisible()

    /**
     * Модель для отображения на [ProfileView].
     *
     * @property toolbarModel модель представления в заголовоке
     * @property headerToolbarModel модель представления в тулбаре
     * @property isEditStateActive находится ли экран в режиме редактирования
     * @property isSavingState поверяет возможность сохранения полей эдитов для закрытия модального экрана
     * @property editableCredentialsIsVisible доступен ли пункт "Редактирование данных" для пользователя
     * @property motivationItemIsVisible доступен ли пункт "Индекс производительности" для пользователя
     * @property salaryItemIsVisible доступен ли пункт "Лист зарплаты" для пользователя
     * @property businessCardItemIsVisible доступен ли пункт "Визитка" для пользователя
     * @property credentialsFocus активная область редактирования данных
     * @property backButtonMode отображаемый символ для возврата назад
     * @property showBackButton надо ли отображать кнопку возврата назад.
     */
    data class Model(
        val toolbarModel: ToolbarModel = ToolbarModel.Empty,
        val headerToolbarModel: ToolbarModel = toolbarModel,
        val isEditStateActive: Boolean = false,
        val isSavingState: Boolean = false,
        val editableCredentialsIsVisible: Boolean = false,
        val motivationItemIsVisible: Boolean = false,
        val salaryItemIsVisible: Boolean = false,
        val businessCardItemIsVisible: Boolean = false,
        val credentialsFocus: FocusArea = FocusArea.NONE,
        val backButtonMode: BackButtonMode = BackButtonMode.ARROW,
        val showBackButton: Boolean = true
    )

    /**
     * Модель представления в шапке экрана.
     *
     * @property profileName имя сотрудника
     * @property workPosition полное название должности сотрудника
     * @property collapsedToolbarColor коллапсированный цвет тулбара
     * @property isStubPhoto является ли фото заглушкой
     * @property isDarkTheme темная ли тема
     * @property photoUrl ссылка на фото сотрудника
     * @property rightIcon иконка опций
     * @property canChangeStatusBarLightMode Изменяется обычно в зависимости от самого верхнего элемента на экране,
     * перекрывающего статус бар.
     */
    data class ToolbarModel(
        val profileName: PersonName,
        val workPosition: String,
        val collapsedToolbarColor: String?,
        val isStubPhoto: Boolean,
        val isDarkTheme: Boolean,
        val photoUrl: String,
        val rightIcon: SabyFontIcon?,
        val canChangeStatusBarLightMode: Boolean = true,
    ) {
        companion object {
            /**
             * Default for Model.toolbarModel, and through it for headerToolbarModel too, until
             * real profile data arrives. It keeps the settings icon, so the options button shows
             * even before loading.
             */
            val Empty: ToolbarModel = ToolbarModel(
                profileName = PersonName(),
                workPosition = "",
                collapsedToolbarColor = null,
                isStubPhoto = true,
                isDarkTheme = false,
                photoUrl = "",
                rightIcon = SabyIcon.Icon.settingsNew
            )
        }

        // Equality uses every field, including the PersonName and the icon, so only a model
        // matching Empty in all fields counts as empty. A blank model with another right icon or
        // with canChangeStatusBarLightMode set to false is not empty.
        fun isEmpty(): Boolean = this == Empty
    }

    /**
     * Модель событий, поступающих от [ProfileView].
     */
    sealed interface Event {
        /**
         * Преобразует [Event] в общую модель [Intent].
         *
         * @return [Intent]
         */
        fun eventToIntent(): Intent

        /**
         * Событие нажатия на левую кнопку в тулбаре.
         */
        object RouteBackClick : Event {
            override fun eventToIntent(): Intent {
                // byHardButton is always false here because this event comes only from the
                // toolbar's left button.
                return Intent.NavigateBack(byHardButton = false)
            }
        }

        /**
         * Событие нажатия на правую кнопку в тулбаре.
         */
        object AdditionalActionButtonClick : Event {
            override fun eventToIntent(): Intent {
                // The view sends no argument; the handler decides what the right button does.
                return Intent.HandleClickOnToolbarAdditionalActionButton
            }
        }

        /**
         * Событие нажатия на сохранение всех данных на форме.
         */
        object SaveClick : Event {
            override fun eventToIntent(): Intent {
                // Saving is an edit intent. It applies the values gathered by the
                // ChangeEditableCredentials and ChangeCredentialsFocus events.
                return EditIntent.ApplyEditing
            }
        }

        /**
         * Событие нажатия на ячейку я и мои данные.
         */
        object CredentialsClick : Event {
            override fun eventToIntent(): Intent {
                return Intent.ProfileCredentialsClick
            }
        }

        /**
         * Событие изменения данных в полях фио.
         *
         * @property firstName имя
         * @property lastName фамилия
         * @property patronymicName отчество
         */
        class ChangeEditableCredentials(
            val firstName: String? = null,
            val lastName: String? = null,
            val patronymicName: String? = null
        ) : Event {
            /**
             * Null values go through unchanged. An event built with only some names leaves the
             * others null, so the handler receives only the names given.
             */
            override fun eventToIntent(): Intent {
                return Intent.ChangeEditableCredentials(
                    firstName = firstName,
                    lastName = lastName,
                    patronymicName = patronymicName,
                )
            }
        }

        /**
         * Событие изменения активного поля редактируемых данных.
         *
         * @property focusArea тип активного поля
         */
        class ChangeCredentialsFocus(private val focusArea: FocusArea) : Event {
            override fun eventToIntent(): Intent {
                // Focus changes go through the edit intent family, the same as saving, not the
                // general Intent set.
                return EditIntent.SetFocus(focusArea)
            }
        }

        /**
         * Событие нажатия на ячейку Мои мотивация.
         */
        object MotivationClick : Event {
            override fun eventToIntent(): Intent {
                return Intent.ShowMotivation
            }
        }

        /**
         * Событие нажатия на ячейку Мои зарплата.
         */
        object SalaryClick : Event {
            override fun eventToIntent(): Intent {
                return Intent.ShowSalary
            }
        }

        /**
         * Событие нажатия на ячейку Мои визитка.
         *
         * @property personUuid uuid компонента "Визитка"
         */
        class BusinessCardClick(val personUuid: UUID) : Event {
            override fun eventToIntent(): Intent {
                // The person's uuid is passed as employeeUuid, so the business card opens for that
                // same person.
                return Intent.ShowBusinessCard(
                    personUuid = personUuid
                )
            }
        }

        /**
         * Событие нажатия на шапку экрана.
         */
        object PhotoClick : Event {
            override fun eventToIntent(): Intent {
                // A header click always asks for the face preview, with no case where it is turned
                // off.
                return Intent.ShowPhotoSelectionHelper(fromPhotoClick = true)
            }
        }
    }

    /**
     * Фабрика, позволяющая создавать [ProfileView].
     */
    interface Factory : (View) -> ProfileView
}
