/*
 * Shows a searchable, filterable selection list for one person, driven by an injected view model.
 * The fragment arguments go through the argument delegate into a lazily built Dagger component.
 * onAttach first reads the scroll helper from that component, and onCreate injects the view model,
 * so both come before onCreateView binds the layout. onViewCreated links the search/filter panel
 * to the view model's filter through Rx subscriptions and follows the view model's LiveData for
 * navigation and controls. On tablets the window's soft input mode is set to adjust-nothing for
 * the fragment's lifetime, and the keyboard callbacks pad the list instead.
 */
package ru.gardetra.sbis.achievements_impl.feature.selector_fragment.presentation

import android.annotation.SuppressLint
import android.app.Application
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.inputmethod.EditorInfo
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import io.reactivex.disposables.CompositeDisposable
import java.util.UUID
import javax.inject.Inject
import ru.gardetra.sbis.achievements_impl.AchievementsPlugin
import ru.gardetra.sbis.achievements_impl.databinding.AchievementsSelectorListFragmentBinding
import ru.gardetra.sbis.achievements_impl.feature.detail_fragment.di.AchievementsFragmentScope
import ru.gardetra.sbis.achievements_impl.feature.router.routeTo
import ru.gardetra.sbis.achievements_impl.feature.selector_fragment.di.DaggerPivFundsListComponent
import ru.gardetra.sbis.achievements_impl.feature.selector_fragment.di.PivFundsListComponent
import ru.gardetra.sbis.base_components.BaseFragment
import ru.gardetra.sbis.cadres_docs_decl.achievements.AchievementsPivFundsMode
import ru.gardetra.sbis.common.util.AdjustResizeHelper
import ru.gardetra.sbis.common.util.DeviceConfigurationInfo
import ru.gardetra.sbis.common.util.scroll.ScrollHelper
import ru.gardetra.sbis.list.view.SbisList
import ru.gardetra.sbis.master_detail.SelectionHelper
import ru.gardetra.sbis.mvvm.BundleExtractorDelegate
import timber.log.Timber

@AchievementsFragmentScope
class PivAndFundsSelectorFragment : BaseFragment(), SelectionHelper, AdjustResizeHelper.KeyboardEventListener {
    // Данные, необходимые для показа списка ПНР или Фондов
    private val personUUID: UUID? by argument("PERSON_UUID_ARG")
    /**
     * newInstance always stores a Long here, 0L when no id is given, so this is not null when the
     * fragment is created through newInstance.
     */
    private val personId: Long? by argument("PERSON_ID_ARG")
    /**
     * A null fundKindId passed to newInstance is stored as 0L, so the non-null type holds for
     * fragments built there.
     */
    private val fundKindId: Long by argument("FUND_KIND_ID_ARG")
    private val mode: AchievementsPivFundsMode by argument("OPEN_MODE_ARG")
    private val callbackId: String by argument("CALLBACK_ID_ARG")
    /**
     * Set once in onCreate; it decides both the soft input override and its restore in onDestroy.
     */
    private var isTablet = false

    /**
     * Filled by component.inject in onCreate; anything that reads it earlier fails with an
     * uninitialized lateinit error.
     */
    @Inject
    lateinit var viewModel: PivAndFundsSelectorViewModel

    // Компонент зависимостей
    val component: PivFundsListComponent by lazy {
        // Built on first access in onAttach, when newInstance has already set the arguments; the
        // delegated properties are read at that moment and passed to the factory.
        DaggerPivFundsListComponent.factory().create(
            this,
            AchievementsPlugin.component,
            personUUID,
            personId,
            fundKindId,
            mode,
            callbackId
        )
    }

    /**
     * Non-null only between onCreateView and onDestroyView, which is why the keyboard, onStop and
     * filter code reach it with ?. calls.
     */
    internal var binding: AchievementsSelectorListFragmentBinding? = null
    private var sbisList: SbisList? = null
    /**
     * Holds the panel subscriptions made in onViewCreated. clear() rather than dispose() lets the
     * same container take new subscriptions when the view is recreated.
     */
    private val searchDisposable = CompositeDisposable()

    /**
     * Saved only on tablets before the override. It stays null on phones, so the restore call in
     * onDestroy sets nothing.
     */
    private var defaultSoftInputMode: Int? = null

    /**
     * With false it applies SOFT_INPUT_ADJUST_NOTHING; with true it reapplies the saved mode, or
     * does nothing when none was saved.
     */
    private fun changeSoftInputMode(isDefault: Boolean = false) {
        val mode = if (isDefault) {
            defaultSoftInputMode
        } else {
            WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING
        }
        mode?.let { activity?.window?.setSoftInputMode(it) }
    }

    private fun initListeners() {
        viewModel.listVisibility.observe(viewLifecycleOwner) { visibility ->
            Timber.d("Состояние listVisibility изменилось на: $visibility")
            // Controls are shown only for View.VISIBLE; INVISIBLE and GONE both hide them.
            viewModel.showControls(visibility == View.VISIBLE)
        }

        viewModel.closeFolderEvent.observe(viewLifecycleOwner) {
            // Closing a folder resets the view model's current folder to the top level.
            viewModel.currentFolder = null
        }
    }

    /**
     * Assigned in onAttach, before the scroll listener added in onViewCreated can use it.
     */
    private lateinit var scrollHelper: ScrollHelper

    @SuppressLint("CheckResult")
    override fun onAttach(context: Context) {
        super.onAttach(context)
        scrollHelper = component.bottomNavigationScrollHelper
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection must come before onCreateView, which hands viewModel to the binding.
        component.inject(this)
        isTablet = DeviceConfigurationInfo(requireContext().applicationContext as Application).isTablet
        if (isTablet) {
            // Read before changeSoftInputMode overrides it, so onDestroy can restore the
            // activity's own mode.
            defaultSoftInputMode = activity?.window?.attributes?.softInputMode
            changeSoftInputMode()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding =
            AchievementsSelectorListFragmentBinding.inflate(inflater, container, false).also {
                // Lets LiveData-bound layout expressions update only while the view lifecycle is
                // active.
                it.lifecycleOwner = viewLifecycleOwner
                it.viewModel = viewModel
            }
        return checkNotNull(binding).root
    }

    override fun onDestroy() {
        super.onDestroy()
        // Restored in onDestroy, not onDestroyView, so the override lasts while the fragment
        // exists even when its view is torn down.
        if (isTablet) {
            changeSoftInputMode(true)
            defaultSoftInputMode = null
        }
    }

    override fun onDestroyView() {
        // Subscriptions are dropped before binding is nulled, so no panel callback runs against a
        // released view.
        searchDisposable.clear()
        sbisList = null
        binding = null
        super.onDestroyView()
    }

    override fun onKeyboardCloseMeasure(keyboardHeight: Int): Boolean {
        binding?.achievementsSelectorListSwipeRefreshLayout?.setPadding(0, 0, 0, 0)
        return true
    }

    /**
     * The window does not resize under adjust-nothing, so bottom padding equal to the keyboard
     * height keeps the list's end above it. For example, a 600 px keyboard gives 600 px bottom
     * padding, and onKeyboardCloseMeasure resets it to 0.
     */
    override fun onKeyboardOpenMeasure(keyboardHeight: Int): Boolean {
        binding?.achievementsSelectorListSwipeRefreshLayout?.setPadding(
            0,
            0,
            0,
            keyboardHeight
        )
        return true
    }

    override fun onStop() {
        binding?.achievementsSelectorListSearchFilterPanel?.clearFocus()
        super.onStop()
    }

    @SuppressLint("CheckResult")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        with (checkNotNull(binding)) {
            achievementsSelectorListToolbar.let {
                it.leftPanel.setOnClickListener {
                    // The toolbar's left panel acts exactly like the system back action.
                    requireActivity().onBackPressedDispatcher.onBackPressed()
                }
                it.customViewContainer.visibility = View.VISIBLE
            }

            // The binding exposes this list as nullable. When it is absent, sbisList stays null
            // and the scroll and selection calls do nothing.
            sbisList = achievementsSelectorListSbisList?.apply {
                setHasFixedSize(true)
                itemAnimator = null
                addOnScrollListener(object : RecyclerView.OnScrollListener() {
                    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                        super.onScrolled(recyclerView, dx, dy)
                        // Passes both the scroll step and the absolute offset so the component's
                        // helper can react to scrolling.
                        scrollHelper.onScroll(dy, recyclerView.computeVerticalScrollOffset())
                    }
                })
            }

            with (achievementsSelectorListSearchFilterPanel) {
                // Refills the field from the filter, so a recreated view shows the query typed
                // before.
                setSearchText(viewModel.filter.textSearch)

                searchDisposable.addAll(
                    searchQueryChangedObservable().subscribe {
                        // Typed text goes into the filter; when it fires changeQuery, the
                        // subscription below reloads the list.
                        viewModel.filter.setSearchText(it)
                    },
                    cancelSearchObservable()
                        .subscribe { setSearchText("") },
                    viewModel.filter.changeFilterSubject.subscribe {
                        setSelectedFilters()
                    },
                    viewModel.filter.changeQuery.subscribe {
                        viewModel.reload()
                    },
                    searchFieldEditorActionsObservable()
                        .subscribe {
                            // Only NEXT and SEARCH actions hide the keyboard; other IME actions
                            // are ignored.
                            if (it == EditorInfo.IME_ACTION_NEXT || it == EditorInfo.IME_ACTION_SEARCH) {
                                hideKeyboard()
                            }
                        }
                )
            }

            viewModel.routerCommand.observe(viewLifecycleOwner) { command ->
                achievementsSelectorListSearchFilterPanel.hideKeyboard()
                // The keyboard is hidden before navigating so it does not stay over the next
                // screen.
                this@PivAndFundsSelectorFragment.routeTo(command)
            }

            initListeners()
        }
    }

    companion object {
        fun newInstance(
            personUUID: UUID? = null,
            personId: Long = 0L,
            fundKindId: Long? = 0L,
            mode: AchievementsPivFundsMode,
            callbackId: String = ""
        ): Fragment {
            val fragment = PivAndFundsSelectorFragment()
            fragment.arguments = Bundle().apply {
                // A null UUID is stored as null and read back as null by the nullable personUUID
                // property.
                putSerializable("PERSON_UUID_ARG", personUUID)
                putLong("PERSON_ID_ARG", personId)
                putLong("FUND_KIND_ID_ARG", fundKindId ?: 0L)
                putParcelable("OPEN_MODE_ARG", mode)
                putString("CALLBACK_ID_ARG", callbackId)
            }
            return fragment
        }
    }

    private fun setSelectedFilters() {
        // Fetches the event-type names from the filter each time it signals a change, so the panel
        // shows the current selection.
        val selectedFilters = viewModel.filter.listNamesEventTypes()
        binding?.achievementsSelectorListSearchFilterPanel?.setSelectedFilters(selectedFilters)
    }

    override fun cleanSelection() {
        sbisList?.cleanSelection()
    }

    override fun shouldHighlightSelectedItems() {
        sbisList?.highlightSelection()
    }
}

// Читает аргумент фрагмента по ключу с проверкой типа значения
private inline fun <reified T> argument(key: String, defaultValue: T? = null) =
    BundleExtractorDelegate { thisRef: Fragment ->
        val result = thisRef.arguments?.get(key) ?: defaultValue
        // A value that is present but of another type fails here with the key named, rather than
        // later at the point of use; null values skip this check.
        if (result != null && result !is T) {
            throw ClassCastException("Property $key has different class type")
        }
        result as T
    }
