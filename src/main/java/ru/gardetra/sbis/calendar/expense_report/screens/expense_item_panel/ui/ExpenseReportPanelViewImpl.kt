/*
 * Renders an MVI Model into the expense card layout and turns user input into Events dispatched to
 * the store. The renderer compares each Model field with the previous model and touches only the
 * widgets whose field changed. The isModeEditCard field is passed to initModeView, which in the
 * true case wires all input listeners and the attachment picker, and in both cases sets visibility
 * and read-only flags. Flags copied from the model (isEditCard, nameChanged) are read later by
 * close handling and by the company-name diff. Closing runs in two steps: getReadyToClose asks for
 * a dialog while editing, then onButtonClickDialog dispatches the chosen follow-up.
 */
package ru.gardetra.sbis.calendar.expense_report.screens.expense_item_panel.ui

import android.graphics.Rect
import android.view.View

import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.view.isVisible
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.lifecycle.coroutineScope
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.arkivanov.mvikotlin.core.utils.diff
import com.arkivanov.mvikotlin.core.view.BaseMviView
import com.arkivanov.mvikotlin.core.view.ViewRenderer

import java.util.Calendar
import java.util.Date

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

import ru.gardetra.sbis.add_fields.decl.AddFieldsScrollEvent
import ru.gardetra.sbis.attachments.decl.action.AttachmentAppliedBindParams
import ru.gardetra.sbis.attachments.decl.attachment_list.data.CloudObject
import ru.gardetra.sbis.attachments.decl.attachment_list.data.DocumentParams
import ru.gardetra.sbis.attachments.decl.attachment_list.viewer.AttachmentFilesPickerConfig
import ru.gardetra.sbis.attachments.decl.attachment_list.viewer.AttachmentListViewerFactory
import ru.gardetra.sbis.attachments.decl.attachment_list.viewer.card.AttachmentCardPreviewSettings
import ru.gardetra.sbis.base_components.BaseFragment
import ru.gardetra.sbis.calendar.expense_report.AnalyticsHelper
import ru.gardetra.sbis.calendar.expense_report.ExpenseReportPlugin
import ru.gardetra.sbis.calendar.expense_report.R
import ru.gardetra.sbis.calendar.expense_report.data.AddedAttachment
import ru.gardetra.sbis.calendar.expense_report.databinding.ExpenseReceiptPanelContentBinding
import ru.gardetra.sbis.calendar.expense_report.formatTotalCost
import ru.gardetra.sbis.calendar.expense_report.isZero
import ru.gardetra.sbis.calendar.expense_report.onSumChanged
import ru.gardetra.sbis.calendar.expense_report.screens.expense_item_panel.ui.ExpenseReportPanelView.Event
import ru.gardetra.sbis.calendar.expense_report.screens.expense_item_panel.ui.ExpenseReportPanelView.Model
import ru.gardetra.sbis.common.util.FileUriUtil
import ru.gardetra.sbis.common.util.bridge.holder.AutoClearedFragmentHolder
import ru.gardetra.sbis.common.util.dateperiod.toCalendar
import ru.gardetra.sbis.design.confirmation_dialog.ConfirmationButtonId
import ru.gardetra.sbis.design.files_picker.decl.CameraType
import ru.gardetra.sbis.design.files_picker.decl.FilesPickerConfig
import ru.gardetra.sbis.design.sbis_text_view.setSabyIcon
import ru.gardetra.sbis.design.theme.global_variables.StyleColor
import ru.gardetra.sbis.design.view.input.base.ValidationStatus
import ru.gardetra.sbis.list.view.item.Item
import ru.gardetra.sbis.list.view.section.Options
import ru.gardetra.sbis.list.view.section.Section
import ru.gardetra.sbis.list.view.utils.Sections
import ru.gardetra.sbis.sabyfonts.SabyIcon
import ru.gardetra.sbis.wtm_doc.generated.ExpenseItemDto

/**
 * Основная View для расходной карточки.
 */
internal class ExpenseReportPanelViewImpl(
    fragment: BaseFragment,
    private val binding: ExpenseReceiptPanelContentBinding
) : BaseMviView<Model, Event>(), ExpenseReportPanelView {

    /**
     * Mirrors Model.isEditCard through the renderer; getReadyToClose reads it to decide whether
     * closing must first show the confirmation dialog.
     */
    private var isEditCard: Boolean = false
    private var sumChanged = false
    /**
     * Mirrors Model.nameChanged and is read by the compare lambda of the nameCompanyExpense diff.
     */
    private var nameChanged = false
    private val analyticsHelper = AnalyticsHelper()
    /**
     * Collection of attachment events; it is kept so that a repeated initModeView(true) can cancel
     * the previous collector before starting a new one.
     */
    private var attachEventsJob: Job? = null

    /**
     * Created on first access, which happens in initModeView(true) or when rpDocExpenseItem
     * becomes non-null. It is bound to the fragment holder and to binding.attachmentView once, at
     * creation.
     */
    private val attachmentCardListViewer by lazy {
        (ExpenseReportPlugin.attachmentListViewerFactory.get() as AttachmentListViewerFactory)
            .createAttachmentCardListViewer(AttachmentCardPreviewSettings())
            .apply {
                attachToAndroidComponent(AutoClearedFragmentHolder(fragment))
                setAttachmentListView(binding.attachmentView)
            }
    }

    /**
     * Runs block after the delay in the view tree's lifecycle coroutine scope, so the work is
     * cancelled with that lifecycle. If the view has no lifecycle owner yet, nothing is launched,
     * null is returned and block never runs.
     */
    private fun View.delayOnLifecycle(
        durationInMillis: Long,
        dispatcher: CoroutineDispatcher = Dispatchers.Main,
        block: () -> Unit
    ): Job? {
        return findViewTreeLifecycleOwner()?.lifecycle?.coroutineScope?.launch(dispatcher) {
            delay(durationInMillis)
            block()
        }
    }

    /**
     * Icons are set once here and do not depend on the card mode.
     */
    init {
        binding.expenseItemDocDate.setSabyIcon(SabyIcon.Icon.calendar)
        binding.attachmentButton.setSabyIcon(SabyIcon.Icon.tFAttach)
    }

    /**
     * Listeners are assigned only when the flag is true. A later call with false changes
     * visibility and read-only flags but leaves listeners assigned earlier in place.
     */
    private fun initModeView(isModeCreateCard: Boolean) {
        with(binding) {
            if (isModeCreateCard) {
                attachmentCardListViewer.setFilesPickerConfig(
                    config = AttachmentFilesPickerConfig(
                        config = FilesPickerConfig(
                            cameraType = CameraType.BarcodeScanner
                        )
                    )
                )
                attachmentCardListViewer.setAppliedBindParams(
                    appliedBindParams = AttachmentAppliedBindParams()
                )
                binding.attachmentButton.setOnClickListener {
                    analyticsHelper.plusAdditional()
                    attachmentCardListViewer.startAddAttachmentProcess()
                }

                headerBlock.headerTitle.setTextColor(StyleColor.SECONDARY.getTextColor(root.context))
                headerBlock.headerTitle.setOnClickListener {
                    dispatch(Event.OnCLickShowExpenseItems)
                }

                // Without this cancel, a second call would leave two collectors, and each batch of
                // attachments would be dispatched twice.
                attachEventsJob?.cancel()
                // If the root has no lifecycle owner at this moment, the job is null and
                // attachment events are not collected.
                attachEventsJob = root.findViewTreeLifecycleOwner()?.lifecycleScope?.let { scope ->
                    attachmentCardListViewer
                        .onAttachEvent
                        .onEach {
                            // Each emission is one batch; the converted list is dispatched once
                            // per batch, even when empty.
                            val list = mutableListOf<AddedAttachment>()
                            // The resolver is fetched only when some consumer actually invokes an
                            // openInputStream lambda.
                            val contentResolver by lazy { root.context.contentResolver }
                            // Only local attachments are converted. Barcode info takes precedence
                            // over the URI, and a local attachment with neither is dropped from
                            // the list.
                            it.forEach { attachementAttached ->
                                if (attachementAttached.isLocal) {
                                    val barcodeInfo = attachementAttached.barcodeInfo
                                    val originalLocalUri = attachementAttached.originalLocalUri
                                    if (barcodeInfo != null) {
                                        list.add(
                                            AddedAttachment.FromCamera(
                                                attachId = attachementAttached.attachmentId.diskUuid,
                                                qrCodeString = barcodeInfo.displayValue
                                            )
                                        )
                                    } else if (originalLocalUri != null) {
                                        // Opening the stream is deferred to the consumer; the !!
                                        // throws there if the resolver returns no stream for the
                                        // URI.
                                        list.add(
                                            AddedAttachment.Local(
                                                attachId = attachementAttached.attachmentId.diskUuid,
                                                openInputStream = {
                                                    contentResolver.openInputStream(
                                                        FileUriUtil.parseUri(
                                                            originalLocalUri
                                                        )
                                                    )!!
                                                }
                                            )
                                        )
                                    }
                                }
                            }
                            dispatch(Event.AttachmentsAdded(list))
                        }
                        .launchIn(scope)
                }

                headerBlock.headerAcceptButton.setIcon(SabyIcon.Icon.yes)
                headerBlock.headerAcceptButton.setOnClickListener {
                    dispatch(Event.OnClickSaveExpenseItem)
                }
                nameBuyText.onValueChanged = { _, newValue ->
                    dispatch(Event.NameBuyChange(newValue))
                }
                sumText.onValueChanged = { _, newValue ->
                    dispatch(Event.SumChange(onSumChanged(newValue)))
                }
                expenseItemDocNameInput.onValueChanged = { _, newValue ->
                    dispatch(Event.DocNameChange(value = newValue))
                }
                // Captured by the listener below and local to this initModeView call. A null date
                // is dispatched only once after a valid one: clearing the field after a valid date
                // sends one DocDateChange(null), and further edits that still give no date send
                // nothing.
                var lastValue: Date? = null
                expenseItemDocDateInput.onValueChanged = { view, _ ->
                    if (view == expenseItemDocDateInput) {
                        val date = expenseItemDocDateInput.getDate()?.time
                        if (date != null) {
                            lastValue = date
                            dispatch(Event.DocDateChange(lastValue))
                        } else if (lastValue != null) {
                            lastValue = null
                            dispatch(Event.DocDateChange(lastValue))
                        }
                    }
                }

                expenseItemDocDate.setOnClickListener {
                    // The current date of the input is passed along, and may be null if none is
                    // set.
                    dispatch(Event.OnDocDateIconClick(expenseItemDocDateInput.getDate()))
                }
                expenseItemDocNumberInput.onValueChanged = { _, newValue ->
                    dispatch(Event.DocNumberChange(value = newValue))
                }
            }
            // These assignments run in both modes, so read-only state and button visibility follow
            // every change of the flag.
            headerBlock.headerAcceptButton.isVisible = isModeCreateCard
            nameBuyText.readOnly = isModeCreateCard.not()
            sumText.readOnly = isModeCreateCard.not()
            expenseItemDocNameInput.readOnly = isModeCreateCard.not()
            expenseItemDocDateInput.readOnly = isModeCreateCard.not()
            expenseItemDocNumberInput.readOnly = isModeCreateCard.not()
            binding.attachmentButton.isVisible = isModeCreateCard
        }
    }

    /**
     * Holds the same list passed to the adapter as its single section, so an index found here is
     * used directly as the adapter position.
     */
    private var additionalFieldsItems: List<Item<out Any, out RecyclerView.ViewHolder>> = emptyList()

    override fun scrollToAdditionalField(event: AddFieldsScrollEvent) {
        // Matching is by identity, so an equal but different item instance is not found and
        // nothing scrolls.
        val index = additionalFieldsItems.indexOfFirst { it === event.itemToScroll }

        if (index == -1) {
            return
        }

        // Posting lets pending layout passes, such as one triggered by setListData, finish before
        // positions are queried.
        with(binding.expenseItemAdditionalFields) {
            // Item may be currently visible and can be obtained from a layout manager.
            post {
                val layoutManager = this.layoutManager as? LinearLayoutManager
                val maybeExistingItemView = layoutManager?.findViewByPosition(index)

                // If the item is still not laid out after the second post, the request is silently
                // dropped.
                if (maybeExistingItemView == null) {
                    // scrollToPosition is used here to initiate view creation.
                    scrollToPosition(index)
                    // Defer item scroll until it appears on screen.
                    post {
                        (this.layoutManager as? LinearLayoutManager)
                            ?.findViewByPosition(index)
                            ?.let { scrollToItemView(it, event) }
                    }
                } else {
                    scrollToItemView(maybeExistingItemView, event)
                }
            }
        }
    }

    /**
     * Scrolls binding.root, not the RecyclerView, because the list sits inside the outer scroll
     * container.
     */
    private fun scrollToItemView(itemView: View, event: AddFieldsScrollEvent) {
        // getGlobalVisibleRect returns true when any part of the view is on screen, so a partly
        // visible item counts as visible.
        if (event.onlyIfNotVisible && itemView.getGlobalVisibleRect(Rect())) {
            return
        }

        with(binding.root) {
            val viewDrawingRect = Rect()
            itemView.getDrawingRect(viewDrawingRect)
            // The item rect becomes relative to the root content, which is the coordinate space
            // smoothScrollTo expects.
            offsetDescendantRectToMyCoords(itemView, viewDrawingRect)

            // -1: snap to top, 1: snap to bottom, otherwise: item center at two thirds of the height
            val rectY = when (event.scrollSnapPreference) {
                -1 -> viewDrawingRect.top
                // Aligns the item bottom with the root bottom: with bottom 1500 and height 1000
                // the target is 500. In the else case, with centerY 1200 and height 900 the target
                // is 1200 - 600 = 600. An item near the top, with centerY 300, gives -300, which
                // the clamp below turns into 0.
                1 -> viewDrawingRect.bottom - height
                else -> viewDrawingRect.centerY() - (height * 2 / 3)
            }

            smoothScrollTo(0, rectY.coerceAtLeast(0))
        }
    }

    /**
     * Messages are empty; only the status kind changes.
     */
    private fun validateText(isError: Boolean): ValidationStatus {
        return if (isError) {
            ValidationStatus.Error("")
        } else {
            ValidationStatus.Default("")
        }
    }

    /**
     * Each diff runs its setter when its field differs from the previous model, in the order
     * written, so flag fields set earlier in one render are already updated for later diffs of the
     * same render.
     */
    override val renderer: ViewRenderer<Model> = diff {
        diff(get = Model::sumChanged) { sumChanged = it }

        // Must stay above the nameCompanyExpense diff, whose compare reads this flag in the same
        // render.
        diff(get = Model::nameChanged){ nameChanged = it }
        diff(get = Model::title, set = { binding.headerBlock.headerTitle.text = it })
        diff(
            get = Model::isExpendituresVisible,
            set = { binding.nameBuyText.isVisible = it }
        )
        diff(get = Model::expenditures, set = { binding.nameBuyText.value = it })
        diff(
            get = Model::sum,
            set = {
                binding.sumText.value = formatTotalCost(
                    binding.root.context,
                    it.toDouble()
                )
            }
        )
        // Once the name has been changed by the user, it is no longer overwritten from the model.
        diff(get = Model::nameCompanyExpense, compare = { _, _ -> nameChanged }) { compName ->
            if (!compName.isNullOrBlank()) {
                // A null or blank name leaves the previous text and visibility unchanged; this
                // diff never hides the view again.
                binding.nameCompanyExpense.text = compName
                binding.nameCompanyExpense.isVisible = true
            }
        }
        diff(get = Model::userForAnyone) { userName ->
            if (!userName.isNullOrBlank()) {
                // As with the company name, a blank value keeps whatever was shown before, and
                // both views stay visible once shown.
                binding.userForAnyone.text = userName
                binding.userForAnyone.isVisible = true
                binding.forAnyone.isVisible = true
            }
        }

        // initModeView reruns on every change of this field, with the field's value as its
        // isModeCreateCard argument.
        diff(
            get = Model::isModeEditCard,
            set = { initModeView(it) }
        )
        diff(
            get = Model::rpDocExpenseItem,
            set = {
                if (it != null) {
                    // A cloudId of 0 or less maps to a null cloud object; for example, cloudId 42
                    // becomes CloudObject("42").
                    attachmentCardListViewer.setCatalogParams(
                        DocumentParams(
                            it.doc.type,
                            it.doc.uuid,
                            if (it.doc.cloudId > 0L) CloudObject(it.doc.cloudId.toString()) else null
                        )
                    )
                }
            }
        )
        // Only a true value revalidates; a change to false leaves the previous validation status
        // in place.
        diff(
            get = Model::isValidateError,
            set = {
                if (it) {
                    // The sum is taken from the widget's current text rather than from Model.sum,
                    // so an unsaved edit is validated; a zero sum yields the Error status.
                    val sum = onSumChanged(binding.sumText.value.toString())
                    binding.sumText.validationStatus = validateText(sum.isZero())
                }
            }
        )
        diff(get = Model::isEditCard) { isEditCard = it }
        diff(get = Model::additionalFields){
            additionalFieldsItems = it
            // The whole section is replaced on every change, and the kept list is updated first so
            // scrolling uses the new positions.
            binding.expenseItemAdditionalFields.setListData(
                Sections(listOf(Section(it, Options(false))))
            )
        }
        diff(get = Model::isDocFieldsVisible){
            binding.expenseItemDocNameInput.isVisible = it
            binding.expenseItemDocDateInput.isVisible = it
            binding.expenseItemDocDate.isVisible = it
            binding.expenseItemDocNumber.isVisible = it
            binding.expenseItemDocNumberInput.isVisible = it

            // The constraints are cloned from the live layout and only the attachment button's top
            // anchor is rewired. It attaches to the doc name input when the doc fields are shown,
            // and to name_buy_text when they are hidden, so the button does not hang from a gone
            // view.
            val constraintSet = ConstraintSet()
            constraintSet.clone(binding.expenseReceiptContainer)
            constraintSet.connect(
                R.id.attachment_button,
                ConstraintSet.TOP,
                if (it) R.id.expense_item_doc_name_input else R.id.name_buy_text,
                ConstraintSet.BOTTOM
            )
            constraintSet.applyTo(binding.expenseReceiptContainer)
        }
        diff(get = Model::docName, set = { binding.expenseItemDocNameInput.value = it })
        // A null date value clears the input through dateSelected.
        diff(get = Model::docDate, set = {dateSelected(it.value?.toCalendar())})
        diff(get = Model::docNumber, set = { binding.expenseItemDocNumberInput.value = it })
    }

    /**
     * A null calendar clears the input with an empty value; otherwise the input formats the
     * calendar itself through updateValue.
     */
    fun dateSelected(value: Calendar?) {
        if (value == null) {
            binding.expenseItemDocDateInput.value = ""
        } else {
            binding.expenseItemDocDateInput.updateValue(value)
        }
    }

    /**
     * Wraps an expense chosen elsewhere in the selection event for the store.
     */
    fun expenseSelected(expense: ExpenseItemDto) {
        dispatch(
            Event.OnClickSelectExpenseItem(expense)
        )
    }

    /**
     * While editing, this returns false and asks the store for the confirmation dialog; its answer
     * arrives later through onButtonClickDialog.
     */
    fun getReadyToClose(): Boolean {
        if (isEditCard) {
            dispatch(Event.ShowDialog)
        }
        return !isEditCard
    }

    /**
     * YES and NO both clear the edit flag at once and send their follow-up event 100 ms later on
     * the main dispatcher, so SetEditCard is dispatched first. CANCEL keeps editing, and any other
     * id is ignored. If the root has no lifecycle owner, the delayed event is never sent.
     */
    fun onButtonClickDialog(buttonId: String) {
        if (buttonId == ConfirmationButtonId.YES.toString()) {
            dispatch(Event.SetEditCard(false))
            binding.root.delayOnLifecycle(100L){
                dispatch(Event.OnClickSaveExpenseItem)
            }
        } else if (buttonId == ConfirmationButtonId.NO.toString()) {
            dispatch(Event.SetEditCard(false))
            binding.root.delayOnLifecycle(100L){
                dispatch(Event.OnClickNoSave)
            }
        } else if (buttonId == ConfirmationButtonId.CANCEL.toString()) {
            dispatch(Event.SetEditCard(true))
        }
    }
}
