/*
 * Collects a surname, name and patronymic and returns them as a FullName to whoever opened the
 * panel. The entered text and validation states live in observable fields owned by the fragment,
 * so they outlive the view; each new view is bound to them in init and unbound in onDestroyView
 * through the unbindInputs list. On apply, the Model.type rule decides whether to publish the
 * FullName as a fragment result and close the parent container, or to show errors instead. The
 * companion builds a BottomPanelModel whose listener reads that result and passes it to the
 * caller's action.
 */
package ru.gardetra.sbis.statement_documents.presentation.ui.bottom_panel

import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.StringRes
import androidx.core.os.bundleOf
import androidx.databinding.Observable
import androidx.databinding.ObservableField
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentResultListener
import java.io.Serializable
import kotlinx.parcelize.Parcelize
import ru.gardetra.sbis.base_components.BaseFragment
import ru.gardetra.sbis.common.util.ObservableString
import ru.gardetra.sbis.design.utils.KeyboardUtils
import ru.gardetra.sbis.design.view.input.base.ValidationStatus
import ru.gardetra.sbis.design_dialogs.dialogs.container.Container
import ru.gardetra.sbis.design_dialogs.dialogs.content.ContentCreatorParcelable
import ru.gardetra.sbis.design_notification.push
import ru.gardetra.sbis.design_notification.popup.SbisPopupNotificationStyle
import ru.gardetra.sbis.sabyfonts.SabyIcon
import ru.gardetra.sbis.statement_documents.R
import ru.gardetra.sbis.statement_documents.databinding.StatementDocumentsInputFullNameFragmentBinding
import ru.gardetra.sbis.statement_documents.domain.entity.statements.additional.FullName
import ru.gardetra.sbis.statement_documents.utils.bindObservableString
import ru.gardetra.sbis.statement_documents.utils.bindValidationStatusAndObservableString
import ru.gardetra.sbis.statement_documents.utils.showKeyboardDelayed

/**
 * Fragment должен открываться как [MovableDialogFragment], которое находится внутри [ContainerSheetDialogFragment]
 *
 */
class InputFullNameFragment : BaseFragment() {

    private var _binding: StatementDocumentsInputFullNameFragmentBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; checkNotNull throws outside that window.
     */
    private val binding get() = checkNotNull(_binding)

    /**
     * Read once from the arguments written by Creator under MODEL_KEY; the cast throws if they are
     * missing. It keeps the initial values and is never updated with edits, so type and titleRes
     * stay fixed while the text fields change.
     */
    private val model: Model by lazy {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            requireArguments().getParcelable(MODEL_KEY, Model::class.java)
        } else {
            requireArguments().getParcelable<Parcelable>(MODEL_KEY)
        } as Model
    }

    /**
     * The title text is held here instead of in the view, so it is already set by onCreate and can
     * be reapplied to every new view.
     */
    private val title = ObservableString()
    /** Снимают связи текущей view с полями фрагмента. */
    private val unbindInputs = mutableListOf<() -> Unit>()
    private val surname = ObservableString()
    private val name = ObservableString()
    private val patronymic = ObservableString()

    /**
     * Both start as Default(""), meaning no error is shown until a failed save.
     */
    private val surnameValidationStatus = ObservableField<ValidationStatus>(ValidationStatus.Default(""))
    private val nameValidationStatus = ObservableField<ValidationStatus>(ValidationStatus.Default(""))

    /**
     * When surname or name changes, that field's error is reset to Default. A required-field error
     * therefore disappears as soon as the user edits the field. setData also triggers this reset.
     */
    init {
        surname.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(observable: Observable?, i: Int) {
                if ((observable as ObservableField<*>).get() is String) {
                    surnameValidationStatus.set(ValidationStatus.Default(""))
                }
            }
        })
        name.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(observable: Observable?, i: Int) {
                if ((observable as ObservableField<*>).get() is String) {
                    nameValidationStatus.set(ValidationStatus.Default(""))
                }
            }
        })
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Saved state wins over the arguments, so text typed before recreation is kept. If the
        // saved bundle lacks the key, the code falls back to the original model.
        val fullName = if (savedInstanceState != null) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                savedInstanceState.getParcelable(MODEL_KEY, Model::class.java)
            } else {
                savedInstanceState.getParcelable<Model>(MODEL_KEY)
            } ?: model
        } else {
            model
        }
        // Runs before any view exists, so only the observables are filled; init later copies them
        // into the inputs.
        setData(fullName)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = StatementDocumentsInputFullNameFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Removes every callback and binding that captured the old view, so changes to the fields
        // no longer reach a destroyed view. Clearing the list keeps the next onViewCreated from
        // running stale unbinders.
        unbindInputs.forEach { it() }
        unbindInputs.clear()
        _binding = null
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // Stores the current text under the same key onCreate reads, keeping the original type and
        // titleRes.
        outState.putParcelable(
            MODEL_KEY,
            model.copy(fullName = getFullName())
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Inputs are bound first, so the keyboard opens on a surname field that already holds its
        // restored text.
        init(binding)
        binding.myDocumentsStatementsInputFullNameFragmentSurname.showKeyboardDelayed()
        BottomPanelModel.setupParentContainerMovableDialogFragment(this)
    }

    private fun init(binding: StatementDocumentsInputFullNameFragmentBinding) {
        binding.myDocumentsStatementsInputFullNameFragmentApplyButton.setIcon(SabyIcon.Icon.yes)
        // This callback captures this view's binding, which is why it is added to unbindInputs for
        // removal in onDestroyView.
        val titleCallback = object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(observable: Observable?, i: Int) {
                val text = (observable as ObservableField<*>).get()
                if (text is String) {
                    binding.myDocumentsStatementsInputFullNameFragmentTitle.text = text
                }
            }
        }
        title.addOnPropertyChangedCallback(titleCallback)
        unbindInputs += { title.removeOnPropertyChangedCallback(titleCallback) }
        // The callback fires only on later changes, so the current title is pushed to the view
        // once by hand.
        val text = title.get()
        if (text != null) {
            binding.myDocumentsStatementsInputFullNameFragmentTitle.text = text
        }
        binding.myDocumentsStatementsInputFullNameFragmentApplyButton.setOnClickListener {
            saveFullName()
        }
        unbindInputs += binding.myDocumentsStatementsInputFullNameFragmentSurname.apply {
            // In REQUIRED_AT_LEAST_ONE mode no single field is mandatory, so the plain labels are
            // used; in the other mode the require_ labels are used.
            title = (
                if (model.type == Type.REQUIRED_AT_LEAST_ONE) {
                    this@InputFullNameFragment.resources.getString(R.string.my_documents_statements_input_full_name_surname)
                } else {
                    this@InputFullNameFragment.resources.getString(R.string.my_documents_statements_input_full_name_require_surname)
                }
            )
        }.bindValidationStatusAndObservableString(surnameValidationStatus, surname)
        unbindInputs += binding.myDocumentsStatementsInputFullNameFragmentName.apply {
            title = (
                if (model.type == Type.REQUIRED_AT_LEAST_ONE) {
                    this@InputFullNameFragment.resources.getString(R.string.my_documents_statements_input_full_name_name)
                } else {
                    this@InputFullNameFragment.resources.getString(R.string.my_documents_statements_input_full_name_require_name)
                }
            )
        }.bindValidationStatusAndObservableString(nameValidationStatus, name)
        // Patronymic has no validation status, because no mode reports an error on it.
        unbindInputs += binding.myDocumentsStatementsInputFullNameFragmentPatronymic.bindObservableString(patronymic)
    }

    private fun getEmptyFieldValidationStatus(
        observableString: ObservableString
    ): ValidationStatus = if (observableString.get().isBlank()) {
        ValidationStatus.Error(resources.getString(R.string.my_documents_statements_error_field_is_required))
    } else {
        ValidationStatus.Default("")
    }

    private fun getFullName() = FullName(
        surname = surname.get(),
        name = name.get(),
        patronymic = patronymic.get()
    )

    /**
     * With REQUIRED_SURNAME_AND_NAME, a filled surname and a blank name give false. With
     * REQUIRED_AT_LEAST_ONE, only a filled patronymic is enough to give true.
     */
    private fun isFullNameValid(fullName: FullName) =
        when (model.type) {
            Type.REQUIRED_SURNAME_AND_NAME -> fullName.surname.isNotBlank() && fullName.name.isNotBlank()
            Type.REQUIRED_AT_LEAST_ONE -> {
                fullName.surname.isNotBlank() || fullName.name.isNotBlank() || fullName.patronymic.isNotBlank()
            }
        }

    /**
     * The check runs on the current observable values, not on the view, so it still holds after
     * the view is recreated.
     */
    private fun saveFullName() {
        val fullName = getFullName()
        if (isFullNameValid(fullName)) {
            setResultAndCloseFragment(fullName)
        } else {
            updateValidationStatus()
        }
    }

    private fun setData(data: Model) {
        // The resource id is resolved here, so the title follows the current configuration's
        // resources.
        title.set(resources.getString(data.titleRes))
        surname.set(data.fullName.surname)
        name.set(data.fullName.name)
        patronymic.set(data.fullName.patronymic)
    }

    private fun setResultAndCloseFragment(fullName: FullName) {
        // The keyboard is hidden while the view still exists, before the container is closed.
        KeyboardUtils.hideKeyboard(requireView())
        // The result goes to the FragmentManager that holds the parent container, under
        // REQUEST_KEY. Without a parent fragment nothing is sent. The container closes only if the
        // parent implements Container.Closeable.
        parentFragment?.parentFragmentManager?.setFragmentResult(
            REQUEST_KEY,
            bundleOf(
                RESULT_KEY to fullName
            )
        )
        (parentFragment as? Container.Closeable)?.closeContainer()
    }

    private fun updateValidationStatus() {
        when (model.type) {
            Type.REQUIRED_SURNAME_AND_NAME -> {
                // Each required field gets its own status: blank gives Error and filled gives
                // Default. Only the empty field is marked.
                surnameValidationStatus.set(getEmptyFieldValidationStatus(surname))
                nameValidationStatus.set(getEmptyFieldValidationStatus(name))
            }

            Type.REQUIRED_AT_LEAST_ONE -> {
                // No single field is at fault in this mode, so one popup is shown instead of
                // per-field errors.
                push(
                    SbisPopupNotificationStyle.ERROR,
                    requireContext().getString(R.string.my_documents_statements_input_full_name_error_required_at_leas_one)
                )
            }
        }
    }

    /**
     * Параметры для настройки отображения и работы [InputFullNameFragment]
     * @property type                   - проверка валидации при сохранении
     * @property titleRes               - строка заголовка поля ввода ФИО
     * @property fullName               - ФИО
     */
    @Parcelize
    data class Model(
        val type: Type = Type.REQUIRED_AT_LEAST_ONE,
        @StringRes val titleRes: Int,
        val fullName: FullName
    ) : Parcelable, Serializable

    /**
     * Проверка валидации при сохранении [FullName]
     * @property REQUIRED_SURNAME_AND_NAME   - должны быть заполнены фамилия и имя
     * @property REQUIRED_AT_LEAST_ONE       - должно быть заполнено хотя бы одно из полей: фамилия, имя, отчество
     */
    enum class Type {
        REQUIRED_SURNAME_AND_NAME,
        REQUIRED_AT_LEAST_ONE,
    }

    /**
     * Parcelable so it can be kept in a Bundle. createFragment puts the model under MODEL_KEY,
     * which the lazy model property reads.
     */
    @Parcelize
    class Creator(
        private val model: Model
    ) : ContentCreatorParcelable {

        override fun createFragment(): Fragment =
            InputFullNameFragment().apply {
                arguments = bundleOf(
                    MODEL_KEY to model
                )
            }
    }

    companion object {
        /**
         * Shared by the arguments and the saved instance state.
         */
        private const val MODEL_KEY = "InputFullNameFragment_Model"
        /**
         * Must match on both sides: setResultAndCloseFragment sends with it, and the listener
         * filters on it.
         */
        private const val REQUEST_KEY = "InputFullNameFragment_RequestKey"
        private const val RESULT_KEY = "InputFullNameFragment_ResultKey"

        /**
         * Создает [BottomPanelModel]
         *
         * @param model данные для настройки работы [InputFullNameFragment]
         * @param action действие на выбор ФИО
         */
        fun createBottomPanelModel(
            model: Model,
            action: (FullName) -> Unit
        ) = BottomPanelModel(
            fragmentResultRequestKey = REQUEST_KEY,
            fragmentResultListener = FragmentResultListener { requestKey, result ->
                if (requestKey != REQUEST_KEY) return@FragmentResultListener
                // Results with any other request key are ignored. The FullName is read from
                // RESULT_KEY, and the cast throws if the result lacks it.
                val data = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    result.getParcelable(RESULT_KEY, FullName::class.java)
                } else {
                    result.getParcelable<Parcelable>(RESULT_KEY)
                }
                action(data as FullName)
            },
            getBottomPanelFragment = {
                BottomPanelModel.createMovablePanelFragment(
                    contentCreator = Creator(model)
                )
            }
        )
    }
}
