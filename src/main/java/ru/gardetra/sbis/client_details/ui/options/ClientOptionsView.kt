/*
 * Declares the MVI contract of the client options screen: one render Model holding the list
 * sections, toolbar, attachment actions, an optional stub and the interaction state, plus the user
 * Events the view dispatches.
 */
package ru.gardetra.sbis.client_details.ui.options

import com.arkivanov.mvikotlin.core.view.MviView
import ru.gardetra.sbis.client_details.ui.models.ToolbarData
import ru.gardetra.sbis.client_details.ui.options.ClientOptionsView.Event
import ru.gardetra.sbis.client_details.ui.options.ClientOptionsView.Model
import ru.gardetra.sbis.client_details.ui.options.data.AttachmentsKit
import ru.gardetra.sbis.clients_detail.InteractionState
import ru.gardetra.sbis.design.stubview.StubViewContent
import ru.gardetra.sbis.list.view.section.Section

/**
 * Интерфейс отображения экрана настроек отображения вида клиента.
 */
internal interface ClientOptionsView : MviView<Model, Event> {

    /**
     * The implementation's diff renderer watches each of these properties separately, so changing
     * one redraws only its own part of the screen.
     */
    data class Model(
        val items: List<Section>,
        val toolbarData: ToolbarData,
        val attachmentsKit: AttachmentsKit,
        val stubViewContent: StubViewContent?,
        val interactionState: InteractionState,
    )

    sealed interface Event {

        data object BackPressed : Event

        data object EditClicked : Event

        data object ApplyClicked : Event

        data object FabClicked : Event
    }
}
