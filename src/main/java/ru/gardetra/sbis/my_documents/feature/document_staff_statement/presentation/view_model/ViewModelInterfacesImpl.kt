package ru.gardetra.sbis.my_documents.feature.document_staff_statement.presentation.view_model

import android.content.Context
import androidx.lifecycle.LiveData
import javax.inject.Inject
import ru.gardetra.sbis.design.buttons.base.models.state.SbisButtonState
import ru.gardetra.sbis.design.buttons.button.models.SbisButtonModel
import ru.gardetra.sbis.design.stubview.StubViewContent
import ru.gardetra.sbis.design_dialogs.DefaultPopupMenu
import ru.gardetra.sbis.my_documents.di.scope.FragmentScope
import ru.gardetra.sbis.my_documents.feature.document_details.presentation.helper.menu.DocumentMenuItem
import ru.gardetra.sbis.my_documents.feature.document_details.presentation.helper.menu.MyDocumentsDetailMenuAdapter
import ru.gardetra.sbis.my_documents.feature.document_staff_statement.presentation.ApplyButtonController
import ru.gardetra.sbis.my_documents.feature.document_staff_statement.presentation.ContentController
import ru.gardetra.sbis.my_documents.feature.document_staff_statement.presentation.ContextMenuController
import ru.gardetra.sbis.my_documents.feature.document_staff_statement.presentation.MessagePanelAndOperationButtonsController
import ru.gardetra.sbis.my_documents.feature.document_staff_statement.presentation.SwipeRefreshController
import ru.gardetra.sbis.my_documents.feature.document_staff_statement.presentation.ViewModeController
import ru.gardetra.sbis.my_documents.feature.document_staff_statement.presentation.model.ViewMode

/**
 * Реализация фасада (паттерн) для интерфейса View модели.
 * Фасад (структурный паттерн проектирования, позволяет скрыть сложность системы путём сведения всех возможных внешних
 * вызовов к одному объекту, делегирующему их соответствующим объектам системы). Фасад скрывает сложность взаимодействия
 * нескольких классов View моделей, более-менее независимых от внешней системы. Предоставляет вспомогательные методы
 * для агрегации основных view, и методов для конфигурации их состояний.
 *
 * Основные интерфейсы этого класса:
 * - [ContentController]
 * - [SwipeRefreshController]
 * - [ContextMenuController]
 * - [MessagePanelAndOperationButtonsController]
 * - [ApplyButtonController]
 * - [ViewModeController]
 *
 * @property contentController контроллирует основныеView на уровне контента, а конкретно отображением loading,
 * отображением на экран данных(контент) и стаба.
 * @property swipeRefresh контроллирует управление состоянием SwipeRefresh.
 * @property contextMenu контроллирует состояние и отображение контекстного меню, а также предоставляет обработчик для
 * его событий.
 * @property messagePanelAndOperation контроллирует состояние панели сообщений, кнопки операций и кнопки фазы.
 * @property applyButton управляет состоянием кнопки применения.
 * @property viewMode управляет конфигурацией кнопок при изменении состояния View. Через него происходит изменение
 * состояния всех перечисленных контроллеров.
 *
 * @see ContentController
 * @see SwipeRefreshController
 * @see ContextMenuController
 * @see MessagePanelAndOperationButtonsController
 * @see ApplyButtonController
 * @see ViewModeController
 * @see ViewMode
 */
@FragmentScope
class ViewModelInterfacesImpl @Inject constructor(
    private val contentController: ContentControllerImpl,
    private val swipeRefresh: SwipeRefreshControllerImpl,
    private val contextMenu: ContextMenuControllerImpl,
    private val messagePanelAndOperation: MessagePanelAndOperationButtonsControllerImpl,
    private val applyButton: ApplyButtonController,
    private val viewMode: ViewModeControllerImpl
) : ContentController, SwipeRefreshController, ContextMenuController, MessagePanelAndOperationButtonsController,
    ApplyButtonController, ViewModeController {

    /**
     * @see ContentController.showProgress
     */
    override fun showProgress() {
        // Unlike showData, this leaves the swipe-refresh indicator as it is.
        contentController.showProgress()
    }

    /**
     * @see ContentController.showData
     */
    override fun showData() {
        // Content state goes through contentController, while the refresh indicator is owned by
        // swipeRefresh, so both are needed here.
        contentController.showData()
        // Showing data also stops the swipe-refresh indicator, so a pull-to-refresh ends once the
        // content is on screen. The content is switched first and the indicator is hidden
        // afterwards.
        swipeRefresh.hideSwipeRefresh()
    }

    /**
     * @see ContentController.showStub
     */
    override fun showStub() {
        // Unlike showData, the swipe-refresh indicator is not hidden when the stub is shown.
        contentController.showStub()
    }

    /**
     * @see ContentController.getStubContent
     */
    override fun getStubContent(): LiveData<(Context) -> StubViewContent> = contentController.getStubContent()

    /**
     * @see ContentController.isStubViewVisible
     */
    override fun isStubViewVisible() = contentController.isStubViewVisible()

    /**
     * @see ContentController.isDataVisible
     */
    override fun isDataVisible() = contentController.isDataVisible()

    /**
     * @see ContentController.isProgressVisible
     */
    override fun isProgressVisible() = contentController.isProgressVisible()

    /**
     * @see SwipeRefreshController.getRefresh
     */
    override fun getRefresh(): () -> Unit = swipeRefresh.getRefresh()

    /**
     * @see SwipeRefreshController.isSwipeRefreshVisible
     */
    override fun isSwipeRefreshVisible() = swipeRefresh.isSwipeRefreshVisible()

    /**
     * @see SwipeRefreshController.hideSwipeRefresh
     */
    override fun hideSwipeRefresh() = swipeRefresh.hideSwipeRefresh()

    /**
     * @see SwipeRefreshController.isSwipeRefreshEnabled
     */
    override fun isSwipeRefreshEnabled() = swipeRefresh.isSwipeRefreshEnabled()

    /**
     * @see SwipeRefreshController.changeSwipeRefreshEnable
     */
    override fun changeSwipeRefreshEnable(enabled: Boolean) = swipeRefresh.changeSwipeRefreshEnable(enabled)

    /**
     * @see ContextMenuController.isContextMenuVisible
     */
    override fun isContextMenuVisible() = contextMenu.isContextMenuVisible()

    /**
     * @see ContextMenuController.changeContextMenuVisibility
     */
    override fun changeContextMenuVisibility(visible: Boolean) = contextMenu.changeContextMenuVisibility(visible)

    /**
     * @see ContextMenuController.getMenuItems
     */
    override fun getMenuItems(): List<DocumentMenuItem> = contextMenu.getMenuItems()

    /**
     * @see ContextMenuController.getMenuBuilder
     */
    override fun getMenuBuilder(): (Context, DefaultPopupMenu) -> MyDocumentsDetailMenuAdapter.OnItemClickListener =
        contextMenu.getMenuBuilder()

    /**
     * @see MessagePanelAndOperationButtonsController.getMessageButtonModel
     */
    override fun getMessageButtonModel(): LiveData<SbisButtonModel> = messagePanelAndOperation.getMessageButtonModel()

    /**
     * @see MessagePanelAndOperationButtonsController.getPhaseButtonModel
     */
    override fun getPhaseButtonModel(): LiveData<SbisButtonModel> = messagePanelAndOperation.getPhaseButtonModel()

    /**
     * @see MessagePanelAndOperationButtonsController.isMessagePanelVisible
     */
    override fun isMessagePanelVisible(): LiveData<Boolean> = messagePanelAndOperation.isMessagePanelVisible()

    /**
     * @see MessagePanelAndOperationButtonsController.isOperationButtonVisible
     */
    override fun isOperationButtonVisible(): LiveData<Boolean> = messagePanelAndOperation.isOperationButtonVisible()

    /**
     * @see MessagePanelAndOperationButtonsController.isPhaseButtonVisible
     */
    override fun isPhaseButtonVisible(): LiveData<Boolean> = messagePanelAndOperation.isPhaseButtonVisible()

    /**
     * @see MessagePanelAndOperationButtonsController.changeMessagePanelVisibility
     */
    override fun changeMessagePanelVisibility(visible: Boolean) =
        messagePanelAndOperation.changeMessagePanelVisibility(visible)

    /**
     * @see MessagePanelAndOperationButtonsController.changeOperationButtonVisibility
     */
    override fun changeOperationButtonVisibility(visible: Boolean) =
        messagePanelAndOperation.changeOperationButtonVisibility(visible)

    /**
     * @see MessagePanelAndOperationButtonsController.changePhaseButtonVisibility
     */
    override fun changePhaseButtonVisibility(visible: Boolean) =
        messagePanelAndOperation.changePhaseButtonVisibility(visible)

    /**
     * @see MessagePanelAndOperationButtonsController.updateMessageButton
     */
    override fun updateMessageButton(action: (SbisButtonModel) -> SbisButtonModel) =
        messagePanelAndOperation.updateMessageButton(action)

    /**
     * @see MessagePanelAndOperationButtonsController.updatePhaseButton
     */
    override fun updatePhaseButton(action: (SbisButtonModel) -> SbisButtonModel) =
        messagePanelAndOperation.updatePhaseButton(action)

    /**
     * @see ApplyButtonController.getButtonState
     */
    override fun getButtonState(): LiveData<SbisButtonState> = applyButton.getButtonState()

    /**
     * @see ApplyButtonController.isApplyButtonVisible
     */
    override fun isApplyButtonVisible(): LiveData<Boolean> = applyButton.isApplyButtonVisible()

    /**
     * @see ApplyButtonController.changeApplyButtonState
     */
    override fun changeApplyButtonState(state: SbisButtonState) = applyButton.changeApplyButtonState(state)

    /**
     * @see ApplyButtonController.changeApplyButtonVisibility
     */
    override fun changeApplyButtonVisibility(visible: Boolean) = applyButton.changeApplyButtonVisibility(visible)

    /**
     * @see ViewMode
     * @see ViewModeController.configureForViewMode
     */
    override fun configureForViewMode(viewMode: ViewMode) = this.viewMode.configureForViewMode(viewMode)

    /**
     * Возвращает конфигуратор из фасада для настройки всех view.
     */
    fun getConfigurator() = Configurator(this)

    /**
     * Базовое состояние контроллеров при просмотре данных.
     */
    private val commonConfigureForView: () -> Unit = {
        changeContextMenuVisibility(true)
        changeApplyButtonVisibility(false)
        changeApplyButtonState(SbisButtonState.DISABLED)
        changeOperationButtonVisibility(true)
        changePhaseButtonVisibility(false)
        changeMessagePanelVisibility(false)
        changeSwipeRefreshEnable(true)
    }

    /**
     * Базовое состояние контроллеров при редактировании данных.
     */
    private val commonConfigureForEdit: () -> Unit = {
        changeContextMenuVisibility(false)
        changeApplyButtonVisibility(true)
        changeApplyButtonState(SbisButtonState.ENABLED)
        changeOperationButtonVisibility(false)
        changePhaseButtonVisibility(false)
        changeMessagePanelVisibility(false)
        changeSwipeRefreshEnable(false)
    }

    /**
     * Менеджер конфигураций, позволяющий кастомизировать состояние view элементов в различных режимах.
     * Менеджер конфигураций для настройки состояния элементов и реакция на их действия. Представляет из себя
     * объединенные конфигураторы основных контроллеров, взаимодействующих с view.
     *
     * Так же позволяет настроить конфигурацию, основанную на [ViewMode], которая затем будет применена,
     * в целях обеспечения единообразного изменения состояния в зависимости от [ViewMode]
     *
     * @property component класс, единственной задачей которого является контроль состояния view
     * и взаимодействие с ним
     *
     * @see ViewModelInterfacesImpl
     * @see ViewMode
     */
    class Configurator(
        private val component: ViewModelInterfacesImpl
    ) : ContentController.Configurator by component.contentController.getConfigurator(),
        SwipeRefreshController.Configurator by component.swipeRefresh.getConfigurator(),
        ContextMenuController.Configurator by component.contextMenu.getConfigurator(),
        MessagePanelAndOperationButtonsController.Configurator by component.messagePanelAndOperation.getConfigurator(),
        ViewModeController.Configurator {

        /**
         * Конфигурация для обработки состояния [ViewMode].
         */
        private val viewModeConfigs: MutableMap<ViewMode, (() -> Unit)?> =
            ViewMode.values().map { it to null }.toMap().toMutableMap()

        /**
         * Возвращает лямбда действия, которое в зависимости от [ViewMode]
         * изменяет состояние отображения view, с возможной дополнительной конфигурацией.
         *
         * @param entry конифиграция статуса [ViewMode]
         */
        private fun getAction(entry: Map.Entry<ViewMode, (() -> Unit)?>): () -> Unit =
            when (entry.key) {
                // The when has no else branch, so it covers every ViewMode value; adding a new
                // mode will not compile until it is mapped here to either the view or the edit
                // base state. The extra action from entry.value may be null, meaning the mode gets
                // only the base state.
                ViewMode.VIEW -> getActionForView(entry.value)
                // CREATE, UPDATE and PARTIAL_UPDATE share one edit base state: context menu,
                // operation button and swipe refresh are turned off, and the apply button is shown
                // and enabled. Any difference between these modes has to come from the extra
                // action set through setConfigurationByViewMode.
                ViewMode.CREATE, ViewMode.UPDATE, ViewMode.PARTIAL_UPDATE -> getActionForEdit(entry.value)
            }

        /**
         * Возвращает лямбда действие, изменяющее состояние отображение view при [ViewMode]
         * отличном от [ViewMode.VIEW] с дополнительной конфигурацией.
         *
         * @param action действие, которое выполнится дополнительно.
         */
        private fun getActionForEdit(action: (() -> Unit)?): () -> Unit = {
            component.commonConfigureForEdit()
            component.changeOperationButtonVisibility(false)
            component.changeMessagePanelVisibility(false)

            action?.invoke()
        }

        /**
         * Возвращает лямбда действие, изменяющее состояние отображение view при [ViewMode.VIEW]
         * с дополнительной конфигурацией.
         *
         * @param action действие, которое выполнится дополнительно.
         */
        private fun getActionForView(action: (() -> Unit)?): () -> Unit = {
            component.commonConfigureForView()
            component.changeOperationButtonVisibility(true)
            component.changeMessagePanelVisibility(false)

            action?.invoke()
        }

        /**
         * Применяет состояние для [ViewMode] оповещая об этом все контроллеры.
         * Обработка состояния меняет статус статуса [ViewModeController] на конкретный [ViewMode].
         * Согласно этому, все контроллеры перейдут в нужное состояние.
         *
         * @see ViewMode
         * @see ViewModelInterfacesImpl
         * @see ViewModeController
         */
        override fun applyViewMode() {
            // Configuration goes through the configurator of the viewMode controller, not the
            // facade, because the per-mode actions are stored there.
            val viewModeConfigurator = component.viewMode.getConfigurator()
            // viewModeConfigs is pre-filled with every ViewMode value, so each mode is registered
            // here even if no extra action was set. The actions are built at this moment, so an
            // action set after applyViewMode takes effect only on the next applyViewMode call.
            viewModeConfigs.entries.forEach { configs ->
                viewModeConfigurator.setConfigurationByViewMode(configs.key, getAction(configs))
            }

            // All modes must be registered before this call, otherwise the view-mode configurator
            // would apply without an action for some modes.
            viewModeConfigurator.applyViewMode()
        }

        /**
         * Устанавливает дополнительное действие, которое будет выполнено,
         * при переходе в [ViewMode] совпадающий с параметром [mode]
         * с дополнительной конфигурацией для переданного [ViewMode].
         *
         * @param mode статус [ViewMode].
         * @param function действие, которое выполнится дополнительно.
         */
        override fun setConfigurationByViewMode(mode: ViewMode, function: () -> Unit) {
            // A later call for the same mode replaces the previous function; only one extra action
            // per mode is kept. The function runs after the base view or edit state, so anything
            // it changes overrides that base state.
            viewModeConfigs[mode] = function
        }
    }
}
