/*
 * Displays a selection list inside a selection-window sheet, and acts as its own view and
 * presenter. The Creator stores the SelectionModel as a Serializable argument, and the fragment
 * reads it back lazily. On start-up the fragment injects its adapter and shadow dispatcher through
 * a Dagger component and inflates the binding into the sheet container. It then sets the header
 * title and binds the model's items to the recycler, whose callback closes the window. The binding
 * exists only between inflateContentView and onDestroyView.
 */
package ru.gardetra.sbis.statement_documents.presentation.ui.selection

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment

import javax.inject.Inject

import ru.gardetra.sbis.base_components.fragment.selection.shadow.RecyclerViewVisibilityDispatcher
import ru.gardetra.sbis.base_components.fragment.selection.shadow.ShadowVisibilityDispatcher
import ru.gardetra.sbis.design_dialogs.dialogs.content.ContentCreator
import ru.gardetra.sbis.mvp.fragment.selection.SelectionWindowContent
import ru.gardetra.sbis.mvp.fragment.selection.SelectionWindowContract
import ru.gardetra.sbis.statement_documents.R
import ru.gardetra.sbis.statement_documents.databinding.StatementDocumentsSelectionFragmentBinding
import ru.gardetra.sbis.statement_documents.presentation.ui.adapters.StatementSelectionRecyclerViewAdapter
import ru.gardetra.sbis.statement_documents.presentation.ui.selection.di.DaggerSelectionFragmentComponent
import ru.gardetra.sbis.statement_documents.presentation.ui.selection.di.SelectionFragmentComponent
import ru.gardetra.sbis.statement_documents.utils.bindCreateAppSelectionItems

/** Фрагмент передачи данных в шторку выбора значения. */
class SelectionFragment : SelectionWindowContent<SelectionWindowContract.View, SelectionWindowContract.Presenter<SelectionWindowContract.View>>(),
    SelectionWindowContract.View,
    SelectionWindowContract.Presenter<SelectionWindowContract.View> {

    /**
     * Returned from getShadowVisibilityDispatcher, so inject() must run before the window asks for
     * it.
     */
    @Inject
    lateinit var recyclerViewVisibilityDispatcher: RecyclerViewVisibilityDispatcher

    @Inject
    lateinit var adapter: StatementSelectionRecyclerViewAdapter

    /**
     * Created on the first inject() call; each fragment instance builds its own component.
     */
    private val component: SelectionFragmentComponent by lazy { DaggerSelectionFragmentComponent.create() }

    /**
     * Lazy because arguments exist only after Creator has set them; requireArguments throws if the
     * fragment was built without them.
     */
    private val model: SelectionModel<*> by lazy {
        val arguments = requireArguments()
        // The typed getSerializable overload exists only from API 33; older devices fall back to
        // the deprecated untyped call and an unchecked cast.
        if (Build.VERSION.SDK_INT >= 33) {
            arguments.getSerializable(SELECTION_MODEL, SelectionModel::class.java) as SelectionModel<*>
        } else {
            @Suppress("DEPRECATION")
            arguments.getSerializable(SELECTION_MODEL) as SelectionModel<*>
        }
    }

    /**
     * Nullable so the fragment does not keep views after onDestroyView.
     */
    private var binding: StatementDocumentsSelectionFragmentBinding? = null

    /**
     * No-op because the presenter is this fragment itself, so there is no separate view to attach.
     */
    override fun attachView(view: SelectionWindowContract.View) = Unit

    override fun detachView() = Unit

    /**
     * Returns itself, which closes the view-presenter loop without another object.
     */
    override fun createPresenter(): SelectionWindowContract.Presenter<SelectionWindowContract.View> = this

    override fun getPresenterView(): SelectionWindowContract.View = this

    override fun getShadowVisibilityDispatcher(): ShadowVisibilityDispatcher = recyclerViewVisibilityDispatcher

    override fun inflateContentView(inflater: LayoutInflater, container: ViewGroup) {
        // Passing true attaches the inflated layout straight to the sheet's container.
        binding = StatementDocumentsSelectionFragmentBinding.inflate(inflater, container, true)
    }

    override fun inject() {
        component.inject(this)
    }

    @Deprecated("Unused for new bottom sheet impl")
    override fun onAppearAnimationCompleted() = super<SelectionWindowContract.Presenter>.onAppearAnimationCompleted()

    @Deprecated("Unused for new bottom sheet impl")
    override fun onAppearAnimationStarted() = super<SelectionWindowContract.Presenter>.onAppearAnimationStarted()

    override fun onCloseClick() {
        closeWindow()
    }

    override fun getContentViewId(): Int = R.id.my_documents_statements_selection_fragment_recycler_view

    override fun onDestroyView() {
        // Cleared before super so destroyed views are not retained.
        binding = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        updateHeaderViewModel { it.copy(titleRes = model.title) }
        // Fails fast if inflateContentView did not run before onViewCreated.
        init(requireNotNull(binding))
    }

    private fun init(binding: StatementDocumentsSelectionFragmentBinding) {
        val recycler = binding.myDocumentsStatementsSelectionFragmentRecyclerView

        recycler.adapter = adapter
        // The callback closes the window through onCloseClick.
        recycler.bindCreateAppSelectionItems(model) {
            onCloseClick()
        }
    }

    /**
     * Each createFragment call returns a new fragment with a fresh Bundle that holds the same
     * model.
     */
    class Creator(private val model: SelectionModel<*>) : ContentCreator {

        override fun createFragment(): Fragment = SelectionFragment().apply {
            arguments = Bundle().apply {
                putSerializable(SELECTION_MODEL, model)
            }
        }
    }

    companion object {

        /**
         * The key must be the same for Creator's putSerializable and the lazy model read.
         */
        private const val SELECTION_MODEL = "SelectionFragment_SELECTION_MODEL"

        /** Создать [ContentCreator] для открытия фрагмента. */
        fun getContentCreator(selectionModel: SelectionModel<*>): ContentCreator = Creator(selectionModel)
    }
}
