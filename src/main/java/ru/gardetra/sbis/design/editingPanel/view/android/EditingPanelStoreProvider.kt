/*
 * Turns a StateKeeper into a new EditingPanelStore. Each call asks the handler provider for a
 * title-editing action handler built from the controller's fragment, then passes that handler and
 * the panel model to the store factory.
 */
package ru.gardetra.sbis.design.editingPanel.view.android

import com.arkivanov.essenty.statekeeper.StateKeeper
import ru.gardetra.sbis.design.editingPanel.api.ProviderEnvironment
import ru.gardetra.sbis.design.editingPanel.api.TitleEditingPanelActionHandler
import ru.gardetra.sbis.design.editingPanel.api.TitleEditingPanelModel
import ru.gardetra.sbis.design.editingPanel.store.EditingPanelStore
import ru.gardetra.sbis.design.editingPanel.store.EditingPanelStoreFactory

/**
 * Создатель [EditingPanelStore] для фрагмента панели контроллера [controller].
 *
 * @property store фабрика хранилища.
 * @property model модель панели.
 * @property actionHandlerProvider поставщик обработчика подтверждения текста.
 */
internal class EditingPanelStoreProvider(
    private val store: EditingPanelStoreFactory,
    private val model: TitleEditingPanelModel,
    private val actionHandlerProvider: TitleEditingPanelActionHandler.Provider,
    private val controller: EditingPanelController
) : (StateKeeper) -> EditingPanelStore {

    /**
     * Every call creates a fresh store and a fresh handler, and controller.fragment is read at
     * call time rather than when the provider is built.
     */
    override fun invoke(stateKeeper: StateKeeper): EditingPanelStore =
        store.create(
            model = model,
            actionHandler = actionHandlerProvider.provideTitleEditingPanelActionHandler(
                ProviderEnvironment(controller.fragment)
            )
        )
}
