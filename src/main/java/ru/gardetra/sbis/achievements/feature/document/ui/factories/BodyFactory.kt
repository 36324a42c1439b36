package ru.gardetra.sbis.achievements.feature.document.ui.factories

import ru.gardetra.sbis.achievements.feature.document.domain.common.CommentInfo
import ru.gardetra.sbis.achievements.feature.document.domain.common.error.InputFieldValidationStatus
import ru.gardetra.sbis.achievements.feature.document.domain.common.fund.Fund
import ru.gardetra.sbis.achievements.feature.document.store.EventListener
import ru.gardetra.sbis.achievements.feature.document.ui.cells.Padding
import ru.gardetra.sbis.achievements.feature.document.ui.cells.UpdateMergeable
import ru.gardetra.sbis.achievements.feature.document.ui.cells.comment.CommentCellsFactory
import ru.gardetra.sbis.achievements.feature.document.ui.cells.fund.toCell
import ru.gardetra.sbis.achievements.feature.document.ui.cells.recipients.RecipientCellProvider
import ru.gardetra.sbis.achievements.feature.document.ui.cells.recipients_stub.createRecipientsStubItems
import ru.gardetra.sbis.achievements.feature.document.ui.cells.rewards.createRewardsForEdit
import ru.gardetra.sbis.achievements.feature.document.ui.cells.rewards.createRewardsForShow
import ru.gardetra.sbis.achievements.feature.document.ui.cells.rewards.RewardsVHHelper
import ru.gardetra.sbis.achievements.feature.document.ui.cells.rewards.view.RewardListeners
import ru.gardetra.sbis.achievements.feature.document.ui.view.Event
import ru.gardetra.sbis.common.testing.ExcludeFromCoverageGenerated
import ru.gardetra.sbis.design.R
import ru.gardetra.sbis.list.view.item.Item
import ru.gardetra.sbis.list.view.item.Options
import ru.gardetra.sbis.plugin_struct.utils.SbisThemedContext

/**
 * Фабрика строк тела
 *
 * @property themedAppContext контекст приложения с темой документов
 * @property commentCellsFactory фабрика для создания ячеек комментариев
 */
@ExcludeFromCoverageGenerated
internal class BodyFactory(
    private val themedAppContext: SbisThemedContext,
    private val commentCellsFactory: CommentCellsFactory
) {

    /**
     * Builds the fund row from the config. It returns null when the config holds no fund, so each
     * caller can skip the row with ?.let.
     */
    private fun FundCellConfig.createCell(
        padding: Padding,
        eventListener: EventListener
    ): Item<*, *>? {
        val fund = fund ?: return null
        return fund.toCell(
            padding,
            canSelectOtherFund = canSelectOtherFund,
            kindId = kindId
        ) {
            // Clicks are forwarded to the page as Event.ClickOnFund, carrying the value that
            // toCell passes to the callback.
            eventListener.handle(Event.ClickOnFund(it))
        }
    }

    /**
     * Builds the editable rewards row for the single recipient. The focus changes of the first and
     * second rewards are reported as separate events.
     */
    private fun createRewardsItem(
        recipientFactory: RecipientCellProvider,
        inputFieldValidationStatus: InputFieldValidationStatus,
        callbacks: EditBodyCallbacks
    ): Item<*, *>? {
        val recipientModel = recipientFactory.model
        // A recipient without rewards gets no rewards row, and the caller then adds nothing.
        val rewards = recipientModel.rewards ?: return null

        val rewardsCell = createRewardsForEdit(
            rewards,
            cellUUID = recipientModel.uuid,
            inputFieldValidationStatus = inputFieldValidationStatus,
            firstListeners = RewardListeners(
                inputListener = callbacks.firstRewardChanged,
                focusListener = { callbacks.eventListener.handle(Event.FirstRewardFocusChanged(it)) }
            ),
            secondListeners = RewardListeners(
                inputListener = callbacks.secondRewardChanged,
                focusListener = { callbacks.eventListener.handle(Event.SecondRewardFocusChanged(it)) }
            ),
        )
        // The cell itself is used as the item key, so whether a rebuilt rewards row counts as the
        // same item depends on the cell's own equality.
        return Item(
            data = rewardsCell,
            viewHolderHelper = RewardsVHHelper(),
            comparable = rewardsCell,
            mergeable = UpdateMergeable()
        )
    }


    /**
     * Сформировать тело страницы редактирования для одного сотрудника
     *
     * @property commentInfo информация о комментариях
     * @property fundConfig конфигурация фонда
     * @property recipientCellProvider фабрика ячеек сотрудника-получателя
     * @property inputFieldValidationStatus статус валидации полей
     * @property callbacks коллбеки, которые необходимо прокидывать до поля ввода
     *
     * @return список элементов генерировать данные для адаптера
     */
    fun createEditBodyForOneEmployee(
        commentInfo: CommentInfo,
        fundConfig: FundCellConfig,
        recipientCellProvider: RecipientCellProvider,
        inputFieldValidationStatus: InputFieldValidationStatus,
        callbacks: EditBodyCallbacks
    ): List<Item<*, *>> {
        // Rows are added in a fixed order: recipient, comments, fund, rewards.
        val bodyCells = mutableListOf<Item<*, *>>()
        val recipientModel = recipientCellProvider.model

        // The recipient row is always present and always comes first.
        bodyCells.add(recipientCellProvider.getSingleRecipientItem(themedAppContext))

        // The recipient is passed so the comment cells are built for this employee. When nothing
        // is returned, no comment rows are added.
        commentCellsFactory.create(
            documentComment = commentInfo,
            recipient = recipientModel,
            isEditState = true,
            textChangedListener = callbacks.mainCommentChanged
        )?.apply {
            bodyCells.addAll(this)
        }

        // Top padding offset_s and bottom padding offset_m are the same values the other bodies
        // use for the fund row.
        fundConfig.createCell(
            padding = Padding(
                top = R.attr.offset_s,
                bottom = R.attr.offset_m
            ),
            eventListener = callbacks.eventListener
        )?.let(bodyCells::add)

        // The rewards row comes last and is skipped when the recipient has no rewards.
        createRewardsItem(recipientCellProvider, inputFieldValidationStatus, callbacks)?.let(bodyCells::add)

        return bodyCells
    }

    /**
     * Сформировать тело страницы редактирования для списка сотрудников
     *
     * @property fund отображаемый фонд
     * @property canSelectOtherFund флаг готовности выбирать прочие фонды
     * @property kindId идентификатор справочника видов для выбора фонда
     * @property eventListener обработчик событий страницы
     *
     * @return список элементов генерировать данные для адаптера
     */
    fun createEditBodyListEmployees(
        fund: Fund?,
        canSelectOtherFund: Boolean,
        kindId: Long,
        eventListener: EventListener
    ): List<Item<*, *>> {
        // Unlike the single-employee body, this fund row has only top padding (offset_2xs).
        val fundCell = if (fund != null) {
            fund.toCell(
                padding = Padding(top = R.attr.offset_2xs),
                canSelectOtherFund = canSelectOtherFund,
                kindId = kindId,
                clickOnFund = {
                    eventListener.handle(Event.ClickOnFund(it))
                }
            )
        } else {
            null
        }
        // The result is either empty or holds exactly one fund row.
        return fundCell?.let { listOf(it) } ?: emptyList()
    }

    /**
     * Сформировать тело страницы редактирования для случая, когда нет сотрудников
     *
     * @property commentInfo информация о комментариях
     * @property fundConfig конфигурация фонда
     * @property showNoEmployeesStub признак необходимости отображения заглушки
     * @property callbacks коллбеки, которые необходимо прокидывать до поля ввода
     *
     * @return список элементов генерировать данные для адаптера
     */
    fun createEditNoEmployees(
        commentInfo: CommentInfo,
        fundConfig: FundCellConfig,
        showNoEmployeesStub: Boolean,
        callbacks: EditBodyCallbacks
    ): List<Item<*, *>> {
        val bodyCells = mutableListOf<Item<*, *>>()

        // No recipient is passed here, because this body has no employee.
        commentCellsFactory.create(
            documentComment = commentInfo,
            isEditState = true,
            textChangedListener = callbacks.mainCommentChanged
        )?.apply {
            bodyCells.addAll(this)
        }

        fundConfig.createCell(
            padding = Padding(
                top = R.attr.offset_s,
                bottom = R.attr.offset_m
            ),
            eventListener = callbacks.eventListener
        )?.let(bodyCells::add)

        // When enabled, the no-employees stub comes after the comment and fund rows.
        if (showNoEmployeesStub) {
            bodyCells.add(createRecipientsStubItems())
        }

        return bodyCells
    }

    /**
     * Сформировать тело страницы просмотра для одного сотрудника
     *
     * @property commentInfo информация о комментариях
     * @property fund отображаемый фонд
     * @property kindId идентификатор справочника видов для выбора фонда
     * @property needShowFundInShow признак необходимости отобразить инфо о фонде
     *
     * @property recipientFactory фабрика для ячеек получателей
     *
     * @return список элементов генерировать данные для адаптера
     */
    fun createShowBodyForOneRecipient(
        commentInfo: CommentInfo,
        fund: Fund?,
        kindId: Long,
        needShowFundInShow: Boolean,
        recipientFactory: RecipientCellProvider
    ): List<Item<*, *>> {
        val recipient = recipientFactory.model

        val bodyCells = mutableListOf<Item<*, *>>()
        // As in edit mode, the recipient row comes first, followed by comments, fund and rewards.
        bodyCells.add(recipientFactory.getSingleRecipientItem(themedAppContext))
        commentCellsFactory.create(
            documentComment = commentInfo,
            recipient = recipient,
            isEditState = false
        )?.apply {
            bodyCells.addAll(this)
        }

        // Both a fund and the show flag are required. canSelectOtherFund is false and the click
        // handler is empty, so this cell ignores taps.
        if (fund != null && needShowFundInShow) {
            val fundCell = fund.toCell(
                padding = Padding(
                    top = R.attr.offset_s,
                    bottom = R.attr.offset_m
                ),
                canSelectOtherFund = false,
                kindId = kindId
            ) { }

            bodyCells.add(fundCell)
        }

        // The show-mode rewards row gets vertical spacing but no UpdateMergeable, unlike the
        // edit-mode row built in createRewardsItem.
        recipient.rewards?.createRewardsForShow(cellUUID = recipient.uuid)?.let {
            val rewardsItem = Item(
                data = it,
                viewHolderHelper = RewardsVHHelper(),
                comparable = it,
                options = Options(
                    verticalSpacingEnabled = true
                )
            )
            bodyCells.add(rewardsItem)
        }

        return bodyCells
    }

    /**
     * Сформировать тело страницы просмотра для случая, когда нет сотрудников
     *
     * @property commentInfo информация о комментариях
     *
     * @return список элементов генерировать данные для адаптера
     */
    fun createShowNoEmployees(commentInfo: CommentInfo): List<Item<*, *>> {
        // With no employees, the view page consists only of comment cells: there are no recipient,
        // fund or rewards rows.
        return commentCellsFactory.create(documentComment = commentInfo, isEditState = false)
    }
}
