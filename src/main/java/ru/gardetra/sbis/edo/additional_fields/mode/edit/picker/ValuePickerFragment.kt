/*
 * Shows a list of values inside a selection window, lets the user pick one or several, and returns
 * the choice under an action id. onCreate reads the title, the initial selection and the search
 * flag from the arguments and turns the selection into a Result through the subclass.
 * onViewCreated builds the header with a reset button, inflateContentView fills the list from
 * prepareItems, and clickAction mutates the shared Result. Search input reloads the same adapter
 * with filterItems. Subclasses supply the action id, items, Result and adapter.
 */
package ru.gardetra.sbis.edo.additional_fields.mode.edit.picker

import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT

import androidx.annotation.CallSuper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.SerialDisposable

import kotlinx.parcelize.Parcelize

import ru.gardetra.sbis.base_components.adapter.vmadapter.ViewModelAdapter
import ru.gardetra.sbis.base_components.fragment.selection.shadow.RecyclerViewVisibilityDispatcher
import ru.gardetra.sbis.design.stubview.StubViewCase
import ru.gardetra.sbis.design.stubview.support.StubSupportListView
import ru.gardetra.sbis.design.view.input.searchinput.SearchInput
import ru.gardetra.sbis.design_dialogs.dialogs.content.utils.didAction
import ru.gardetra.sbis.edo.additional_fields.R
import ru.gardetra.sbis.mvp.search.behavior.DefaultSearchInputBehavior
import ru.gardetra.sbis.common_filters.FilterWindowHeaderItem
import ru.gardetra.sbis.edo.additional_fields.shared.KeyboardHelper
import ru.gardetra.sbis.base_components.fragment.selection.SelectionWindowContent

import timber.log.Timber

/**
 * Базовый класс для фрагментов задания значений списковых полей
 */
internal abstract class ValuePickerFragment : SelectionWindowContent() {

    private lateinit var title: String
    /**
     * Built in onCreate and replaced by the reset handler; clickAction changes it in place.
     */
    private lateinit var selectedValues: Result
    private lateinit var actionId: String
    /**
     * Read in onCreate and used for both the list height and the choice of search layout.
     */
    private var withSearch = DEFAULT_VALUE_WITH_SEARCH
    private var contentView: StubSupportListView? = null
    private var contentAdapter: ViewModelAdapter? = null
    private var searchInputView: SearchInput? = null
    private lateinit var keyboardHelper: KeyboardHelper

    private val performSearchDisposable = SerialDisposable()
    private val clearSearchDisposable = SerialDisposable()
    /**
     * Both serial slots live in this composite, so the single dispose in onDestroyView cancels the
     * query and cancel subscriptions together.
     */
    private val searchViewDisposables: CompositeDisposable = CompositeDisposable()
        .apply {
            add(performSearchDisposable)
            add(clearSearchDisposable)
        }

    val shadowVisibilityDispatcher = RecyclerViewVisibilityDispatcher()

    /**
     * Adds, replaces or toggles the item in the shared Result. In single choice the selection is
     * sent and applied at once; in multi choice it only enables the reset button.
     */
    val clickAction: (item: Parcelable) -> Unit = {
        getSelectedValues().apply(it)
        if (isSingleChoice()) {
            onApplyClick()
        } else {
            setResetButtonEnabled(true)
        }
    }

    final override fun hasHeader(): Boolean = true
    final override fun hasHeaderDivider(): Boolean = false
    /**
     * Single choice commits on the item click, so only multi choice needs an accept button.
     */
    final override fun isAcceptButtonVisible(): Boolean = !isSingleChoice()
    final override fun isCloseHoodVisible() = true
    final override fun getContentViewId(): Int = R.id.edoaddfields_create_value_selection_content
    final override fun getSearchViewLayoutRes(): Int {
            // Without search the layout comes from the parent class.
            return if (withSearch) {
                R.layout.edoaddfields_fragment_value_picker_search
            } else {
                super.getSearchViewLayoutRes()
            }
        }

    fun getSelectedValues(): Result {
        return selectedValues
    }

    fun isSingleChoice(): Boolean {
        // До onCreate результат ещё не подготовлен, поэтому режим берётся из аргументов
        return if (::selectedValues.isInitialized) {
            getSelectedValues().isSingle()
        } else {
            // A missing argument counts as single choice.
            arguments?.getBoolean(SINGLE_CHOICE, true) ?: true
        }
    }

    private fun setResetButtonEnabled(enabled: Boolean) {
        updateHeaderViewModel {
            it.copy(isButtonEnabled = enabled)
        }
    }

    final override fun inflateContentView(inflater: LayoutInflater, root: ViewGroup) {
        root.layoutParams.apply {
            // With search the list takes the full window height so results don't resize it;
            // otherwise it wraps its items.
            height = if (withSearch) MATCH_PARENT else WRAP_CONTENT
            root.layoutParams = this
        }
        // Inflates into root and then looks up the list by id; the !! throws if the layout has no
        // such view.
        val contentView = inflater.inflate(R.layout.edoaddfields_fragment_value_picker_content, root)
            .findViewById<StubSupportListView>(R.id.edoaddfields_create_value_selection_content)!!
            .apply {
                layoutManager = LinearLayoutManager(requireContext())
            }
            .also { this.contentView = it }
        // The subclass creates the adapter; it is kept for later reloads by reset and search and
        // first loaded with all items.
        initializeAdapter()
            .also {
                contentView.setAdapter(it)
                contentAdapter = it
            }
            .reload(prepareItems())
        initializeItemDecoration()?.also { contentView.addItemDecoration(it) }
    }

    @CallSuper
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        requireArguments().also { arguments ->
            title = arguments.getString(TITLE)!!
            // Both getString and getParcelable are forced with !!, so the title and selection
            // arguments are required.
            selectedValues = prepareResult(arguments.getParcelable(SELECTED_VALUES)!!)
            actionId = prepareActionId()
            withSearch = arguments.getBoolean(WITH_SEARCH, DEFAULT_VALUE_WITH_SEARCH)
        }
    }

    @CallSuper
    override fun onDestroyView() {
        // keyboardHelper is assigned in onViewCreated, so this assumes that method ran.
        keyboardHelper.unscheduleActionOnHideKeyboard()
        searchViewDisposables.dispose()
        searchInputView = null
        contentView = null
        contentAdapter = null
        super.onDestroyView()
    }

    final override fun onApplyClick() {
        // Sends the current Result under SELECTED_VALUES to whoever listens for actionId, before
        // the parent handles the apply.
        didAction(this@ValuePickerFragment, actionId, Bundle().apply {
            putParcelable(SELECTED_VALUES, getSelectedValues())
        })
        super.onApplyClick()
    }

    final override fun onCloseContent() {
        searchInputView?.also { keyboardHelper.hideKeyboard(it) }
    }

    @CallSuper
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Created before the parent call; onCloseContent and onDestroyView use it.
        keyboardHelper = KeyboardHelper()
        super.onViewCreated(view, savedInstanceState)
        // Reset starts enabled only when the argument selection differs from prepareReset; with
        // the default prepareReset they are equal, so it starts disabled. The button rebuilds the
        // Result from prepareReset and then calls onResetClick.
        setHeaderViewModel(FilterWindowHeaderItem(
            titleText = title,
            hasButton = !isSingleChoice(),
            buttonTextRes = R.string.edoaddfields_shared_reset,
            isButtonEnabled = requireNotNull(requireArguments().getParcelable<Parcelable>(SELECTED_VALUES)) != prepareReset(),
            onButtonClick = {
                selectedValues = prepareResult(prepareReset())
                onResetClick()
            }
        ))
    }

    /**
     * Reloads the full list, hides any no-results stub and disables reset.
     */
    open fun onResetClick() {
        contentAdapter?.reload(prepareItems())
        contentView?.hideInformationView()
        setResetButtonEnabled(false)
    }

    /**
     * By default a reset restores the selection passed in the arguments.
     */
    open fun prepareReset(): Parcelable {
        return requireNotNull(requireArguments().getParcelable(SELECTED_VALUES))
    }

    final override fun onSearchViewInflated(searchView: View) {
        (searchView as SearchInput).also { searchInputView = it }.also { input ->
            val it = DefaultSearchInputBehavior(input)
            // Filtering runs on the main thread, where clicks change the selection, and the adapter
            // is reloaded there too.
            performSearchDisposable.set(
                it.searchQueryChangedObservable()
                    .observeOn(AndroidSchedulers.mainThread())
                    .map { text -> filterItems(text) }
                    .subscribe({ searchItem ->
                        contentAdapter?.reload(searchItem)

                        // An empty filter result shows the no-results stub instead of a blank
                        // list.
                        if (searchItem.isEmpty()) {
                            contentView?.showInformationViewData(StubViewCase.NO_SEARCH_RESULTS.content)
                        } else {
                            contentView?.hideInformationView()
                        }

                        // Posted so the scroll runs after the reload has been laid out.
                        contentView?.post { contentView?.scrollToPosition(0) }
                    }, { error -> Timber.e(error) })
            )
            // Cancelling search clears the input text.
            clearSearchDisposable.set(
                it.cancelSearchObservable()
                    .subscribe({ _ -> it.searchText = "" }, { error -> Timber.e(error) })
            )
        }
    }

    /**
     * Ignores the text by default and shows every item.
     */
    open fun filterItems(filterText: String): List<Any> = prepareItems()

    abstract fun prepareActionId(): String

    abstract fun prepareItems(): List<Any>

    abstract fun prepareResult(initialValues: Parcelable): Result

    abstract fun initializeAdapter(): ViewModelAdapter

    open fun initializeItemDecoration(): RecyclerView.ItemDecoration? = null

    @Parcelize
    data class Result(
        private val list: MutableList<Parcelable>,
        private val isSingle: Boolean
    ) : Parcelable {

        /**
         * Mutates the list and returns this. Single choice holds at most one item: [A] then
         * apply(B) gives [B]. Multi choice toggles: [A, B] then apply(A) gives [B], and apply(C)
         * gives [B, C].
         */
        fun apply(newItem: Parcelable): Result {
            list.also {
                if (isSingle) {
                    if (it.isEmpty()) {
                        it.add(newItem)
                    } else {
                        it[0] = newItem
                    }
                } else {
                    if (it.contains(newItem)) {
                        it -= newItem
                    } else {
                        it += newItem
                    }
                }
            }
            return this
        }

        /**
         * Membership uses the items' equals.
         */
        operator fun contains(value: Parcelable): Boolean = value in list

        fun isSingle() = isSingle

        @Suppress("UNCHECKED_CAST")
        fun <T : Any> safeAsList(): List<T>? {
            list.toMutableList().also {
                return it as? List<T>
            }
        }

    }

    companion object {
        /**
         * Argument keys; SELECTED_VALUES is also the key of the result bundle sent in
         * onApplyClick.
         */
        const val DEFAULT_VALUE_WITH_SEARCH = false
        const val SELECTED_VALUES = "SELECTED_VALUES"
        const val TITLE = "TITLE"
        const val SINGLE_CHOICE = "SINGLE_CHOICE"
        const val WITH_SEARCH = "WITH_SEARCH"
    }
}
