/*
 * Screen for entering a receipt by hand in five text fields (date, sum, FN, FD, FP), each reached
 * through fieldsMap by its ReceiptManualInputView key. A touch on the date field opens a
 * bottom-sheet multi-picker instead of the keyboard. The picked items come back through
 * MultiPickerViewModel into multiPickerAdapter, which rewrites the date text. The accept button
 * first checks that no field is empty and then runs ReceiptEditorValidator, marking each field. On
 * success it sends the converted receipt string as a MANUAL_RECEIPT barcode to the shared
 * scan-event listener, logs analytics and pops the parent's child back stack.
 */
package ru.gardetra.sbis.barcodereader.manualinput.receipt

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import java.util.Date
import net.danlew.android.joda.JodaTimeAndroid
import ru.gardetra.sbis.barcode_decl.barcodereader.Barcode
import ru.gardetra.sbis.barcode_decl.barcodereader.BarcodeScanEventContainer
import ru.gardetra.sbis.barcode_decl.barcodereader.BarcodeSymbology
import ru.gardetra.sbis.barcodereader.BarcodeReaderSingletonComponentProvider
import ru.gardetra.sbis.barcodereader.R
import ru.gardetra.sbis.barcodereader.core.Analytics
import ru.gardetra.sbis.barcodereader.databinding.BarcodereaderReceiptManualInputFragmentBinding
import ru.gardetra.sbis.barcodereader.manualinput.receipt.helper.ReceiptEditorValidator
import ru.gardetra.sbis.barcodereader.manualinput.receipt.helper.convertToReceipt
import ru.gardetra.sbis.barcodereader.manualinput.receipt.multipicker.presentation.view.MultiPickerAdapter
import ru.gardetra.sbis.barcodereader.manualinput.receipt.multipicker.presentation.view.MultiPickerFragment
import ru.gardetra.sbis.barcodereader.manualinput.receipt.multipicker.presentation.viewmodel.MultiPickerViewModel
import ru.gardetra.sbis.base_components.fragment.StatusBarColorKeeper
import ru.gardetra.sbis.common.util.date.DateFormatTemplate
import ru.gardetra.sbis.common.util.date.DateFormatUtils
import ru.gardetra.sbis.design.buttons.SbisRoundButton
import ru.gardetra.sbis.design.buttons.base.models.icon.SbisButtonTextIcon
import ru.gardetra.sbis.design.buttons.base.models.style.successButtonStyle
import ru.gardetra.sbis.design.buttons.round.model.SbisRoundButtonSize
import ru.gardetra.sbis.design.theme.HorizontalAlignment
import ru.gardetra.sbis.design.theme.res.PlatformSbisString
import ru.gardetra.sbis.design.topNavigation.api.SbisTopNavigationActionItem
import ru.gardetra.sbis.design.topNavigation.api.SbisTopNavigationContent
import ru.gardetra.sbis.design.utils.KeyboardUtils
import ru.gardetra.sbis.design.view.input.base.ValidationStatus
import ru.gardetra.sbis.design.view.input.text.TextInputView
import ru.gardetra.sbis.design_dialogs.dialogs.container.bottomsheet.ContainerBottomSheet
import ru.gardetra.sbis.design_dialogs.multipicker.MultiPickerDataItem
import ru.gardetra.sbis.sabyfonts.SabyIcon

/**
 * Фрагмент для ручного ввода чека.
 */
class ReceiptManualInputFragment : Fragment(), StatusBarColorKeeper {

    companion object {
        /**
         * Day counts handed to MultiPickerAdapter together with the current date when the adapter
         * is first created.
         */
        private const val MAX_DAY_BEFORE = 800
        private const val MAX_DAY_AFTER = 400

        /**
         * Создаёт новый экземпляр [ReceiptManualInputFragment]
         */
        fun newInstance(): Fragment =
            ReceiptManualInputFragment()
    }

    /**
     * Non-null only from onCreateView until onDestroyView, so reading binding outside that window
     * throws NullPointerException.
     */
    private var _binding: BarcodereaderReceiptManualInputFragmentBinding? = null
    private val binding get() = _binding!!

    /**
     * Filled in initViews and read with !! by every field getter, so lookups assume initViews has
     * already run for the current view.
     */
    private val fieldsMap = HashMap<ReceiptManualInputView, TextInputView>()

    /**
     * Lazy because requireActivity fails before the fragment is attached, and its only use is in
     * onValidateSuccess.
     */
    private val barcodeScanEventContainer: BarcodeScanEventContainer by lazy {
        BarcodeReaderSingletonComponentProvider.getBarcodeReaderComponent(requireActivity().application)
            .barcodeScanEventContainer()
    }

    /**
     * Fragment-scoped, so it survives view recreation and keeps the chosen date. Its selectedDate,
     * not the date field's text, goes into the result model.
     */
    private val multiPickerAdapter: MultiPickerAdapter by lazy {
        MultiPickerAdapter(
            Date(), MAX_DAY_BEFORE, MAX_DAY_AFTER,
            getString(R.string.barcodereader_receipt_manual_input_multi_picker_today_title)
        )
    }

    // region валидация
    private fun checkRequired(): Boolean {
        // Uses map then all, instead of all alone, so every empty field gets an error mark rather
        // than stopping at the first one. Filled fields are not reset here; that happens in
        // upDateValidationStatus.
        return ReceiptManualInputView.values().map { field ->
            val value = getTextOf(field)
            if(value.isEmpty()) {
                fieldsMap[field]!!.validationStatus = ValidationStatus.Error("")
                false
            } else {
                true
            }
        }.all { it }
    }
    // endregion

    // region работа со строками
    private fun format(date: Date, template: DateFormatTemplate): String {
        return DateFormatUtils.format(date, template)
    }

    /**
     * Raw text of a field, where !! throws if the key was never registered in initViews.
     */
    private fun getTextOf(view: ReceiptManualInputView) = fieldsMap[view]!!.value.toString()

    private fun setDate(dateText: String) {
        fieldsMap[ReceiptManualInputView.DATE]!!.value = dateText
    }

    // endregion

    override fun isStatusBarLightMode(): Boolean = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Sets up Joda-Time for Android with the fragment's context each time the fragment is
        // created.
        JodaTimeAndroid.init(context)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflates through a LayoutInflater cloned onto requireContext, so the layout resolves
        // against the fragment's context.
        _binding = BarcodereaderReceiptManualInputFragmentBinding.inflate(
            inflater.cloneInContext(requireContext()), container, false
        )
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the view tree with the view, so any later binding read throws.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initViews(view)

        // Scoped to this fragment. Each emission, with null treated as an empty list, goes to
        // onDateChanged, and observation stops with the view lifecycle.
        val multiPickerViewModel = ViewModelProvider(this)
            .get(MultiPickerViewModel::class.java)
        multiPickerViewModel.multiPickerDataItems.observe(viewLifecycleOwner) {
            val list = it ?: ArrayList<MultiPickerDataItem>()
            onDateChanged(list)
        }
    }

    /**
     * Covers the date field's touch listener, which never calls performClick.
     */
    @SuppressLint("ClickableViewAccessibility")
    private fun initViews(mainView: View) {
        initToolbar()

        // Cleared because onViewCreated runs again after view recreation, and the map must point
        // at the new views.
        fieldsMap.clear()

        with(binding) {
            with(receiptManualInputSum) {
                // The sum accepts at most two digits after the point and the default thirty before
                // it.
                filters = arrayOf(DecimalDigitsInputFilter(digitsAfterZero = 2))
            }

            with(receiptManualInputDate) {
                // Returning true consumes every touch, so the field never gets the keyboard or a
                // cursor. On press it hides the keyboard, drops focus and opens the picker.
                setOnTouchListener { _, event ->
                    if (event.action == MotionEvent.ACTION_DOWN) {
                        hideKeyboard()
                        activity?.currentFocus?.clearFocus()
                        onDateClick()
                    }
                    true
                }
            }

            // checkRequired iterates every ReceiptManualInputView value, so each value needs an
            // entry here or its !! lookup throws.
            fieldsMap[ReceiptManualInputView.DATE] = receiptManualInputDate
            fieldsMap[ReceiptManualInputView.SUM] = receiptManualInputSum
            fieldsMap[ReceiptManualInputView.FN] = receiptManualInputFn
            fieldsMap[ReceiptManualInputView.FD] = receiptManualInputFd
            fieldsMap[ReceiptManualInputView.FP] = receiptManualInputFp

            // The initial date text is the current date and time in the points-separated template.
            setDate(format(Date(),  DateFormatTemplate.DATE_SPLIT_BY_POINTS_WITH_TIME))
        }
    }

    private fun initToolbar() {
        binding.receiptManualTopNavigationView.run {
            content = SbisTopNavigationContent.SmallTitle(PlatformSbisString.Res(R.string.barcodereader_receipt_manual_input_toolbar_title))
            titleAlignment = HorizontalAlignment.CENTER
            setTransparent(true)
            // backBtn may be null, and then no back handler is attached.
            backBtn?.setOnClickListener {
                onBack()
            }
            // The only right action is a small round success button that submits the form.
            rightActions = listOf(
                SbisTopNavigationActionItem.Button(
                    SbisRoundButton(requireContext()).apply {
                        icon = SbisButtonTextIcon(SabyIcon.Icon.yes)
                        size = SbisRoundButtonSize.XS
                        style = successButtonStyle
                        setOnClickListener {
                            onAcceptClick()
                        }
                    }
                )
            )
        }
    }

    private fun onAcceptClick() {
        // Two-stage check: ReceiptEditorValidator runs only once every field has text.
        if (checkRequired()) {
            // The date comes from the picker adapter, and the other four values are the raw field
            // text.
            val resultModel = ReceiptManualInputModel(
                multiPickerAdapter.selectedDate,
                getTextOf(ReceiptManualInputView.SUM),
                getTextOf(ReceiptManualInputView.FN),
                getTextOf(ReceiptManualInputView.FD),
                getTextOf(ReceiptManualInputView.FP)
            )

            val validationResult = ReceiptEditorValidator.validateReceipt(resultModel)
            // Statuses are applied before the outcome is tested, so a failed attempt still shows
            // which fields are wrong. Only an empty error list goes on.
            upDateValidationStatus(validationResult)

            if(validationResult.errors.isEmpty()) {
                onValidateSuccess(resultModel)
            }
        }
    }

    private fun onValidateSuccess(receipt: ReceiptManualInputModel) {
        // Serialises the whole model into a single string.
        val veryBigString = convertToReceipt(receipt)

        // With no listener registered the event is dropped, but analytics and navigation still
        // run.
        barcodeScanEventContainer.listener?.onBarcodeEvent(Barcode(veryBigString, BarcodeSymbology.MANUAL_RECEIPT))

        // Analytics needs a context, so it is skipped when the fragment is detached.
        context?.let {
            Analytics.getInstance(it).onExitWithManualInput()
        }

        onBack()
    }

    /**
     * Обновляет статусы для полей ввода чека в зависимтости от их валидности
     *
     * @param data список результатов валидации
     */
    private fun upDateValidationStatus(data: ReceiptManualValidationResult) {
        // Each error is a pair whose first element is the field key, and keys missing from
        // fieldsMap are skipped by the safe call.
        data.errors.forEach { result ->
            val field = fieldsMap[result.first]
            field?.validationStatus = ValidationStatus.Error("")
        }
        // Valid fields go back to Default, clearing marks left by checkRequired or earlier
        // attempts.
        data.validFields.forEach { field ->
            val inputField = fieldsMap[field]
            inputField?.validationStatus = ValidationStatus.Default("")
        }
    }

    private fun onDateChanged(multiPickerList: List<MultiPickerDataItem>) {
        // onAccept applies the picked items, and the resulting selectedDate is written to the date
        // field with the same template used at start.
        setDate(multiPickerAdapter.onAccept(multiPickerList).selectedDate.let {
             format(it, DateFormatTemplate.DATE_SPLIT_BY_POINTS_WITH_TIME)
        })
    }

    private fun onDateClick() {
        // Hands the adapter's current item list to the bottom-sheet picker.
        multiPickerAdapter.multiPickerList.let {
            toMultiPicker(it)
        }
    }

    private fun onBack() {
        // popBackStack after state is saved throws IllegalStateException, so navigation is skipped
        // then.
        if (isStateSaved) return
        hideKeyboard()
        // Goes back through the parent fragment's child back stack, and with no parent fragment
        // nothing is popped.
        parentFragment?.childFragmentManager?.popBackStack()
    }

    /**
     * Скрывает виртуальную клавиатуру, если в активности есть view в фокусе.
     */
    private fun hideKeyboard() {
        activity?.currentFocus?.let { KeyboardUtils.hideKeyboard(it) }
    }

    private fun toMultiPicker(multiPickerList: ArrayList<MultiPickerDataItem>) {
        val factory = MultiPickerFragment.Creator(multiPickerList)
        // The sheet is shown in this fragment's childFragmentManager, tagged with the Creator
        // class's simple name.
        ContainerBottomSheet()
            .instant(true)
            .setContentCreator(factory)
            .show(childFragmentManager, MultiPickerFragment.Creator::class.java.simpleName)
    }
}
