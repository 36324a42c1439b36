/*
 * Connects the power-of-attorney entry screen's MVI store to its view, the shared selection state,
 * a file picker, navigation and the toolbar. View events become store intents. Models are built by
 * combining the selection host's states with the store's states, which means finding the
 * certificate for the store's thumbprint and mapping its attorneys to list sections. Store labels
 * drive side effects: opening the picker, navigating, pushing attorneys into the shared state and
 * showing messages. Picker results re-enter as events. Toolbar actions are bound when the view is
 * created and cleared on destroy.
 */
package ru.gardetra.sbis.crypto_operation.features.selection2.features.enter.poa.mvi

import ru.gardetra.sbis.crypto_common.models.Thumbprint
import android.view.View
import com.arkivanov.mvikotlin.extensions.coroutines.bind
import com.arkivanov.mvikotlin.extensions.coroutines.states
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map
import ru.gardetra.sbis.crypto_common.exception_utils.NpeHandler
import ru.gardetra.sbis.crypto_common.log_utils.log
import ru.gardetra.sbis.crypto_common.models.Event
import ru.gardetra.sbis.crypto_common.presentation_utils.showMessage
import ru.gardetra.sbis.crypto_common.presentation_utils.models.MessageData
import ru.gardetra.sbis.crypto_common.text_utils.getRes
import ru.gardetra.sbis.crypto_operation.R
import ru.gardetra.sbis.crypto_operation.base.controller.ViewController
import ru.gardetra.sbis.crypto_operation.features.selection2.base.PoasData
import ru.gardetra.sbis.crypto_operation.features.selection2.features.enter.poa.ui.EnterPoaFragment
import ru.gardetra.sbis.crypto_operation.features.selection2.features.enter.poa.ui.EnterPoaMode
import ru.gardetra.sbis.crypto_operation.features.selection2.features.enter.utils.picker.FilePicker
import ru.gardetra.sbis.crypto_operation.features.selection2.features.enter.utils.picker.FilePickerResult
import ru.gardetra.sbis.crypto_operation.features.selection2.features.list.base.ui.item.EntityListData
import ru.gardetra.sbis.crypto_operation.features.selection2.features.list.base.ui.item.EntityListOption
import ru.gardetra.sbis.crypto_operation.features.selection2.features.list.poas.ui.item.PoasListMapper
import ru.gardetra.sbis.crypto_operation.features.selection2.mvi.SelectionHost
import ru.gardetra.sbis.crypto_operation.features.selection2.mvi.SelectionState
import ru.gardetra.sbis.crypto_operation.features.selection2.ui.navigation.SelectionNavigationController
import ru.gardetra.sbis.crypto_operation.features.selection2.ui.toolbar.SelectionToolbarActionModel
import ru.gardetra.sbis.crypto_operation.features.selection2.ui.toolbar.SelectionToolbarController
import ru.gardetra.sbis.cryptography.generated.PowerOfAttorney
import ru.gardetra.sbis.design.buttons.base.models.state.SbisButtonState
import ru.gardetra.sbis.design.buttons.base.models.style.successButtonStyle
import ru.gardetra.sbis.design.theme.res.PlatformSbisString
import ru.gardetra.sbis.list.view.utils.Sections
import ru.gardetra.sbis.mvi_extension.provideStore
import ru.gardetra.sbis.sabyfonts.SabyIcon

/**
 * Контроллер MVI фичи ввода доверенности.
 *
 * @property fragment        фрагмент-владелец
 * @property viewFactory     фабрика представления
 * @property thumbprint      отпечаток сертификата владельца
 * @property filePicker      выбирающий файл доверенности
 * @property selectionHost   хост общего состояния фичи списка сертификатов
 * @property navigationController контроллер навигации фичи
 * @property toolbarController контроллер тулбара фичи
 * @property factory         фабрика стора фичи ввода доверенности
 * @property mapper          маппер списка доверенностей
 *
 */
internal class EnterPoaController
constructor(
    fragment: EnterPoaFragment,
    viewFactory: (View) -> EnterPoaView,
    internal val thumbprint: Thumbprint,
    private val filePicker: FilePicker,
    private val selectionHost: SelectionHost,
    private val navigationController: SelectionNavigationController,
    private val toolbarController: SelectionToolbarController,
    factory: EnterPoaStoreFactory,
    private val mapper: PoasListMapper,
) : ViewController<EnterPoaEvent, EnterPoaIntent, EnterPoaState, EnterPoaLabel, EnterPoaView, EnterPoaModel>(
    fragment = fragment,
    viewFactory = viewFactory,
),
    NpeHandler by fragment {

    // The store is obtained through the fragment, keyed by the EnterPoaStore class. The lambda's
    // argument becomes the state keeper, and the controller's thumbprint seeds the store.
    override val store =
        fragment.provideStore(EnterPoaStore::class) {
            factory.create(stateKeeper = it, thumbprint = thumbprint)
        }

    override fun onViewCreated(view: EnterPoaView) {
        // Toolbar actions are bound before picker results. Both bindings go into binders, the
        // collection kept by ViewController.
        bindToolbarActions(view)
        binders += bind {
            filePicker.results bindTo ::onFilePickerResult
        }
    }

    // Each event maps to exactly one intent, and any payload (id, uri and bytes, message,
    // attorney) is passed through unchanged.
    override fun EnterPoaEvent.toIntent() =
        when (val event = this) {
            is EnterPoaEvent.EnterIdClicked -> EnterPoaIntent.HandleEnterIdClick
            is EnterPoaEvent.SetIdClicked -> EnterPoaIntent.HandleSetIdClick(event.id)
            is EnterPoaEvent.UploadFileClicked -> EnterPoaIntent.HandleUploadFileClick
            is EnterPoaEvent.FilePicked -> EnterPoaIntent.HandleFilePick(event.uri, event.bytes)
            is EnterPoaEvent.FilePickFailed -> EnterPoaIntent.HandleFilePickFail(event.messageData)
            is EnterPoaEvent.PoaClicked -> EnterPoaIntent.HandlePoaClick(event.poa)
            is EnterPoaEvent.PoaDetailsClicked -> EnterPoaIntent.HandlePoaDetailsClick(event.poa)
        }

    // Uses a snapshot of the host's current state, whereas models() reacts to changes in either
    // source.
    override fun EnterPoaState.toModel(): EnterPoaModel = toModel(selectionState = selectionHost.state, this)

    // Events of other types give null and are not handled by this controller.
    override fun Event.toSupportedOrNull(): EnterPoaEvent? = this as? EnterPoaEvent

    // combine emits only after both flows have emitted once, then again on every change of either
    // one.
    override fun models(): Flow<EnterPoaModel> =
        combine(
            selectionHost.states,
            store.states,
        ) { selectionState, state -> toModel(selectionState, state) }

    override fun EnterPoaLabel.consume() {
        // Labels are side effects only. None of them changes the store state directly.
        val label = this
        when (label) {
            is EnterPoaLabel.OpenFilePicker -> filePicker.open()
            is EnterPoaLabel.OpenPoaDetails -> navigationController.openPoaDetails(url = label.url, title = label.title)
            is EnterPoaLabel.SetResult -> navigationController.setResult(result = label.result)
            is EnterPoaLabel.UpdatePoas ->
                selectionHost.updatePoas(
                    thumbprint = label.thumbprint,
                    poas = label.poas,
                )
            is EnterPoaLabel.ShowMessage -> fragment.showMessage(messageData = label.messageData)
        }
    }

    private fun toModel(
        selectionState: SelectionState,
        state: EnterPoaState,
    ): EnterPoaModel {
        // The lookup uses the thumbprint held in the store state. If no certificate matches,
        // faceType and sections are both null.
        val certificateData = selectionState.data.findCertificateData(state.thumbprint)
        val faceType = certificateData?.certificate?.faceType
        // sections is null when there is no certificate, no attorneys data, or empty attorneys
        // data. For example, a certificate with an empty PoasData gives null rather than an empty
        // list.
        return EnterPoaModel(
            faceType = faceType,
            organization = selectionState.data.organization,
            mode = state.mode,
            isLoading = state.isLoading,
            sections =
                certificateData
                    ?.poas
                    ?.takeIf { !it.isEmpty() }
                    ?.toSections(),
        )
    }

    // Suitable attorneys are selectable items. Unsuitable ones sit under an expanded spoiler and
    // cannot be selected. Item clicks go to onPoaClicked, option clicks to onOptionClicked, and
    // spoiler clicks are ignored.
    private fun PoasData.toSections(): Sections =
        with(mapper) {
            (EntityListData(
                    items = suitable,
                    areItemsSelectable = true,
                    spoilerTitle = fragment.getString(R.string.cryop_selection_spoiler_not_suitable),
                    spoilerItems = notSuitable,
                    isSpoilerCollapsed = false,
                    areSpoilerItemsSelectable = false,
                )).toSections(
                itemHandler = ::onPoaClicked,
                optionHandler = ::onOptionClicked,
                spoilerHandler = {}
            )
        }

    private fun bindToolbarActions(view: EnterPoaView) {
        // Each store state rebuilds the action list. The handler reads view.enteredId when tapped,
        // so it sends the id typed at click time, not the id at binding time.
        val modelFlow = store.states.map { state -> state.toolbarActions { onEvent(EnterPoaEvent.SetIdClicked(view.enteredId)) } }
        binders += bind { modelFlow bindTo toolbarController::setActions }
    }

    private fun clearToolbarActions() {
        // An empty list removes every action this screen put on the shared toolbar.
        toolbarController.setActions(emptyList())
    }

    private fun onFilePickerResult(result: FilePickerResult) {
        // Both outcomes go through the store as events, so the store decides what to do with the
        // file or the error.
        when (result) {
            is FilePickerResult.Picked -> onEvent(EnterPoaEvent.FilePicked(uri = result.uri, bytes = result.bytes))
            is FilePickerResult.Failed -> {
                // The cause is only logged. The user instead sees a dialog with the common
                // file-loading error text.
                log(result.throwable)

                val message =
                    MessageData.DialogData(
                        message = getRes(ru.gardetra.sbis.common.R.string.common_file_loading_error),
                    )
                onEvent(EnterPoaEvent.FilePickFailed(messageData = message))
            }
        }
    }

    private fun onOptionClicked(option: EntityListOption<PowerOfAttorney>) {
        // Only ShowDetails produces an event. Every other option is ignored.
        when (option) {
            is EntityListOption.ShowDetails -> onEvent(EnterPoaEvent.PoaDetailsClicked(poa = option.entity))
            else -> Unit
        }
    }

    private fun onPoaClicked(poa: PowerOfAttorney) {
        // Selection is forwarded as an event. Whatever result it leads to comes back from the
        // store as a label.
        onEvent(EnterPoaEvent.PoaClicked(poa = poa))
    }

    private fun EnterPoaState.toolbarActions(onSetIdClick: () -> Unit): List<SelectionToolbarActionModel> {
        // A toolbar action exists only in ID mode. In any other mode the toolbar gets an empty
        // list.
        if (mode != EnterPoaMode.ID) return emptyList()

        // A single confirm icon. While isLoading is true it shows IN_PROGRESS, otherwise ENABLED.
        return listOf(
            SelectionToolbarActionModel.Icon(
                icon = PlatformSbisString.FontIcon(SabyIcon.Icon.yes),
                style = successButtonStyle,
                state = if (isLoading) SbisButtonState.IN_PROGRESS else SbisButtonState.ENABLED,
                handler = onSetIdClick,
            ),
        )
    }

    override fun destroy() {
        // Clearing comes before super.destroy, so the shared toolbar does not keep actions whose
        // handlers refer to this controller and its view.
        clearToolbarActions()
        super.destroy()
    }
}
