/*
 * Binds an expense report card screen to an MVIKotlin model and turns user actions into view
 * events. A host assigns binding and callbacks, then calls setDataExpenseReport, which sets up the
 * receipt list and edit listeners before dispatching the report data. The renderer pushes each
 * model field into the views, the FAB flow or local flags. Almost every view update is skipped
 * while binding is null, but modeCard, onFabVisibleFlow and isHasChanges are still updated. The
 * mutable modeCard is shared by the renderer, initView and setDataExpenseReport, so the order of
 * render steps matters.
 */
package ru.gardetra.sbis.calendar.expense_report.screens.card_main.ui

import android.annotation.SuppressLint

import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager

import com.arkivanov.mvikotlin.core.utils.diff
import com.arkivanov.mvikotlin.core.view.BaseMviView

import kotlinx.coroutines.flow.MutableStateFlow

import ru.gardetra.sbis.attachments.decl.attachment_list.viewer.AttachmentListState
import ru.gardetra.sbis.calendar.expense_report.AnalyticsHelper
import ru.gardetra.sbis.calendar.expense_report.ExpenseReportPlugin
import ru.gardetra.sbis.calendar.expense_report.R
import ru.gardetra.sbis.calendar.expense_report.data.DocFaceUI
import ru.gardetra.sbis.calendar.expense_report.data.ExpenseReportUI
import ru.gardetra.sbis.calendar.expense_report.data.ModeCard
import ru.gardetra.sbis.calendar.expense_report.databinding.ExpenseReportFragmentBinding
import ru.gardetra.sbis.calendar.expense_report.formatTotalCost
import ru.gardetra.sbis.calendar.expense_report.screens.card_main.ui.adapter.ExpenseReceiptAdapter
import ru.gardetra.sbis.common.util.UUIDUtils
import ru.gardetra.sbis.design.chips.api.SbisChipsSelectionDelegate
import ru.gardetra.sbis.design.chips.models.SbisChipsBackgroundStyle
import ru.gardetra.sbis.design.chips.models.SbisChipsCaption
import ru.gardetra.sbis.design.chips.models.SbisChipsItem
import ru.gardetra.sbis.design.chips.models.SbisChipsUnaccentedStyle
import ru.gardetra.sbis.design.list_utils.decoration.Decoration
import ru.gardetra.sbis.design.list_utils.decoration.drawer.divider.SolidDividerDrawer
import ru.gardetra.sbis.design.list_utils.decoration.dsl.When
import ru.gardetra.sbis.design.list_utils.decoration.dsl.drawer
import ru.gardetra.sbis.design.list_utils.decoration.dsl.nextViewTypeIn
import ru.gardetra.sbis.design.profile_decl.person.InitialsStubData
import ru.gardetra.sbis.design.profile_decl.person.PersonData
import ru.gardetra.sbis.design.stubview.ResourceImageStubContent
import ru.gardetra.sbis.design.theme.global_variables.BorderThickness
import ru.gardetra.sbis.design.theme.global_variables.SeparatorColor
import ru.gardetra.sbis.design.utils.extentions.updateTopMargin
import ru.gardetra.sbis.verification_decl.login.LoginInterface
import ru.gardetra.sbis.wtm_doc.generated.ExpenseItemDto

/**
 * View для экрана карточки отчета.
 */
class ExpenseReportViewImpl : BaseMviView<ExpenseReportView.Model, ExpenseReportView.Event>(), ExpenseReportView {

    /**
     * Logs an event each time a frequently used expense chip is selected, including the extra chip
     * that opens the full list.
     */
    private val analyticsHelper = AnalyticsHelper()
    /**
     * Assigned from outside. While it is null, the renderer and setup methods drop their view work
     * without failing.
     */
    var binding: ExpenseReportFragmentBinding? = null
    /**
     * Overwritten with the model value on every render. It is also set to true locally when the
     * title is edited, but that only lasts until the next render.
     */
    var isHasChanges = false

    /**
     * Resolved on first use, when the author diff compares the current account's person id with
     * the author's uuid.
     */
    private val loginInterface: LoginInterface by lazy {
        ExpenseReportPlugin.loginInterfaceProvider.get().loginInterface
    }

    /**
     * Shared by initView, which attaches it to the list, and by the renderer and
     * modeCreateEditCard, which feed it data and the edit flag.
     */
    private val expenseReceiptAdapter: ExpenseReceiptAdapter by lazy {
        ExpenseReceiptAdapter()
    }

    /**
     * Starts as NONE, which counts as editable because every check only compares against VIEW. The
     * modeCard diff replaces it with the model's non-null mode.
     */
    var modeCard = ModeCard.NONE
    /**
     * Receives the resolved company caption. The default no-op drops captions rendered before a
     * host assigns it.
     */
    var setNewTextCompany: (String) -> Unit = {}
    /**
     * The FAB visibility from the model is exposed as a StateFlow, so collectors see only the
     * latest value and repeated equal values do not re-emit.
     */
    val onFabVisibleFlow = MutableStateFlow(false)

    /**
     * Most diffs here pass a compare that always returns false, so their setter runs on every
     * render, not only on change. The diffs run top to bottom, so nameCompany sees the modeCard
     * set by an earlier render.
     */
    @SuppressLint("SetTextI18n")
    override val renderer = diff<ExpenseReportView.Model> {

        diff(get = ExpenseReportView.Model::title, compare = { _, _ -> false }, set = { title ->
            binding?.let {
                with(it) {
                    titleReportText?.value = title
                }
            }
        })
        // A null total leaves the previous text in place instead of clearing it.
        diff(get = ExpenseReportView.Model::totalSum, compare = { _, _ -> false }, set = { totalSum ->
            totalSum?.let { money ->
                binding?.let {
                    with(it) {
                        totalSumText.text = formatTotalCost(it.root.context, money.toDouble(), false)
                    }
                }
            }
        })
        // Null becomes an empty caption. A blank name becomes the placeholder text only outside
        // VIEW mode. For example, "  " in VIEW mode is passed on unchanged.
        diff(get = ExpenseReportView.Model::nameCompany, compare = { _, _ -> false }, set = { nameCompany ->
            binding?.let {
                setNewTextCompany(
                    when {
                        nameCompany == null -> ""
                        nameCompany.isBlank() && modeCard != ModeCard.VIEW ->
                            it.root.resources.getString(R.string.header_company_text_empty)
                        else -> nameCompany
                    }
                )
            }
        })
        // The full list is handed to the adapter on every render while the binding exists.
        diff(get = ExpenseReportView.Model::expenseList, compare = { _, _ -> false }, set = { expenseList ->
            binding?.let {
                expenseReceiptAdapter.setData(expenseList)
            }
        })
        // This diff uses the default comparison, so it reacts only when authorFace or the mode
        // changes. The author cell is shown only in VIEW mode and only when the author is not the
        // current account. This is the only code that makes blockAuthorView visible.
        diff(get = { it.authorFace to it.modeCard }, set = { (authorFace, mode) ->
            val isCurrentUserAuthor =
                UUIDUtils.fromString(loginInterface.currentAccount?.personId) == authorFace?.uuid
            if (authorFace != null && (mode ?: modeCard) == ModeCard.VIEW && !isCurrentUserAuthor) {
                setAuthorCellView(authorFace)
            } else {
                binding?.authorContentView?.let { it.blockAuthorView.isVisible = false }
            }
        })
        // A null or empty list leaves the chips as they were, and the caption above them is
        // hidden. The caption's top margin is 12% of the screen height, so a 2000 px tall display
        // gives 240 px.
        diff(get = ExpenseReportView.Model::topExpenseList, compare = { _, _ -> false }, set = { newValue ->
            newValue?.let { listData ->
                if (listData.isNotEmpty()) {
                    topExpenseList(listData)
                }
            }
            binding?.let { bindAllViews ->
                with(bindAllViews.emptyContentView) {
                    selectCategoryText.updateTopMargin(
                        (bindAllViews.root.context.resources.displayMetrics.heightPixels * 0.12).toInt()
                    )
                    selectCategoryText.isVisible = newValue != null && newValue.isNotEmpty()
                }
            }
        })
        // With the default comparison, edit wiring runs only when the mode changes. The field is
        // updated even without a binding, in which case modeCreateEditCard does nothing.
        diff(get = ExpenseReportView.Model::modeCard, set = { newValue ->
            newValue?.let {
                modeCard = it
                modeCreateEditCard(it != ModeCard.VIEW)
            }
        })
        // The stub text is shown only when the flag is true, and the empty content group is shown
        // only when it is false. The top margin is 8% of the screen height, so a 2000 px display
        // gives 160 px.
        diff(get = ExpenseReportView.Model::isVisibleStubViewExpense, compare = { _, _ -> false }, set = { newValue ->
            binding?.let { bindAllViews ->
                bindAllViews.emptyContentView.stubViewList.content = noExpenseStubContent(newValue)
                bindAllViews.emptyContentView.stubViewList.updateTopMargin(
                    (bindAllViews.root.context.resources.displayMetrics.heightPixels * 0.08).toInt()
                )
                bindAllViews.emptyContentView.emptyContentGroup.isVisible = !newValue
            }
        })
        diff(get = ExpenseReportView.Model::isVisibleTitle, compare = { _, _ -> false }, set = { newValue ->
            binding?.let { bindAllViews ->
                bindAllViews.titleReportText?.isVisible = newValue
            }
        })
        diff(get = ExpenseReportView.Model::isVisibleTotalSum, compare = { _, _ -> false }, set = { newValue ->
            binding?.let { bindAllViews ->
                bindAllViews.totalSumText?.isVisible = newValue
            }
        })
        diff(get = ExpenseReportView.Model::isVisibleListExpense, compare = { _, _ -> false }, set = { newValue ->
            binding?.let { bindAllViews ->
                bindAllViews.listExpenseReceipt?.isVisible = newValue
            }
        })
        diff(get = ExpenseReportView.Model::isVisibleEmptyContent, compare = { _, _ -> false }, set = { newValue ->
            binding?.let { bindAllViews ->
                bindAllViews.emptyContentView?.blockEmptyContent?.isVisible = newValue
            }
        })
        diff(get = ExpenseReportView.Model::isVisibleFab, compare = { _, _ -> false }, set = { newValue ->
            onFabVisibleFlow.value = newValue
        })
        // Keeps the local flag in step with the store, replacing any local edits made since the
        // last render.
        diff(get = ExpenseReportView.Model::isHasChanges, compare = { _, _ -> false }, set = { hasChanges ->
            isHasChanges = hasChanges
        })
    }

    /**
     * A ready callback for an attachment list host that forwards each new state to the store
     * unchanged.
     */
    val onAttachmentStateChanged: (newState: AttachmentListState) -> Unit = {
        dispatch(ExpenseReportView.Event.AttachmentStateChanged(it))
    }

    /**
     * Same event the "more" chip dispatches, so the FAB and the chip open the same expense item
     * list.
     */
    val onClickFabOpenExpenseItems: () -> Unit = {
        dispatch(ExpenseReportView.Event.OnClickOpenExpenseItems)
    }

    /**
     * Needs the binding. It wires the layout manager, divider decoration and adapter callbacks,
     * then tells the store the current local mode.
     */
    private fun initView() {
        binding?.let {
            with(it) {
                listExpenseReceipt.layoutManager = LinearLayoutManager(it.root.context)
                listExpenseReceipt.addItemDecoration(
                    Decoration().apply {
                        drawer(
                            SolidDividerDrawer(
                                SeparatorColor.DEFAULT.getValue(it.root.context),
                                BorderThickness.S.getDimenPx(it.root.context)
                            )
                        )
                        // Restricts the divider to positions where the next item's view type is 0.
                        When(nextViewTypeIn(0))
                    }
                )
                listExpenseReceipt.adapter = expenseReceiptAdapter.apply {
                    onClickItem = { dispatch(ExpenseReportView.Event.OnClickShowExpenseReceipt(it)) }
                    onClickDelete = { dispatch(ExpenseReportView.Event.OnClickDeleteExpenseReceipt(it)) }
                }
                // Sends the local modeCard, which is still NONE if no model mode has been rendered
                // yet.
                dispatch(ExpenseReportView.Event.ChangeModeCreateEdit(modeCard))
            }
        }
    }

    /**
     * Sets the adapter flag and whether the title is read-only. Title and add receipt listeners
     * are attached only when editing is allowed, and the VIEW branch does not detach them.
     */
    private fun modeCreateEditCard(isModeCreateEdit: Boolean) {
        binding?.let {
            expenseReceiptAdapter.isModeCreateEdit = isModeCreateEdit
            with(it) {
                titleReportText.readOnly = !isModeCreateEdit
                if (isModeCreateEdit) {
                    with(titleReportText) {
                        // Marks local changes right away so the host sees them before the store's
                        // next render.
                        onValueChanged = { _, data ->
                            dispatch(ExpenseReportView.Event.OnChangeTitle(data))
                            isHasChanges = true
                        }
                    }

                    with(it.emptyContentView) {
                        addReceiptButton.setOnClickListener {
                            dispatch(ExpenseReportView.Event.ShowFilesPicker)
                        }
                    }
                }
            }
        }
    }

    /**
     * A text resource of 0 gives the stub its image with no caption when isShowText is false.
     */
    private fun noExpenseStubContent(isShowText: Boolean = false) = ResourceImageStubContent(
        R.drawable.doc_stub_view,
        if (isShowText) {
            R.string.no_expense_stubview_content
        } else {
            0
        },
        null
    )

    /**
     * Установка автора отчета в ячейку.
     */
    private fun setAuthorCellView(authorFace: DocFaceUI) {
        // Fills the author cell and makes it visible. The author diff is the only caller, after it
        // has checked the mode and the current account.
        binding?.let {
            it.authorContentView?.let { authorView ->
                with(authorView) {
                    userName.text = authorFace.fullName
                    userPosition.text = authorFace.position
                    userPhoto.setData(
                        PersonData(
                            authorFace.uuid,
                            authorFace.url,
                            InitialsStubData.InitialsHelper.createByFullName(authorFace.fullName)
                        )
                    )
                    blockAuthorView.isVisible = true
                }
            }
        }
    }

    /**
     * Установка списка часто используемых.
     */
    private fun topExpenseList(listData: ArrayList<ExpenseItemDto>) {
        // Chip ids are list indexes plus one trailing "more" chip. With three items the ids are 0,
        // 1 and 2, and the "more" chip gets 3.
        binding?.let { bindAllViews ->
            bindAllViews.emptyContentView?.selectCategoryList?.let { chipsView ->
                val listItems = listData.mapIndexed { index, expense ->
                    SbisChipsItem(
                        index,
                        SbisChipsCaption(expense.expenseItemDescription)
                    )
                } + SbisChipsItem(
                    listData.lastIndex.inc(),
                    SbisChipsCaption(chipsView.resources.getString(R.string.more_expense_items))
                )
                // Keeps the rest of the existing configuration and switches only multiline and the
                // unaccented background.
                chipsView.configuration = chipsView.configuration.copy(
                    multiline = true,
                    style = SbisChipsBackgroundStyle.Unaccented(SbisChipsUnaccentedStyle.DEFAULT)
                )

                chipsView.items = listItems

                // Selection is handled by a new delegate created on each call, which captures that
                // call's listItems and listData.
                chipsView.selectionDelegate = (object : SbisChipsSelectionDelegate {
                    override fun onChange(selectedItems: List<Int>) {}

                    override fun onSelect(id: Int) {
                        analyticsHelper.listTopAdd()
                        // listItems.lastIndex equals listData.size, so only the trailing chip
                        // matches. Any other id indexes into listData.
                        if (listItems.lastIndex == id) {
                            dispatch(ExpenseReportView.Event.OnClickOpenExpenseItems)
                        } else {
                            dispatch(ExpenseReportView.Event.OnClickSelectExpenseItem(listData[id]))
                        }
                        // The selection is cleared right after dispatching, so the chip works like
                        // a button and can be tapped again.
                        onDeselect(id)
                    }

                    override fun onDeselect(id: Int) {
                        chipsView.selectedKeys = chipsView.selectedKeys - id
                    }
                })
            }
        }
    }

    /**
     * Обработка выбора документа расхода из списка.
     */
    fun expenseSelected(expense: ExpenseItemDto) {
        // Used when an expense item is picked outside the chips. It dispatches the same event as a
        // chip selection.
        dispatch(ExpenseReportView.Event.OnClickSelectExpenseItem(expense))
    }

    fun onClickCompany() {
        dispatch(ExpenseReportView.Event.OnClickNameCompany)
    }

    fun onDiscardChanges() {
        dispatch(ExpenseReportView.Event.OnDiscardChanges)
    }

    /**
     * Only requests the mode from the store. The local modeCard and the views change when the
     * resulting model is rendered.
     */
    fun onSetModeCard(mode: ModeCard) {
        dispatch(ExpenseReportView.Event.ChangeModeCreateEdit(mode))
    }

    /**
     * Must be called after binding is assigned, or the list setup and edit wiring are skipped. The
     * data is dispatched last, so its first render reaches an adapter that is already attached.
     */
    fun setDataExpenseReport(data: ExpenseReportUI) {
        initView()
        modeCreateEditCard(modeCard != ModeCard.VIEW)
        dispatch(ExpenseReportView.Event.SetDataExpenseReport(data))
    }

}
