/*
 * Shows a selection window of document kinds to create and hands the chosen model to the router.
 * Creator stores the selection model as a serializable fragment argument, and the Dagger component
 * is built lazily from that argument to supply the adapter, visibility dispatcher and presenter.
 * The presenter drives the view through updateScreen, which reloads the adapter and header, and
 * openCreateActivity, which starts creation and then closes the window.
 */
package ru.gardetra.sbis.my_documents.feature.docs_list.presentation.menu_add_doc

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope

import javax.inject.Inject

import ru.gardetra.sbis.base_components.fragment.selection.shadow.RecyclerViewVisibilityDispatcher
import ru.gardetra.sbis.design_dialogs.dialogs.content.ContentCreator
import ru.gardetra.sbis.mvp.fragment.selection.SelectionWindowContent
import ru.gardetra.sbis.mvvm.argument
import ru.gardetra.sbis.my_documents.MyDocumentsPlugin
import ru.gardetra.sbis.my_documents.R
import ru.gardetra.sbis.my_documents.databinding.MyDocumentsAddDocSelectionFragmentBinding
import ru.gardetra.sbis.my_documents.utils.myDocsRouter
import ru.gardetra.sbis.mydoc.generated.CreateModel

/**
 * Screen, that uses to create new document
 * @see MyDocsCreateModel
 */

internal class AddDocSelection :
    SelectionWindowContent<AddDocSelectionContract.View, AddDocSelectionContract.Presenter>(),
    AddDocSelectionContract.View {

    @Inject
    lateinit var adapter: AddDocItemAdapter

    @Inject
    lateinit var recyclerViewVisibilityDispatcher: RecyclerViewVisibilityDispatcher

    /**
     * Read from the arguments bundle written by Creator, so those arguments must be set before
     * component is first used.
     */
    private val model: AddDocSelectionModel by argument(SELECTION_MODEL)

    /**
     * Built on first use, by inject or createPresenter, and then reused, so the injected fields
     * and the presenter come from the same component instance.
     */
    private val component by lazy {
        DaggerAddDocSelectionComponent
            .factory()
            .create(MyDocumentsPlugin.myDocsModuleComponent, model)
    }

    override val contentViewId: Int
        get() = R.id.my_documents_create_app_selection_recycler_view

    override fun getShadowVisibilityDispatcher(): RecyclerViewVisibilityDispatcher =
        recyclerViewVisibilityDispatcher

    override fun getPresenterView(): AddDocSelectionContract.View = this

    override fun createPresenter(): AddDocSelectionContract.Presenter = component.presenter

    override fun inflateContentView(inflater: LayoutInflater, group: ViewGroup) {
        MyDocumentsAddDocSelectionFragmentBinding.inflate(inflater, group, true).apply {
            lifecycleOwner = viewLifecycleOwner
            adapter = this@AddDocSelection.adapter
            // With no item animator, each reload replaces the rows without item animations.
            myDocumentsCreateAppSelectionRecyclerView.itemAnimator = null
        }
    }

    override fun inject() = component.inject(this)

    override fun openCreateActivity(model: MyDocsCreateModel) {
        myDocsRouter.showCreateDocActivity(MyDocsCreateModel.mapToCreateModel(model))
        closeWindow()
    }

    override fun updateScreen(title: String, items: List<AddDocItem>, hasArrowBack: Boolean) {
        // The block waits until the lifecycle is at least STARTED, so updates sent while the
        // screen is stopped are applied once it starts again.
        lifecycleScope.launchWhenStarted {
            adapter.reload(items)
            // The header keeps its other fields and only changes the title and back arrow, whose
            // click goes to the presenter's goBack.
            updateHeaderViewModel {
                it.copy(
                    title = title,
                    hasArrowBack = hasArrowBack,
                    onArrowBackClick = presenter::goBack
                )
            }
        }
    }

    class Creator(val model: AddDocSelectionModel) : ContentCreator {

        override fun createFragment(): Fragment {
            return AddDocSelection().apply {
                arguments = Bundle().apply {
                    putSerializable(SELECTION_MODEL, model)
                }
            }
        }
    }

    companion object {
        private const val SELECTION_MODEL = "AddDocSelection_SELECTION_MODEL"
        /**
         * Maps each generated CreateModel to MyDocsCreateModel and wraps the result in a Creator;
         * an empty list gives a selection model with no entries.
         */
        fun getContentCreator(list: List<CreateModel>): @JvmSuppressWildcards ContentCreator {
            return AddDocSelection.Creator(AddDocSelectionModel(list.map { MyDocsCreateModel.mapFromCreateModel(it) }))
        }
    }
}
