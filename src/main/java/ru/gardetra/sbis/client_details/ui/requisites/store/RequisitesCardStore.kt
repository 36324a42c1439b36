/*
 * Declares the contract of an MVIKotlin store for the requisites screen, where UI intents go in
 * and a State of editable requisite fields comes out. One-off Labels carry side effects such as
 * warnings, a confirmation dialog, closing the screen or sending the updated model. State keeps
 * the initial model next to the edited fields, so the change check is derived rather than stored.
 */
package ru.gardetra.sbis.client_details.ui.requisites.store

import com.arkivanov.mvikotlin.core.store.Store
import ru.gardetra.sbis.clients_decl.Warning
import ru.gardetra.sbis.clients_decl.data.Client
import ru.gardetra.sbis.clients_decl.data.RequisitesModel
import ru.gardetra.sbis.clients_detail.InteractionState

/**
 * Стор предоставляет значения полей экрана Реквизиты.
 */
internal interface RequisitesCardStore :
    Store<RequisitesCardStore.Intent, RequisitesCardStore.State, RequisitesCardStore.Label> {

    data class State(
        val client: Client,
        val clientName: String?,
        val defaultRequisitesModel: RequisitesModel,
        val inn: String?,
        val kpp: String?,
        val legalAddress: String?,
        val actualAddress: String?,
        val interactionState: InteractionState,
        val withSync: Boolean
    ) {

        /**
         * Built again on each read from the four editable fields and passed through
         * RequisitesModel.trim, so comparisons use that result.
         */
        val requisitesModel: RequisitesModel
            get() = RequisitesModel.trim(
                RequisitesModel(
                    inn = inn,
                    kpp = kpp,
                    legalAddress = legalAddress,
                    actualAddress = actualAddress
                )
            )

        /**
         * This is true when the derived model is not equal to defaultRequisitesModel, and it is
         * recomputed on every access.
         */
        val hasChanges: Boolean
            get() = defaultRequisitesModel != requisitesModel
    }

    /**
     * Действия из UI.
     */
    sealed interface Intent {
        data object ExitWithoutSave : Intent
        data object EditModeOn : Intent
        data object NavigateBack : Intent
        data class ChangeInn(val text: String) : Intent
        data class ChangeKpp(val text: String) : Intent
        data class ChangeAddress(val text: String) : Intent
        data object ApplyChanges : Intent
    }

    /**
     * Сайд эффекты (для навигации, отображения уведомлений и т.д.)
     */
    sealed interface Label {

        /**
         * Отображение предупреждения.
         *
         * @property warning - предупреждение, которое нужно отобразить.
         */
        class ShowWarning(val warning: Warning) : Label
        data object ShowConfirmationDialog : Label
        data object CloseScreen : Label
        data class SendUpdatedModel(val model: RequisitesModel) : Label
    }
}
