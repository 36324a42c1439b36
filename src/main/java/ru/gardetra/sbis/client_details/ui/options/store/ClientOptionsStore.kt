/*
 * Declares the MVIKotlin store contract for the client options screen: the intents the UI sends,
 * the one-time labels the store publishes, and the state for legal and person clients. For a
 * person, the state keeps the editable tax number, SNILS and identity document fields as raw text.
 * currentPersonalData turns that text into a PersonalData value, and hasChanges compares the
 * result with the client's saved personal data. A companion extension maps the screen's
 * interaction state to the mode of the additional-fields component.
 */
package ru.gardetra.sbis.client_details.ui.options.store

import com.arkivanov.mvikotlin.core.store.Store
import ru.gardetra.sbis.client_details.ui.options.data.OptionsModel
import ru.gardetra.sbis.client_details.ui.options.isNullOrEmpty
import ru.gardetra.sbis.clients_datasource.domain.removeDash
import ru.gardetra.sbis.clients_datasource.domain.removeWhitespaces
import ru.gardetra.sbis.clients_decl.Warning
import ru.gardetra.sbis.clients_decl.data.Client
import ru.gardetra.sbis.clients_decl.data.IdDocType
import ru.gardetra.sbis.clients_decl.data.IdDocument
import ru.gardetra.sbis.clients_decl.data.PersonalData
import ru.gardetra.sbis.clients_detail.InteractionState
import ru.gardetra.sbis.clients_views.Utils
import ru.gardetra.sbis.edo.additional_fields.decl.AdditionalFieldsComponent
import ru.gardetra.sbis.edo.additional_fields.decl.AdditionalFieldsComponentConfig
import ru.gardetra.sbis.edo.additional_fields.decl.AdditionalFieldsComponentMode
import ru.gardetra.sbis.regulation.generated.AdditionalFields
import ru.gardetra.sbis.verification_decl.permission.PermissionLevel

/**
 * Интерфейс хранилища данных для опций клиента.
 */
internal interface ClientOptionsStore :
    Store<ClientOptionsStore.Intent, ClientOptionsStore.State, ClientOptionsStore.Label> {

    /**
     * Intents the UI sends to the store. Each of the Changed intents carries the full raw text of
     * one field, not a diff.
     */
    sealed interface Intent {
        data object Attach : Intent
        data object EditModeOn : Intent
        data object NavigateBack : Intent
        /**
         * The additional-fields component instance travels with this intent, so the store gets it
         * only at the moment changes are applied.
         */
        data class ApplyChanges(val additionalFieldsDelegate: AdditionalFieldsComponent) : Intent
        data object ExitWithoutSave : Intent

        /**
         * Изменить tax_number.
         */
        data class InnChanged(val text: String) : Intent

        /**
         * Изменить Snils.
         */
        data class SnilsChanged(val text: String) : Intent

        /**
         * Изменить серию документа, удостоверяющего личность.
         */
        data class SeriesChanged(val text: String) : Intent

        /**
         * Изменить номер документа, удостоверяющего личность.
         */
        data class NumberChanged(val text: String) : Intent

        /**
         * Изменить кем выдан документ, удостоверяющий личность.
         */
        data class IssuerChanged(val text: String) : Intent

        /**
         * Изменить дату выдачи документа, удостоверяющего личность.
         */
        data class IssueDateChanged(val text: String) : Intent

        /**
         * Изменить код подразделения.
         */
        data class IssuerDeptCodeChanged(val text: String) : Intent
    }

    /**
     * Labels are one-time events published to the screen, not part of State, so they are not
     * replayed when the state is read again.
     */
    sealed interface Label {

        data object CloseScreen : Label

        /**
         * Отобразить диалоговое окно подтверждения.
         */
        data object ShowConfirmationDialog : Label

        /**
         * Отобразить предупреждение.
         */
        data class ShowWarning(val warning: Warning) : Label

        /**
         * Запустить процесс добавления вложения к клиенту.
         */
        data object StartAddAttachmentProcess : Label

        /**Установить режим работы с полями.*/
        class SetModeAdditionalFields(val mode: AdditionalFieldsComponentMode) : Label

        /**
         * Установить конфигурацию экрана.
         */
        class ConfigureAdditionalFields(
            val config: AdditionalFieldsComponentConfig,
            val additionalFields: AdditionalFields?,
            val additionalFieldsMode: AdditionalFieldsComponentMode,
        ) : Label


        /**
         * Обновить персональные данные клиента.
         */
        data class SendUpdatedModel(val model: OptionsModel) : Label
    }

    /**
     * State comes in two variants. Only Person adds editable personal-data fields, while Legal
     * takes hasChanges as a constructor value that defaults to false.
     */
    sealed interface State {

        /**
         * Клиент.
         */
        val client: Client

        /**
         * Состояние взаимодействия с пользователем.
         */
        val interactionState: InteractionState

        /**
         * Признак наличия изменений.
         */
        val hasChanges: Boolean

        /**
         * Уровень доступа к данным клиентов.
         */
        val accessFlags: PermissionLevel

        /**
         * Количество вложений.
         */
        val countAttachments: Int?

        data class Legal(
            override val client: Client.Legal,
            override val interactionState: InteractionState,
            override val accessFlags: PermissionLevel,
            override val countAttachments: Int? = null,
            override val hasChanges: Boolean = false,
        ) : State

        /**
         * The var fields hold unnormalized user input. Blank strings are kept here and are dropped
         * only when currentPersonalData is computed.
         */
        data class Person(
            override val client: Client.Person,
            var snils: String?,
            var inn: String?,
            val type: IdDocType?,
            var series: String?,
            var number: String?,
            var issueDate: String?,
            var issuer: String?,
            var issuerDeptCode: String?,
            var additionalFieldsValues: String?,
            val personalDataAccess: PermissionLevel,
            override val accessFlags: PermissionLevel,
            override val interactionState: InteractionState,
            override val countAttachments: Int? = null,
            val withSync: Boolean,
        ) : State {
            /**
             * Computed again on every read from the current field values. The != comparison relies
             * on PersonalData's equals, so normalization in currentPersonalData decides what
             * counts as a change.
             */
            override val hasChanges: Boolean
                get() = currentPersonalData != client.personalData

            /**
             * Builds normalized personal data from the editable fields, or null when nothing
             * meaningful is entered.
             */
            val currentPersonalData: PersonalData?
                get() {
                    // Blank or null input becomes null. For example, "   " for INN yields null, so
                    // clearing a field compares equal to a client with no INN.
                    val currentInn = inn.takeIf { !it.isNullOrBlank() }
                    val currentSnils = snils.takeIf { !it.isNullOrBlank() }

                    // The document type falls back to PASSPORT_RU when type is null. Number,
                    // series and department code are passed through removeWhitespaces, and the
                    // code also through removeDash, before blanks are turned into null. The whole
                    // document is kept only when isNullOrEmpty reports false for it.
                    val currentDocument = IdDocument(
                        clientId = client.id,
                        type = type ?: IdDocType.PASSPORT_RU,
                        number = number?.removeWhitespaces()?.takeIf { it.isNotBlank() },
                        series = series?.removeWhitespaces()?.takeIf { it.isNotBlank() },
                        issueDate = Utils.parseDate(issueDate),
                        issuer = issuer?.takeIf { it.isNotBlank() },
                        issuerDeptCode = issuerDeptCode
                            ?.removeWhitespaces()
                            ?.removeDash()
                            ?.takeIf { it.isNotBlank() }
                    ).takeIf { !it.isNullOrEmpty()  }

                    // When INN, SNILS and document are all absent, the result is null rather than
                    // an empty PersonalData. A client whose saved personalData is null and whose
                    // fields are all blank therefore has hasChanges false.
                    return if (currentInn == null && currentSnils == null && currentDocument == null) {
                        null
                    } else {
                        PersonalData(
                            currentInn,
                            currentSnils,
                            if (currentDocument?.isNullOrEmpty()?.not() == true) currentDocument else null
                        )
                    }
                }
        }

        companion object {
            /**
             * The when expression lists every InteractionState case without else, so adding a new
             * case requires updating this mapping before the code compiles.
             */
            val InteractionState.additionalFieldsMode: AdditionalFieldsComponentMode
                get() = when (this) {
                    // A new mode instance is created on each access.
                    InteractionState.VIEWING -> AdditionalFieldsComponentMode.View()
                    // Both editing and creating a client put additional fields into edit mode.
                    InteractionState.EDIT,
                    InteractionState.CREATING -> AdditionalFieldsComponentMode.Edit()
                }
        }
    }
}
