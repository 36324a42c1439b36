package ru.gardetra.sbis.design.editingPanel.view.android

import androidx.lifecycle.Observer
import com.arkivanov.mvikotlin.core.binder.BinderLifecycleMode
import ru.gardetra.sbis.design.editingPanel.api.TitleEditingPanelActionHandler
import ru.gardetra.sbis.design.editingPanel.api.TitleEditingPanelModel
import ru.gardetra.sbis.design.editingPanel.store.EditingPanelStore
import ru.gardetra.sbis.design.editingPanel.store.EditingPanelStoreFactory
import ru.gardetra.sbis.design.editingPanel.view.EditingPanelView
import ru.gardetra.sbis.modalwindows.movable_container.ContainerMovableDelegate
import ru.gardetra.sbis.mvi_extension.provideStore

/**
 * Контроллер. Предназначен для связи между [EditingPanelStore] и [EditingPanelView]
 *
 * @property fragment фрагмент на котором расположено [EditingPanelView]
 * @param storeFactory фабрика для создания [EditingPanelStore]
 * @param model модель для [EditingPanelStore]
 * @param actionHandlerProvider провайдер объекта для реагирования на действия из [EditingPanelView]
 * @param movablePanelDelegateProvider функция-провайдер [ContainerMovableDelegate], чтобы иметь возможность
 *  закрыть оболочку контейнера.
 * @param viewFactory фабрика для создания [EditingPanelView]
 */
internal class EditingPanelController(
    internal val fragment: EditingPanelFragment,
    storeFactory: EditingPanelStoreFactory,
    model: TitleEditingPanelModel,
    actionHandlerProvider: TitleEditingPanelActionHandler.Provider,
    private val movablePanelDelegateProvider: () -> ContainerMovableDelegate?,
    viewFactory: EditingPanelView.Factory
) {

    /**
     * [EditingPanelStore]
     */
    internal val store = fragment
        .provideStore(
            factory = EditingPanelStoreProvider(
                store = storeFactory,
                model = model,
                actionHandlerProvider = actionHandlerProvider,
                controller = this
            )
        )

    /**
     * Runs after the store property is initialized, so the binder never sees a null store.
     * observeForever has no owner, so this observer is never removed automatically. Each new view
     * lifecycle owner gets its own binding in CREATE_DESTROY mode.
     */
    init {
        fragment.viewLifecycleOwnerLiveData
            .observeForever(
                Observer(
                    EditingPanelViewBinder(
                        viewFactory = viewFactory,
                        fragment = fragment,
                        mode = BinderLifecycleMode.CREATE_DESTROY,
                        controller = this
                    )
                )
            )
    }

    /**
     * Обрабатывает [EditingPanelStore.Label] из [EditingPanelStore].
     */
    internal fun handleLabel(label: EditingPanelStore.Label) {
        when (label) {
            EditingPanelStore.Label.ClosePanel ->  {
                // When the provider returns null, the label is dropped and the panel stays open.
                movablePanelDelegateProvider()?.closeContainer()
            }
        }
    }

    /**
     * Мапит [EditingPanelView.Event] в [EditingPanelStore.Intent]
     */
    internal fun mapEventToIntent(
        event: EditingPanelView.Event
    ): EditingPanelStore.Intent = when (event) {
        // The when is exhaustive over the events, so adding an Event subtype fails to compile
        // until it is mapped here.
        EditingPanelView.Event.OnCancelButtonClicked -> EditingPanelStore.Intent.CancelInputText
        EditingPanelView.Event.OnSuccessButtonClicked -> EditingPanelStore.Intent.ConfirmInputText
        is EditingPanelView.Event.TextChanged -> EditingPanelStore.Intent.ChangeInputText(event.text)
    }

    /**
     * Мапит [EditingPanelStore.State] в [EditingPanelView.Model]
     */
    internal fun mapStateToModel(
        state: EditingPanelStore.State
    ): EditingPanelView.Model = EditingPanelView.Model(
        titleText = state.titleText,
        placeHolderText = state.placeHolderText,
        editingText = state.editingText,
        panelState = state.panelState
    )
}
