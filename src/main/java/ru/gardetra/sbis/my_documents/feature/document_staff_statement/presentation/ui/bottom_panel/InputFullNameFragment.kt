/*
 * Lets the user edit a surname, name and patronymic inside a movable bottom panel, keeping each
 * value in an observable field that the layout binds to, since the fragment sets itself as the
 * binding's viewModel. In onCreate the Model from saved state, or else from the arguments, fills
 * the fields. saveFullName checks the input against the Model's Type. If it passes, it hands a
 * FullName to updateAction and closes the parent container; if not, it shows field errors or a
 * popup. Editing surname or name clears that field's error again. newInstance wraps a Creator in a
 * ContainerMovableFragment, and the Creator builds this fragment with the Model in its arguments.
 */
package ru.gardetra.sbis.my_documents.feature.document_staff_statement.presentation.ui.bottom_panel

import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.StringRes
import androidx.databinding.Observable
import androidx.databinding.ObservableBoolean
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
import ru.gardetra.sbis.my_documents.R
import ru.gardetra.sbis.my_documents.databinding.MyDocumentsStatementsInputFullNameFragmentBinding
import ru.gardetra.sbis.my_documents.feature.document_staff_statement.domain.entity.statements.additional.FullName
import ru.gardetra.sbis.my_documents.utils.pushPopupNotification

/**
 * Фрагмент для ввода данных о ФИО.
 */
class InputFullNameFragment : BaseFragment() {
    // Модель берётся из аргументов фрагмента; отсутствие или чужой тип значения приводят к исключению.
    private val model: Model by BundleExtractorDelegate { fragment: Fragment ->
        val value = fragment.arguments?.get(KEY_MODEL)
        // A null value passes this check and fails on the cast below instead, so a missing
        // argument also throws.
        if (value != null && value !is Model) {
            throw ClassCastException("Property $KEY_MODEL has different class type")
        }
        value as Model
    }

    /** Заголовок фрагмента. */
    val title = ObservableString()

    /** Значение "Фамилия". */
    val surname = ObservableString()

    /** Флаг обязательности поля "Фамилия". */
    val isSurnameRequired = ObservableBoolean()

    /** Значение "Имя". */
    val name = ObservableString()

    /** Флаг обязательности поля "Имя". */
    val isNameRequired = ObservableBoolean()

    /** Значение "Отчечтво". */
    val patronymic = ObservableString()

    /** Статус валидации поля "Фамилия". */
    val surnameValidationStatus = ObservableField<ValidationStatus>(ValidationStatus.Default(""))

    /** Статус валидации поля "Имя". */
    val nameValidationStatus = ObservableField<ValidationStatus>(ValidationStatus.Default(""))

    /**
     * Set only between onCreateView and onDestroyView; reading binding outside that window throws
     * IllegalStateException from checkNotNull.
     */
    private var _binding: MyDocumentsStatementsInputFullNameFragmentBinding? = null
    private val binding
        get() = checkNotNull(_binding)

    init {
        // Any change, including the values put in by setData, resets the status to Default, so an
        // error shown by updateValidationStatus disappears as soon as the user edits the field.
        surname.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                val value = (sender as ObservableField<*>).get()
                if (value is String) {
                    surnameValidationStatus.set(ValidationStatus.Default(""))
                }
            }

        })

        name.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                val value = (sender as ObservableField<*>).get()
                if (value is String) {
                    nameValidationStatus.set(ValidationStatus.Default(""))
                }
            }
        })
    }

    /**
     * Получить статус валидации поля в зависимости от его заполненности.
     *
     * @param string данные из поля.
     *
     * @return статус валидации.
     */
    private fun getEmptyFieldValidationStatus(string: ObservableString) =
        if (string.get().isBlank())
            /**
             * Blank covers empty and whitespace-only text, so a field holding just "  " gets this
             * error.
             */
            ValidationStatus.Error(
                errorText = resources.getString(R.string.my_documents_statements_error_field_is_required)
            )
        else
            ValidationStatus.Default("")

    /**
     * Получить ФИО.
     */
    private fun getFullName() =
        FullName(
            surname = surname.get(),
            name = name.get(),
            patronymic = patronymic.get()
        )

    /**
     * Получить флаг валидности ФИО в зависимоси от его типа и содержимого.
     *
     * @param name ФИО.
     *
     * @return флаг валидности ФИО.
     */
    private fun isFullNameValid(name: FullName): Boolean =
        when (model.type) {
            // Both fields must hold non-space text: surname "A" with name " " is invalid, and the
            // patronymic is ignored.
            Type.REQUIRED_SURNAME_AND_NAME ->
                !(name.surname.isBlank() || name.name.isBlank())
            // Valid if any one of the three fields is non-blank, so a patronymic alone is enough.
            Type.REQUIRED_AT_LEAST_ONE ->
                !(name.surname.isBlank() && name.name.isBlank() && name.patronymic.isBlank())
        }

    /**
     * Установить данные.
     *
     * @param model модель.
     */
    private fun setData(model: Model) {
        // Both required flags are true only for REQUIRED_SURNAME_AND_NAME; for
        // REQUIRED_AT_LEAST_ONE no field is marked required.
        title.set(resources.getString(model.titleRes))
        surname.set(model.fullName.surname)
        name.set(model.fullName.name)
        patronymic.set(model.fullName.patronymic)
        isSurnameRequired.set(model.type == Type.REQUIRED_SURNAME_AND_NAME)
        isNameRequired.set(model.type == Type.REQUIRED_SURNAME_AND_NAME)
    }

    /**
     * Обновить статус валидации.
     */
    private fun updateValidationStatus() {
        // Only REQUIRED_SURNAME_AND_NAME marks individual fields; for REQUIRED_AT_LEAST_ONE there
        // is no single field to blame, so a popup error is shown instead.
        when (model.type) {
            Type.REQUIRED_SURNAME_AND_NAME -> {
                surnameValidationStatus.set(getEmptyFieldValidationStatus(surname))
                nameValidationStatus.set(getEmptyFieldValidationStatus(name))
            }
            Type.REQUIRED_AT_LEAST_ONE ->
                pushPopupNotification(
                    context = requireContext(),
                    message = requireContext().getString(R.string.my_documents_statements_input_full_name_error_required_at_leas_one),
                    style = SbisPopupNotificationStyle.ERROR
                )
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Saved state wins over the arguments so that typed text survives recreation. The model
        // property, and with it the type used by validation and the updateAction, still comes from
        // the arguments.
        setData(savedInstanceState?.getParcelable<Model>(KEY_MODEL) ?: model)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View =
        MyDocumentsStatementsInputFullNameFragmentBinding.inflate(
            inflater,
            container,
            false
        ).also {
            // Tying the binding to viewLifecycleOwner means the observables drive the view only
            // while it exists; viewModel = this exposes the fields and saveFullName to the layout.
            it.lifecycleOwner = viewLifecycleOwner
            it.viewModel = this
            _binding = it
        }.root

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the reference so the fragment does not keep the destroyed view hierarchy.
        _binding = null
    }

    /**
     * Stores the current input in a copy of the model under the same key that onCreate reads back.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        outState.putParcelable(
            KEY_MODEL,
            model.copy(
                fullName = getFullName()
            )
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // isSurnameRequired was already set in onCreate, so focus goes to whichever surname input
        // the layout shows for the current type.
        val inputView = if (isSurnameRequired.get())
            binding.myDocumentsStatementsInputFullNameFragmentSurnameRequired
        else
            binding.myDocumentsStatementsInputFullNameFragmentSurname

        // Showing the keyboard and requesting focus are posted to run 300 ms later rather than
        // immediately.
        inputView.postDelayed({
            KeyboardUtils.showKeyboard(inputView)
            inputView.requestFocus()
        }, 300)
    }

    /**
     * Сохранить ФИО.
     */
    fun saveFullName() {
        // Reads the live field values at the moment of saving.
        val fullName = getFullName()
        if (isFullNameValid(fullName)) {
            // The keyboard is hidden before the callback and the closing of the container.
            KeyboardUtils.hideKeyboard(requireView())
            // The caller receives the edited name through the callback held in the Model; nothing
            // is returned from here.
            model.updateAction.invoke(fullName)

            (parentFragment as? Container.Closeable)?.closeContainer()
        } else {
            // Validation statuses are set only here, on a failed save, not while typing.
            updateValidationStatus()
        }
    }

    /**
     * Модель.
     *
     * @param type           тип отображения ФИО.
     * @param titleRes       заголовок.
     * @param fullName            исходные данные.
     * @param updateAction   действиее сохранения ФИО.
     */
    @Parcelize
    data class Model(
        val type: Type = Type.REQUIRED_AT_LEAST_ONE,
        @StringRes
        val titleRes: Int,
        val fullName: FullName,
        val updateAction: (FullName) -> Unit
    ) : Parcelable, Serializable

    /**
     * Тип отображения ФИО.
     *
     * @param REQUIRED_SURNAME_AND_NAME     поля "Фамилия" и "Имя" обязательны для заполнения.
     * @param REQUIRED_AT_LEAST_ONE         обязательно должно быть заполнено хотя бы одно поле.
     */
    enum class Type {
        /**
         * Makes surname and name required, and drives the separate required-surname input and
         * per-field errors.
         */
        REQUIRED_SURNAME_AND_NAME,
        REQUIRED_AT_LEAST_ONE
    }

    /**
     * Parcelable so the container can keep it and rebuild the content fragment; each call to
     * createFragment makes a fresh fragment carrying the same model.
     */
    @Parcelize
    class Creator(
        private val model: Model,
    ) : ContentCreatorParcelable {
        override fun createFragment(): Fragment =
            InputFullNameFragment().apply {
                arguments = Bundle().apply {
                    // Stored under the key that the model delegate and onCreate read.
                    putParcelable(KEY_MODEL, model)
                }
            }
    }

    companion object {
        /**
         * One key shared by the fragment arguments and the saved instance state.
         */
        private const val KEY_MODEL = "InputFullNameFragment_Model"

        /**
         * Создать панель с фрагментом ввода ФИО.
         *
         * @param model модель
         * @return экземпляр панели.
         */
        fun newInstance(model: Model): ContainerMovableFragment =
            (ContainerMovableFragment.Builder()
                .setExpandedPeekHeight(MovablePanelPeekHeight.Percent(0.9F))
                .setContentCreator(
                    Creator(
                        model = model
                    )
                ).build() as ContainerMovableFragment)
                .apply {
                    // When the panel stops being expanded, the keyboard is hidden using the
                    // container's view.
                    setStateCallback { expanded ->
                        if (!expanded) {
                            KeyboardUtils.hideKeyboard(requireView())
                        }
                    }
                    // Showing the content waits until the container's lifecycle reaches at least
                    // STARTED.
                    lifecycleScope.launchWhenStarted {
                        showContent()
                    }
                }
    }
}
