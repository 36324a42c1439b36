/*
 * Collects a passport's series and number, residence address, issue date and department code in a
 * movable bottom panel, then validates them and returns the result through a callback. The
 * incoming Model arrives in the fragment arguments, which Creator fills, and onCreate copies it
 * into four observable strings. Data binding connects those strings to the layout, with the
 * fragment itself acting as the view model. The issue date comes from a child date picker, whose
 * result arrives through onContentAction. On save, the strings are normalized into a Passport and
 * validated: a failure shows a popup and marks each field, while success calls updateAction and
 * closes the parent container.
 */
package ru.gardetra.sbis.my_documents.feature.document_staff_statement.presentation.ui.bottom_panel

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
import java.util.Date
import kotlinx.parcelize.Parcelize
import ru.gardetra.sbis.base_components.BaseFragment
import ru.gardetra.sbis.common.util.ObservableString
import ru.gardetra.sbis.common.util.date.DateFormatTemplate
import ru.gardetra.sbis.common.util.date.DateParseUtils
import ru.gardetra.sbis.common.util.dateperiod.formatDateShort
import ru.gardetra.sbis.date_picker.DatePickerDialogFragment
import ru.gardetra.sbis.date_picker.DatePickerParams
import ru.gardetra.sbis.date_picker.Period
import ru.gardetra.sbis.date_picker.PickerType
import ru.gardetra.sbis.design.utils.KeyboardUtils
import ru.gardetra.sbis.design.view.input.base.ValidationStatus
import ru.gardetra.sbis.design_dialogs.dialogs.container.Container
import ru.gardetra.sbis.design_dialogs.dialogs.container.ContentActionHandler
import ru.gardetra.sbis.design_dialogs.dialogs.content.ContentCreatorParcelable
import ru.gardetra.sbis.design_dialogs.movablepanel.MovablePanelPeekHeight
import ru.gardetra.sbis.design_notification.popup.SbisPopupNotificationStyle
import ru.gardetra.sbis.modalwindows.movable_container.ContainerMovableFragment
import ru.gardetra.sbis.mvvm.BundleExtractorDelegate
import ru.gardetra.sbis.my_documents.MyDocumentsPlugin
import ru.gardetra.sbis.my_documents.databinding.MyDocumentsStatementsInputPassportFragmentBinding
import ru.gardetra.sbis.my_documents.feature.document_staff_statement.domain.entity.statements.additional.Passport
import ru.gardetra.sbis.my_documents.feature.document_staff_statement.domain.validation.PassportValidator
import ru.gardetra.sbis.my_documents.feature.document_staff_statement.presentation.ui.document_factory.getValidationStatus
import ru.gardetra.sbis.my_documents.utils.pushPopupNotification

/**
 * Фрагмент для ввода данных паспорта.
 */
class InputPassportFragment : BaseFragment(), ContentActionHandler {

    /**
     * Holds the binding only between onCreateView and onDestroyView, and the binding getter throws
     * IllegalStateException through checkNotNull outside that window.
     */
    private var _binding: MyDocumentsStatementsInputPassportFragmentBinding? = null
    private val binding: MyDocumentsStatementsInputPassportFragmentBinding get() = checkNotNull(_binding)

    /**
     * Kept so that onDestroyView can cancel the delayed keyboard request if the view is destroyed
     * before it runs.
     */
    private var showKeyboardRunnable: Runnable? = null

    /**
     * Reads the Model lazily from the arguments under KEY_MODEL, and a value of any other class
     * fails with an explicit ClassCastException.
     */
    private val model: Model by BundleExtractorDelegate { fragment ->
        val value = fragment.arguments?.get(KEY_MODEL)
        if (value != null && value !is Model) {
            throw ClassCastException("Property $KEY_MODEL has different class type")
        }
        value as Model
    }

    /**
     * Серия и номер паспорта.
     */
    val serial = ObservableString()

    /**
     * Адрес проживания.
     */
    val address = ObservableString()

    /**
     * Дата выдачи паспорта.
     */
    val date = ObservableString()

    /**
     * Код подразделения.
     */
    val code = ObservableString()

    /**
     * Обработчик нажатия на выбор даты.
     */
    val onClickAction: () -> Unit = {
        MyDocumentsPlugin.myDocsModuleComponent.dependency
            .createDatePickerDialogFragment(DatePickerParams(pickerType = PickerType.DATE))
            .show(childFragmentManager, DatePickerDialogFragment::class.java.canonicalName)
    }

    /**
     * Builds a new normalized Passport on each read, for example series "1234 567890" becomes
     * "1234567890", code "123-456" becomes "123456", and the address is trimmed.
     */
    private val passport: Passport
        get() = Passport(
            serial = serial.get().replace(" ", ""),
            date = date.get().parsePassportDate(),
            code = code.get().replace("-", ""),
            address = address.get().trim()
        )

    /**
     * Статус валидации серии паспорта.
     */
    val seriesValidationStatus = ObservableField<ValidationStatus>(ValidationStatus.Default(""))
        .also { field ->
            // Убираем состояние ошибки при изменении данных с помощью очистки текущего статуса
            serial.addOnPropertyChangedCallback(
                object : Observable.OnPropertyChangedCallback() {
                    // Fires on every change to serial, including programmatic sets, and ignores
                    // propertyId. It resets the status to Default with empty text, so a red error
                    // from a failed save disappears as soon as the user edits the field.
                    override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                        val observableField = sender as ObservableField<*>
                        if (observableField.get() is String) {
                            field.set(ValidationStatus.Default(""))
                        }
                    }
                }
            )
        }

    /**
     * Статус валидации адреса проживания.
     */
    val addressValidationStatus = ObservableField<ValidationStatus>(ValidationStatus.Default(""))
        .also { field ->
            // Убираем состояние ошибки при изменении данных с помощью очистки текущего статуса
            address.addOnPropertyChangedCallback(
                object : Observable.OnPropertyChangedCallback() {
                    // Uses the same reset rule as the series field, applied to the address.
                    override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                        val observableField = sender as ObservableField<*>
                        if (observableField.get() is String) {
                            field.set(ValidationStatus.Default(""))
                        }
                    }
                }
            )
        }

    /**
     * Статус валидации даты выдачи паспорта.
     */
    val dateValidationStatus = ObservableField<ValidationStatus>(ValidationStatus.Default(""))
        .also { field ->
            // Убираем состояние ошибки при изменении данных с помощью очистки текущего статуса
            date.addOnPropertyChangedCallback(
                object : Observable.OnPropertyChangedCallback() {
                    // The date can also change through the picker result, so choosing a date
                    // clears the date error as well.
                    override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                        val observableField = sender as ObservableField<*>
                        if (observableField.get() is String) {
                            field.set(ValidationStatus.Default(""))
                        }
                    }
                }
            )
        }

    /**
     * Статус валидации кода подразделения.
     */
    val codeValidationStatus = ObservableField<ValidationStatus>(ValidationStatus.Default(""))
        .also { field ->
            // Убираем состояние ошибки при изменении данных с помощью очистки текущего статуса
            code.addOnPropertyChangedCallback(
                object : Observable.OnPropertyChangedCallback() {
                    // Uses the same reset rule, applied to the department code.
                    override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                        val observableField = sender as ObservableField<*>
                        if (observableField.get() is String) {
                            field.set(ValidationStatus.Default(""))
                        }
                    }
                }
            )
        }

    /**
     * Prefers the saved state, which holds the user's edits, over the arguments, which hold only
     * the initial passport.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Если состояние не сохранено, берем данные из аргументов
        setData(savedInstanceState?.getParcelable<Model>(KEY_MODEL) ?: model)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The fragment container attaches the view itself, so attachToRoot is false here.
        _binding = MyDocumentsStatementsInputPassportFragmentBinding.inflate(
            inflater, container, false
        ).apply {
            lifecycleOwner = viewLifecycleOwner
            // Because the layout binds directly to this fragment, the public fields and
            // onClickAction and onSaveClick act as its binding surface.
            viewModel = this@InputPassportFragment
        }
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Runs while _binding is still set, because after it is nulled the binding getter would
        // throw.
        showKeyboardRunnable?.let { binding.myDocumentsStatementsInputPassportSeries.removeCallbacks(it) }
        showKeyboardRunnable = null
        _binding = null
    }

    /**
     * Fills the observable strings from a Model, and a null passport date becomes an empty string,
     * so the field shows nothing.
     */
    private fun setData(model: Model) {
        serial.set(model.passport.serial)
        address.set(model.passport.address)
        // Shows the date in short text form, which passport later parses back with the dotted
        // short-year template.
        date.set(model.passport.date?.formatDateShort() ?: "")
        code.set(model.passport.code)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val series = binding.myDocumentsStatementsInputPassportSeries
        // Waits 300 ms before focusing the series field and opening the keyboard. The Runnable is
        // stored so that onDestroyView can remove it.
        series.postDelayed(
            Runnable {
                KeyboardUtils.showKeyboard(series)
                series.requestFocus()
            }.also { showKeyboardRunnable = it },
            300
        )
    }

    /**
     * Handles only the date picker result and ignores every other action.
     */
    override fun onContentAction(action: String, data: Bundle?) {
        when (action) {
            "DATE_PICKER_RESULT" -> {
                // Leaves the date unchanged when data is missing, when the value is not a Period,
                // or when its start is null. Only the start of the period is used.
                val period = data?.getSerializable("DATE_PICKER_RESULT") as? Period
                period?.from?.let {
                    date.set(it.formatDateShort())
                }
            }
        }
    }

    /**
     * Обработчик нажатия кнопки сохранения.
     */
    fun onSaveClick() {
        // Reads the passport once, so validation and the callback both see the same snapshot of
        // the fields.
        val resultPassport = passport
        // A null result means the whole passport passed validation.
        val exception = PassportValidator.getExceptionIfPassportNotValid(resultPassport)
        if (exception != null) {
            requireContext().pushPopupNotification(
                requireContext().getString(exception.bannerText),
                SbisPopupNotificationStyle.ERROR
            )
            // The popup shows only one banner, so the fields are also rechecked one by one to mark
            // each invalid field separately.
            updateValidationStatus(resultPassport)
        } else {
            // Hides the keyboard before handing the result over, so that it does not stay open
            // after the panel closes.
            KeyboardUtils.hideKeyboard(requireView())
            // Sends the normalized passport back to the caller. The parent container is then
            // closed only if it implements Container.Closeable.
            model.updateAction(resultPassport)
            (parentFragment as? Container.Closeable)?.closeContainer()
        }
    }

    /**
     * Parses text in the dotted short-year form that formatDateShort writes.
     */
    private fun String.parsePassportDate(): Date? {
        return DateParseUtils.parseDate(this, DateFormatTemplate.DATE_SPLIT_BY_POINTS_WITH_SHORT_YEAR.template)
    }

    /**
     * Maps each field's validation exception, which may be null, to a ValidationStatus through
     * getValidationStatus and sets it on the matching observable that the layout shows.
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

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Saves a copy of the Model that keeps the same updateAction and carries the passport as
        // currently edited, so onCreate restores the user's edits.
        outState.putParcelable(KEY_MODEL, model.copy(passport = passport))
    }

    /**
     * Фабричный класс для создания InputPassportFragment.
     *
     * @property model Модель данных для распределения в фрагмент.
     */
    @Parcelize
    class Creator(
        private val model: Model
    ) : ContentCreatorParcelable {

        /**
         * Creator is parcelable so the container can rebuild the content, and it passes the Model
         * under the same key that the model delegate reads.
         */
        override fun createFragment(): Fragment {
            val bundle = Bundle()
            bundle.putParcelable(KEY_MODEL, model)
            return InputPassportFragment().apply { arguments = bundle }
        }
    }

    /**
     * Модель данных, используемая для распределения данных в InputPassportFragment.
     *
     * @property passport Данные паспорта для обработки в BottomSheet.
     * @property updateAction Колбэк для передачи данных в инициализатор через вызов.
     */
    @Parcelize
    data class Model(
        val passport: Passport,
        val updateAction: (Passport) -> Unit
    ) : Parcelable, Serializable

    companion object {

        /**
         * Serves as the key for both the fragment arguments and the saved instance state, which
         * lets onCreate use either source.
         */
        private const val KEY_MODEL = "InputPassportFragment_Model"

        /**
         * Создает экземпляр ContainerMovableFragment с модальным InputPassportFragment внутри.
         *
         * @param model Модель данных для инициализации.
         * @return Экземпляр ContainerMovableFragment.
         */
        fun newInstance(model: Model): ContainerMovableFragment =
            ContainerMovableFragment.Builder()
                .setExpandedPeekHeight(MovablePanelPeekHeight.Percent(0.9f))
                .setContentCreator(Creator(model))
                .build()
                .apply {
                    // Hides the keyboard through the container's own view whenever the panel
                    // leaves the expanded state, which opens to 90 percent height.
                    setStateCallback { expanded ->
                        if (expanded.not()) {
                            KeyboardUtils.hideKeyboard(requireView())
                        }
                    }
                    // Shows the content once the container reaches at least the STARTED state,
                    // when its view exists.
                    lifecycleScope.launchWhenStarted {
                        showContent()
                    }
                }

    }

}
