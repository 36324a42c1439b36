/*
 * Shows a SelectionModel inside a selection window, with the fragment acting as both the window
 * content and its own presenter. Creator stores the model in the fragment arguments, the model
 * property reads it back lazily, and the inflated layout binds it together with the injected
 * adapter. The header title is copied from the model after the view is created. inject must run
 * before inflateContentView, since reading the lateinit adapter earlier throws.
 */
package ru.gardetra.sbis.my_documents.feature.document_staff_statement.presentation.ui.selection

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment

import javax.inject.Inject

import kotlin.Deprecated

import ru.gardetra.sbis.base_components.fragment.selection.shadow.RecyclerViewVisibilityDispatcher
import ru.gardetra.sbis.base_components.fragment.selection.shadow.ShadowVisibilityDispatcher
import ru.gardetra.sbis.design_dialogs.dialogs.content.ContentCreator
import ru.gardetra.sbis.mvp.fragment.selection.SelectionWindowContent
import ru.gardetra.sbis.mvp.fragment.selection.SelectionWindowContract
import ru.gardetra.sbis.mvvm.BundleExtractorDelegate
import ru.gardetra.sbis.my_documents.R
import ru.gardetra.sbis.my_documents.databinding.MyDocumentsStatementsSelectionFragmentBinding
import ru.gardetra.sbis.my_documents.feature.document_staff_statement.presentation.ui.adapters.StatementSelectionRecyclerViewAdapter
import ru.gardetra.sbis.my_documents.feature.document_staff_statement.presentation.ui.selection.di.DaggerSelectionFragmentComponent
import ru.gardetra.sbis.my_documents.feature.document_staff_statement.presentation.ui.selection.di.SelectionFragmentComponent

/**
 * Реализация [SelectionWindowContent] для окна выбора.
 */
class SelectionFragment : SelectionWindowContent<SelectionWindowContract.View,
        SelectionWindowContract.Presenter<SelectionWindowContract.View>>(),
    SelectionWindowContract.Presenter<SelectionWindowContract.View> {

    companion object {
        /**
         * The argument key under which Creator writes the model and the model property reads it.
         */
        private const val SELECTION_MODEL =
            "SelectionFragment_SELECTION_MODEL"

        /**
         * Поставщик для создания [SelectionFragment].
         */
        fun getContentCreator(model: SelectionModel<*>): ContentCreator = Creator(model)
    }

    /**
     * Assigned by inject(), so any read before that throws UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var adapter: StatementSelectionRecyclerViewAdapter

    @Inject
    lateinit var recyclerViewVisibilityDispatcher: RecyclerViewVisibilityDispatcher

    /**
     * Поставщик для создания [SelectionFragment].
     */
    class Creator(private val model: SelectionModel<*>) : ContentCreator {
        /** @SelfDocumented */
        override fun createFragment(): Fragment = SelectionFragment().apply {
            arguments = Bundle().apply {
                // The model goes in through putSerializable, so everything it holds must be
                // serializable at runtime for the arguments to survive being saved and restored.
                putSerializable(SELECTION_MODEL, model)
            }
        }
    }

    /**
     * Built on first use by inject, and create() takes no arguments, so the graph receives neither
     * this fragment nor its model.
     */
    private val component: SelectionFragmentComponent by lazy {
        DaggerSelectionFragmentComponent.create()
    }

    /**
     * Resolved from the arguments: if the arguments are missing or lack the key, the value is
     * null.
     */
    private val model: SelectionModel<*> by BundleExtractorDelegate { fragment: Fragment ->
        val value = fragment.arguments?.get(SELECTION_MODEL)
        // A value of any other type fails with a ClassCastException that names the key.
        if (value != null && value !is SelectionModel<*>) {
            throw ClassCastException("Property $SELECTION_MODEL has different class type")
        }
        // A null value throws at this cast, so the fragment only works when created through
        // Creator.
        value as SelectionModel<*>
    }

    /** @SelfDocumented */
    override fun getContentViewId(): Int = R.id.my_documents_statements_selection_fragment_recycler_view

    /** @SelfDocumented */
    override fun getShadowVisibilityDispatcher(): ShadowVisibilityDispatcher = recyclerViewVisibilityDispatcher

    /** @SelfDocumented */
    override fun inflateContentView(inflater: LayoutInflater, parent: ViewGroup) {
        // Passing true attaches the inflated layout directly to parent, and viewLifecycleOwner
        // ties the binding's observation to the view lifecycle.
        MyDocumentsStatementsSelectionFragmentBinding.inflate(inflater, parent, true).apply {
            lifecycleOwner = viewLifecycleOwner
            adapter = this@SelectionFragment.adapter
            viewModel = model
            // The layout's close action is routed to onCloseClick, which closes the window.
            closeAction = this@SelectionFragment::onCloseClick
        }
    }

    /** @SelfDocumented */
    override fun inject() {
        component.inject(this)
    }

    /** @SelfDocumented */
    @Deprecated(message = "Unused for new bottom sheet impl")
    override fun onAppearAnimationCompleted() {
        // The qualified super call selects the Presenter interface's implementation of this
        // callback.
        super<SelectionWindowContract.Presenter>.onAppearAnimationCompleted()
    }

    /** @SelfDocumented */
    @Deprecated(message = "Unused for new bottom sheet impl")
    override fun onAppearAnimationStarted() {
        super<SelectionWindowContract.Presenter>.onAppearAnimationStarted()
    }

    /** @SelfDocumented */
    override fun onCloseClick() {
        // Closing only forwards to the window's closeWindow; no selection result is produced here.
        closeWindow()
    }

    /** @SelfDocumented */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Base setup runs before the header is updated.
        super<SelectionWindowContent>.onViewCreated(view, savedInstanceState)

        // copy keeps the other header fields and replaces only the title; reading model here
        // triggers extraction from the arguments if it has not happened yet.
        updateHeaderViewModel {
            it.copy(
                title = model.title
            )
        }
    }

    /** @SelfDocumented */
    override fun attachView(view: SelectionWindowContract.View) {}

    /** @SelfDocumented */
    override fun detachView() {}

    /** @SelfDocumented */
    override fun getPresenterView(): SelectionWindowContract.View = this

    /** @SelfDocumented */
    override fun createPresenter(): SelectionWindowContract.Presenter<SelectionWindowContract.View> = this
}
