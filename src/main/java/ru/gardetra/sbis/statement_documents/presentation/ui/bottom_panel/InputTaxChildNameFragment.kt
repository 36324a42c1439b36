/*
 * Shows a bottom-panel form where the user enters a child's name and ticks tax reasons, then
 * returns both to the caller. Creator puts a Model into the fragment arguments, and onCreate seeds
 * the observable name and the reasons LiveData from saved state or those arguments. Each adapter
 * click goes through toggleReason, which publishes a new list that the view-lifecycle observer
 * submits to the adapter. onSaveClick sends a Result to the parent fragment's manager under
 * REQUEST_KEY, where the listener built by createBottomPanelModel unpacks it and calls the
 * caller's action.
 */
package ru.gardetra.sbis.statement_documents.presentation.ui.bottom_panel

import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentResultListener
import androidx.lifecycle.MutableLiveData
import kotlinx.parcelize.Parcelize
import ru.gardetra.sbis.base_components.BaseFragment
import ru.gardetra.sbis.common.util.ObservableString
import ru.gardetra.sbis.design_dialogs.dialogs.container.Container
import ru.gardetra.sbis.design_dialogs.dialogs.content.ContentCreatorParcelable
import ru.gardetra.sbis.statement_documents.domain.entity.statements.TaxReason
import ru.gardetra.sbis.statement_documents.presentation.ui.view.TaxChildNameInputView
import java.io.Serializable

/**
 * Фрагмент с формой ввода данных о ребенке.
 */
class InputTaxChildNameFragment : BaseFragment() {


    //region view
    private val model: Model by lazy {
        // requireArguments throws when no arguments were set, so the fragment has to be built
        // through Creator.
        val args = requireArguments()
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            args.getParcelable(MODEL_KEY, Model::class.java) as Model
        } else {
            @Suppress("DEPRECATION")
            args.getParcelable<Model>(MODEL_KEY) as Model
        }
    }

    private var childNameInputView: TaxChildNameInputView? = null
    private val name: ObservableString = ObservableString()

    private val taxReasons: MutableLiveData<List<TaxReason>> = MutableLiveData<List<TaxReason>>()

    private val adapter = TaxReasonsAdapter(onItemClick = { taxReason: TaxReason ->
        toggleReason(taxReason.reasonId)
    })

    private fun toggleReason(reasonId: Int) {
        val taxReasons = taxReasons.value ?: return
        val taxReason = taxReasons.find { it.reasonId == reasonId }
        // Исключения применяются только при выборе существующего основания
        val restrictions = if (taxReason == null || taxReason.isSelected) emptyList() else getRestrictions(reasonId)
        // Example: with excludeList {1: [2, 3]} and reason 1 unselected, clicking 1 selects it and
        // clears 2 and 3; clicking 1 again only clears 1. An unknown id still republishes an
        // unchanged copy of the list.
        this.taxReasons.value = taxReasons.map { taxReason: TaxReason ->
            if (taxReason.reasonId == reasonId) {
                taxReason.copy(isSelected = !taxReason.isSelected)
            } else if (restrictions.contains(taxReason.reasonId))
                taxReason.copy(isSelected = false)
            else {
                taxReason
            }
        }
    }

    /**
     * Ids with no entry in excludeList exclude nothing.
     */
    private fun getRestrictions(reasonId: Int): List<Int> {
        return model.excludeList[reasonId] ?: emptyList()
    }
    //endregion


    //region lifecycle
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // After recreation the saved model wins over the arguments; the local val shadows the lazy
        // property only inside this method.
        val model = if (savedInstanceState != null) {
            val savedModel = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                savedInstanceState.getParcelable(MODEL_KEY, Model::class.java)
            } else {
                @Suppress("DEPRECATION")
                savedInstanceState.getParcelable<Model>(MODEL_KEY)
            }
            savedModel ?: model
        } else {
            model
        }
        // A restored name has already been trimmed by onSaveInstanceState.
        name.set(model.name)
        taxReasons.value = model.taxReasons
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        childNameInputView = TaxChildNameInputView(
            context = inflater.context,
            taxReasonsAdapter = adapter,
            nameObservableField = name,
            onSaveClick = ::onSaveClick
        )
        // Non-null here because it was assigned on the line above.
        return childNameInputView!!.root
    }

    override fun onDestroyView() {
        // The view is released before the reference is dropped, so a later onCreateView builds a
        // fresh one.
        childNameInputView?.release()
        childNameInputView = null
        super.onDestroyView()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // Only name and reasons are taken from the live state; excludeList always comes from the
        // arguments model.
        outState.putParcelable(MODEL_KEY, model.copy(name = currentName, taxReasons = currentReasons))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A new list copy is submitted on each change; the observer stops when the view is
        // destroyed.
        taxReasons.observe(viewLifecycleOwner) { taxReasons ->
            adapter.submitList(taxReasons.toMutableList())
        }
        childNameInputView?.showKeyboardDelayed(SHOW_KEYBOARD_DELAY)
        BottomPanelModel.setupParentContainerMovableDialogFragment(this)
    }

    /**
     * Trimmed, so "  Ann " is returned as "Ann".
     */
    private val currentName: String get() = name.get().trim()

    private val currentReasons: List<TaxReason> get() = taxReasons.value ?: emptyList()

    private fun onSaveClick() {
        val result = Result(currentName, currentReasons)
        // With no parent fragment no result is sent; the panel is closed only when the parent
        // implements Container.Closeable.
        parentFragment
            ?.parentFragmentManager
            ?.setFragmentResult(REQUEST_KEY, Bundle().apply { putParcelable(RESULT_KEY, result) })
        (parentFragment as? Container.Closeable)?.closeContainer()
    }
    //endregion


    @Parcelize
    data class Model(
        val name: String,
        val taxReasons: List<TaxReason>,
        val excludeList: Map<Int, List<Int>>
    ) : Parcelable, Serializable

    @Parcelize
    data class Result(
        val name: String,
        val reasons: List<TaxReason>
    ) : Parcelable, Serializable

    @Parcelize
    class Creator(private val model: Model) : ContentCreatorParcelable {
        /**
         * The model travels in the arguments, so the lazy model property can read it back after
         * process recreation.
         */
        override fun createFragment(): Fragment {
            val fragment = InputTaxChildNameFragment()
            val bundle = Bundle()
            bundle.putParcelable(MODEL_KEY, model)
            fragment.arguments = bundle
            return fragment
        }
    }

    companion object {

        private const val SHOW_KEYBOARD_DELAY = 300L
        private const val MODEL_KEY = "InputTaxChildNameFragment_Model"

        fun createBottomPanelModel(model: Model, action: (Result) -> Unit): BottomPanelModel =
            BottomPanelModel(
                fragmentResultRequestKey = REQUEST_KEY,
                fragmentResultListener = FragmentResultListener { key, bundle ->
                    if (key != REQUEST_KEY) return@FragmentResultListener
                    // The cast throws if the bundle holds no Result under RESULT_KEY.
                    val data: Result = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        bundle.getParcelable(RESULT_KEY, Result::class.java) as Result
                    } else {
                        @Suppress("DEPRECATION")
                        bundle.getParcelable<Result>(RESULT_KEY) as Result
                    }
                    action(data)
                },
                getBottomPanelFragment = { BottomPanelModel.createMovablePanelFragment(Creator(model)) })

        /**
         * These keys are declared here but are also used by onSaveClick, so both sides must keep
         * matching values.
         */
        private const val REQUEST_KEY = "InputTaxChildNameFragment_RequestKey"
        private const val RESULT_KEY = "InputTaxChildNameFragment_ResultKey"
    }
}
