/*
 * Shows, inside a movable dialog panel, a searchable list of document kinds that can be created,
 * and starts creation of the one the user picks. The selection model reaches the fragment only
 * through its arguments: Creator stores it under MODEL_KEY, and the model getter reads it back
 * each time it is needed. The lazily built view model receives that model and pushes State
 * objects, which render applies to the views, and creation events, which are turned into a
 * StatementCreateInfo that opens the creation activity and closes the panel. The view binding is
 * usable only between onCreateView and onDestroyView.
 */
package ru.gardetra.sbis.my_documents.ui.add_doc

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.withStarted
import androidx.recyclerview.widget.RecyclerView
import kotlinx.coroutines.launch
import kotlinx.parcelize.Parcelize
import ru.gardetra.sbis.base_components.BaseFragment
import ru.gardetra.sbis.design.sbis_text_view.setSabyIcon
import ru.gardetra.sbis.design.stubview.ImageStubContent
import ru.gardetra.sbis.design.stubview.StubViewCase
import ru.gardetra.sbis.design.utils.extentions.setRightMargin
import ru.gardetra.sbis.design.view.input.searchinput.SearchInput
import ru.gardetra.sbis.design.view.input.searchinput.api.SearchInputClearTapCallback
import ru.gardetra.sbis.design.view.input.searchinput.api.SearchInputEditorActionCallback
import ru.gardetra.sbis.design.view.input.searchinput.api.SearchInputStyle
import ru.gardetra.sbis.design_dialogs.dialogs.container.Container
import ru.gardetra.sbis.design_dialogs.dialogs.content.ContentCreatorParcelable
import ru.gardetra.sbis.design_dialogs.movablepanel.MovablePanelPeekHeight
import ru.gardetra.sbis.modalwindows.movable_container.ContainerMovableDialogFragment
import ru.gardetra.sbis.my_documents.MyDocumentsPlugin
import ru.gardetra.sbis.my_documents.R
import ru.gardetra.sbis.my_documents.databinding.MyDocumentsAddDocFragmentBinding
import ru.gardetra.sbis.personal_documents_decl.my_documents.StatementInfo
import ru.gardetra.sbis.sabyfonts.SabyIcon
import ru.gardetra.sbis.statement_documents.StatementCreateInfo

/**
 * Key shared by Creator.createFragment, which writes the selection model into the arguments, and
 * the model getter, which reads it.
 */
private const val MODEL_KEY = "AddDocFragment_MODEL_KEY"

/**
 * Процент высоты родительского контейнера для развёрнутого состояния movable панели.
 */
private const val MOVABLE_PANEL_PEEK_HEIGHT_PERCENT = 0.95f

/**
 * Контент для создания документа в сервисе "Мои документы".
 */
class AddDocFragment : BaseFragment() {

    companion object {

        /**
         * Создать [AddDocFragment] с помощью Movable панели.
         *
         * @param model данные для выбора создаваемого документа.
         *
         * @return [ContainerMovableDialogFragment] с содержимым [AddDocFragment].
         */
        fun create(model: AddDocSelectionModel): ContainerMovableDialogFragment {
            // The expanded panel takes 95% of the parent height, and its content comes from
            // Creator, which hands the model over through fragment arguments.
            return ContainerMovableDialogFragment.Builder()
                .setExpandedPeekHeight(
                    MovablePanelPeekHeight.Percent(
                        MOVABLE_PANEL_PEEK_HEIGHT_PERCENT
                    )
                )
                .setContentCreator(AddDocFragment.Creator(model))
                .build().also {
                    // The coroutine runs in the dialog's own lifecycleScope and waits until that
                    // lifecycle reaches STARTED, so showContent is never called on a dialog that
                    // has not started, and the wait is cancelled if the dialog is destroyed first.
                    it.lifecycleScope.launch {
                        it.lifecycle.withStarted {
                            it.showContent()
                        }
                    }
                }
        }
    }

    /**
     * `ViewModel` экрана [AddDocFragment].
     */
    private val viewModel: AddDocViewModel by lazy {
        // ViewModelProvider gives back the instance already held for this fragment if one exists,
        // so the factory and its model are used only when the view model is first created.
        ViewModelProvider(
            this,
            AddDocViewModelFactory(
                model,
                MyDocumentsPlugin.myDocsModuleComponent.getResourceProvider()
            )
        ).get(AddDocViewModel::class.java)
    }

    /**
     * Адаптер для отображения элементов для создания документа в сервисе "Мои документы".
     */
    private val adapter = AddDocItemAdapter()
    /**
     * Reads the model from the arguments on every access. From API 33 the typed getSerializable is
     * used, and on older versions the deprecated call with a safe cast. If the value is missing or
     * of another type, this throws IllegalArgumentException.
     */
    private val model: AddDocSelectionModel
        get() = requireArguments().let {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                it.getSerializable(MODEL_KEY, AddDocSelectionModel::class.java)
            } else {
                @Suppress("DEPRECATION")
                it.getSerializable(MODEL_KEY) as? AddDocSelectionModel
            }
        } ?: throw IllegalArgumentException("Required value was null.")

    /**
     * Non-null only between onCreateView and onDestroyView.
     */
    private var _binding: MyDocumentsAddDocFragmentBinding? = null
    /**
     * Any access outside the view's lifetime throws IllegalStateException through error().
     */
    private val binding: MyDocumentsAddDocFragmentBinding
        get() = _binding ?: error("Required value was null.")

    /**
     * Получить информацию об открываемом шаблоне.
     *
     * @param model модель создаваемого документа.
     */
    private fun getStatementCreateInfo(model: MyDocsCreateModel): StatementCreateInfo? {
        // Both regulationUuid and statementType are required. If either is null, the result is
        // null, and the openCreation observer then neither starts an activity nor closes the
        // panel.
        val regulationUuid = model.regulationUuid ?: return null
        val statementType = model.statementType ?: return null
        return StatementCreateInfo(
            regulationUuid,
            model.docTypeId,
            model.docType,
            model.name,
            StatementInfo(
                statementType,
                model.taxType,
                model.themeId,
                model.themeText,
                model.defaultReceiveType,
                model.creationUrl
            )
        )
    }

    /**
     * Проинициализировать вью.
     */
    private fun initViews() {
        binding.searchInput.run {
            placeholder = model.searchHint
            filterSourceView.visibility = View.INVISIBLE
            style = SearchInputStyle.CONTRAST
            // Each text change sends the current query to the view model, and render later writes
            // state.searchQuery back into the field.
            addTextChangedCallback { viewModel.search(it.toString()) }
            clearTapCallback = SearchInputClearTapCallback {
                clearSearch()
            }
            // Search and Next only hide the keyboard.
            editorActionCallback = SearchInputEditorActionCallback { _, actionId, _ ->
                when (actionId) {
                    EditorInfo.IME_ACTION_SEARCH,
                    EditorInfo.IME_ACTION_NEXT,
                    -> {
                        hideKeyboard()
                        // Returning true marks the action as consumed; any other action returns
                        // false and keeps its default handling.
                        true
                    }
                    else -> false
                }
            }
        }

        binding.back.run {
            setSabyIcon(SabyIcon.Icon.arrowBack)
            setOnClickListener {
                viewModel.goBack()
            }
        }

        binding.searchIcon.run {
            setSabyIcon(SabyIcon.Icon.search2)
            setOnClickListener {
                viewModel.openOrHideSearch()
            }
        }

        binding.list.run {
            adapter = this@AddDocFragment.adapter
            // Turns off item animations, so the list changes without animation when the search
            // narrows it.
            itemAnimator = null
            addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    super.onScrollStateChanged(recyclerView, newState)
                    // The keyboard is hidden as soon as the user starts dragging the list, not on
                    // programmatic scrolls.
                    if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                        binding.searchInput.hideKeyboard()
                    }
                }
            })
        }

        // The stub only has its content set here; render shows it whenever the item list is empty.
        binding.stubView.content = ImageStubContent(
            StubViewCase.NO_SEARCH_RESULTS.imageType,
            R.string.my_documents_add_document_no_search_result,
            StubViewCase.NO_SEARCH_RESULTS.detailsRes
        )
    }

    /**
     * Отрендерить состояние в UI.
     */
    @Suppress("UsePropertyAccessSyntax")
    private fun render(state: AddDocViewModel.State) {
        binding.run {
            searchInput.value = state.searchQuery
            // The search input and the toolbar swap through INVISIBLE rather than GONE, so each
            // keeps its place in the layout, while the search icon is removed with GONE.
            searchInput.visibility = if (state.hasSearchInput) View.VISIBLE else View.INVISIBLE
            searchIcon.visibility = if (state.isSearchIconVisible) View.VISIBLE else View.GONE
            toolbar.visibility = if (state.hasSearchInput) View.INVISIBLE else View.VISIBLE
            title.text = state.title

            // Hands the adapter a new list instance on every render rather than the state's own
            // collection.
            adapter.submitList(state.items.toList())
            stubView.visibility =
                if (state.items.isEmpty()) View.VISIBLE else View.GONE

            // Reserves room for the visible search icon: its width plus both horizontal margins.
            // For example, a 48 px icon with 8 px left and 4 px right margins gives 60 px. Missing
            // margin params count as 0, and a hidden icon gives 0.
            searchInput.setRightMargin(
                if (state.isSearchIconVisible) {
                    searchIcon.width + ((searchIcon.layoutParams as? ViewGroup.MarginLayoutParams)?.rightMargin ?: 0) +
                        ((searchIcon.layoutParams as? ViewGroup.MarginLayoutParams)?.leftMargin ?: 0)
                } else {
                    0
                }
            )
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // attachToParent is false because the fragment manager adds the returned view to the
        // container itself.
        _binding = MyDocumentsAddDocFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so the fragment does not keep destroyed views alive between
        // onDestroyView and a new onCreateView.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews()

        // Both observers are tied to viewLifecycleOwner, so they are removed with the view and
        // added again when it is recreated.
        viewModel.state.observe(viewLifecycleOwner) { render(it) }
        // Each creation event starts the statement creation activity and then closes the parent
        // only if it implements Container.Closeable; otherwise the panel stays open.
        viewModel.openCreation.observe(viewLifecycleOwner) {
            getStatementCreateInfo(it)?.let { statementCreateInfo ->
                startActivity(
                    MyDocumentsPlugin.myDocsModuleComponent.getDependency()
                        .getCreateStatementDocumentActivityIntent(
                            requireContext(),
                            statementCreateInfo
                        )
                )
                (parentFragment as? Container.Closeable)?.closeContainer()
            }
        }
    }

    /**
     * Класс для создания и отдачи [AddDocFragment].
     */
    @Parcelize
    class Creator(private val model: AddDocSelectionModel) : ContentCreatorParcelable {
        /**
         * The model goes into the arguments rather than a field, so AddDocFragment reads it
         * through its model getter.
         */
        override fun createFragment(): Fragment {
            return AddDocFragment().apply {
                arguments = Bundle().apply { putSerializable(MODEL_KEY, model) }
            }
        }
    }
}
