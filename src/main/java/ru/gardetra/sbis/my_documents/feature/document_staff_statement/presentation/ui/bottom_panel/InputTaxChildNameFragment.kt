/*
 * Edits one child's name and four yes/no flags inside a movable bottom panel, then hands the
 * result back through the callback carried in the model. The model comes from the fragment
 * arguments, or from saved state after recreation, and setData copies it into observable fields.
 * The layout binds to those fields and click handlers through viewModel = this. Save trims the
 * name, builds the type set from the flags, calls the model's updateAction and closes the
 * container. The tax-refused and single-parent flags are kept mutually exclusive.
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
import kotlinx.parcelize.Parcelize
import ru.gardetra.sbis.base_components.BaseFragment
import ru.gardetra.sbis.common.util.ObservableString
import ru.gardetra.sbis.design.utils.KeyboardUtils
import ru.gardetra.sbis.design_dialogs.dialogs.container.Container
import ru.gardetra.sbis.design_dialogs.dialogs.content.ContentCreatorParcelable
import ru.gardetra.sbis.design_dialogs.movablepanel.MovablePanelPeekHeight
import ru.gardetra.sbis.modalwindows.movable_container.ContainerMovableFragment
import ru.gardetra.sbis.mvvm.BundleExtractorDelegate
import ru.gardetra.sbis.my_documents.databinding.MyDocumentsStatementsTaxChildInputNameFragmentBinding
import ru.gardetra.sbis.my_documents.feature.document_staff_statement.domain.entity.statements.ForChildrenTaxStatement

/**
 * Фрагмент ввода данных о ребенке для "Получают детские"
 */
internal class InputTaxChildNameFragment : BaseFragment() {

    companion object {

        private const val KEY_MODEL = "InputTaxChildNameFragment_Model"

        /**
         * Builds a panel that expands to 90% of the height and whose content comes from Creator,
         * so the fragment receives the model in its arguments.
         */
        fun newInstance(model: Model): ContainerMovableFragment {
            val pane = ContainerMovableFragment.Builder()
                .setExpandedPeekHeight(MovablePanelPeekHeight.Percent(0.9f))
                .setContentCreator(Creator(model))
                .build() as ContainerMovableFragment
            // Whenever the panel reports a non-collapsed state, the keyboard is hidden.
            pane.setStateCallback { isCollapsed -> if (!isCollapsed) KeyboardUtils.hideKeyboard(pane.requireView()) }
            // showContent is deferred until the panel's lifecycle reaches STARTED.
            pane.lifecycleScope.launchWhenStarted { pane.showContent() }
            return pane
        }
    }

    private var _binding: MyDocumentsStatementsTaxChildInputNameFragmentBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; outside that window the !! throws.
     */
    private val binding get() = _binding!!

    // Модель из аргументов фрагмента, обязательна
    private val model: Model by BundleExtractorDelegate { fragment: Fragment ->
        val value = fragment.arguments?.get(KEY_MODEL)
        // A value of another type fails here with an explicit message; a missing value passes this
        // check and then fails at the non-null cast below.
        if (value != null && value !is Model) {
            throw ClassCastException("Property $KEY_MODEL has different class type")
        }
        value as Model
    }

    //region Fields
    private var updateAction: (String, Set<ForChildrenTaxStatement.Child.Type>) -> Unit = { _, _ -> }

    /**
     * These fields are read and written by the layout through the binding's viewModel.
     */
    val name = ObservableString()
    val isGuardianSelected = ObservableField(false)
    val isDisabledChildSelected = ObservableField(false)
    val isTaxRefusedSelected = ObservableField(false)
    val isSingleParentSelected = ObservableField(false)

    /**
     * Registered at construction, before setData runs, so setData's writes also trigger them. If
     * single-parent is true and tax-refused becomes true, single-parent is set false. Its callback
     * then sees false and does nothing, so there is no loop.
     */
    init {
        isTaxRefusedSelected.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(observable: Observable?, i: Int) {

                val value = (observable as ObservableField<*>).get()
                if (value is Boolean && value) {
                    isSingleParentSelected.set(false)
                }
            }
        })

        isSingleParentSelected.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(observable: Observable?, i: Int) {

                val value = (observable as ObservableField<*>).get()
                if (value is Boolean && value) {
                    isTaxRefusedSelected.set(false)
                }
            }
        })
    }
    //endregion

    //region Private functions
    private fun setData(dataModel: Model) {
        name.set(dataModel.name)
        isGuardianSelected.set(dataModel.typeSet.contains(ForChildrenTaxStatement.Child.Type.GUARDIAN))
        isDisabledChildSelected.set(dataModel.typeSet.contains(ForChildrenTaxStatement.Child.Type.DISABLED_CHILD))
        isTaxRefusedSelected.set(dataModel.typeSet.contains(ForChildrenTaxStatement.Child.Type.TAX_REFUSED))
        isSingleParentSelected.set(dataModel.typeSet.contains(ForChildrenTaxStatement.Child.Type.SINGLE_PARENT))
        updateAction = dataModel.updateAction
    }

    /**
     * A null value counts as false, so toggling it yields false rather than true.
     */
    private fun switchFieldValue(field: ObservableField<Boolean>) {
        val currentValue = field.get()
        field.set(currentValue != null && !currentValue)
    }

    private fun trimmedName(): String {
        return name.get().trim()
    }

    /**
     * Only flags equal to true are added; false and null both leave the type out, so all flags off
     * gives an empty set.
     */
    private fun getTypeSet(): Set<ForChildrenTaxStatement.Child.Type> {
        val resultSet = mutableSetOf<ForChildrenTaxStatement.Child.Type>()

        if (isGuardianSelected.get() == true) {
            resultSet.add(ForChildrenTaxStatement.Child.Type.GUARDIAN)
        }

        if (isDisabledChildSelected.get() == true) {
            resultSet.add(ForChildrenTaxStatement.Child.Type.DISABLED_CHILD)
        }

        if (isTaxRefusedSelected.get() == true) {
            resultSet.add(ForChildrenTaxStatement.Child.Type.TAX_REFUSED)
        }

        if (isSingleParentSelected.get() == true) {
            resultSet.add(ForChildrenTaxStatement.Child.Type.SINGLE_PARENT)
        }

        return resultSet
    }

    //endregion

    //region Base functions
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Saved state takes priority over the arguments, so unsaved edits survive recreation. The
        // saved copy keeps the arguments' updateAction.
        setData(savedInstanceState?.getParcelable(KEY_MODEL) ?: model)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = MyDocumentsStatementsTaxChildInputNameFragmentBinding.inflate(inflater, container, false).apply {
            lifecycleOwner = viewLifecycleOwner
            viewModel = this@InputTaxChildNameFragment
        }
        return binding.root
    }

    /**
     * Stores the current edits, not the original model, under the same key that onCreate reads
     * back.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        outState.putParcelable(
            KEY_MODEL,
            model.copy(
                name = trimmedName(),
                typeSet = getTypeSet()
            )
        )
    }

    /**
     * The keyboard and focus request are posted on the input and run 300 ms later, after the view
     * exists.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val input = binding.myDocumentsStatementsTaxChildInputNameFragmentInput
        input.postDelayed({
            KeyboardUtils.showKeyboard(input)
            input.requestFocus()
        }, 300)
    }

    /**
     * Dropping the binding here means any later binding access throws.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }
    //endregion

    //region Public functions

    fun onGuardianClick() = switchFieldValue(isGuardianSelected)

    fun onDisabledChildClick() = switchFieldValue(isDisabledChildSelected)

    fun onSingleParentClick() = switchFieldValue(isSingleParentSelected)

    fun onTaxRefusedClick() = switchFieldValue(isTaxRefusedSelected)

    /**
     * The keyboard is hidden before the callback and close. The panel closes only if the parent
     * fragment implements Container.Closeable; otherwise it stays open after reporting.
     */
    fun onSaveClick() {
        KeyboardUtils.hideKeyboard(requireView())
        updateAction(trimmedName(), getTypeSet())
        (parentFragment as? Container.Closeable)?.closeContainer()
    }
    //endregion

    //region Classes
    /**
     * Информация о создании фрагмента
     * @property name имя ребенка
     * @property typeSet признаки ребенка
     * @property updateAction действие на внешний скоуп для обновления информации о ребенке
     */
    @Parcelize
    data class Model(
        val name: String,
        val typeSet: Set<ForChildrenTaxStatement.Child.Type>,
        val updateAction: (name: String, typeSet: Set<ForChildrenTaxStatement.Child.Type>) -> Unit
    ) : Parcelable, Serializable

    /**
     * Создание фрагмента ввода данных о ребенке
     * @property model информация о создании фрагмента
     */
    @Parcelize
    class Creator(private val model: Model) : ContentCreatorParcelable {

        /**
         * Each call creates a new fragment and puts the model under KEY_MODEL, which the model
         * delegate reads.
         */
        override fun createFragment(): Fragment {
            return InputTaxChildNameFragment().apply {
                arguments = Bundle().also { it.putParcelable(KEY_MODEL, model) }
            }
        }
    }
    //endregion
}
