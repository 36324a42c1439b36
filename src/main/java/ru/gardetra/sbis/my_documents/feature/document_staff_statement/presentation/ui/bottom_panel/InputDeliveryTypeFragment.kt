/*
 * Shows a bottom panel where the user picks how a statement is delivered (attach, e-mail, pick up
 * in person or post), fills in the matching e-mail, number of copies or address, and returns the
 * choice through a callback. A Model arrives in the arguments through Creator, or from saved
 * state, and setData copies it into observable fields that the layout binds to, using the fragment
 * itself as its view model. The radio click handlers only set deliveryType, and callbacks
 * registered in init derive the four selection flags from it. Editing a text field clears that
 * field's error. onSaveClick validates the input, then either hands a Result to the callback and
 * closes the parent container, or marks the invalid fields and shows a popup.
 */
package ru.gardetra.sbis.my_documents.feature.document_staff_statement.presentation.ui.bottom_panel

import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.Observable
import androidx.databinding.ObservableField
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import java.io.Serializable
import kotlinx.parcelize.Parcelize
import ru.gardetra.sbis.base_components.BaseFragment
import ru.gardetra.sbis.common.util.ObservableString
import ru.gardetra.sbis.design.utils.KeyboardUtils
import ru.gardetra.sbis.design.view.input.base.ValidationStatus
import ru.gardetra.sbis.design_dialogs.dialogs.container.Container
import ru.gardetra.sbis.design_dialogs.dialogs.content.ContentCreatorParcelable
import ru.gardetra.sbis.design_dialogs.movablepanel.MovablePanelPeekHeight
import ru.gardetra.sbis.design_notification.popup.SbisPopupNotificationStyle
import ru.gardetra.sbis.modalwindows.movable_container.ContainerMovableFragment
import ru.gardetra.sbis.mvvm.BundleExtractorDelegate
import ru.gardetra.sbis.my_documents.databinding.MyDocumentsStatementsInputDeliveryTypeFragmentBinding
import ru.gardetra.sbis.my_documents.feature.document_staff_statement.domain.entity.statements.additional.DeliveryType
import ru.gardetra.sbis.my_documents.feature.document_staff_statement.domain.validation.BaseStatementValidator
import ru.gardetra.sbis.my_documents.feature.document_staff_statement.presentation.ui.document_factory.getValidationStatus
import ru.gardetra.sbis.my_documents.utils.pushPopupNotification
import ru.gardetra.sbis.my_documents_archs.utils.ValidationException

class InputDeliveryTypeFragment : BaseFragment() {

    /**
     * Non-null only between onCreateView and onDestroyView; reading binding outside that window
     * throws a NullPointerException.
     */
    private var _binding: MyDocumentsStatementsInputDeliveryTypeFragmentBinding? = null
    private val binding get() = _binding!!

    /**
     * Read lazily from the arguments that Creator filled. The lambda throws ClassCastException for
     * a value of another class, and the final cast to non-null Model also fails when the argument
     * is missing.
     */
    private val model: Model by BundleExtractorDelegate {
        val value = it.arguments?.get(KEY_MODEL)
        if (value != null && value !is Model) {
            throw ClassCastException("Property $KEY_MODEL has different class type")
        }
        value as Model
    }

    /**
     * Input to the panel: the starting values, plus the callback that receives the Result when the
     * user saves.
     */
    @Parcelize
    data class Model(
        val deliveryType: DeliveryType,
        val email: String?,
        val numberOfCopies: String?,
        val address: String?,
        val updateAction: (InputDeliveryTypeFragment.Result) -> Unit
    ) : Parcelable, Serializable

    /**
     * The only stored selection; the four flags below are derived from it. It starts at ATTACH so
     * the flags have a value before setData runs.
     */
    private val deliveryType = ObservableField<DeliveryType>(DeliveryType.ATTACH)
    val isAttachSelected = ObservableField<Boolean>()
    val isEmailSelected = ObservableField<Boolean>()
    val isPaperSelected = ObservableField<Boolean>()
    val isMailSelected = ObservableField<Boolean>()

    val email = ObservableString()
    val numberOfCopies = ObservableString()
    val address = ObservableString()

    private var updateAction: (Result) -> Unit = {}
    val emailValidationStatus = ObservableField<ValidationStatus>(ValidationStatus.Default(""))
    val numberOfCopiesValidationStatus = ObservableField<ValidationStatus>(ValidationStatus.Default(""))
    val addressValidationStatus = ObservableField<ValidationStatus>(ValidationStatus.Default(""))

    /**
     * Each flag is set once from the current type and then set again on every change, so a flag is
     * true only while deliveryType equals its constant. For example, onMailClick makes
     * isMailSelected true and the other three false.
     */
    init {
        deliveryType.get()?.let {
            isAttachSelected.set(it == DeliveryType.ATTACH)
        }
        deliveryType.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable, propertyId: Int) {
                (sender as ObservableField<*>).get()?.let {
                    isAttachSelected.set(it == DeliveryType.ATTACH)
                }
            }
        })

        deliveryType.get()?.let {
            isEmailSelected.set(it == DeliveryType.SEND_ELECTRONICALLY)
        }
        deliveryType.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable, propertyId: Int) {
                (sender as ObservableField<*>).get()?.let {
                    isEmailSelected.set(it == DeliveryType.SEND_ELECTRONICALLY)
                }
            }
        })

        deliveryType.get()?.let {
            isPaperSelected.set(it == DeliveryType.PICK_UP_MYSELF)
        }
        deliveryType.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable, propertyId: Int) {
                (sender as ObservableField<*>).get()?.let {
                    isPaperSelected.set(it == DeliveryType.PICK_UP_MYSELF)
                }
            }
        })

        deliveryType.get()?.let {
            isMailSelected.set(it == DeliveryType.SEND_BY_MAIL)
        }
        deliveryType.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable, propertyId: Int) {
                (sender as ObservableField<*>).get()?.let {
                    isMailSelected.set(it == DeliveryType.SEND_BY_MAIL)
                }
            }
        })

        // Typing into a field resets its status to Default, clearing an error left by a failed
        // save. A null value skips the reset.
        email.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable, propertyId: Int) {
                (sender as ObservableField<*>).get()?.let {
                    emailValidationStatus.set(ValidationStatus.Default(""))
                }
            }
        })

        numberOfCopies.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable, propertyId: Int) {
                (sender as ObservableField<*>).get()?.let {
                    numberOfCopiesValidationStatus.set(ValidationStatus.Default(""))
                }
            }
        })

        address.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable, propertyId: Int) {
                (sender as ObservableField<*>).get()?.let {
                    addressValidationStatus.set(ValidationStatus.Default(""))
                }
            }
        })
    }

    /**
     * Runs all three validators whatever the type; each gets the type and returns an exception or
     * null. The copies count is parsed first, so unparsable text reaches the validator as -1. The
     * input is valid only when all three return null.
     */
    private fun isValid(
        deliveryType: DeliveryType,
        email: String?,
        numberOfCopies: String?,
        address: String?,
    ): Boolean {
        val isValidNumberOfCopies = BaseStatementValidator
            .getExceptionIfNumberOfCopiesNotValid(deliveryType, getNumberOfCopies(numberOfCopies)) == null
        val isValidEmail = BaseStatementValidator
            .getExceptionIfDeliveryTypeSendByEmailNotValid(deliveryType, email) == null
        val isValidAddress = BaseStatementValidator
            .getExceptionIfDeliveryTypeSendByMailNotValid(deliveryType, address) == null

        return isValidNumberOfCopies && isValidEmail && isValidAddress
    }

    private fun pushPopup(exception: ValidationException) {
        pushPopupNotification(
            requireContext(),
            requireContext().getString(exception.bannerText),
            SbisPopupNotificationStyle.ERROR,
        )
    }

    /**
     * Null strings become empty, so the bound fields always hold text. The stored callback is the
     * one onSaveClick later invokes.
     */
    private fun setData(model: Model) {
        deliveryType.set(model.deliveryType)
        email.set(model.email.orEmpty())
        numberOfCopies.set(model.numberOfCopies.orEmpty())
        address.set(model.address.orEmpty())
        updateAction = model.updateAction
    }

    /**
     * Unlike isValid, this runs only the checks that belong to the chosen type, and ATTACH checks
     * nothing. Each failure sets the field's status shown by the layout and pushes an error popup.
     */
    private fun updateValidationStatus(
        deliveryType: DeliveryType,
        email: String?,
        numberOfCopies: String?,
        address: String?,
    ) {
        when (deliveryType) {
            DeliveryType.ATTACH -> {
            }
            DeliveryType.PICK_UP_MYSELF -> {
                BaseStatementValidator
                    .getExceptionIfNumberOfCopiesNotValid(deliveryType, getNumberOfCopies(numberOfCopies))
                    ?.let { exception ->
                        numberOfCopiesValidationStatus.set(getValidationStatus(exception))
                        pushPopup(exception)
                    }
            }
            DeliveryType.SEND_BY_MAIL -> {
                // Both fields are checked so both can be marked, but only one popup is shown, and
                // the copies error wins over the address error.
                var numberOfCopiesException: ValidationException? = null
                var addressException: ValidationException? = null
                numberOfCopiesException = BaseStatementValidator
                    .getExceptionIfNumberOfCopiesNotValid(deliveryType, getNumberOfCopies(numberOfCopies))
                numberOfCopiesException
                    ?.let { exception ->
                        getValidationStatus(exception)?.let {
                            numberOfCopiesValidationStatus.set(it)
                        }
                    }
                addressException = BaseStatementValidator
                    .getExceptionIfDeliveryTypeSendByMailNotValid(deliveryType, address)
                addressException
                    ?.let { exception ->
                        getValidationStatus(exception)?.let {
                            addressValidationStatus.set(it)
                        }
                    }

                when {
                    numberOfCopiesException != null -> pushPopup(numberOfCopiesException)
                    addressException != null -> pushPopup(addressException)
                }
            }
            DeliveryType.SEND_ELECTRONICALLY -> {
                BaseStatementValidator
                    .getExceptionIfDeliveryTypeSendByEmailNotValid(deliveryType, email)
                    ?.let { exception ->
                        emailValidationStatus.set(getValidationStatus(exception))
                        pushPopup(exception)
                    }
            }
        }
    }

    /**
     * Values handed to updateAction; the strings are never null here, because they come from the
     * bound fields.
     */
    @Parcelize
    data class Result(
        val deliveryType: DeliveryType,
        val email: String,
        val numberOfCopies: String,
        val address: String
    ) : Parcelable, Serializable

    /**
     * Lets the container create the content fragment on demand. It stores the model under
     * KEY_MODEL, which the model delegate reads back.
     */
    @Parcelize
    class Creator(private val model: Model) :
        ContentCreatorParcelable {

        override fun createFragment(): Fragment = InputDeliveryTypeFragment().apply {
            arguments = Bundle().also {
                it.putParcelable(KEY_MODEL, model)
            }
        }
    }

    /**
     * При нажатии  на радио-кнопку Вручается моему юрлицу
     */
    fun onAttachClick() {
        deliveryType.set(DeliveryType.ATTACH)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Saved state takes priority over the arguments, so edits survive recreation. API 33 and
        // later use the typed getParcelable, older versions the untyped one.
        val newModel: Model = when {
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU -> savedInstanceState?.getParcelable(
                KEY_MODEL,
                Model::class.java,
            ) ?: model
            else -> savedInstanceState?.getParcelable(KEY_MODEL) ?: model
        }
        // Runs before the view exists, so the binding shows these values as soon as it inflates.
        setData(newModel)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The layout's viewModel is this fragment, which gives it the click handlers, flags,
        // fields and statuses. The view lifecycle owner keeps updates tied to the view's life.
        _binding = MyDocumentsStatementsInputDeliveryTypeFragmentBinding
            .inflate(inflater, container, false).apply {
                lifecycleOwner = viewLifecycleOwner
                viewModel = this@InputDeliveryTypeFragment
            }
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the reference so the destroyed view is not kept in memory.
        _binding = null
    }

    /**
     * При нажатии  на радио-кнопку Отправить документы по электронной почте
     */
    fun onEmailClick() {
        deliveryType.set(DeliveryType.SEND_ELECTRONICALLY)
    }

    /**
     * При нажатии  на радио-кнопку Отправить документы по почте РФ
     */
    fun onMailClick() {
        deliveryType.set(DeliveryType.SEND_BY_MAIL)
    }

    /**
     * При нажатии  на радио-кнопку Получить на руки
     */
    fun onPaperClick() {
        deliveryType.set(DeliveryType.PICK_UP_MYSELF)
    }

    fun onSaveClick() {
        // Falls back to the initial type if the field is somehow null.
        val type = deliveryType.get() ?: model.deliveryType
        val email = email.get()
        val numberOfCopies = numberOfCopies.get()
        val address = address.get()
        // On success, the keyboard is hidden and the callback runs before the container closes.
        // Closing happens only if the parent implements Container.Closeable.
        if (isValid(type, email, numberOfCopies, address)) {
            KeyboardUtils.hideKeyboard(requireView())
            updateAction.invoke(Result(type, email, numberOfCopies, address))
            (parentFragment as? Container.Closeable)?.closeContainer()
        } else {
            // On failure, only errors for the current type are shown.
            updateValidationStatus(type, email, numberOfCopies, address)
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Stores the current edits in a copy of the model, keeping the same callback; onCreate
        // reads this copy back under KEY_MODEL.
        outState.putParcelable(
            KEY_MODEL,
            model.copy(
                deliveryType = deliveryType.get() ?: model.deliveryType,
                email = email.get(),
                numberOfCopies = numberOfCopies.get(),
                address = address.get(),
                updateAction = updateAction
            )
        )
    }

    /**
     * Turns text into a count, with -1 for anything unparsable. For example, "3" gives 3, while
     * "", "abc", "2.5" and null all give -1.
     */
    private fun getNumberOfCopies(value: String?): Int = try {
        value?.toInt() ?: -1
    } catch (e: Throwable) {
        -1
    }

    companion object {
        /**
         * Shared by Creator, the model delegate and the saved state, so all three read and write
         * the same entry.
         */
        private const val KEY_MODEL = "InputDeliveryTypeFragment_Model"

        /**
         * Создает [ContainerMovableFragment] для отображения содержимого
         */
        fun newInstance(model: Model): ContainerMovableFragment {
            // Wraps the content in a movable panel that expands to 90% of the height.
            val fragment: ContainerMovableFragment = ContainerMovableFragment.Builder()
                .setContentCreator(Creator(model))
                .setExpandedPeekHeight(MovablePanelPeekHeight.Percent(0.9f))
                .build()
            // Hides the keyboard whenever the panel opens.
            fragment.setStateCallback { isOpen ->
                if (isOpen) {
                    KeyboardUtils.hideKeyboard(fragment.requireView())
                }
            }
            // Shows the content only once the container has reached the started state.
            fragment.lifecycleScope.launchWhenStarted {
                fragment.showContent()
            }
            return fragment
        }
    }
}
