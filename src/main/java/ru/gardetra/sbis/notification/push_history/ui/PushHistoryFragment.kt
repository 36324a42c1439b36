/*
 * Shows a searchable list of stored push notification snapshots and lets the user manage them
 * through PushHistoryRepository. onCreateView wires the repository, list and toolbar, then
 * subscribes to repository changes. Each change event and each search query change calls
 * updateHistory, which cancels any pending load and refetches content filtered by queryText.
 * queryText is the shared state: it is restored from the saved bundle before initToolbar decides
 * whether to open in search mode, and it is emptied when search mode is left. Public item handlers
 * run repository actions or open details, and repository failures other than cancellation end in a
 * toast.
 */
package ru.gardetra.sbis.notification.push_history.ui

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.annotation.StringRes

import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.rx2.asFlow

import ru.gardetra.sbis.base_components.BaseFragment
import ru.gardetra.sbis.common.util.SharedPreferencesUtils
import ru.gardetra.sbis.common.util.addNavigationArg
import ru.gardetra.sbis.common.util.doIfNavigationDisabled
import ru.gardetra.sbis.design.container.DimType
import ru.gardetra.sbis.design.container.locator.AnchorHorizontalLocator
import ru.gardetra.sbis.design.container.locator.AnchorVerticalLocator
import ru.gardetra.sbis.design.container.locator.HorizontalAlignment
import ru.gardetra.sbis.design.container.locator.TagAnchorHorizontalLocator
import ru.gardetra.sbis.design.container.locator.TagAnchorVerticalLocator
import ru.gardetra.sbis.design.container.locator.VerticalAlignment
import ru.gardetra.sbis.design.design_menu.SbisMenu
import ru.gardetra.sbis.design.design_menu.SbisMenuItem
import ru.gardetra.sbis.design.design_menu.showMenu
import ru.gardetra.sbis.design.list_utils.decoration.Decoration
import ru.gardetra.sbis.design.list_utils.decoration.drawer.divider.SolidDividerDrawer
import ru.gardetra.sbis.design.list_utils.decoration.dsl.drawer
import ru.gardetra.sbis.design.theme.global_variables.BorderThickness
import ru.gardetra.sbis.design.theme.global_variables.SeparatorColor
import ru.gardetra.sbis.design.theme.res.PlatformSbisString
import ru.gardetra.sbis.design.topNavigation.api.SbisTopNavigationActionItem
import ru.gardetra.sbis.design.topNavigation.api.SbisTopNavigationContent
import ru.gardetra.sbis.design.topNavigation.api.SbisTopNavigationIconButton
import ru.gardetra.sbis.design.topNavigation.view.SbisTopNavigationView
import ru.gardetra.sbis.design.utils.ThemeContextBuilder
import ru.gardetra.sbis.design.view.input.searchinput.SearchInput
import ru.gardetra.sbis.mvp.search.behavior.DefaultSearchInputBehavior
import ru.gardetra.sbis.notification.push_history.R
import ru.gardetra.sbis.notification.push_history.data.PushEmulator
import ru.gardetra.sbis.notification.push_history.data.PushHistoryRepository
import ru.gardetra.sbis.notification.push_history.databinding.FragmentPushHistoryBinding
import ru.gardetra.sbis.notification.push_history.di.PushHistoryComponentProvider
import ru.gardetra.sbis.notification.push_history.ui.adapter.PushHistoryAdapter
import ru.gardetra.sbis.notification.push_history.ui.adapter.PushHistoryMapper
import ru.gardetra.sbis.notification.push_history.ui.adapter.PushSnapshotViewModel
import ru.gardetra.sbis.sabyfonts.SabyIcon
import ru.gardetra.sbis.sbis_switch.Switch
import ru.gardetra.sbis.common.R as CommonR

/**
 * Фрагмент для отображения истории push-нотификаций.
 *
 * Для создания его рекомендуется воспользоваться фабричным методом [newInstance].
 *
 * @property mapper Маппер сниппетов из снимков пушей.
 *
 */
class PushHistoryFragment : BaseFragment() {

    /**
     * Assigned in onCreateView; being lateinit, any use before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var repository: PushHistoryRepository
    /**
     * Kept as a field so onLoadingFinished can read the first fully visible position before and
     * after replacing the data.
     */
    private lateinit var recyclerManager: LinearLayoutManager
    private lateinit var adapter: PushHistoryAdapter

    /**
     * Built in initButtons and set to null in onDestroy; the mode setters add them only when they
     * are non-null.
     */
    private var searchButton: SbisTopNavigationActionItem? = null
    private var menuButton: SbisTopNavigationActionItem? = null

    /**
     * Holds the latest load so that a new updateHistory cancels the previous one, and only the
     * newest query's result reaches the adapter.
     */
    private var contentLoadJob: Job? = null
    /**
     * Parent of both search-input collectors, so a single cancel stops them together.
     */
    private var searchEventsJob: Job? = null

    private val mapper = PushHistoryMapper()

    /**
     * Passed to every getContent call; an empty value is also what initToolbar and
     * setDefaultNavigationMode treat as "search not active".
     */
    internal var queryText: String = ""

    /**
     * Настроить [inflater] с информацией о ветках тем фрагмента и вернуть настроенную версию.
     *
     * @param inflater Текущий экземпляр [LayoutInflater].
     *
     * @return Настроенный экземпляр [LayoutInflater].
     */
    private fun applyTheme(inflater: LayoutInflater): LayoutInflater {

        // Inflating the binding with an inflater built on this context makes the screen's views
        // resolve attributes through pushHistoryTheme and PushHistoryActivityTheme.
        val themedContext = ThemeContextBuilder(
            requireContext(),
            R.attr.pushHistoryTheme,
            R.style.PushHistoryActivityTheme
        ).build()

        // cloneInContext returns a new inflater and leaves the one passed in unchanged.
        return inflater.cloneInContext(themedContext)
    }

    /**
     * Удалить всю историю нотификаций.
     */
    private fun clearAll() {

        // Runs in the view lifecycle scope, so it is cancelled with the view.
        // CancellationException is excluded so that leaving the screen shows no error toast. The
        // list is not reloaded here; any refresh has to come through the observeChanges
        // subscription.
        viewLifecycleOwner.lifecycleScope.launch {
            runCatching {
                repository.clearAll()
            }.onFailure { if (it !is CancellationException) showToast(R.string.push_history_action_failed_message) }
        }
    }

    /**
     * Очистить текст поискового запроса.
     *
     * @param topNavigation Панель навигации.
     */
    internal fun clearQueryText(topNavigation: SbisTopNavigationView) {

        // Unlike setDefaultNavigationMode, this empties the query without calling updateHistory
        // itself.
        queryText = ""

        topNavigation.searchInput?.value = ""
    }

    /**
     * Диалоговое окно, подтверждающее решение пользователя по удалению всей истории.
     */
    private fun confirmClearAll() {
        // Only the positive button deletes anything; the negative button has a null listener, so
        // it just dismisses the dialog.
        AlertDialog.Builder(requireContext())
            .setMessage(R.string.push_history_clear_all_confirmation_message)
            .setPositiveButton(
                R.string.push_history_clear_all_action
            ) { _, _ ->
                clearAll()
            }
            .setNegativeButton(R.string.push_history_cancel_action, null)
            .show()
    }

    /**
     * Сконфигурировать кнопки в панели навигации.
     *
     * @param topNavigation Панель навигации.
     */
    private fun initButtons(topNavigation: SbisTopNavigationView) {

        // Both action lambdas capture topNavigation, so they act on the toolbar instance passed in
        // here.
        searchButton = SbisTopNavigationActionItem.IconButton(
            button = SbisTopNavigationIconButton(
                icon = SabyIcon.Icon.search2,
                action = { setSearchNavigationMode(topNavigation) }
            )
        )

        menuButton = SbisTopNavigationActionItem.IconButton(
            button = SbisTopNavigationIconButton(
                icon = SabyIcon.Icon.settingsNew,
                action = { showMenu() }
            )
        )
    }

    /**
     * Сконфигурировать переключатель записей в сервисе истории нотификаций.
     *
     * @param enableHistorySwitch Переключатель записей в сервисе истории нотификаций.
     */
    private fun initSwitch(enableHistorySwitch: Switch) {

        // The key comes from the common module's resources, so this switch reads and writes a
        // setting stored under a key shared with that module.
        val recordingHistoryKey =
            getString(CommonR.string.common_settings_enable_history_recording_key)

        // Shows false when no value has been stored yet.
        enableHistorySwitch.value =
            SharedPreferencesUtils.getBooleanValue(
                context = requireContext(),
                key = recordingHistoryKey,
                defaultValue = false
            )

        // Each toggle is persisted at once; there is no separate save step.
        enableHistorySwitch.setOnValueChangedListener {
            SharedPreferencesUtils.setBooleanValue(
                context = requireContext(),
                key = recordingHistoryKey,
                value = it
            )
        }
    }

    /**
     * Сконфигурировать панель навигации.
     *
     * @param binding Элементы интерфейса текущего представления.
     */
    private fun initToolbar(binding: FragmentPushHistoryBinding) {

        val topNavigation = binding.sbisTopNavigationView

        initButtons(topNavigation)

        // After a restore with a non-empty saved query, the screen reopens directly in search mode
        // with that query.
        if (queryText.isNotEmpty()) {
            setSearchNavigationMode(topNavigation)
        } else {
            setDefaultNavigationMode(topNavigation)
        }
    }

    /**
     * Обработать ошибку загрузки контента.
     *
     * @param throwable Исключение.
     */
    private fun onLoadingFailed(throwable: Throwable) {
        // The throwable is not inspected; every load failure shows the same message.
        showToast(R.string.push_history_loading_failed_message)
    }

    /**
     * Обработать завершение загрузки контента.
     *
     * @param history Контент.
     */
    private fun onLoadingFinished(history: List<PushSnapshotViewModel>) {
        // Если список был прокручен к началу, после обновления он остаётся в начале.
        val isAtTheTop =
            recyclerManager.findFirstCompletelyVisibleItemPosition() == 0

        // asReversed gives a reversed view without copying; for example, content [a, b, c] is
        // shown as c, b, a.
        adapter.setHistory(history.asReversed())

        // isAtTheTop was read before setHistory. If the user was at position 0 and a new item
        // lands at the head, scrolling to 0 brings it into view; a user scrolled further down
        // keeps their place.
        if (isAtTheTop) {
            recyclerManager.scrollToPosition(0)
        }
    }

    /**
     * Вернуть панель навигации в обычное состояние.
     *
     * @param topNavigation Панель навигации.
     */
    private fun setDefaultNavigationMode(topNavigation: SbisTopNavigationView) {

        // Stops the search-input collectors first, so events produced while clearing the input
        // below are no longer collected.
        searchEventsJob?.cancel()

        topNavigation.searchInput?.clearSearch()

        // Reloads only when a filter was active. For example, "abc" becomes "" and the unfiltered
        // list is fetched; if the query was already empty, no extra load runs.
        if (queryText.isNotEmpty()) {
            queryText = ""
            updateHistory()
        }

        topNavigation.content =
            SbisTopNavigationContent.SmallTitle(
                title = PlatformSbisString.Res(R.string.push_history_activity_label)
            )

        // The order is search then menu, which is the order of the right-hand icons.
        val actions = mutableListOf<SbisTopNavigationActionItem>()

        searchButton?.also { actions.add(it) }
        menuButton?.also { actions.add(it) }

        topNavigation.rightActions = actions

        // In default mode the back button hands control to the activity's back dispatcher, unlike
        // search mode, where it only leaves search.
        topNavigation.backBtn?.setOnClickListener {
            requireActivity().onBackPressedDispatcher.onBackPressed()
        }

        // Hides the back button under the condition that doIfNavigationDisabled checks, which
        // relates to the navigation argument set in newInstance.
        doIfNavigationDisabled {
            topNavigation.showBackButton = false
        }
    }

    /**
     * Перевести панель навигации в состояние поиска.
     *
     * @param topNavigation Панель навигации.
     */
    private fun setSearchNavigationMode(topNavigation: SbisTopNavigationView) {

        // Search mode drops the search button and keeps only the menu button.
        topNavigation.content = SbisTopNavigationContent.SearchInput

        topNavigation.rightActions = menuButton?.let { listOf(it) }.orEmpty()

        topNavigation.backBtn?.setOnClickListener {
            setDefaultNavigationMode(topNavigation)
        }

        topNavigation.showBackButton = true

        topNavigation.searchInput?.also {

            // The collectors are started before the input is filled with queryText and focused.
            subscribeToEvents(it, topNavigation)

            it.value = queryText
            it.requestFocus()
        }
    }

    /**
     * Показать меню с дополнительными возможностями для текущего экрана.
     */
    private fun showMenu() {
        // The menu has two items: clearing everything (after confirmation) and opening
        // SendPushReportActivity.
        val actions = listOf(
            SbisMenuItem(
                title = getString(R.string.settings_menu_option_clear_all),
                handler = { confirmClearAll() }
            ),
            SbisMenuItem(
                title = getString(R.string.settings_menu_option_send_report),
                handler = {
                    startActivity(
                        Intent(requireContext(), SendPushReportActivity::class.java)
                    )
                }
            ),
        )

        // The same tag string is given to both locators, so the menu is anchored below and
        // right-aligned to the same tagged view.
        val menuTag = getString(R.string.push_history_menu_anchor_button_tag)
        SbisMenu(items = actions).showMenu(
            fragmentManager = childFragmentManager,
            verticalLocator = TagAnchorVerticalLocator(AnchorVerticalLocator(VerticalAlignment.BOTTOM), menuTag),
            horizontalLocator = TagAnchorHorizontalLocator(AnchorHorizontalLocator(HorizontalAlignment.RIGHT), menuTag),
            dimType = DimType.SOLID
        )
    }

    /**
     * Подписаться на изменения истории.
     */
    private fun subscribeOnChanges() {
        viewLifecycleOwner.lifecycleScope.launch {
            // Every change notification triggers a full reload with the current queryText rather
            // than applying the change itself.
            repository.observeChanges().collect { updateHistory() }
        }
    }

    /**
     * Подписаться на события поисковой строки.
     *
     * @param searchInput Поисковая строка.
     * @param topNavigation Панель навигации.
     */
    private fun subscribeToEvents(
        searchInput: SearchInput,
        topNavigation: SbisTopNavigationView
    ) {

        // Cancelling the earlier subscription stops collectors from stacking up when search mode
        // is entered more than once.
        searchEventsJob?.cancel()

        searchEventsJob = viewLifecycleOwner.lifecycleScope.launch {

            // Two child coroutines, each with its own DefaultSearchInputBehavior on the same
            // input; one tracks query changes and the other tracks the cancel action.
            launch {
                DefaultSearchInputBehavior(searchInput)
                    .searchQueryChangedObservable()
                    .asFlow()
                    .collect {
                        // Each emitted query replaces queryText and reloads. Fast typing keeps
                        // cancelling the prior load through contentLoadJob.
                        queryText = it
                        updateHistory()
                    }
            }

            launch {
                DefaultSearchInputBehavior(searchInput)
                    .cancelSearchObservable()
                    .asFlow()
                    .collect { clearQueryText(topNavigation) }
            }
        }
    }

    /**
     * Обновить историю.
     */
    internal fun updateHistory() {

        // Cancelling here means a slower older query cannot overwrite the result of a newer one.
        contentLoadJob?.cancel()

        contentLoadJob = viewLifecycleOwner.lifecycleScope.launch {

            runCatching {
                // The repository receives mapper::map and uses it to build the
                // PushSnapshotViewModel items.
                repository.getContent(mapper::map, queryText)
            }
                .onSuccess { onLoadingFinished(it) }
                .onFailure { if (it !is CancellationException) onLoadingFailed(it) }
        }
    }

    /** @SelfDocumented */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        val binding = FragmentPushHistoryBinding
            .inflate(applyTheme(inflater))

        // Restored before updateHistory and initToolbar run below, so the first load is already
        // filtered. The key matches onSaveInstanceState, and orEmpty covers a missing value.
        if (savedInstanceState != null) {
            queryText = savedInstanceState.getString("QUERY_TEXT_STATE_KEY").orEmpty()
        }

        // Taken from the component provider each time the view is created.
        repository = PushHistoryComponentProvider.get().pushHistoryRepository

        recyclerManager = LinearLayoutManager(requireContext())

        // The adapter receives the fragment itself.
        adapter = PushHistoryAdapter(this)

        with(binding.listView) {

            layoutManager = recyclerManager

            addItemDecoration(
                Decoration().apply {
                    drawer(
                        SolidDividerDrawer(
                            color = SeparatorColor.DEFAULT.getValue(requireContext()),
                            height = BorderThickness.S.getDimenPx(requireContext())
                        )
                    )
                }
            )

            // The qualifier is required because inside with(binding.listView) a bare adapter would
            // refer to the RecyclerView's own property.
            adapter = this@PushHistoryFragment.adapter
        }

        // The repository, layout manager and adapter must all be set before these calls, since the
        // subscription and the first load use them.
        subscribeOnChanges()

        updateHistory()

        initToolbar(binding)
        initSwitch(binding.enableSwitch)

        return binding.root
    }

    /** @SelfDocumented */
    override fun onDestroy() {

        // These jobs live in the view lifecycle scope; they are also cancelled explicitly here,
        // and the buttons are released.
        contentLoadJob?.cancel()

        searchEventsJob?.cancel()

        searchButton = null
        menuButton = null

        super.onDestroy()
    }

    /**
     * Обработчик нажатия на кнопку очистки отдельной нотификации.
     *
     * @param viewModel Выбранная нотификации.
     */
    fun onEraseClick(viewModel: PushSnapshotViewModel) {

        // Deletes by snapshotId; as in clearAll, no reload is started here.
        viewLifecycleOwner.lifecycleScope.launch {
            runCatching {
                repository.clear(viewModel.snapshotId)
            }.onFailure { if (it !is CancellationException) showToast(R.string.push_history_action_failed_message) }
        }
    }

    /**
     * Обработчик нажатия на кнопку добавления или удаления из избранного.
     *
     * @param viewModel Выбранная нотификация.
     */
    fun onFavoriteClick(viewModel: PushSnapshotViewModel) {

        viewLifecycleOwner.lifecycleScope.launch {
            runCatching {
                // Toggles the favorite state for the given snapshotId; the displayed list changes
                // only through a later reload.
                repository.toggleFavorite(viewModel.snapshotId)
            }.onFailure { if (it !is CancellationException) showToast(R.string.push_history_action_failed_message) }
        }
    }

    /**
     * Обработчик нажатия на элемент пуша.
     *
     * @param viewModel Выбранная нотификация.
     */
    fun onItemClick(viewModel: PushSnapshotViewModel) {
        // Shown through the activity's fragment manager under a fixed tag, passing the snapshot's
        // payload and type.
        PushSnapshotFragment.newInstance(viewModel.payload, viewModel.type)
            .show(requireActivity().supportFragmentManager, "PUSH_SNAPSHOT_DETAILS_TAG")
    }

    /**
     * Обработчик нажатия на кнопку повтора пуша.
     *
     * @param viewModel Выбранная нотификация.
     */
    fun onRepeatClick(viewModel: PushSnapshotViewModel) {

        val payload = viewModel.payload

        // Without a payload there is nothing to replay, so a toast is shown instead.
        if (payload != null) {
            PushEmulator.emulate(requireContext(), payload)
        } else {
            showToast(R.string.push_history_repeat_item_failed_message)
        }
    }

    /** @SelfDocumented */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)

        // Written under the same key that onCreateView reads.
        outState.putString("QUERY_TEXT_STATE_KEY", queryText)
    }

    /** Показать короткое сообщение с текстом из ресурса [messageResId]. */
    private fun showToast(@StringRes messageResId: Int) {
        // Uses a short duration and the fragment's context, so it requires the fragment to be
        // attached.
        Toast.makeText(requireContext(), messageResId, Toast.LENGTH_SHORT).show()
    }

    companion object {

        /**
         * Получить экземпляр фрагмента с заданными параметрами.
         *
         * @param withNavigation Признак наличия навигации.
         *
         * @return Экземпляр фрагмента.
         */
        @JvmStatic
        fun newInstance(withNavigation: Boolean = true): Fragment {
            // withNavigation defaults to true and is stored through addNavigationArg on the new
            // instance.
            return addNavigationArg(PushHistoryFragment(), withNavigation)
        }
    }
}
