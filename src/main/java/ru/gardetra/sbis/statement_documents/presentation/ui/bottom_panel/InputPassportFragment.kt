/*
 * Edits a Passport's series, issue date, issuing code and address inside a movable bottom panel,
 * and hands the edited Passport back to a caller-supplied action. The companion builds a
 * BottomPanelModel: its Creator packs the starting Passport into the fragment arguments, and its
 * result listener unpacks the Passport that setResultAndCloseFragment posts under REQUEST_KEY.
 * Four ObservableString fields hold the text and four ObservableField statuses hold per-field
 * validation. Both sets live on the fragment: they are bound to the views in onViewCreated and
 * unbound in onDestroyView. On apply, the text is normalized into a Passport and validated; it
 * then either shows an error popup with per-field statuses or sends the result and closes the
 * container.
 */
package ru.gardetra.sbis.statement_documents.presentation.ui.bottom_panel

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.Observable
import androidx.databinding.ObservableField
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentResultListener

import kotlinx.parcelize.Parcelize

import ru.gardetra.sbis.android_ext_decl.getParcelableUniversally
import ru.gardetra.sbis.base_components.BaseFragment
import ru.gardetra.sbis.common.util.ObservableString
import ru.gardetra.sbis.common.util.date.DateFormatTemplate
import ru.gardetra.sbis.common.util.date.DateParseUtils
import ru.gardetra.sbis.common.util.dateperiod.formatDateShort
import ru.gardetra.sbis.design.period_picker.decl.SbisPeriodPickerRange
import ru.gardetra.sbis.design.utils.KeyboardUtils
import ru.gardetra.sbis.design.view.input.base.ValidationStatus
import ru.gardetra.sbis.design_dialogs.dialogs.container.Container
import ru.gardetra.sbis.design_dialogs.dialogs.content.ContentCreatorParcelable
import ru.gardetra.sbis.design_notification.SbisPopupNotification
import ru.gardetra.sbis.design_notification.popup.SbisPopupNotificationStyle
import ru.gardetra.sbis.sabyfonts.SabyIcon
import ru.gardetra.sbis.statement_documents.StatementDocumentsPlugin
import ru.gardetra.sbis.statement_documents.databinding.StatementDocumentsInputPassportFragmentBinding
import ru.gardetra.sbis.statement_documents.domain.entity.statements.additional.Passport
import ru.gardetra.sbis.statement_documents.domain.validation.PassportValidator
import ru.gardetra.sbis.statement_documents.presentation.editors.getValidationStatus
import ru.gardetra.sbis.statement_documents.utils.bindValidationStatus
import ru.gardetra.sbis.statement_documents.utils.bindValidationStatusAndObservableString
import ru.gardetra.sbis.statement_documents.utils.getCurrentDayEnd
import ru.gardetra.sbis.statement_documents.utils.showKeyboardDelayed

internal class InputPassportFragment : BaseFragment() {

    companion object {

        /**
         * MODEL_KEY serves both the fragment arguments and the saved instance state; the other two
         * keys pair the fragment result with the listener built below.
         */
        private const val MODEL_KEY = "InputPassportFragment_Model"
        private const val REQUEST_KEY = "InputPassportFragment_RequestKey"
        private const val RESULT_KEY = "InputPassportFragment_ResultKey"

        /**
         * The listener ignores any request key other than REQUEST_KEY. The fragment factory is a
         * lambda, so the panel fragment is created only when the model asks for it.
         */
        fun createBottomPanelModel(model: Passport, action: (Passport) -> Unit): BottomPanelModel =
            BottomPanelModel(
                REQUEST_KEY,
                FragmentResultListener { requestKey, bundle ->
                    if (requestKey != REQUEST_KEY) return@FragmentResultListener
                    // On API 33 and newer the typed getParcelable overload is used; older versions
                    // fall back to the untyped one. The same split appears wherever a Passport is
                    // read from a Bundle.
                    val passport = if (Build.VERSION.SDK_INT >= 33) {
                        bundle.getParcelable(RESULT_KEY, Passport::class.java)
                    } else {
                        bundle.getParcelable<Passport>(RESULT_KEY)
                    } as Passport
                    action(passport)
                },
                { BottomPanelModel.createMovablePanelFragment(Creator(model)) }
            )
    }

    @Parcelize
    class Creator(private val model: Passport) : ContentCreatorParcelable {

        override fun createFragment(): Fragment {
            val fragment = InputPassportFragment()
            fragment.arguments = Bundle().apply { putParcelable(MODEL_KEY, model) }
            return fragment
        }
    }

    /**
     * Holds a value only between onCreateView and onDestroyView; the binding getter throws
     * IllegalStateException outside that window.
     */
    private var _binding: StatementDocumentsInputPassportFragmentBinding? = null
    /** Снимают связи текущей view с полями фрагмента. */
    private val unbindInputs = mutableListOf<() -> Unit>()
    private val binding: StatementDocumentsInputPassportFragmentBinding get() = checkNotNull(_binding)

    /**
     * Read lazily from the arguments. requireArguments throws if the fragment was created without
     * Creator filling them.
     */
    private val model: Passport by lazy {
        val bundle = requireArguments()
        if (Build.VERSION.SDK_INT >= 33) {
            bundle.getParcelable(MODEL_KEY, Passport::class.java)
        } else {
            bundle.getParcelable<Passport>(MODEL_KEY)
        } as Passport
    }

    /**
     * These text holders belong to the fragment rather than the view, so their contents outlive
     * view recreation; the views are re-bound to them in init.
     */
    val serial = ObservableString()
    val address = ObservableString()
    val date = ObservableString()
    val code = ObservableString()

    /**
     * Every status starts as Default with empty text and is reset to that value whenever its field
     * changes.
     */
    val seriesValidationStatus = ObservableField<ValidationStatus>(ValidationStatus.Default(""))
    val addressValidationStatus = ObservableField<ValidationStatus>(ValidationStatus.Default(""))
    val dateValidationStatus = ObservableField<ValidationStatus>(ValidationStatus.Default(""))
    val codeValidationStatus = ObservableField<ValidationStatus>(ValidationStatus.Default(""))

    // Any edit of an input resets its validation status
    init {
        serial.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                // Programmatic sets also pass through these callbacks, such as setData and the
                // date picker, so loading data clears any shown status.
                if ((sender as ObservableField<*>).get() is String) {
                    seriesValidationStatus.set(ValidationStatus.Default(""))
                }
            }
        })
        address.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                if ((sender as ObservableField<*>).get() is String) {
                    addressValidationStatus.set(ValidationStatus.Default(""))
                }
            }
        })
        date.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                if ((sender as ObservableField<*>).get() is String) {
                    dateValidationStatus.set(ValidationStatus.Default(""))
                }
            }
        })
        code.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                if ((sender as ObservableField<*>).get() is String) {
                    codeValidationStatus.set(ValidationStatus.Default(""))
                }
            }
        })
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Saved state takes priority over the arguments because it holds the user's in-progress
        // edit from onSaveInstanceState. setData runs before any view exists, so the fields are
        // already filled when init binds them.
        val model = savedInstanceState?.let {
            if (Build.VERSION.SDK_INT >= 33) {
                it.getParcelable(MODEL_KEY, Passport::class.java)
            } else {
                it.getParcelable<Passport>(MODEL_KEY)
            }
        } ?: this.model
        setData(model)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return StatementDocumentsInputPassportFragmentBinding.inflate(inflater, container, false)
            .also { _binding = it }.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Each unbind lambda detaches the old view from fields that outlive it; clearing the list
        // leaves the next view's bindings as its only entries.
        unbindInputs.forEach { it() }
        unbindInputs.clear()
        _binding = null
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Stores the normalized Passport, not the raw text, so after recreation series "45 06"
        // comes back as "4506".
        outState.putParcelable(MODEL_KEY, getPassport())
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        init(binding)

        // Input focus and the keyboard go to the series field first.
        binding.myDocumentsStatementsInputPassportSeries.showKeyboardDelayed()

        BottomPanelModel.setupParentContainerMovableDialogFragment(this)
    }

    private fun init(binding: StatementDocumentsInputPassportFragmentBinding) {
        with(binding.myDocumentsStatementsInputPassportApplyButton) {
            setIcon(SabyIcon.Icon.yes)
            setOnClickListener { onSaveClick() }
        }

        unbindInputs += binding.myDocumentsStatementsInputPassportSeries.bindValidationStatusAndObservableString(
            seriesValidationStatus, serial
        )

        unbindInputs += binding.myDocumentsStatementsInputPassportAddress.bindValidationStatusAndObservableString(
            addressValidationStatus, address
        )

        // For the date, only the status is bound to the view. The text flows one way, from the
        // date field into the view, through dateViewCallback.
        unbindInputs += binding.myDocumentsStatementsInputPassportDate.bindValidationStatus(dateValidationStatus)
        val dateViewCallback = object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                val value = (sender as ObservableField<*>).get()
                if (value is String) binding.myDocumentsStatementsInputPassportDate.value = value
            }
        }
        date.addOnPropertyChangedCallback(dateViewCallback)
        unbindInputs += { date.removeOnPropertyChangedCallback(dateViewCallback) }
        // The callback fires only on later changes, so the current value is pushed to the view
        // once here.
        date.get()?.let { binding.myDocumentsStatementsInputPassportDate.value = it }
        // The picker is limited to ranges ending at the end of the current day. Its choice comes
        // back through childFragmentManager under the picker's request and result keys.
        binding.myDocumentsStatementsInputPassportDateClick.setOnClickListener {
            StatementDocumentsPlugin.dependencies.showPeriodPicker(
                context = requireContext(),
                fragmentManager = childFragmentManager,
                availableRanges = listOf(SbisPeriodPickerRange(end = getCurrentDayEnd()))
            )
            childFragmentManager.setFragmentResultListener("sbisPeriodPickerRequestKey", viewLifecycleOwner) { _, bundle ->
                val range = bundle.getParcelableUniversally(
                    "sbisPeriodPickerResultKey",
                    SbisPeriodPickerRange::class.java
                ) as? SbisPeriodPickerRange
                if (range != null) {
                    // Setting date updates the view through dateViewCallback and also resets
                    // dateValidationStatus through the init callback.
                    date.set(range.start!!.time.formatDateShort())
                }
            }
        }

        unbindInputs += binding.myDocumentsStatementsInputPassportCode.bindValidationStatusAndObservableString(
            codeValidationStatus, code
        )
    }

    /**
     * The whole Passport is checked first. On failure the popup shows the exception's bannerText,
     * and each field then gets its own status. The method returns without closing the panel.
     */
    private fun onSaveClick() {
        val newPassport = getPassport()
        PassportValidator.getExceptionIfPassportNotValid(newPassport)?.let {
            SbisPopupNotification.push(SbisPopupNotificationStyle.ERROR, requireContext().getString(it.bannerText))
            updateValidationStatus(newPassport)
            return
        }
        setResultAndCloseFragment(newPassport)
    }

    /**
     * Normalizes the input: spaces are removed from the series ("12 34" becomes "1234"), hyphens
     * are removed from the code ("770-001" becomes "770001"), the address is trimmed, and the date
     * is parsed. The with block simply returns the built Passport.
     */
    private fun getPassport() = with(Passport(
        serial = serial.get().replace(" ", ""),
        date = date.get().parsePassportDate(),
        code = code.get().replace("-", ""),
        address = address.get().trim()
    )) {
        this
    }

    /**
     * Parses with the dot-separated, short-year template, which is the form formatDateShort writes
     * in setData and the picker callback.
     */
    private fun String.parsePassportDate() = DateParseUtils
        .parseDate(this, DateFormatTemplate.DATE_SPLIT_BY_POINTS_WITH_SHORT_YEAR.template)

    private fun setData(passport: Passport) {
        serial.set(passport.serial)
        address.set(passport.address)
        // A missing date is shown as an empty string.
        date.set(passport.date?.formatDateShort() ?: "")
        code.set(passport.code)
    }

    private fun setResultAndCloseFragment(passport: Passport) {
        // The keyboard is hidden before the result is sent. The result goes to the parent's
        // parentFragmentManager because this fragment sits inside a container fragment. The
        // container closes only if the parent implements Container.Closeable.
        KeyboardUtils.hideKeyboard(requireView())
        parentFragment?.parentFragmentManager?.setFragmentResult(
            REQUEST_KEY,
            Bundle().apply {
                putParcelable(RESULT_KEY, passport)
            }
        )
        (parentFragment as? Container.Closeable)?.closeContainer()
    }

    /**
     * Each field is validated on its own. getValidationStatus turns each returned exception, or
     * its absence, into the status shown under that input.
     */
    private fun updateValidationStatus(passport: Passport) {
        seriesValidationStatus.set(
            PassportValidator.getExceptionIfPassportSerialNotValid(true, passport.serial).getValidationStatus()
        )
        addressValidationStatus.set(
            PassportValidator.getExceptionIfPassportAddressNotValid(true, passport.address).getValidationStatus()
        )
        dateValidationStatus.set(
            PassportValidator.getExceptionIfPassportDateNotValid(true, passport.date).getValidationStatus()
        )
        codeValidationStatus.set(
            PassportValidator.getExceptionIfPassportCodeNotValid(true, passport.code).getValidationStatus()
        )
    }
}
