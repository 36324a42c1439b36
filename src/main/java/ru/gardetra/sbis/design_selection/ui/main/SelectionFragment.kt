/*
 * Hosts the whole selection flow. onCreate builds the SelectionComponent from the fragment
 * arguments, restores saved options and selection mode, forwards complete and cancel events from
 * the host view model, and registers a back handler. onViewCreated wires the search field,
 * optional header button, done button and selected-items panel, adds the root content fragment on
 * first creation, and collects view-model state while the view is at least STARTED. newInstance
 * packs config, dependency provider and keyboard flag into the arguments that onCreate reads.
 */
package ru.gardetra.sbis.design_selection.ui.main

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.launch
import ru.gardetra.sbis.communication_decl.selection.SelectionConfig
import ru.gardetra.sbis.communication_decl.selection.SelectionMode
import ru.gardetra.sbis.design.topNavigation.api.SbisTopNavigationContent
import ru.gardetra.sbis.design.view.input.searchinput.SearchInput
import ru.gardetra.sbis.design_selection.R
import ru.gardetra.sbis.design_selection.contract.SelectionDependenciesFactory
import ru.gardetra.sbis.design_selection.contract.data.SelectionItem
import ru.gardetra.sbis.design_selection.databinding.DesignSelectionHostFragmentBinding
import ru.gardetra.sbis.design_selection.ui.content.SelectionContentFragment
import ru.gardetra.sbis.design_selection.ui.main.di.DaggerSelectionComponent
import ru.gardetra.sbis.design_selection.ui.main.di.SelectionComponent
import ru.gardetra.sbis.design_selection.ui.main.vm.contract.SelectionHostViewModel

/**
 * Экран выбора элементов: строка поиска, панель выбранных и список папок по конфигурации выбора.
 * Зависимости сценария выбора даёт [SelectionDependenciesFactory.Provider].
 */
class SelectionFragment : Fragment() {

    /** Конфигурация выбора. */
    internal val config: SelectionConfig by lazy {
        // Read once, on first access; newInstance must have stored the config under CONFIG_KEY,
        // otherwise the cast fails.
        @Suppress("DEPRECATION")
        requireArguments().getSerializable(CONFIG_KEY) as SelectionConfig
    }

    /** Компонент экрана выбора. */
    internal lateinit var selectionHostComponent: SelectionComponent
        /**
         * Assigned only in onCreate; reading it, directly or through selectionHostVM, earlier
         * throws UninitializedPropertyAccessException.
         */
        private set

    /** Модель экрана выбора. */
    internal val selectionHostVM: SelectionHostViewModel<SelectionItem>
        get() = selectionHostComponent.selectionHostVM

    /**
     * Non-null only between onCreateView and onDestroyView; searchInput and onViewCreated rely on
     * that window.
     */
    private var binding: DesignSelectionHostFragmentBinding? = null

    /** Строка поиска в шапке. */
    internal val searchInput: SearchInput?
        get() = binding?.designSelectionHeaderContent?.designSelectionToolbar?.searchInput

    override fun onCreate(savedInstanceState: Bundle?) {
        val args = requireArguments()
        // Built before super.onCreate, so the component already exists if restored child fragments
        // read it while being created; a missing keyboard flag counts as true.
        @Suppress("DEPRECATION")
        selectionHostComponent = DaggerSelectionComponent.factory().create(
            this,
            R.id.design_selection_content_container,
            args.getBoolean(AUTO_HIDE_KEYBOARD_KEY, true),
            config,
            args.getSerializable(DEPENDENCIES_KEY) as SelectionDependenciesFactory.Provider<*, *>
        )
        super.onCreate(savedInstanceState)
        // Present only on re-creation; options and mode are restored before any view exists.
        savedInstanceState?.let { state ->
            selectionHostComponent.selectionOptionStore.restoreState(state, SELECTION_OPTIONS_STATE_KEY)
            state.getString(ACTUAL_SELECTION_MODE_KEY)?.let {
                // valueOf throws if the saved name matches no SelectionMode constant.
                selectionHostComponent.selectionModeProvider.mode = SelectionMode.valueOf(it)
            }
        }
        // Runs from onCreate until the fragment is destroyed, whether or not a view currently
        // exists.
        lifecycleScope.launch {
            launch { selectionHostVM.completeEvents.collect { completeSelection(this@SelectionFragment, it) } }
            launch {
                selectionHostVM.cancelEvents.collect {
                    selectionHostComponent.selectionResultListener.onCancel(this@SelectionFragment, config.requestKey)
                }
            }
        }
        // With this fragment as owner, the callback is active only while the fragment is at least
        // STARTED and is removed when it is destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                // Back order: the router's folder stack first, stopping if it consumed the press;
                // otherwise SearchInputFocusHandler gets the search field, and only when
                // searchInput is null, as after onDestroyView, is the whole selection cancelled.
                if (selectionHostComponent.router.back()) return
                val input = searchInput
                if (input != null) SearchInputFocusHandler(this@SelectionFragment).invoke(input) else selectionHostVM.cancel()
            }
        })
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = DesignSelectionHostFragmentBinding.inflate(inflater, container, false)
        this.binding = binding
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = requireNotNull(binding)
        binding.designSelectionHeaderContent.designSelectionToolbar.content = SbisTopNavigationContent.SearchInput
        setupSearchInput()
        setupHeaderButton(binding)
        // Looked up on the whole view rather than through binding; a layout without this id fails
        // here with IllegalArgumentException.
        val doneButton = requireNotNull(view.findViewById<View>(R.id.design_selection_done_button))
        doneButton.setOnClickListener { selectionHostVM.onDoneClicked() }
        // init receives a lambda that returns the current activity instead of an activity
        // reference.
        binding.designSelectionPanel.setAdapter(
            selectionHostComponent.selectedItemsAdapter.apply { init { requireActivity() } }
        )
        // Only on first creation; after re-creation the child fragment manager restores the
        // existing content fragment, and replacing it would reset the folder stack. A null folder
        // means the root.
        if (savedInstanceState == null) {
            childFragmentManager.beginTransaction()
                .replace(R.id.design_selection_content_container, SelectionContentFragment.newInstance(null))
                .commit()
        }
        viewLifecycleOwner.lifecycleScope.launch {
            // Collectors are cancelled when the view drops below STARTED and launched again on
            // return, so panel and button are refreshed each time.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch { selectionHostVM.selectedData.collect { binding.designSelectionPanel.setSelectedData(it) } }
                launch { selectionHostVM.doneButtonVisible.collect { doneButton.isVisible = it } }
                launch { selectionHostVM.currentFilter.collect(FilterCollector(this@SelectionFragment)) }
                launch {
                    selectionHostComponent.selectionTopViewDelegate.clickEvents
                        .collect(TopViewClickCollector(this@SelectionFragment))
                }
            }
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        selectionHostComponent.selectionOptionStore.saveState(outState, SELECTION_OPTIONS_STATE_KEY)
        outState.putString(ACTUAL_SELECTION_MODE_KEY, selectionHostComponent.selectionModeProvider.mode.name)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releasing the binding lets the view hierarchy be freed while the fragment lives on;
        // searchInput returns null from here on.
        binding = null
    }

    private fun setupSearchInput() {
        val input = searchInput ?: return
        // A hint resource from the config wins; the component's default string is used when the
        // config has no strings config or no hint.
        input.placeholder = config.stringsConfig?.searchHint?.let { getString(it) }
            ?: selectionHostComponent.selectionStrings.searchHint
        input.minSearchTextCount = MIN_SEARCH_TEXT_COUNT
        // The field is filled before the text callback is added, so restoring the query is not
        // reported back as a new change.
        input.value = selectionHostVM.searchQuery.value
        input.addTextChangedCallback { selectionHostVM.onSearchQueryChanged(it.toString()) }
        input.setOnFocusChangeListener { _, hasFocus -> selectionHostVM.onSearchFocusChanged(hasFocus) }
    }

    private fun setupHeaderButton(binding: DesignSelectionHostFragmentBinding) {
        val contract = selectionHostComponent.headerButtonContract ?: return
        binding.designSelectionHeaderButton.layoutResource = contract.layout
        val button = binding.designSelectionHeaderButton.inflate()
        contract.onViewCreated(button)
        button.setOnClickListener {
            // The contract sees the items selected at click time, read from selectedData, and
            // returns a strategy whose configUpdate decides whether the screen restarts.
            val strategy = contract.onButtonClicked(
                requireActivity(),
                selectionHostVM.selectedData.value.items,
                config
            )
            // Новая конфигурация перезапускает экран выбора с теми же зависимостями.
            strategy.configUpdate?.let { newConfig ->
                val args = requireArguments()
                @Suppress("DEPRECATION")
                val restarted = newInstance(
                    newConfig,
                    args.getSerializable(DEPENDENCIES_KEY) as SelectionDependenciesFactory.Provider<*, *>,
                    args.getBoolean(AUTO_HIDE_KEYBOARD_KEY, true)
                )
                // The replacement goes into the same container id under the same tag, so lookups
                // of this screen by tag find the new instance.
                parentFragmentManager.beginTransaction().replace(id, restarted, tag).commit()
            }
        }
        button.isVisible = true
    }

    companion object {
        private const val CONFIG_KEY = "SELECTION_CONFIG_KEY"
        private const val DEPENDENCIES_KEY = "SELECTION_DEPENDENCIES_KEY"
        private const val AUTO_HIDE_KEYBOARD_KEY = "AUTO_HIDE_KEYBOARD_KEY"

        /**
         * Создать экран выбора по конфигурации [config] с зависимостями сценария от [dependenciesProvider].
         */
        fun newInstance(
            config: SelectionConfig,
            dependenciesProvider: SelectionDependenciesFactory.Provider<*, *>,
            autoHideKeyboard: Boolean = true
        ) = SelectionFragment().apply {
            // Both config and dependencies provider must be stored as Serializable values for
            // onCreate's getSerializable reads to find them.
            arguments = bundleOf(
                CONFIG_KEY to config,
                DEPENDENCIES_KEY to dependenciesProvider,
                AUTO_HIDE_KEYBOARD_KEY to autoHideKeyboard
            )
        }
    }
}
