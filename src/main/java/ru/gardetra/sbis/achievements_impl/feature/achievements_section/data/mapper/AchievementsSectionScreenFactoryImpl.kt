/*
 * Turns one achievement document and its employees into the cell models of a section screen.
 * createHead checks whether the loaded employee list has exactly one entry and builds either the
 * single-employee header or the several-employees header. The single-employee header has the
 * employee card, comment, fund, reward value and attachments. The several-employees header has the
 * comment, attachments, fund and a recipient header with the totals. createEmployeesList builds
 * the rows that follow: short read-only rows capped at ten plus a "+n" cell, or full editable rows
 * with swipe-to-delete. Cells share observable fields of entity.editEntity (generalComment,
 * secondValue, currentFundBalance, error holder), so what a cell edits lands there directly.
 * Clicks either post events through rxCommand, tagged with uniqueSectionKey.get(), or call back
 * into entity to toggle or delete.
 */
package ru.gardetra.sbis.achievements_impl.feature.achievements_section.data.mapper

import android.content.Context
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import javax.inject.Provider
import ru.gardetra.sbis.achievements_impl.R
import ru.gardetra.sbis.achievements_impl.feature.achievements_section.cells.AchievementsCellConfig
import ru.gardetra.sbis.achievements_impl.feature.achievements_section.cells.AchievementsEditValueCell
import ru.gardetra.sbis.achievements_impl.feature.achievements_section.cells.AchievementsShowValueCell
import ru.gardetra.sbis.achievements_impl.feature.achievements_section.cells.AmountLevelIconCell
import ru.gardetra.sbis.achievements_impl.feature.achievements_section.cells.AttachmentsTitleCell
import ru.gardetra.sbis.achievements_impl.feature.achievements_section.cells.BaseCell
import ru.gardetra.sbis.achievements_impl.feature.achievements_section.cells.CommentCell
import ru.gardetra.sbis.achievements_impl.feature.achievements_section.cells.EmployeeExpandCell
import ru.gardetra.sbis.achievements_impl.feature.achievements_section.cells.EmployeesLoadMoreExpandCell
import ru.gardetra.sbis.achievements_impl.feature.achievements_section.cells.EmployeesMoreCell
import ru.gardetra.sbis.achievements_impl.feature.achievements_section.cells.FundSelectionCell
import ru.gardetra.sbis.achievements_impl.feature.achievements_section.cells.Padding
import ru.gardetra.sbis.achievements_impl.feature.achievements_section.cells.RecipientListHeaderCell
import ru.gardetra.sbis.achievements_impl.feature.achievements_section.cells.ShortEmployeeCell
import ru.gardetra.sbis.achievements_impl.feature.achievements_section.cells.TitleWithBadge
import ru.gardetra.sbis.achievements_impl.feature.achievements_section.data.model.AchievementDocument
import ru.gardetra.sbis.achievements_impl.feature.achievements_section.data.model.AmountLevel
import ru.gardetra.sbis.achievements_impl.feature.achievements_section.data.model.CoinType
import ru.gardetra.sbis.achievements_impl.feature.achievements_section.data.model.Employee
import ru.gardetra.sbis.achievements_impl.feature.achievements_section.data.model.Fund
import ru.gardetra.sbis.achievements_impl.feature.achievements_section.data.model.RewardModel
import ru.gardetra.sbis.achievements_impl.feature.achievements_section.data.model.RewardType
import ru.gardetra.sbis.achievements_impl.feature.achievements_section.domain.command.OpenDatePickerEvent
import ru.gardetra.sbis.achievements_impl.feature.achievements_section.domain.command.OpenRewardDialogEvent
import ru.gardetra.sbis.achievements_impl.feature.achievements_section.domain.command.OpenSelectionFundEvent
import ru.gardetra.sbis.achievements_impl.feature.achievements_section.domain.command.RxOpenCommand
import ru.gardetra.sbis.achievements_impl.feature.achievements_section.domain.entity.AchievementsSectionEntity
import ru.gardetra.sbis.achievements_impl.feature.achievements_section.domain.mapper.AchievementsSectionScreenFactory
import ru.gardetra.sbis.achievements_impl.feature.achievements_section.ui.attachments.AttachmentsViewerDelegate
import ru.gardetra.sbis.achievements_impl.feature.achievements_section.ui.view.RewardEditTextModel
import ru.gardetra.sbis.base_components.adapter.universal.UniversalBindingItem
import ru.gardetra.sbis.cadres_docs_decl.achievements.AchievementsScreenState
import ru.gardetra.sbis.common.util.ResourceProvider
import ru.gardetra.sbis.common.util.UrlUtils
import ru.gardetra.sbis.design.SbisMobileIcon
import ru.gardetra.sbis.design.profile_decl.person.PersonData
import ru.gardetra.sbis.swipeablelayout.api.Dismissed
import ru.gardetra.sbis.swipeablelayout.api.SwipeItemDismissType
import ru.gardetra.sbis.swipeablelayout.api.menu.IconWithLabelItem
import ru.gardetra.sbis.swipeablelayout.api.menu.SwipeIcon
import ru.gardetra.sbis.swipeablelayout.api.menu.SwipeItemStyle
import ru.gardetra.sbis.swipeablelayout.swipeablevm.SwipeableVm

/**
 * Фабрика, которая реализует функционал трансформирования списка сотрудников и данных об одном документе в модели ячеек и
 * заголовки списка сотрудников. Создает необходимые объекты в зависимости от состояния экрана.
 */
@Suppress("KDocUnresolvedReference")
internal class AchievementsSectionScreenFactoryImpl(
    private val context: Context,
    private val resourceProvider: ResourceProvider,
    private val viewerDelegate: AttachmentsViewerDelegate,
    private val rxCommand: RxOpenCommand,
    private val uniqueSectionKey: Provider<String>
) : AchievementsSectionScreenFactory {

    /** Ячейка фонда */
    private fun addFund(
        currentFundBalance: ObservableField<Double>,
        document: AchievementDocument,
        fund: Fund,
        config: AchievementsCellConfig
    ): FundSelectionCell {
        // The cell gets the observable currentFundBalance itself, not a copy of its value, so
        // balance changes in editEntity reach the cell. A null result from URL formatting becomes
        // an empty icon URL. A click posts OpenSelectionFundEvent only when the document both
        // allows another fund and is editable; otherwise the click does nothing.
        return FundSelectionCell(
            fundName = fund.fullName,
            fundIconUrl = UrlUtils.checkAndFormatUrlWithHost(fund.virtualCoinIcon) ?: "",
            fundBalance = currentFundBalance,
            rewardType = document.totalValues.rewardModel.rewardType,
            config = config,
            onClickListener = { if (document.canSelectOtherFund && document.canEdit) rxCommand.post(
                OpenSelectionFundEvent(
                document.kindId, uniqueSectionKey.get())) }
        )
    }
    /** Размер аватарки сотрудника */
    private val employeePhotoSize = resourceProvider.getDimensionPixelSize(EmployeeExpandCell.EMPLOYEE_PHOTO_SIZE)

    /**
     * Создает список сотрудников в виде набора ячеек
     *
     * @param document Текущий открытый документ
     * @param employees Актуальный список сотрудников
     * @param entity Текущая сущность экрана документа
     * @param isEditing В режиме редактирования или нет
     */
    override fun createEmployeesList(
        document: AchievementDocument,
        employees: List<Employee>,
        entity: AchievementsSectionEntity,
        isEditing: Boolean
    ): List<BaseCell> {
        //Есть ли среди сотрудников хотя бы у одного отчество, чтобы понять как форматировать ячейку
        val isEmployeePatronymicExist = employees.any { it.patronymicName.isNotEmpty() }
        // In editing mode every employee gets a row; otherwise at most the first 10 do. The cap
        // counts the loaded list, while the "+n" cell below counts
        // document.employeesData.totalCount, so the two numbers can come from different sizes.
        val cellList = employees.take(if (isEditing) employees.size else 10).map { employee ->
            if (!isEditing) {
                //Для неизменяемой сборки ячеек
                ShortEmployeeCell(
                    employeeUUID = employee.uuid,
                    personData = PersonData(
                        uuid = if (employee.uuid == NO_EMPLOYEE_UUID) null else employee.uuid,
                        avatarUrl = configureUrlWithSize(employee.photoUrl, employeePhotoSize),
                        decoration = employee.photoDecoration
                    ),
                    lastName = employee.lastName,
                    firstName = employee.firstName,
                    patronymicName = employee.patronymicName,
                    hasPatronymic = isEmployeePatronymicExist,
                    config = AchievementsCellConfig(padding = Padding(top = R.dimen.achievements_size_6))
                )
            } else {//Для изменяемой сборки ячеек
                //Обработка RewardModel на основе типа награды
                val rewardModel = employee.rewardModel
                // Typed CharSequence so it can take the result of formatFractionalPart as well as
                // plain strings; both positions stay empty unless a branch below fills them.
                var rewardFirstPosition: CharSequence = ""
                var rewardSecondPosition: String = ""
                // Each reward type decides what goes in the first and second slot of the row. A
                // null or zero value always yields an empty slot rather than "0", because
                // isCorrectValue rejects both.
                when (rewardModel.rewardType) {
                    RewardType.ONLY_SUM -> {
                        // The !! cannot fail here: isCorrectValue has already ruled out null. A
                        // zero sum gives "" instead of a formatted zero.
                        rewardFirstPosition = if (rewardModel.sum.isCorrectValue()) {
                            formatFractionalPart(context, rewardModel.sum!!, moneyStyle)
                        } else ""
                    }
                    // For example, a virtual sum of 150 gives "150", while null or 0 gives "".
                    RewardType.ONLY_VIRTUAL_SUM -> rewardFirstPosition = rewardModel.virtualSum.toCorrectStringOrEmpty()
                    RewardType.QUANTITY -> rewardFirstPosition = rewardModel.quantity.toCorrectStringOrEmpty()
                    // Virtual sum goes first and quantity second, e.g. virtualSum 20 and quantity
                    // 3 give "20" and "3".
                    RewardType.QUANTITY_WITH_VIRTUAL_SUM -> {
                        rewardFirstPosition = rewardModel.virtualSum.toCorrectStringOrEmpty()
                        rewardSecondPosition = rewardModel.quantity.toCorrectStringOrEmpty()
                    }
                    // The percent goes through getRoundedDoubleIfFractionalPartIsZero and gets a
                    // "%" appended; null or zero leaves the slot empty.
                    RewardType.PERCENT -> rewardFirstPosition = if (rewardModel.percent.isCorrectValue()) {
                        "${rewardModel.percent!!.getRoundedDoubleIfFractionalPartIsZero()}%" } else ""
                    // Virtual sum first, then the percent with "%" in the second slot.
                    RewardType.PERCENT_WITH_VIRTUAL_SUM -> {
                        rewardFirstPosition = rewardModel.virtualSum.toCorrectStringOrEmpty()
                        rewardSecondPosition = if (rewardModel.percent.isCorrectValue()) {
                            "${rewardModel.percent!!.getRoundedDoubleIfFractionalPartIsZero()}%" } else ""
                    }
                    // The money sum, formatted with moneyStyle, goes first and the virtual sum
                    // second.
                    RewardType.SUM_WITH_VIRTUAL_SUM -> {
                        rewardFirstPosition = if (rewardModel.sum.isCorrectValue()) {
                            formatFractionalPart(context, rewardModel.sum!!, moneyStyle)
                        } else ""
                        rewardSecondPosition = rewardModel.virtualSum.toCorrectStringOrEmpty()
                    }
                    // No reward: both slots stay empty strings.
                    RewardType.NO_VALUE -> {}
                }

                //В зависимости от наличия должности у сотрудника, будет получен первый заголовок (персональный
                // комментарий или же должность) и второй (комментарий для сотрудников с должностью или "")
                val (firstTitle, secondTitle) = if (employee.position.isEmpty()) {
                    // Without a position, the personal comment becomes the first line, tinted
                    // black2, and the second line is empty.
                    employee.personalComment.withColor(
                        resourceProvider.getColor(ru.gardetra.sbis.design.R.color.palette_color_black2)) to ""
                } else {
                    // With a position, the position is tinted black3 and shown first, and the
                    // personal comment moves to the second line.
                    employee.position.withColor(
                        resourceProvider.getColor(ru.gardetra.sbis.design.R.color.palette_color_black3)) to
                            employee.personalComment
                }


                // Editable-mode row. The name joins last, first and patronymic names with spaces,
                // so an empty patronymic leaves a trailing space. comment receives 2 when the
                // personal comment is empty and 1 otherwise.
                EmployeeExpandCell(
                    employeeUUID = employee.uuid,
                    personData = PersonData(
                        uuid = if (employee.uuid == NO_EMPLOYEE_UUID) null else employee.uuid,
                        avatarUrl = configureUrlWithSize(employee.photoUrl, employeePhotoSize),
                        decoration = employee.photoDecoration
                    ),
                    name = "${employee.lastName} ${employee.firstName} ${employee.patronymicName}",
                    nameFont = ru.gardetra.sbis.design.R.dimen.size_title2_scaleOn,
                    firstTitle = firstTitle,
                    secondTitle = secondTitle,
                    rewardFirstPosition = rewardFirstPosition,
                    rewardSecondPosition = rewardSecondPosition,
                    rewardColor = when (rewardModel.rewardType) {
                        // Only plain PERCENT gets the black2 tint; every other type,
                        // PERCENT_WITH_VIRTUAL_SUM included, uses black1.
                        RewardType.PERCENT -> ru.gardetra.sbis.design.R.color.palette_color_black2
                        else ->  ru.gardetra.sbis.design.R.color.palette_color_black1
                    },
                    levelRewardIcon = employee.amountLevel?.getAsDrawableRes()?.let {
                        // The level icon is resolved only when the employee has an amountLevel;
                        // otherwise levelRewardIcon is null.
                        resourceProvider.getDrawable(it) },
                    comment = if (employee.personalComment.isEmpty()) 2 else 1,
                    showHorizontalLine = true,
                    showCommentLabel = resourceProvider.getString(R.string.achievements_cell_show_long_comment),
                    hideCommentLabel = resourceProvider.getString(R.string.achievements_cell_hide_long_comment),
                    onClickListener = { employeeUuid ->
                        //Открывать диалог награды можно только для изменяемого состояния и для сотрудника с
                        // реальным uuid
                        when (entity.currentScreenState) {
                            // The state is read from entity when the click happens, not when the
                            // row is built. A row built while editing stops reacting once the
                            // screen leaves EDITING, and every other state ignores clicks.
                            AchievementsScreenState.EDITING -> {
                                // Employees that cannot be edited and the placeholder
                                // NO_EMPLOYEE_UUID entry never open the reward dialog.
                                if (employee.canEdit && employee.uuid != NO_EMPLOYEE_UUID) {
                                    with(entity.editEntity) {
                                        // Before posting, any shown validation error is hidden and
                                        // editEntity.comment is preloaded with this employee's
                                        // personal comment, so the dialog starts from fresh state.
                                        errorValidationHolder.hideError()
                                        comment.set(employee.personalComment)

                                        // The event takes the uuid that the cell hands to the
                                        // listener. A null virtual coin type in the document is
                                        // sent as CoinType.NONE. The section key lets the receiver
                                        // tell which section opened the dialog.
                                        rxCommand.post(
                                            OpenRewardDialogEvent(
                                                employeeUUID = employeeUuid,
                                                employeeName = "${employee.lastName} " +
                                                        "${employee.firstName} ${employee.patronymicName}",
                                                rewardModel = employee.rewardModel,
                                                commonVirtualCoinIcon = document.totalValues.virtualIconUrl,
                                                coinType = document.virtualCoinInfo.virtualCoinType ?: CoinType.NONE,
                                                uniqueDocumentKey = uniqueSectionKey.get()
                                            )
                                        )
                                    }
                                }
                            }
                            else -> {}
                        }
                    },
                    isEditingState = entity.currentScreenState == AchievementsScreenState.EDITING,
                    config = AchievementsCellConfig(padding = Padding(top = R.dimen.achievements_size_6))
                ).apply {
                    // The swipe model is keyed by the employee uuid string. It has one red delete
                    // item, and its listener, like a full dismiss, calls editEntity.deleteEmployee
                    // with the cell's own employeeUUID. enableLongTapSwipe is true when the screen
                    // is not editing or the employee is not editable.
                    this.swipeableVm = SwipeableVm(
                        id = employee.uuid.toString(),
                        swipeItemDismissType = SwipeItemDismissType.DISMISS_IMMEDIATE,
                        rightMenuItems = listOf(
                            IconWithLabelItem(
                                icon = SwipeIcon(SbisMobileIcon.Icon.smi_SwipeDelete),
                                textRes = ru.gardetra.sbis.swipeable_layout.R.string.design_swipe_menu_label_remove,
                                itemStyle = SwipeItemStyle.RED,
                                listener = {
                                    entity.editEntity.deleteEmployee(this.employeeUUID)
                                }
                            )
                        ),
                        enableLongTapSwipe = entity.currentScreenState != AchievementsScreenState.EDITING
                                || !employee.canEdit,
                        onDismissAction = { action ->
                            when (action) {
                                //На удаления сотрудника
                                is Dismissed -> {
                                    // Inside apply, this is the EmployeeExpandCell, so deletion
                                    // uses the uuid stored on the cell; any dismiss action other
                                    // than Dismissed is ignored.
                                    entity.editEntity.deleteEmployee(
                                        this.employeeUUID)
                                }
                            }
                        }
                    )
                }
            }
        }
        //Если не в режиме редактирования и при этом сотрудников больше 10, то добавляем "+n", которая раскрывает
        // список сотрудников
        val employeesWithoutAcceptedNumber = if (!isEditing && document.employeesData.totalCount > 10) {
            // For example, totalCount 14 gives diff 4 and a "+4" cell, added only in read-only
            // mode when more than 10 recipients exist.
            val diff = document.employeesData.totalCount - 10
            // Tapping the "+n" cell toggles the EMPLOYEES_LIST block through
            // entity.revertOpenCloseState; the list itself is not changed here.
            EmployeesMoreCell("+$diff").apply {
                expandEmployeesCellCommand = {
                    entity.revertOpenCloseState(ExpandableBlock.EMPLOYEES_LIST)
                }
            }.let { listOf(it) }
        } else {
            // In editing mode, or with 10 or fewer recipients, no extra cell is added.
            emptyList()
        }
        // The "+n" cell, when present, is always the last item.
        return cellList + employeesWithoutAcceptedNumber
    }

    /**
     * Создаем все необходимые заголовками для списка сотрудников в разных состояниях в зависимости от количества
     * сотрудников
     */
    override fun createHead(
        document: AchievementDocument,
        entity: AchievementsSectionEntity,
    ): List<UniversalBindingItem> {
        // Only a list of exactly one employee takes the single layout. An empty list goes to the
        // several-employees layout, which keeps first() in the single builder from meeting an
        // empty list.
        return if (document.employeesData.employees.size == 1) {
            buildScreenForSingleEmployee(document, entity)
        } else {
            buildScreenForMultipleEmployees(document, entity)
        }
    }

    /**
     * i is substituted into the achievements_load_more string, and the click calls onLoadMore
     * unchanged.
     */
    override fun createLoadMoreCell(i: Int, onLoadMore: () -> Unit): EmployeesLoadMoreExpandCell =
        EmployeesLoadMoreExpandCell(
            loadMore = resourceProvider.getString(R.string.achievements_load_more, i),
            onClick =  onLoadMore
        )

    /** Заголовок для одного сотрудника */
    private fun buildScreenForSingleEmployee(
        document: AchievementDocument,
        entity: AchievementsSectionEntity
    ): List<UniversalBindingItem> {
        // Snapshot of the edit state at build time; every cell below that receives isEditState
        // keeps this value until the header is rebuilt.
        val isEditState = entity.currentScreenState == AchievementsScreenState.EDITING
        // Safe only because createHead calls this method when the list holds exactly one employee.
        val employee = document.employeesData.employees.first()

        val mutableList = mutableListOf<UniversalBindingItem>()

        // The title and badge cell always comes first in the header.
        val titleAndBadge = getTitleAndBadge(document, isEditState)

        mutableList.addAll(titleAndBadge)

        //Формируем заголовок ячейки с сотрудником
        val (firstTitle, secondTitle) = if (employee.department.isEmpty()) {
            // Note the different mapping from the list rows. Without a department, the position is
            // the first line; with one, the department comes first and the position, tinted
            // black3, second.
            employee.position to ""
        } else {
            employee.department to employee.position.withColor(
                resourceProvider.getColor(ru.gardetra.sbis.design.R.color.palette_color_black3))
        }

        //Добавляем ячейку с данными о сотруднике
        EmployeeExpandCell(
            employeeUUID = employee.uuid,
            personData = PersonData(
                uuid = if (employee.uuid == NO_EMPLOYEE_UUID) null else employee.uuid,
                avatarUrl = configureUrlWithSize(employee.photoUrl, employeePhotoSize),
                decoration = employee.photoDecoration
            ),
            name = "${employee.lastName} ${employee.firstName} ${employee.patronymicName}",
            nameFont = ru.gardetra.sbis.design.R.dimen.size_title1_scaleOn,
            firstTitle = firstTitle,
            secondTitle = secondTitle,
            comment = Int.MAX_VALUE,
            showHorizontalLine = false,
            showCommentLabel = resourceProvider.getString(R.string.achievements_cell_show_long_comment),
            hideCommentLabel = resourceProvider.getString(R.string.achievements_cell_hide_long_comment),
            onClickListener = {}, //При одном сотруднике нажатие не обрабатывается
            isEditingState = isEditState,
            config = AchievementsCellConfig(padding = Padding(top = R.dimen.achievements_size_2))
        ).apply {
            // The card gets a swipe model with long-tap swipe enabled and no menu items, and its
            // click listener is empty.
            this.swipeableVm = SwipeableVm(
                id = employee.uuid.toString(),
                enableLongTapSwipe = true
            )
        }.run {
            mutableList.add(this)
        }

        //Добавляем комментарий
        if (document.authorComment.isNotEmpty() || employee.personalComment.isNotEmpty() || isEditState) {
            // The comment cell appears when there is any comment to show or when editing. While
            // editing, it binds editEntity.generalComment so typed text goes straight into the
            // entity. Otherwise it gets a new field that prefers the author comment: author "" and
            // personal "Good" shows "Good".
            CommentCell(
                comment = if (isEditState) entity.editEntity.generalComment else {
                    ObservableField(if (document.authorComment.isEmpty()) employee.personalComment
                    else document.authorComment) },
                commentHint = resourceProvider.getString(
                    R.string.achievements_edit_text_single_employee_comment_hint),
                isEnabled = isEditState,
                config = AchievementsCellConfig(padding = Padding(top = R.dimen.achievements_size_16))
            ).run {
                mutableList.add(this)
            }
        }

        //При наличии фонда и в режиме редактирования мы отображаем его
        if (document.fund != null && isEditState) {
            // The fund cell appears only while editing and only when the document has a fund; its
            // balance is the shared editEntity.currentFundBalance.
            mutableList.add(addFund(entity.editEntity.currentFundBalance, document, document.fund,
                config = AchievementsCellConfig(
                    Padding(top = R.dimen.achievements_size_8, bottom = R.dimen.achievements_size_12)) ))
        }


        //Если есть награда, то отображаем её в зависимости от типа награды
        val rewardModel = employee.rewardModel
        // Everything down to the else branch builds the reward value cell; with NO_VALUE the else
        // branch shows at most a level icon.
        if (rewardModel.rewardType != RewardType.NO_VALUE) {
            // "%" is the default and stays for PERCENT and PERCENT_WITH_VIRTUAL_SUM; the other
            // branches replace it with the ruble sign, the quantity unit or an empty string.
            var rewardCurrency: String = "%"
            var isShowValue: Boolean = false
            var secondValue: String = ""
            when (rewardModel.rewardType) {
                RewardType.ONLY_SUM -> {
                    rewardCurrency = resourceProvider.getString(
                        ru.gardetra.sbis.design.R.string.design_mobile_icon_ruble)
                    // isShowValue records whether the main value is non-null and non-zero.
                    isShowValue = rewardModel.sum.isCorrectValue()
                }
                RewardType.ONLY_VIRTUAL_SUM -> {
                    rewardCurrency = ""
                    isShowValue = rewardModel.virtualSum.isCorrectValue()
                }
                RewardType.QUANTITY -> {
                    rewardCurrency = resourceProvider.getString(R.string.achievements_cell_quantity_currency)
                    isShowValue = rewardModel.quantity.isCorrectValue()
                }
                // For combined types the virtual sum becomes the second value, while the currency
                // and the show flag follow the primary value.
                RewardType.QUANTITY_WITH_VIRTUAL_SUM -> {
                    secondValue = rewardModel.virtualSum.toCorrectStringOrEmpty()
                    rewardCurrency = resourceProvider.getString(R.string.achievements_cell_quantity_currency)
                    isShowValue = rewardModel.quantity.isCorrectValue()
                }
                RewardType.PERCENT -> {
                    isShowValue = rewardModel.percent.isCorrectValue()
                }
                RewardType.PERCENT_WITH_VIRTUAL_SUM -> {
                    secondValue = rewardModel.virtualSum.toCorrectStringOrEmpty()
                    isShowValue = rewardModel.percent.isCorrectValue()
                }
                RewardType.SUM_WITH_VIRTUAL_SUM -> {
                    secondValue = rewardModel.virtualSum.toCorrectStringOrEmpty()
                    rewardCurrency = resourceProvider.getString(
                        ru.gardetra.sbis.design.R.string.design_mobile_icon_ruble)
                    isShowValue = rewardModel.sum.isCorrectValue()
                }
                RewardType.NO_VALUE -> {
                    rewardCurrency = ""
                }
            }

            // An editable employee in editing mode shows the sign even with no value yet. For
            // example, ONLY_SUM with a null sum while editing and canEdit gives true.
            isShowValue = isShowValue || (isEditState && employee.canEdit)


            // The second value is written into the shared editEntity field before either value
            // cell is built. The view cell reads it back, and the edit cell binds to the same
            // field.
            entity.editEntity.secondValue.set(secondValue)

            //Фиксированная виртуальная валюта при сборе только виртуальной суммы не редактируется
            val showValueInEditingView = document.totalValues.rewardModel.rewardType ==
                    RewardType.ONLY_VIRTUAL_SUM && document.virtualCoinInfo.virtualCoinType == CoinType.FIXED
            //В некоторых случаях значение сбора не нужно редактировать, даже при выбранном режиме, поэтому показываем
            // ему просмотр
            val isViewOnlyMode = showValueInEditingView || !isEditState || !employee.canEdit
                    || employee.uuid == NO_EMPLOYEE_UUID

            // The icon comes from entity.document, not from the document parameter, and falls back
            // to "" when either is null.
            val commonVirtualCoinIcon = entity.document?.totalValues?.virtualIconUrl ?: ""
            // Resolved once and shared by both the view cell and the edit cell.
            val levelIconDrawable = employee.amountLevel
                ?.getAsDrawableRes()
                ?.let { resourceProvider.getDrawable(it) }
            // The view cell is used whenever editing is off or the employee is not editable or is
            // the placeholder. It is also used when the document totals are ONLY_VIRTUAL_SUM with
            // a FIXED coin type, even in edit mode.
            if (isViewOnlyMode) {
                // getRewardForShowing turns null into 0, so the view cell may show "0" where the
                // list rows would show nothing.
                val rewardValue = rewardModel.getRewardForShowing()
                // Reads back the value set just above; a null field becomes "".
                val shownSecondValue: CharSequence = entity.editEntity.secondValue.get() ?: ""
                // For ONLY_VIRTUAL_SUM the virtual sum is drawn when isShowValue holds, even if
                // that was forced by edit mode. Other types need a non-zero virtualSum. Both cases
                // also need a non-empty icon URL.
                val withSignedVirtualSum = if (rewardModel.rewardType == RewardType.ONLY_VIRTUAL_SUM) {
                    isShowValue && commonVirtualCoinIcon.isNotEmpty()
                }
                else rewardModel.virtualSum.isCorrectValue() && commonVirtualCoinIcon.isNotEmpty()
                AchievementsShowValueCell(
                    rewardValue = rewardValue,
                    secondValue = shownSecondValue,
                    rewardCurrency = rewardCurrency,
                    virtualCoinIcon =  commonVirtualCoinIcon,
                    levelRewardIcon = levelIconDrawable,
                    amountLevel = employee.amountLevel,
                    showWithRewardSign = isShowValue,
                    isNeedRenderVirtualSum = withSignedVirtualSum,
                    config = AchievementsCellConfig(padding = Padding(top = R.dimen.achievements_size_20))
                ).run {
                    mutableList.add(this)
                }
            } else {
                //Ячейка для редактирования значения
                AchievementsEditValueCell(
                    rewardEditTextModel = RewardEditTextModel(
                        sumToValidate = rewardModel,
                        onValidationListener = { editable, isValid ->
                            with(entity.editEntity){
                                // Validation is handed to
                                // editEntity.processValidationForOneEmployeeInDocument with the
                                // edited text and the isValid flag. Each value change goes to
                                // editEntity.setCurrentValue, and the error text and visibility
                                // come from the shared errorValidationHolder.
                                processValidationForOneEmployeeInDocument(
                                    editable,
                                    entity,
                                    employee,
                                    document,
                                    isValid
                                )}
                        },
                        showError = entity.editEntity.errorValidationHolder.errorIsVisible,
                        onValueChangeListener = { value ->
                            entity.editEntity.setCurrentValue(value)
                        },
                        employeeUuidForComparison = employee.uuid
                    ),
                    secondValue = entity.editEntity.secondValue,
                    rewardCurrency = rewardCurrency,
                    virtualCoinIcon = commonVirtualCoinIcon,
                    levelRewardIcon = levelIconDrawable,
                    amountLevel = employee.amountLevel,
                    showWithRewardSign = isShowValue,
                    errorText = entity.editEntity.errorValidationHolder.errorText,
                    isErrorVisible = entity.editEntity.errorValidationHolder.errorIsVisible,
                    config = AchievementsCellConfig(padding = Padding(top = R.dimen.achievements_size_20))
                ).run {
                    mutableList.add(this)
                }
            }


        } else {

            //Если награды нет, то добавляем лишь картинку уровня (если она есть)
            employee.amountLevel?.let { level ->
                resourceProvider.getDrawable(level.getAsDrawableRes())?.let { drawable ->
                    //Отображаем картинку уровня сбора
                    AmountLevelIconCell(
                        levelIcon = drawable,
                        amountLevel = level,
                        config = AchievementsCellConfig(
                            padding = Padding(top = R.dimen.achievements_size_20))
                    ).run {
                        // Without a reward, only a level icon cell may appear, and only when
                        // amountLevel is set and its drawable resolves.
                        mutableList.add(this)
                    }
                }

            }
        }

        //Наборы вложений
        AttachmentsTitleCell(
            cellTitle = viewerDelegate.cellTitle,
            cellIsVisible = viewerDelegate.cellIsVisible,
            rootViewerTypes = viewerDelegate.viewer,
            clickCallback = entity::revertOpenCloseState,
            isExpanded = ObservableBoolean(entity.attachmentsIsExpanded ),
            rotation = ObservableInt(if (entity.attachmentsIsExpanded) 180 else 0),
            config = AchievementsCellConfig(
                padding = Padding(
                top = R.dimen.achievements_size_20,
                    bottom = R.dimen.achievements_size_16)
            )
        ).run {
            // The attachments cell always closes the single-employee header. Its title, visibility
            // and viewer types come from viewerDelegate, and a click toggles the block through
            // entity::revertOpenCloseState. The expanded flag and the 180/0 rotation are new
            // observables built from entity.attachmentsIsExpanded at build time.
            mutableList.add(this)
        }



        // Order of the result: title, employee card, optional comment, optional fund, reward or
        // level cell, attachments.
        return mutableList
    }


    /** Заголовок для нескольких сотрудников */
    private fun buildScreenForMultipleEmployees(
        document: AchievementDocument,
        entity: AchievementsSectionEntity
    ): List<UniversalBindingItem> {
        // Same build-time snapshot of the edit state as in the single-employee builder.
        val isEditState = entity.currentScreenState == AchievementsScreenState.EDITING
        val mutableList = mutableListOf<UniversalBindingItem>()

        val titleAndBadge = getTitleAndBadge(document, isEditState)

        mutableList.addAll(titleAndBadge)

        // Unlike the single layout, only the author comment is considered here; personal comments
        // are not a fallback.
        if (document.authorComment.isNotEmpty() || isEditState) {

            //Будет отображаться лишь в случае незаполненного поля (isEnabled = true) или при заполненном поле
            CommentCell(
                comment = if (isEditState) entity.editEntity.generalComment else
                    ObservableField(document.authorComment),
                commentHint = resourceProvider
                    .getString(R.string.achievements_edit_text_many_employees_comment_hint),
                isEnabled = isEditState,
                config = AchievementsCellConfig(padding = Padding(top = R.dimen.achievements_size_12))
            ).run {
                mutableList.add(this)
            }
        }

        // In this layout the attachments cell comes before the fund and recipient header, not at
        // the end.
        AttachmentsTitleCell(
            cellTitle = viewerDelegate.cellTitle,
            cellIsVisible = viewerDelegate.cellIsVisible,
            rootViewerTypes = viewerDelegate.viewer,
            clickCallback = entity::revertOpenCloseState,
            isExpanded = ObservableBoolean(entity.attachmentsIsExpanded),
            rotation = ObservableInt(if (entity.attachmentsIsExpanded) 180 else 0),
            config = AchievementsCellConfig(padding = Padding(top = R.dimen.achievements_size_16))
        ).run {
            mutableList.add(this)
        }


        //Тип награды для обработки последующего вывода
        val rewardModel = document.totalValues.rewardModel

        // These four values feed RecipientListHeaderCell; any the branches below leave untouched
        // stay empty.
        var firstRewardPosition: CharSequence = "" //Первая позиция оплаты (в случае с разнотипным сбором)
        var secondRewardPosition: String = ""  //Вторая позиция оплаты (в случае с разнотипным сбором)
        //Иконка валюты, выводимой первой
        var firstIconCurrency: String = ""
        //Иконка валюты, выводимой второй (в случае с разнотипным сборов)
        var secondIconCurrency: String = ""
        //Паддинг иконки виртуальной валюты
        var virtualIconPadding: Padding? = null

        // The header shows the document totals, not a single employee's reward.
        when (rewardModel.rewardType) {
            // Both types show only the virtual sum with its icon in the first slot, so the percent
            // part of PERCENT_WITH_VIRTUAL_SUM does not appear. The icon padding is left 16, right
            // 4 only for a non-zero sum, otherwise an empty Padding().
            RewardType.ONLY_VIRTUAL_SUM, RewardType.PERCENT_WITH_VIRTUAL_SUM -> {
                firstRewardPosition = rewardModel.virtualSum.toCorrectStringOrEmpty()
                firstIconCurrency = document.totalValues.virtualIconUrl
                virtualIconPadding = if (rewardModel.virtualSum.isCorrectValue())
                    Padding(left = R.dimen.achievements_size_16, right = R.dimen.achievements_size_4)
                else Padding()
            }
            // Money sum formatted with moneyStyle; no currency icon is set.
            RewardType.ONLY_SUM -> {
                firstRewardPosition = if (rewardModel.sum.isCorrectValue()) {
                    formatFractionalPart(context, rewardModel.sum!!, moneyStyle)
                } else ""
            }
            RewardType.QUANTITY -> {
                firstRewardPosition = rewardModel.quantity.toCorrectStringOrEmpty()
            }
            // Money first with no icon, virtual sum second with the virtual icon in the second
            // icon slot.
            RewardType.SUM_WITH_VIRTUAL_SUM -> {
                secondIconCurrency = document.totalValues.virtualIconUrl
                firstRewardPosition = if (rewardModel.sum.isCorrectValue()) {
                    formatFractionalPart(context, rewardModel.sum!!, moneyStyle)
                } else ""
                secondRewardPosition = rewardModel.virtualSum.toCorrectStringOrEmpty()
            }
            // Virtual sum first with its icon, quantity second. The left padding is always 16, and
            // the right padding is 4 only when the virtual sum is non-zero, else 0.
            RewardType.QUANTITY_WITH_VIRTUAL_SUM -> {
                firstIconCurrency = document.totalValues.virtualIconUrl
                firstRewardPosition = rewardModel.virtualSum.toCorrectStringOrEmpty()
                secondRewardPosition = rewardModel.quantity.toCorrectStringOrEmpty()
                virtualIconPadding = Padding(left = R.dimen.achievements_size_16,
                    right = if (rewardModel.virtualSum.isCorrectValue()) R.dimen.achievements_size_4 else 0)
            }
            // PERCENT, like NO_VALUE, leaves the header totals empty.
            RewardType.PERCENT -> {}
            RewardType.NO_VALUE -> {}
        }

        //При наличии фонда и в режиме редактирования мы отображаем его
        if (document.fund != null && isEditState) {
            // The fund cell comes after attachments and before the recipient header, with a
            // smaller top padding than in the single layout.
            mutableList.add(addFund(entity.editEntity.currentFundBalance, document, document.fund,
                config = AchievementsCellConfig(padding = Padding(top = R.dimen.achievements_size_4))))
        }


        // Arguments are positional, so their order must follow the constructor. A header click
        // toggles the block with the key the cell supplies, but only in SHOWING state. Rotation is
        // 180 only when employeesIsExpanded holds true; null counts as collapsed.
        val recipientListHeaderCell = RecipientListHeaderCell(
            firstRewardPosition,
            secondRewardPosition,
            secondIconCurrency,
            firstIconCurrency,
            { uniqueDocumentKey ->

                if (entity.currentScreenState == AchievementsScreenState.SHOWING) {
                    // The key passed in by the cell decides which block is toggled.
                    entity.revertOpenCloseState(uniqueDocumentKey)
                }

            },
            ObservableInt(if (entity.employeesIsExpanded.value == true) 180 else 0),
            isEditState,
            config = AchievementsCellConfig(
                padding = Padding(top = R.dimen.achievements_size_16, bottom = R.dimen.achievements_size_12))
        ).apply {
            // The cell's padding is overridden only when a branch above set it. That happens for
            // ONLY_VIRTUAL_SUM, PERCENT_WITH_VIRTUAL_SUM and QUANTITY_WITH_VIRTUAL_SUM.
            virtualIconPadding?.let {
                this@apply.virtualIconPadding = it
            }
        }

        // The recipient header is always the last item; the employee rows from createEmployeesList
        // are expected to follow it.
        mutableList.add(recipientListHeaderCell)

        // Order of the result: title, optional comment, attachments, optional fund, recipient
        // header.
        return mutableList
    }

    /** Возвращает заголовок и картинку бейджа */
    private fun getTitleAndBadge(
        document: AchievementDocument,
        isEditState: Boolean
    ): List<BaseCell> {
        // Always returns a one-element list so both builders can addAll it first.
        val list = mutableListOf<BaseCell>()

        // isEditState is captured when the cell is built, so the date click follows the state at
        // build time, unlike employee row clicks, which read the entity state on click.
        TitleWithBadge(
            title = document.name,
            regulation = document.regulation,
            date = document.calcMonth?.run {
                // With a calcMonth, the month and year are formatted into the
                // achievements_date_for_prefix string; with none, the date text is "".
                resourceProvider.getString(R.string.achievements_date_for_prefix,
                    this.formatMonthYear())
            } ?:"",
            isEditState = isEditState,
            dateClickListener = {
                if (isEditState && document.canEdit && document.calcMonth != null) rxCommand.post(
                    OpenDatePickerEvent(
                    clickDate = document.calcMonth, uniqueSectionKey.get())) },
            imageUrl = document.badgeIconUrl,
            config = AchievementsCellConfig(
                padding = Padding(
                top = R.dimen.achievements_size_12,
                bottom = R.dimen.achievements_size_4)
            )
        ).run { list.add(this) }

        // The list has exactly one TitleWithBadge.
        return list
    }

    /** @SelfDocumented */
    private fun AmountLevel.getAsDrawableRes(): Int =
        when(this) {
            // Each of the four AmountLevel values maps to its own drawable; the when has no else
            // branch.
            AmountLevel.MIN -> R.drawable.achievements_minamount
            AmountLevel.MIDDLE -> R.drawable.achievements_middleamount
            AmountLevel.HIGH -> R.drawable.achievements_highamount
            AmountLevel.MAX -> R.drawable.achievements_maxamount
        }

    /** Форматирует данные для вывода в заголовке */
    private fun RewardModel.getRewardForShowing(): CharSequence {
        // Gives only the primary value; the virtual sum of combined types travels separately as
        // secondValue. Nulls become 0 here, unlike toCorrectStringOrEmpty, which gives "". For
        // example, QUANTITY_WITH_VIRTUAL_SUM with quantity 3 gives "3".
        return when(rewardType){
            RewardType.ONLY_SUM,
            RewardType.SUM_WITH_VIRTUAL_SUM -> formatFractionalPart(
                    context,
                    this.sum ?: 0.0,
                    moneyStyle,
                    false
            )
            // A null virtual sum shows as "0".
            RewardType.ONLY_VIRTUAL_SUM -> (this.virtualSum ?: 0L).toString()
            // Both quantity types show the quantity, e.g. null becomes "0".
            RewardType.QUANTITY ,
            RewardType.QUANTITY_WITH_VIRTUAL_SUM -> (this.quantity ?: 0L).toString()
            // Both percent types show the percent through getRoundedDoubleIfFractionalPartIsZero,
            // without a "%" sign; the currency "%" is passed to the cell separately.
            RewardType.PERCENT,
            RewardType.PERCENT_WITH_VIRTUAL_SUM -> (this.percent ?: 0.0).getRoundedDoubleIfFractionalPartIsZero()
            // NO_VALUE shows nothing.
            RewardType.NO_VALUE -> ""
        }
    }
    /** Проверяет число на корректность */
    private fun Double?.isCorrectValue(): Boolean = this != null && this != 0.0

    /** Проверяет число на корректность */
    private fun Long?.isCorrectValue(): Boolean = this != null && this != 0L

    /**
     * Null and zero both become "", e.g. 0L gives "" and 42L gives "42".
     */
    private fun Long?.toCorrectStringOrEmpty(): String = if (isCorrectValue()) this.toString() else ""

    /**
     * Style resource passed to formatFractionalPart for money values. It is read only inside
     * methods that run after construction, so declaring it last does not matter.
     */
    private val moneyStyle: Int = R.style.AchievementsUnitAppearance
}
