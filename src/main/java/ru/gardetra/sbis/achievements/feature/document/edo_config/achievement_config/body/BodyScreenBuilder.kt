package ru.gardetra.sbis.achievements.feature.document.edo_config.achievement_config.body

import java.util.UUID
import ru.gardetra.sbis.achievements.feature.document.store.EventListener
import ru.gardetra.sbis.achievements.feature.document.ui.cells.Padding
import ru.gardetra.sbis.achievements.feature.document.ui.cells.fund.toCell
import ru.gardetra.sbis.achievements.feature.document.ui.cells.recipients.RecipientCellProvider
import ru.gardetra.sbis.achievements.feature.document.ui.cells.recipients.toCellProvider
import ru.gardetra.sbis.achievements.feature.document.ui.factories.BodyFactory
import ru.gardetra.sbis.achievements.feature.document.ui.factories.EditBodyCallbacks
import ru.gardetra.sbis.achievements.feature.document.ui.factories.FundCellConfig
import ru.gardetra.sbis.common.testing.ExcludeFromCoverageGenerated
import ru.gardetra.sbis.design.R
import ru.gardetra.sbis.list.view.item.Item

/**
 * Билдер тела экрана
 *
 * @property bodyFactory      - фабрика создания ячеек для тела экрана
 * @property eventListener    - слушатель событий экрана
 */
@ExcludeFromCoverageGenerated
internal class BodyScreenBuilder(
    private val bodyFactory: BodyFactory,
    private val eventListener: EventListener
) {

    /**
     * Builds the body cells for the current state. The callbacks are used only in edit mode:
     * mainCommentChanged for zero or one recipient, and the reward callbacks only for exactly one
     * recipient. View mode ignores all three.
     */
    fun createScreenCells(
        state: BodyExtensionState,
        mainCommentChanged: (String) -> Unit,
        firstRewardChanged: (id: UUID, name: String) -> Unit,
        secondRewardChanged: (id: UUID, name: String) -> Unit
    ): List<Item<*, *>> {
        // BodyCreator holds lambdas, so only the branch picked below is actually built. This is
        // why the oneRecipient!! inside createForOneEmployee runs only when hasOnlyOneRecipient is
        // true.
        val bodyCreator = if (state.buildEditScreen) {
            // The one-recipient branch requires oneRecipient to be non-null and toCellProvider to
            // return a provider. Otherwise it throws instead of building cells, so the state must
            // keep hasOnlyOneRecipient consistent with oneRecipient.
            createBodyCreatorForEdit(
                state,
                mainCommentChanged,
                firstRewardChanged,
                secondRewardChanged
            )
        } else {
            // In view mode with several recipients, the only cell is a non-editable fund cell. It
            // is shown only when the fund is set and showFundInShowScreen holds; otherwise the
            // list is empty.
            createBodyCreatorForShow(state)
        }

        // hasRecipients is checked first, so hasOnlyOneRecipient is ignored when there are no
        // recipients. These flags are not derived from oneRecipient and come from the state as
        // given.
        return if (!state.hasRecipients) {
            // нет получателей
            bodyCreator.createForNoEmployee()
        } else if (state.hasOnlyOneRecipient) {
            // ровно один получатель
            bodyCreator.createForOneEmployee()
        } else {
            // больше одного получателя
            bodyCreator.createForListEmployees()
        }
    }

    /**
     * Создать обработчик сборки ячеек для разных случаев типа сотрудников, в режиме редактирования.
     * См. [BodyCreator].
     */
    private fun createBodyCreatorForEdit(
        state: BodyExtensionState,
        mainCommentChanged: (String) -> Unit,
        firstRewardChanged: (id: UUID, name: String) -> Unit,
        secondRewardChanged: (id: UUID, name: String) -> Unit
    ) = BodyCreator(
        createForNoEmployee = { createEditCellsForNoEmployees(state, mainCommentChanged) },
        createForOneEmployee = {
            createEditCellsForOneEmployee(
                state,
                requireNotNull(state.oneRecipient!!.toCellProvider()),
                mainCommentChanged,
                firstRewardChanged,
                secondRewardChanged
            )
        },
        createForListEmployees = { createEditCellsForSomeEmployees(state) }
    )

    /**
     * Создать обработчик сборки ячеек для разных состояний типа занятости сотрудников, в режиме просмотра.
     * См. [BodyCreator].
     */
    private fun createBodyCreatorForShow(state: BodyExtensionState) = BodyCreator(
        createForNoEmployee = { createShowCellsForNoEmployees(state) },
        createForOneEmployee = {
            createShowCellsForOneEmployee(
                state,
                requireNotNull(state.oneRecipient!!.toCellProvider())
            )
        },
        createForListEmployees = {
            if (state.fund == null || !state.showFundInShowScreen) {
                // фонд на просмотре не показывается
                emptyList()
            } else {
                // информация о фонде без возможности редактирования
                listOf(
                    state.fund.toCell(
                        Padding(top = R.attr.offset_s, bottom = R.attr.offset_m),
                        state.kindId,
                        false
                    ) {}
                )
            }
        }
    )

    /**
     * Ячейки редактирования для случая, когда получатели не выбраны.
     */
    private fun createEditCellsForNoEmployees(
        state: BodyExtensionState,
        mainCommentChanged: (String) -> Unit
    ) = bodyFactory.createEditNoEmployees(
        state.documentComment,
        toFundCellConfig(state),
        state.showNoEmployeesStub,
        EditBodyCallbacks(
            eventListener = eventListener,
            mainCommentChanged = mainCommentChanged
        )
    )

    /**
     * Ячейки редактирования для ровно одного получателя, с полями ввода наград.
     */
    private fun createEditCellsForOneEmployee(
        state: BodyExtensionState,
        recipientCellProvider: RecipientCellProvider,
        mainCommentChanged: (String) -> Unit,
        firstRewardChanged: (id: UUID, name: String) -> Unit,
        secondRewardChanged: (id: UUID, name: String) -> Unit
    ) = bodyFactory.createEditBodyForOneEmployee(
        state.documentComment,
        toFundCellConfig(state),
        recipientCellProvider,
        state.inputFieldsState,
        EditBodyCallbacks(
            eventListener = eventListener,
            mainCommentChanged = mainCommentChanged,
            firstRewardChanged = firstRewardChanged,
            secondRewardChanged = secondRewardChanged
        )
    )

    /**
     * Ячейки редактирования для нескольких получателей.
     */
    private fun createEditCellsForSomeEmployees(
        state: BodyExtensionState
    ) = bodyFactory.createEditBodyListEmployees(
        state.fund,
        state.canSelectOtherFund,
        state.kindId,
        eventListener
    )

    /**
     * Ячейки просмотра для случая, когда получатели не выбраны.
     */
    private fun createShowCellsForNoEmployees(state: BodyExtensionState) =
        bodyFactory.createShowNoEmployees(state.documentComment)

    /**
     * Ячейки просмотра для ровно одного получателя. Фонд показывается, если задан [BodyExtensionState.showFundInShowScreen].
     */
    private fun createShowCellsForOneEmployee(
        state: BodyExtensionState,
        recipientCellProvider: RecipientCellProvider
    ) = bodyFactory.createShowBodyForOneRecipient(
        state.documentComment,
        state.fund,
        state.kindId,
        state.showFundInShowScreen,
        recipientCellProvider
    )

    /**
     * Преобразование состояния в конфигурацию фонда для фабрик.
     */
    private fun toFundCellConfig(state: BodyExtensionState) = FundCellConfig(
        fund = state.fund,
        canSelectOtherFund = state.canSelectOtherFund,
        kindId = state.kindId
    )

    /**
     * Обработчик сборки ячеек для разных случаев типа сотрудников, т.е. "нет сотрудников, один сотрудник, сотрудников больше одного".
     */
    class BodyCreator(
        val createForNoEmployee: () -> List<Item<*, *>>,
        val createForOneEmployee: () -> List<Item<*, *>>,
        val createForListEmployees: () -> List<Item<*, *>>
    )
}
