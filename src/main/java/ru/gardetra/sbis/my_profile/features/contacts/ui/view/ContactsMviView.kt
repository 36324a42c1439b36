package ru.gardetra.sbis.my_profile.features.contacts.ui.view

import com.arkivanov.mvikotlin.core.view.MviView
import java.util.UUID
import ru.gardetra.sbis.my_profile.features.contacts.store.ContactsIntent
import ru.gardetra.sbis.my_profile.features.contacts.ui.adapter.ContactVm
import ru.gardetra.sbis.my_profile.features.contacts.ui.adapter.holders.ContactFocusField
import ru.gardetra.sbis.my_profile.features.profile.store.FocusArea

/**
 * Mvi-вью для экрана с информацией о контактах
 */
internal interface ContactsMviView : MviView<ContactsMviView.Model, ContactsMviView.Event> {

    /**
     * Модель для отображения в данном MVI view
     */
    data class Model(
        val contacts: List<ContactVm>,
        val videoCallModel: VideoCallModel,
        val locationModel: LocationModel
    )

    /**
     * Модель для апи получения вфабрики-строителя экземпляров [ContactsMviView]
     */
    interface Factory : (ContactsView) -> ContactsMviView

    /**
     * Модель UI-стейта для видеосвязи
     *
     * @param isVisible          - отображается ли макет
     * @param visibilityStatus   - статус видимости для пользователей
     */
    data class VideoCallModel(
        val isVisible: Boolean,
        val visibilityStatus: String
    )

    /**
     * Модель UI-стейта для геолокации
     *
     * @param isVisible     - отображается ли макет
     * @param city       - город пользователя
     * @param country    - страна пользователя
     * @param workplace  - место работы полтзователя
     * @param cityInEdit        - находится ли город в состоянии редактирования
     * @param workplaceInEdit   - находится ли место работы в состоянии редактирования
     * @param focusArea         - область, на которой доложен быть фокус
     */
    data class LocationModel(
        val isVisible: Boolean = false,
        val city: String = "",
        val country: String = "",
        val workplace: String = "",
        val cityInEdit: Boolean = false,
        val workplaceInEdit: Boolean = false,
        val focusArea: FocusArea = FocusArea.NONE
    ) {
        /**
         * Both flags are computed in the body, so they stay out of equals, hashCode and
         * componentN. copy() rebuilds them from the new values. With workplace = "A", the label
         * hides while workplaceInEdit is true and shows once it is false; an empty workplace
         * always hides it.
         */
        val workplaceIsVisible = !workplaceInEdit && workplace.isNotEmpty()
        /**
         * The city label shows only outside edit mode with a non-empty city. With city = "",
         * cityInEdit = false it stays hidden.
         */
        val cityIsVisible = !cityInEdit && city.isNotEmpty()
    }

    /**
     * Событие, приходящее извне, которое необходимо обработать относительно основого контракта данного MVI view
     */
    sealed interface Event {

        /**
         * Конвертация событий данного MVI view к событиям основого контракта
         */
        fun toContactsIntent(): ContactsIntent

        /**
         * Событие клика по контакту
         */
        class ContactClick(private val uuid: UUID) : Event {

            /**
             * The uuid is private, so passing it into the intent is the only way it leaves the
             * event.
             */
            override fun toContactsIntent(): ContactsIntent {
                return ContactsIntent.HandleClickOnContact(uuid)
            }
        }

        /**
         * Событие долгого клика по контакту
         */
        class ContactLongClick(private val uuid: UUID) : Event {

            override fun toContactsIntent(): ContactsIntent {
                return ContactsIntent.HandleLongClickOnContact(uuid)
            }
        }

        /**
         * Событие нажатия на кнопку сохранить контакт
         *
         * @param uuid - идентификатор контакта
         *
         * @see [ContactsIntent.HandleClickOnSaveContact]
         */
        class SaveContactClick(private val uuid: UUID) : Event {

            override fun toContactsIntent(): ContactsIntent {
                return ContactsIntent.HandleClickOnSaveContact(uuid)
            }
        }

        /**
         * Событие нажатия на кнопку видимости для контакта
         *
         * @param uuid - идентификатор контакта
         *
         * @see [ContactsIntent.HandleClickOnContactVisibility]
         */
        class ContactVisibilityClick(private val uuid: UUID) : Event {

            override fun toContactsIntent(): ContactsIntent {
                return ContactsIntent.HandleClickOnContactVisibility(uuid)
            }
        }

        /**
         * Событие нажатия нп кнопку видимости для видеосвязи
         */
        object VideoCallVisibilityClick : Event {

            override fun toContactsIntent(): ContactsIntent {
                return ContactsIntent.HandleClickOnVideoCallVisibility
            }
        }

        /**
         * Событие клика по кнопке для редактирования геолокации
         */
        object LocationClick : Event {

            /**
             * The return type is narrowed to the concrete intent. Code that holds a LocationClick
             * gets HandleClickOnLocation without a cast, while calls through Event still see
             * ContactsIntent.
             */
            override fun toContactsIntent(): ContactsIntent.HandleClickOnLocation {
                return ContactsIntent.HandleClickOnLocation
            }
        }

        /**
         * Событие клика по кнопке для сохранения геолокации
         */
        object SaveLocationClick : Event {

            /**
             * The narrowed return type works as in LocationClick, here for
             * HandleClickOnSaveLocation.
             */
            override fun toContactsIntent(): ContactsIntent.HandleClickOnSaveLocation {
                return ContactsIntent.HandleClickOnSaveLocation
            }
        }

        /**
         * Событие клика по кнопке для удаления контакта
         */
        class DeleteContactClick(private val uuid: UUID) : Event {

            override fun toContactsIntent(): ContactsIntent {
                return ContactsIntent.HandleClickOnDeleteContact(uuid)
            }
        }

        /**
         * This is a stateless singleton, so every clear-city click maps to the same
         * HandleClickOnClearCity intent.
         */
        object ClearCityClick : Event {

            override fun toContactsIntent(): ContactsIntent.HandleClickOnClearCity {
                return ContactsIntent.HandleClickOnClearCity
            }
        }

        /**
         * This is a stateless singleton, so every clear-workplace click maps to the same
         * HandleClickOnClearWorkplace intent.
         */
        object ClearWorkplaceClick : Event {

            override fun toContactsIntent(): ContactsIntent.HandleClickOnClearWorkplace {
                return ContactsIntent.HandleClickOnClearWorkplace
            }
        }

        /**
         * Событие изменения города
         *
         * @param city - новое название города
         */
        class CityTextChanged(val city: String) : Event {

            /**
             * The city text goes into the intent unchanged, with no trimming or emptiness check
             * here.
             */
            override fun toContactsIntent(): ContactsIntent {
                return ContactsIntent.UpdateCity(city = city)
            }
        }

        /**
         * Событие изменения места работы
         *
         * @param workplace - новое название места работы
         */
        class WorkplaceTextChanged(val workplace: String) : Event {

            override fun toContactsIntent(): ContactsIntent {
                return ContactsIntent.UpdateWorkplace(workplace = workplace)
            }
        }

        /**
         * The focus field is passed through as is. Deciding what the new focus means is left to
         * the intent handler.
         */
        class EditableContactChangeFocus(private val focusField: ContactFocusField) : Event {

            override fun toContactsIntent(): ContactsIntent {
                return ContactsIntent.EditableContactChangeFocus(focusField)
            }
        }

        class EditableContactChangeText(private val text: String) : Event {

            override fun toContactsIntent(): ContactsIntent {
                return ContactsIntent.EditableContactChangeText(text)
            }
        }

        /**
         * The text is forwarded raw, with no format check on the number here.
         */
        class EditableAdditionalNumberChanged(private val text: String) : Event {

            override fun toContactsIntent(): ContactsIntent {
                return ContactsIntent.EditableAdditionalNumberChanged(text)
            }
        }
    }
}
