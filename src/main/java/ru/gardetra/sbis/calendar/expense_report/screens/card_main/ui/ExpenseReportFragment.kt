/*
 * Hosts the expense report card. onCreate reads the document UUID, the regulation id and the edit
 * flag from the arguments, chooses a card mode, and injects dependencies through a Dagger
 * component. onCreateView builds a DocCardView bound to ExpenseReportComponent. Every receiver and
 * action member forwards to the single ExpenseReportViewImpl, which the Dagger component is also
 * given, so both share its state. onCreate must run before onCreateView, because the mode it sets
 * decides whether the card is created read-only.
 */
package ru.gardetra.sbis.calendar.expense_report.screens.card_main.ui

import android.content.Context
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import java.util.UUID

import kotlinx.coroutines.flow.MutableStateFlow

import ru.gardetra.sbis.attachments.decl.attachment_list.viewer.AttachmentListState
import ru.gardetra.sbis.base_components.BaseFragment
import ru.gardetra.sbis.calendar.expense_items.presentation.SelectExpenseItemReceiver
import ru.gardetra.sbis.calendar.expense_report.AnalyticsHelper
import ru.gardetra.sbis.calendar.expense_report.data.ExpenseReportUI
import ru.gardetra.sbis.calendar.expense_report.data.MessagePanelDependencies
import ru.gardetra.sbis.calendar.expense_report.data.ModeCard
import ru.gardetra.sbis.calendar.expense_report.databinding.ExpenseReportFragmentBinding
import ru.gardetra.sbis.calendar.expense_report.edo_config.ExpenseReportComponent
import ru.gardetra.sbis.calendar.expense_report.screens.card_main.ExpenseReportAction
import ru.gardetra.sbis.calendar.expense_report.screens.card_main.di.DaggerExpenseReportComponent
import ru.gardetra.sbis.common.util.SingleLiveEvent
import ru.gardetra.sbis.common.util.isNullOrNil
import ru.gardetra.sbis.design.theme.global_variables.BackgroundColor
import ru.gardetra.sbis.design.toolbar.util.StatusBarHelper
import ru.gardetra.sbis.design.utils.ThemeContextBuilder
import ru.gardetra.sbis.design.utils.ThemeUtil
import ru.gardetra.sbis.edo.common.decl.ui_host.UIHost
import ru.gardetra.sbis.edo.doc.card.view.DocCardView
import ru.gardetra.sbis.edo.doc.card.view.bindToCardView
import ru.gardetra.sbis.wtm_doc.generated.ExpenseItemDto

/**
 * Фрагмент представления "Авансовый отчет"
 */
class ExpenseReportFragment : BaseFragment(), SelectExpenseItemReceiver, ExpenseReportAction {

    /**
     * Keys for the fragment's argument Bundle; each newInstance writes them and onCreate reads
     * them back.
     */
    companion object {
        /** ключ для работой с файлами  */
        const val EXPENSE_REPORT_FILES_PICKER_KEY = "expense_report_files_picker"

        /** Тип документа в виде строки */
        private const val EXPENSE_REPORT_TYPE_STRING = "bundle_expense_report_type_string"

        /** UUID документа */
        const val EXPENSE_REPORT_DOC_UUID = "bundle_expense_report_uuid"

        /** TypeRegulation */
        private const val EXPENSE_REPORT_TYPE_REGULATION = "bundle_expense_report_type_regulation"

        /** Открытие экрана в режиме редактирования */
        private const val EXPENSE_REPORT_IS_EDIT_MODE_ON_START = "bundle_expense_report_is_edit_mode_on_start"

        /**
         * Для открытия существующего docUUID
         * @param docUuid uuid документа
         * @param docTypeString тип документа
         * @return ExpenseReportFragment Фрагмент представления "Авансовый отчет"
         */
        fun newInstance(docUuid: UUID, docTypeString: String, isEditModeOnStart: Boolean = false): ExpenseReportFragment {
            // No regulation id is stored here, so onCreate resolves the mode to EDIT or VIEW from
            // isEditModeOnStart and never to CREATE.
            val fragment = ExpenseReportFragment()
            val args = Bundle().apply {
                putSerializable(EXPENSE_REPORT_DOC_UUID, docUuid)
                putString(EXPENSE_REPORT_TYPE_STRING, docTypeString)
                putBoolean(EXPENSE_REPORT_IS_EDIT_MODE_ON_START, isEditModeOnStart)
            }
            fragment.arguments = args
            return fragment
        }

        /**
         * Создание нового документа по регламенту
         * @param regulationId TypeRegulation
         * @return ExpenseReportFragment Фрагмент представления "Авансовый отчет"
         */
        fun newInstance(regulationId: UUID?): ExpenseReportFragment {
            // Only the regulation id is stored. A non-null id with no document UUID gives CREATE.
            // A null id gives VIEW, because the missing edit flag reads as false.
            val args = Bundle().apply {
                putSerializable(EXPENSE_REPORT_TYPE_REGULATION, regulationId)
            }
            val fragment = ExpenseReportFragment()
            fragment.arguments = args
            return fragment
        }
    }

    // TypeRegulation
    private var regulationId: UUID? = null

    // docUuid uuid документа
    private var docUUID: UUID? = null

    /**
     * This one instance receives every forwarded call and is also what the Dagger lambda in
     * onCreate returns.
     */
    private val expenseReportViewImpl = ExpenseReportViewImpl()

    // регистрация событий аналитики
    private val analyticsHelper = AnalyticsHelper()

    //region SelectExpenseItemReceiver
    override fun expenseSelected(expense: ExpenseItemDto) {
        expenseReportViewImpl.expenseSelected(expense)
    }
    //endregion

    //region ExpenseReportAction
    override var modeCard: ModeCard
        get() = expenseReportViewImpl.modeCard
        set(mode) {
            // The setter goes through onSetModeCard, while onCreate assigns modeCard directly on
            // the view implementation.
            expenseReportViewImpl.onSetModeCard(mode)
        }

    override var setNewTextCompany: (newTextCompany: String) -> Unit
        get() = expenseReportViewImpl.setNewTextCompany
        set(value) {
            expenseReportViewImpl.setNewTextCompany = value
        }

    override fun setBindingView(view: ExpenseReportFragmentBinding) {
        expenseReportViewImpl.binding = view
    }

    override var isHasChanges: Boolean
        get() = expenseReportViewImpl.isHasChanges
        set(value) {
            expenseReportViewImpl.isHasChanges = value
        }

    override fun onClickCompany() {
        expenseReportViewImpl.onClickCompany()
    }

    override fun updateDataExpenseReport(data: ExpenseReportUI) {
        expenseReportViewImpl.setDataExpenseReport(data)
    }

    override fun onDiscardChanges() {
        expenseReportViewImpl.onDiscardChanges()
    }

    override fun onClickFabOpenExpenseItems() {
        expenseReportViewImpl.onClickFabOpenExpenseItems.invoke()
    }

    /**
     * Returns the view implementation's own mutable flow, so a caller can both collect from it and
     * emit into it.
     */
    override fun onFabVisibleFlow(): MutableStateFlow<Boolean> {
        return expenseReportViewImpl.onFabVisibleFlow
    }

    override fun onAttachmentStateChanged(state: AttachmentListState) {
        expenseReportViewImpl.onAttachmentStateChanged.invoke(state)
    }
    //endregion

    //region BaseFragment
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // When arguments are null, both ids stay null and modeCard keeps the view implementation's
        // initial value.
        arguments?.let {
            // On API 33 and above the typed getSerializable is used; below that, the deprecated
            // call with a safe cast returns null for a value of the wrong type instead of
            // throwing.
            regulationId = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                it.getSerializable(EXPENSE_REPORT_TYPE_REGULATION, UUID::class.java)
            } else {
                @Suppress("DEPRECATION")
                it.getSerializable(EXPENSE_REPORT_TYPE_REGULATION) as? UUID
            }

            docUUID = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                it.getSerializable(EXPENSE_REPORT_DOC_UUID, UUID::class.java)
            } else {
                @Suppress("DEPRECATION")
                it.getSerializable(EXPENSE_REPORT_DOC_UUID) as? UUID
            }

            // Examples: regulation R with no document UUID gives CREATE; document D with the edit
            // flag true gives EDIT; document D with the flag false, or both ids null, gives VIEW.
            expenseReportViewImpl.modeCard = (
                if (regulationId != null && docUUID.isNullOrNil()) {
                    ModeCard.CREATE
                } else {
                    if (it.getBoolean(EXPENSE_REPORT_IS_EDIT_MODE_ON_START)) {
                        ModeCard.EDIT
                    } else {
                        ModeCard.VIEW
                    }
                }
            )
        }

        // Injection runs after modeCard is set, and the lambda hands the component the same
        // expenseReportViewImpl that the fragment forwards to.
        DaggerExpenseReportComponent.factory()
            .create(
                this
            ) {
                expenseReportViewImpl
            }.injector().inject(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // инициализация аналитики
        analyticsHelper.create()

        // The third argument is true only in VIEW mode, and it is read from the mode as it stands
        // when the view is created.
        val cardView = DocCardView.createDefault(
            inflater,
            container,
            expenseReportViewImpl.modeCard == ModeCard.VIEW
        )
        val uiHost = UIHost.from(this)
        // Either id may be null here. The message panel gets the card root as its container and a
        // new SingleLiveEvent on each view creation.
        ExpenseReportComponent(
            uiHost,
            docUUID,
            regulationId,
            MessagePanelDependencies(
                cardView.root as ViewGroup,
                SingleLiveEvent()
            )
        ).bindToCardView(
            uiHost,
            cardView
        )

        // The root is wrapped for swipe-back, which swipeBackEnabled turns on.
        return addToSwipeBackLayout(cardView.root)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState);
        // Красим статус бар в такой же цвет как AppBar
        val activity = requireActivity()
        // The context is themed with the toolbar style attribute, so the header colour resolves as
        // it does for the toolbar.
        val context: Context = ThemeContextBuilder(requireContext(), ru.gardetra.sbis.design.R.attr.globalToolbarStyle).build()
        val headerColorValue = BackgroundColor.HEADER.getValue(context)
        val isLightStatusBar: Boolean = ThemeUtil.getThemeBoolean(activity, android.R.attr.windowLightStatusBar)
        // The status bar colour is changed only when it differs from the header colour, and the
        // light-status-bar flag is taken from the activity theme.
        if (StatusBarHelper.getStatusBarColor(activity) != headerColorValue) {
            StatusBarHelper.setStatusBarColor(activity, headerColorValue, isLightStatusBar)
        }
    }

    override fun swipeBackEnabled(): Boolean = true
    //endregion
}
