/*
 * Shows a bottom panel where the user picks one delivery type for a statement and enters the extra
 * data it needs (an email, a number of copies, an address), then validates the entry and sends it
 * back as a Model fragment result. The fragment holds the state in observable fields that live as
 * long as it does: the selected type, three text fields and their validation statuses. Four
 * selection flags are derived from the type, and views are bound to all of this only while they
 * exist. The Model enters through the arguments or saved state in onCreate. It leaves through
 * setFragmentResult, which the listener built by createBottomPanelModel reads back with the same
 * keys.
 */
package ru.gardetra.sbis.statement_documents.presentation.ui.bottom_panel

import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.Observable
import androidx.databinding.ObservableField
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentResultListener
import java.io.Serializable
import kotlinx.parcelize.Parcelize
import ru.gardetra.sbis.base_components.BaseFragment
import ru.gardetra.sbis.common.util.ObservableString
import ru.gardetra.sbis.design.sbis_text_view.SbisTextView
import ru.gardetra.sbis.design.sbis_text_view.setSabyIcon
import ru.gardetra.sbis.design.theme.res.PlatformSbisString
import ru.gardetra.sbis.design.utils.KeyboardUtils
import ru.gardetra.sbis.design.view.input.base.ValidationStatus
import ru.gardetra.sbis.design_dialogs.dialogs.container.Container
import ru.gardetra.sbis.design_dialogs.dialogs.content.ContentCreatorParcelable
import ru.gardetra.sbis.design_notification.SbisPopupNotification
import ru.gardetra.sbis.design_notification.popup.SbisPopupNotificationStyle
import ru.gardetra.sbis.personal_documents_common.utils.ValidationException
import ru.gardetra.sbis.sabyfonts.SabyIcon
import ru.gardetra.sbis.statement_documents.databinding.StatementDocumentsInputDeliveryTypeFragmentBinding
import ru.gardetra.sbis.statement_documents.domain.entity.statements.additional.DeliveryType
import ru.gardetra.sbis.statement_documents.domain.validation.BaseStatementValidator
import ru.gardetra.sbis.statement_documents.presentation.editors.getValidationStatus
import ru.gardetra.sbis.statement_documents.utils.bindValidationStatusAndObservableString
import ru.gardetra.sbis.statement_documents.utils.selectedTextColor

/**
 * Фрагмент для выбора типа доставки заявления и ввода доп. данных для заданного типа доставки.
 */
class InputDeliveryTypeFragment : BaseFragment() {

    /**
     * Read lazily from the arguments set by Creator; the cast throws if the bundle under MODEL_KEY
     * is missing or holds another type. After onCreate it is only a fallback when the live
     * deliveryType is null.
     */
    private val model: Model by lazy {
        val bundle = requireArguments()
        if (Build.VERSION.SDK_INT >= 33) {
            bundle.getParcelable(MODEL_KEY, Model::class.java) as Model
        } else {
            @Suppress("DEPRECATION")
            bundle.getParcelable<Parcelable>(MODEL_KEY) as Model
        }
    }

    /**
     * Starts as ATTACH only so the flags below have a value during construction; onCreate replaces
     * it through setData. It is declared before the flags because Kotlin runs property
     * initializers in declaration order, and each flag reads and subscribes to it in its own
     * initializer.
     */
    private val deliveryType: ObservableField<DeliveryType> = ObservableField(DeliveryType.ATTACH)

    /**
     * Each flag takes its first value at construction and follows every later change of
     * deliveryType. Among the four flags, only the one whose type equals the current value is
     * true, so the view bindings can treat them as a single-choice group. A null deliveryType
     * leaves the flag unchanged.
     */
    val isAttachSelected: ObservableField<Boolean> =
        ObservableField<Boolean>().apply {
            deliveryType.get()?.let { set(it == DeliveryType.ATTACH) }
            deliveryType.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
                override fun onPropertyChanged(sender: Observable, propertyId: Int) {
                    val deliveryTypeValue = (sender as ObservableField<*>).get() as? DeliveryType
                    deliveryTypeValue?.let { set(it == DeliveryType.ATTACH) }
                }
            })
        }

    val isEmailSelected: ObservableField<Boolean> =
        ObservableField<Boolean>().apply {
            deliveryType.get()?.let { set(it == DeliveryType.SEND_ELECTRONICALLY) }
            deliveryType.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
                override fun onPropertyChanged(sender: Observable, propertyId: Int) {
                    val deliveryTypeValue = (sender as ObservableField<*>).get() as? DeliveryType
                    deliveryTypeValue?.let { set(it == DeliveryType.SEND_ELECTRONICALLY) }
                }
            })
        }

    val isPaperSelected: ObservableField<Boolean> =
        ObservableField<Boolean>().apply {
            deliveryType.get()?.let { set(it == DeliveryType.PICK_UP_MYSELF) }
            deliveryType.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
                override fun onPropertyChanged(sender: Observable, propertyId: Int) {
                    val deliveryTypeValue = (sender as ObservableField<*>).get() as? DeliveryType
                    deliveryTypeValue?.let { set(it == DeliveryType.PICK_UP_MYSELF) }
                }
            })
        }

    val isMailSelected = ObservableField<Boolean>().apply {
        deliveryType.get()?.let { set(it == DeliveryType.SEND_BY_MAIL) }
        deliveryType.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable, propertyId: Int) {
                val deliveryTypeValue = (sender as ObservableField<*>).get() as? DeliveryType
                deliveryTypeValue?.let { set(it == DeliveryType.SEND_BY_MAIL) }
            }
        })
    }

    /**
     * Shared by the email input and by the request value; onSaveInstanceState and onSaveClick read
     * it directly.
     */
    val email = ObservableString()

    /**
     * One field backs two inputs, the paper copies input and the mail copies input, together with
     * one validation status. Text typed under one delivery type therefore shows in the other.
     */
    val numberOfCopies = ObservableString()

    val address = ObservableString()

    // Статусы валидации сбрасываются при любом изменении соответствующего текста
    val emailValidationStatus: ObservableField<ValidationStatus> =
        ObservableField<ValidationStatus>(ValidationStatus.Default("")).apply {
            email.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
                override fun onPropertyChanged(sender: Observable, propertyId: Int) {
                    if ((sender as ObservableField<*>).get() is String) {
                        set(ValidationStatus.Default(""))
                    }
                }
            })
        }
    /**
     * The `is String` check means setting null does not reset the status.
     */
    val numberOfCopiesValidationStatus: ObservableField<ValidationStatus> =
        ObservableField<ValidationStatus>(ValidationStatus.Default("")).apply {
            numberOfCopies.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
                override fun onPropertyChanged(sender: Observable, propertyId: Int) {
                    if ((sender as ObservableField<*>).get() is String) {
                        set(ValidationStatus.Default(""))
                    }
                }
            })
        }
    val addressValidationStatus: ObservableField<ValidationStatus> =
        ObservableField<ValidationStatus>(ValidationStatus.Default("")).apply {
            address.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
                override fun onPropertyChanged(sender: Observable, propertyId: Int) {
                    if ((sender as ObservableField<*>).get() is String) {
                        set(ValidationStatus.Default(""))
                    }
                }
            })
        }

    /**
     * Non-null only between onCreateView and onDestroyView.
     */
    private var binding: StatementDocumentsInputDeliveryTypeFragmentBinding? = null

    /** Снимают связи текущей view с полями фрагмента. */
    private val unbindViews = mutableListOf<() -> Unit>()

    /**
     * Used for all three transfers: the arguments, the saved state and the result bundle. Its four
     * values mirror the fragment's observable fields.
     */
    @Parcelize
    data class Model(
        val deliveryType: DeliveryType,
        val email: String,
        val numberOfCopies: String,
        val address: String
    ) : Parcelable, Serializable

    /**
     * Holds the initial Model and builds the fragment with it under MODEL_KEY, which the lazy
     * model property reads back.
     */
    @Parcelize
    class Creator(private val model: Model) : ContentCreatorParcelable {
        override fun createFragment(): Fragment {
            return InputDeliveryTypeFragment().apply {
                arguments = Bundle().apply { putParcelable(MODEL_KEY, model) }
            }
        }
    }

    /**
     * Fills the observable fields before any view exists; init later applies their current values
     * to the views.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Saved state wins over the arguments, so edits made before a recreation survive. With no
        // saved state, or no Model in it, the initial arguments are used.
        val model = savedInstanceState?.let {
            if (Build.VERSION.SDK_INT >= 33) {
                it.getParcelable(MODEL_KEY, Model::class.java)
            } else {
                @Suppress("DEPRECATION")
                it.getParcelable<Model>(MODEL_KEY)
            }
        } ?: this.model

        setData(model)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The binding is kept so that onViewCreated can run init on it and onDestroyView can drop
        // it.
        binding = StatementDocumentsInputDeliveryTypeFragmentBinding.inflate(inflater, container, false)

        return requireNotNull(binding).root
    }

    override fun onDestroyView() {
        // Removes every callback and binding that init added to the fragment-lived fields. If they
        // stayed registered, the fields would keep referring to the destroyed views and update
        // them on later changes. The list is cleared so a new view starts empty.
        unbindViews.forEach { it() }
        unbindViews.clear()
        binding = null

        super.onDestroyView()
    }

    /**
     * Stores the live field values instead of the original arguments; onCreate prefers them on
     * recreation.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Only the delivery type has a fallback to the argument model when its field is null.
        outState.putParcelable(
            MODEL_KEY,
            model.copy(
                deliveryType.get() ?: model.deliveryType,
                email.get(),
                numberOfCopies.get(),
                address.get()
            )
        )
    }

    /**
     * init runs before the panel setup call, and only while the binding exists.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding?.init()

        BottomPanelModel.setupParentContainerMovableDialogFragment(this)
    }

    /**
     * Each option follows the same steps. A click sets deliveryType. A callback mirrors its flag
     * onto the checkbox icon, the text colour and, for the three options with input, the
     * visibility of the input block. The callback's removal is queued in unbindViews. The flag's
     * current value is then applied at once, because the callback fires only on later changes. For
     * example, after a recreation with SEND_BY_MAIL saved, the mail container is made visible
     * here.
     */
    private fun StatementDocumentsInputDeliveryTypeFragmentBinding.init() {
        myDocumentsStatementsInputDeliveryTypeApplyButton.setIcon(SabyIcon.Icon.yes)
        myDocumentsStatementsInputDeliveryTypeApplyButton.setOnClickListener { onSaveClick() }

        myDocumentsStatementsInputDeliveryTypeAttach.setOnClickListener { onAttachClick() }
        with(isAttachSelected) {
            val callback = object : Observable.OnPropertyChangedCallback() {
                override fun onPropertyChanged(sender: Observable, propertyId: Int) {
                    val isAttachSelectedValue = (sender as ObservableField<*>).get() as? Boolean

                    isAttachSelectedValue?.let { isSelected ->
                        myDocumentsStatementsInputDeliveryTypeAttachCheckbox.setCheckBoxIcon(isSelected)
                        myDocumentsStatementsInputDeliveryTypeAttachText.selectedTextColor(isSelected)
                    }
                }
            }
            // Registered on a field that outlives the view, so the matching removal must be queued
            // right after it.
            addOnPropertyChangedCallback(callback)
            unbindViews += { removeOnPropertyChangedCallback(callback) }
            get()?.let { isSelected ->
                myDocumentsStatementsInputDeliveryTypeAttachCheckbox.setCheckBoxIcon(isSelected)
                myDocumentsStatementsInputDeliveryTypeAttachText.selectedTextColor(isSelected)
            }
        }

        myDocumentsStatementsInputDeliveryTypeEmail.setOnClickListener { onEmailClick() }
        with(isEmailSelected) {
            val callback = object : Observable.OnPropertyChangedCallback() {
                override fun onPropertyChanged(sender: Observable, propertyId: Int) {
                    val isEmailSelectedValue = (sender as ObservableField<*>).get() as? Boolean
                    isEmailSelectedValue?.let { isSelected ->
                        myDocumentsStatementsInputDeliveryTypeEmailCheckbox.setCheckBoxIcon(isSelected)
                        myDocumentsStatementsInputDeliveryTypeEmailText.selectedTextColor(isSelected)
                        myDocumentsStatementsInputDeliveryTypeEmailInput.visibility =
                            if (isSelected) View.VISIBLE else View.GONE
                    }
                }
            }
            addOnPropertyChangedCallback(callback)
            unbindViews += { removeOnPropertyChangedCallback(callback) }
            get()?.let { isSelected ->
                myDocumentsStatementsInputDeliveryTypeEmailCheckbox.setCheckBoxIcon(isSelected)
                myDocumentsStatementsInputDeliveryTypeEmailText.selectedTextColor(isSelected)
                myDocumentsStatementsInputDeliveryTypeEmailInput.visibility =
                    if (isSelected) View.VISIBLE else View.GONE
            }
        }
        // The binding helper's return value is kept in unbindViews so that onDestroyView can undo
        // the link between the input and the email and status fields.
        unbindViews += myDocumentsStatementsInputDeliveryTypeEmailInput.bindValidationStatusAndObservableString(emailValidationStatus,email)

        myDocumentsStatementsInputDeliveryTypePaper.setOnClickListener { onPaperClick() }
        with(isPaperSelected) {
            val callback = object : Observable.OnPropertyChangedCallback() {
                override fun onPropertyChanged(sender: Observable, propertyId: Int) {
                    val isPaperSelectedValue = (sender as ObservableField<*>).get() as? Boolean

                    isPaperSelectedValue?.let { isSelected ->
                        myDocumentsStatementsInputDeliveryTypePaperCheckbox.setCheckBoxIcon(isSelected)
                        myDocumentsStatementsInputDeliveryTypePaperText.selectedTextColor(isSelected)
                        myDocumentsStatementsInputDeliveryTypePaperContainer.visibility =
                            if (isSelected) View.VISIBLE else View.GONE
                    }
                }
            }
            addOnPropertyChangedCallback(callback)
            unbindViews += { removeOnPropertyChangedCallback(callback) }
            get()?.let { isSelected ->
                myDocumentsStatementsInputDeliveryTypePaperCheckbox.setCheckBoxIcon(isSelected)
                myDocumentsStatementsInputDeliveryTypePaperText.selectedTextColor(isSelected)
                myDocumentsStatementsInputDeliveryTypePaperContainer.visibility =
                    if (isSelected) View.VISIBLE else View.GONE
            }
        }
        // The paper input binds to the same copies fields as the mail copies input bound below.
        unbindViews += myDocumentsStatementsInputDeliveryTypePaperInput.bindValidationStatusAndObservableString(numberOfCopiesValidationStatus,numberOfCopies)


        myDocumentsStatementsInputDeliveryTypeMail.setOnClickListener { onMailClick() }
        with(isMailSelected) {
            val callback = object : Observable.OnPropertyChangedCallback() {
                override fun onPropertyChanged(sender: Observable, propertyId: Int) {
                    val isMailSelectedValue = (sender as ObservableField<*>).get() as? Boolean

                    isMailSelectedValue?.let { isSelected ->
                        myDocumentsStatementsInputDeliveryTypeMailCheckbox.setCheckBoxIcon(isSelected)
                        myDocumentsStatementsInputDeliveryTypeMailText.selectedTextColor(isSelected)
                        myDocumentsStatementsInputDeliveryTypeMailContainer.visibility =
                            if (isSelected) View.VISIBLE else View.GONE
                    }
                }
            }
            addOnPropertyChangedCallback(callback)
            unbindViews += { removeOnPropertyChangedCallback(callback) }
            get()?.let { isSelected ->
                myDocumentsStatementsInputDeliveryTypeMailCheckbox.setCheckBoxIcon(isSelected)
                myDocumentsStatementsInputDeliveryTypeMailText.selectedTextColor(isSelected)
                myDocumentsStatementsInputDeliveryTypeMailContainer.visibility =
                    if (isSelected) View.VISIBLE else View.GONE
            }
        }

        // Second binding of numberOfCopies and its status; both inputs update each other through
        // the shared fields.
        unbindViews += myDocumentsStatementsInputDeliveryTypeMailCopiesInput.bindValidationStatusAndObservableString(numberOfCopiesValidationStatus,numberOfCopies)
        unbindViews += myDocumentsStatementsInputDeliveryTypeMailFullAddress.bindValidationStatusAndObservableString(addressValidationStatus,address)
    }

    /**
     * Writing deliveryType here triggers the four flag callbacks, so the flags match the Model
     * before any view reads them.
     */
    private fun setData(data: Model) {
        deliveryType.set(data.deliveryType)
        email.set(data.email)
        numberOfCopies.set(data.numberOfCopies)
        address.set(data.address)
    }

    /**
     * Hides the keyboard first, while requireView still has a view. Then it posts the Model and
     * closes the container.
     */
    private fun setResultAndCloseFragment(
        deliveryType: DeliveryType,
        email: String,
        numberOfCopies: String,
        address: String
    ) {
        KeyboardUtils.hideKeyboard(requireView())

        val resultModel = Model(
            deliveryType,
            email,
            numberOfCopies,
            address
        )

        // The result is posted through the parent fragment's parentFragmentManager under
        // REQUEST_KEY, with the Model under RESULT_KEY. These are the keys the listener from
        // createBottomPanelModel reads. If parentFragment is null, nothing is posted.
        parentFragment
            ?.parentFragmentManager
            ?.setFragmentResult(
                REQUEST_KEY,
                Bundle().apply { putParcelable(RESULT_KEY, resultModel) }
            )

        (parentFragment as? Container.Closeable)?.closeContainer()
    }

    /**
     * Takes a snapshot of the live values so that validation and the result use the same data. It
     * either closes with a result or marks the invalid inputs and shows a popup.
     */
    private fun onSaveClick() {
        val deliveryType = deliveryType.get() ?: model.deliveryType
        val email = email.get()
        val numberOfCopies = numberOfCopies.get()
        val address = address.get()

        // Only after this check fails does updateValidationStatus run the validators again, to
        // show which input is wrong.
        if (isValid(deliveryType, email, numberOfCopies, address)) {
            setResultAndCloseFragment(
                deliveryType,
                email,
                numberOfCopies,
                address
            )
        } else {
            updateValidationStatus(deliveryType,email, numberOfCopies,address)
        }
    }

    /**
     * Runs only the validators that fit the chosen type, sets the status of each failing input and
     * shows one error popup. The result type is Unit? only because the when is used as the return
     * expression; callers ignore it.
     */
    private fun updateValidationStatus(
        deliveryType: DeliveryType,
        email: String,
        numberOfCopies: String,
        address: String
    ): Unit? {
        // ATTACH has no input, so nothing is marked.
        return when (deliveryType) {
            DeliveryType.ATTACH -> Unit
            DeliveryType.SEND_ELECTRONICALLY -> {
                BaseStatementValidator.getExceptionIfDeliveryTypeSendByEmailNotValid(deliveryType,email)?.let {
                    val getValidationStatus=it.getValidationStatus()
                    emailValidationStatus.set(getValidationStatus)

                    pushPopup(exception = it)
                }

            }
            DeliveryType.SEND_BY_MAIL -> {

                // Both checks run before any popup, so both inputs can be marked at once. Only one
                // popup appears, and a copies error takes priority over an address error.
                val numberOfCopiesEx = BaseStatementValidator.getExceptionIfNumberOfCopiesNotValid(deliveryType,numberOfCopies.getNumberOfCopies())
                numberOfCopiesEx?.let {

                    it.getValidationStatus()?.let{ numberOfCopiesValidationStatus.set(it)}
                }
                val addresEx=BaseStatementValidator.getExceptionIfDeliveryTypeSendByMailNotValid(deliveryType,address)
                addresEx?.let { it.getValidationStatus()?.let { status -> addressValidationStatus.set(status) } }

                when {
                    numberOfCopiesEx!=null -> {
                        pushPopup(exception = numberOfCopiesEx)
                    }
                    addresEx!=null -> {
                        pushPopup(exception = addresEx)
                    }
                    else -> null
                }
            }
            // Only the number of copies applies here; the address is not checked for this type.
            DeliveryType.PICK_UP_MYSELF -> {
                BaseStatementValidator.getExceptionIfNumberOfCopiesNotValid(deliveryType,numberOfCopies.getNumberOfCopies())?.let {
                    numberOfCopiesValidationStatus.set(it.getValidationStatus())
                    pushPopup(exception = it)
                }
            }
        }
    }

    /**
     * Shows the exception's banner text as an error popup; requireContext throws if the fragment
     * is detached.
     */
    private fun pushPopup(exception: ValidationException) {
        SbisPopupNotification.push(
            SbisPopupNotificationStyle.ERROR,
            requireContext().getString(exception.bannerText)
        )
    }

    /**
     * Runs all three validators whatever the type is. Each validator also receives the delivery
     * type, so which checks apply to which type is decided inside it. The entry is valid only if
     * none of them returns an exception.
     */
    private fun isValid(deliveryType: DeliveryType, email: String, numberOfCopies: String, address: String): Boolean {
        val numberOfCopiesIsValid =
            BaseStatementValidator.getExceptionIfNumberOfCopiesNotValid(deliveryType, numberOfCopies.getNumberOfCopies()) == null
        val emailIsValid = BaseStatementValidator.getExceptionIfDeliveryTypeSendByEmailNotValid(deliveryType, email) == null
        val addressIsValid = BaseStatementValidator.getExceptionIfDeliveryTypeSendByMailNotValid(deliveryType, address) == null

        return numberOfCopiesIsValid && emailIsValid && addressIsValid
    }

    /**
     * Any text that is not an Int maps to -1: "3" gives 3, while "", "abc" or "99999999999" (too
     * large for Int) give -1. Whether -1 is accepted is up to the validator.
     */
    private fun String.getNumberOfCopies(): Int {
        return this.toIntOrNull() ?: -1
    }

    private fun onAttachClick() {
        deliveryType.set(DeliveryType.ATTACH)
    }

    private fun onEmailClick() {
        deliveryType.set(DeliveryType.SEND_ELECTRONICALLY)
    }

    private fun onPaperClick() {
        deliveryType.set(DeliveryType.PICK_UP_MYSELF)
    }

    private fun onMailClick() {
        deliveryType.set(DeliveryType.SEND_BY_MAIL)
    }

    /**
     * A selected option shows the yes icon; an unselected one replaces the icon with the EMPTY
     * platform string.
     */
    private fun SbisTextView.setCheckBoxIcon(isSelected: Boolean) {
        if (isSelected) {
            setSabyIcon(SabyIcon.Icon.yes)
        } else {
            text = PlatformSbisString.EMPTY.getString(context)
        }
    }

    companion object {

        /**
         * Matched by the listener in createBottomPanelModel and used as the request key of the
         * BottomPanelModel.
         */
        private const val REQUEST_KEY = "InputDeliveryTypeFragment_RequestKey"

        private const val RESULT_KEY = "InputDeliveryTypeFragment_ResultKey"

        /**
         * Key for the Model in both the arguments bundle and the saved-state bundle.
         */
        private const val MODEL_KEY = "InputDeliveryTypeFragment_Model"

        /**
         * Connects a caller to this panel. The listener reads the Model posted by
         * setResultAndCloseFragment and passes it to action. The last argument builds the panel
         * fragment around Creator(model), which gives the panel its initial data.
         */
        fun createBottomPanelModel(
            model: Model,
            action: (Model) -> Unit
        ): BottomPanelModel {
            return BottomPanelModel(
                REQUEST_KEY,
                FragmentResultListener { requestKey: String, bundle: Bundle ->
                    when (requestKey) {
                        REQUEST_KEY -> {
                            // The cast throws if RESULT_KEY is missing, so this relies on
                            // setResultAndCloseFragment always putting a Model there.
                            val changedModel = if (Build.VERSION.SDK_INT >= 33) {
                                bundle.getParcelable(RESULT_KEY, Model::class.java) as Model
                            } else {
                                @Suppress("DEPRECATION")
                                bundle.getParcelable<Parcelable>(RESULT_KEY) as Model
                            }
                            action.invoke(changedModel)
                        }
                        else -> Unit
                    }
                },
                { BottomPanelModel.createMovablePanelFragment(Creator(model)) }
            )
        }
    }
}
