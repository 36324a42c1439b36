/*
 * Shows the list of a document's phase executors as an MVI view. It takes its child views from the
 * fragment binding and sets up the toolbar, search input and chips once, while the object is being
 * built. User input becomes Events through dispatch. Each ViewModel is drawn by showing exactly
 * one of three areas: the loading indicator, the stub, or the content. Content fields go through a
 * diff renderer, so only changed values reach the views.
 */
package ru.gardetra.sbis.edo.timeline.phase_executor_list.ui.view

import android.util.TypedValue
import android.view.ViewGroup

import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.fragment.app.FragmentManager

import com.arkivanov.mvikotlin.core.utils.diff
import com.arkivanov.mvikotlin.core.view.BaseMviView
import com.arkivanov.mvikotlin.core.view.ViewRenderer

import io.reactivex.disposables.CompositeDisposable

import ru.gardetra.sbis.crud3.ListComponentView
import ru.gardetra.sbis.design.R
import ru.gardetra.sbis.design.chips.SbisChipsView
import ru.gardetra.sbis.design.chips.api.SbisChipsSelectionDelegate
import ru.gardetra.sbis.design.chips.models.SbisChipsConfiguration
import ru.gardetra.sbis.design.chips.models.SbisChipsSelectionMode
import ru.gardetra.sbis.design.progress.SbisLoadingIndicator
import ru.gardetra.sbis.design.stubview.StubView
import ru.gardetra.sbis.design.theme.global_variables.IconSize
import ru.gardetra.sbis.design.theme.global_variables.StyleColor
import ru.gardetra.sbis.design.toolbar.Toolbar
import ru.gardetra.sbis.design.utils.extentions.getColorFromAttr
import ru.gardetra.sbis.design.utils.getDimenPx
import ru.gardetra.sbis.design.view.input.searchinput.SearchInput
import ru.gardetra.sbis.design.view.input.searchinput.api.SearchInputClearTapCallback
import ru.gardetra.sbis.design.view.input.searchinput.util.expandSearchInput
import ru.gardetra.sbis.edo.common.decl.DocflowApiContainer
import ru.gardetra.sbis.edo.timeline.databinding.EdotimelinePhaseExecutorListFragmentBinding
import ru.gardetra.sbis.edo.timeline.rollback.isRollbackAvailable
import ru.gardetra.sbis.edo.timeline.rollback.showRollbackFragment
import ru.gardetra.sbis.mobile.docflow.generated.DocumentId
import ru.gardetra.sbis.mobile.docflow.generated.RollbackStartupContext
import ru.gardetra.sbis.sabyfonts.SabyIcon

/**
 * Реализация [PhaseExecutorListView].
 *
 * @param binding разметка вью.
 * @param viewDisposable Контейнер подписок вью.
 * @param toolbarProvider Функция, возвращающая объект [Toolbar].
 * @param docflowApiContainer API docflow.
 * @param documentId идентификатор документа.
 * @param fragmentManager таблица фрагментов
 *
 * @property listView UI-компонент списка сотрудников со статусом их работы над выбранным документом.
 * @property contentContainer Корневой контейнер контента.
 * @property searchInput Поле ввода для поиска сотрудников.
 * @property chipsView Плашки вкладок поиска сотрудников.
 * @property progressBar Обозначение загрузки.
 * @property stubView Вью-заглушка.
 * @property toolbar Обозначение панели инструментов,
 * @property contentRenderer Рендерер контента списка.
 */
class PhaseExecutorListViewImpl(
    binding: EdotimelinePhaseExecutorListFragmentBinding,
    viewDisposable: CompositeDisposable,
    toolbarProvider: () -> Toolbar?,
    docflowApiContainer: DocflowApiContainer?,
    documentId: DocumentId?,
    fragmentManager: FragmentManager
) : BaseMviView<PhaseExecutorListView.ViewModel, PhaseExecutorListView.Event>(), PhaseExecutorListView {

    override val listView: ListComponentView = binding.listComponentView
    private val contentContainer: ViewGroup = binding.contentContainer
    private val searchInput: SearchInput = binding.searchInput
    private val chipsView: SbisChipsView = binding.chipsView
    private val progressBar: SbisLoadingIndicator = binding.progressBar
    private val stubView: StubView = binding.stubView

    /**
     * toolbarProvider is called once, here. If it returns null, all toolbar styling, the rollback
     * icon and the title and date rendering are skipped.
     */
    private val toolbar: Toolbar? = toolbarProvider()

    init {
        binding.appBarLayout.expandSearchInput()

        toolbar?.run {
            rightText.apply {
                isVisible = true
                // rightText later shows Content.date, so it is styled as small text in the hint
                // colour. Only its right padding changes, to offset_xs, and the other paddings are
                // kept.
                setTextSize(TypedValue.COMPLEX_UNIT_PX, this@run.context.getDimenPx(R.attr.fontSize_xs_scaleOff).toFloat())
                setTextColor(this@run.context.getColorFromAttr(R.attr.hintTextColor))
                setPadding(paddingLeft, paddingTop, this@run.context.getDimenPx(R.attr.offset_xs), paddingBottom)
            }

            // Thanks to the short-circuit, isRollbackAvailable runs only when both the container
            // and the document id are non-null. If any check fails, rightIcon1 and rightPanel1 are
            // left untouched.
            if (docflowApiContainer != null
                && documentId != null
                && isRollbackAvailable(docflowApiContainer, documentId)
            ) {
                val icon = SabyIcon.Icon.undo2
                rightIcon1.isVisible = true
                rightPanel1.isVisible = true
                rightIcon1.apply {
                    // The icon is drawn as text. The icon font typeface is set first, then its
                    // symbol is put in as the text.
                    typeface = icon.getTypeface(this@run.context)
                    setTextColor(StyleColor.SECONDARY.getIconColor(this@run.context))
                    setTextSize(TypedValue.COMPLEX_UNIT_PX, IconSize.M.getDimenPx(this@run.context).toFloat())
                    text = icon.symbol
                    // A tap opens the rollback screen through the given fragmentManager and tags
                    // the launch with the LIST_OF_EXECUTORS startup context.
                    setOnClickListener {
                        showRollbackFragment(
                            fragmentManager,
                            docflowApiContainer,
                            documentId,
                            RollbackStartupContext.LIST_OF_EXECUTORS
                        )
                    }
                }
            }
        }

        searchInput.apply {
            hasFilter = false
            placeholder = context.getString(ru.gardetra.sbis.edo.timeline.R.string.edotimeline_phase_executor_list_search_hint)
            // Every text change reported by the input is turned into a String and dispatched as
            // OnSearchQueryChanged.
            addTextChangedCallback { onSearchQueryChanged(it.toString()) }
            // A tap on clear only empties the field locally. The view dispatches no separate
            // cancel event.
            clearTapCallback = SearchInputClearTapCallback { onSearchCancelClicked() }
        }

        chipsView.apply {
            // The Custom selection lambda returns a list holding only the key it is given.
            configuration =
                SbisChipsConfiguration(
                    selectionMode = SbisChipsSelectionMode.Custom { listOf(it) },
                )
            selectionDelegate =
                object : SbisChipsSelectionDelegate {
                    // Only selection reaches the store, as OnChipsItemChecked. Deselect and change
                    // callbacks do nothing, so the store never hears that a chip was unselected.
                    override fun onSelect(key: Int) = onChipsItemSelect(itemId = key)
                    override fun onDeselect(key: Int) {}
                    override fun onChange(selectedIds: List<Int>) {}
                }
        }
    }

    /**
     * The renderer keeps the last Content it drew. On the first render every setter runs. After
     * that, a setter runs only when its getter's value differs from the previous one. For example,
     * if only date changes between two models, only toolbar.rightText is rewritten.
     */
    private val contentRenderer: ViewRenderer<PhaseExecutorListView.ViewModel.Content> = diff {
        diff(get = PhaseExecutorListView.ViewModel.Content::title, set = { toolbar?.leftText?.text = it })
        diff(get = PhaseExecutorListView.ViewModel.Content::date, set = { toolbar?.rightText?.text = it })
        // Writing the query back into the field keeps the input in step with the model after each
        // state change.
        diff(get = PhaseExecutorListView.ViewModel.Content::searchQuery, set = { searchInput.value = it })
        diff(get = PhaseExecutorListView.ViewModel.Content::chips, set = { chipsView.items = it })
        // The model carries one checked chip id, and it is wrapped in a single-element list
        // because selectedKeys takes a list.
        diff(
            get = PhaseExecutorListView.ViewModel.Content::checkedChipsId,
            set = { chipsView.selectedKeys = listOf(it) }
        )
    }

    private fun onChipsItemSelect(itemId: Int) {
        dispatch(PhaseExecutorListView.Event.OnChipsItemChecked(itemId = itemId))
    }

    private fun onSearchCancelClicked() {
        // Clearing goes through the field's value rather than straight to the store.
        searchInput.value = ""
    }

    private fun onSearchQueryChanged(query: String) {
        dispatch(PhaseExecutorListView.Event.OnSearchQueryChanged(query = query))
    }

    /**
     * Each branch sets the visibility of all three areas, so the state before does not matter.
     * contentRenderer runs only for Content, so its remembered state survives Loading and Stub
     * phases. When Content comes back with unchanged fields, nothing is rewritten, even though the
     * content container is shown again.
     */
    override fun render(model: PhaseExecutorListView.ViewModel) {
        when (model) {
            is PhaseExecutorListView.ViewModel.Loading -> {
                progressBar.isGone = false
                stubView.isGone = true
                contentContainer.isGone = true
            }
            is PhaseExecutorListView.ViewModel.Stub ->  {
                progressBar.isGone = true
                stubView.isGone = false
                contentContainer.isGone = true
                // The stub's case comes straight from the Stub model's content and is applied
                // after the stub is made visible.
                stubView.setCase(model.content)
            }
            is PhaseExecutorListView.ViewModel.Content -> {
                progressBar.isGone = true
                stubView.isGone = true
                contentContainer.isGone = false
                contentRenderer.render(model)
            }
        }
    }
}
