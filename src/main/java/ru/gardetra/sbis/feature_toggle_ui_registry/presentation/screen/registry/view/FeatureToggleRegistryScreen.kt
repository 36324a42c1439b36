/*
 * Builds the feature-toggle registry screen as a vertical LinearLayout with two parts: a
 * top-navigation toolbar that holds search and a type filter, and a Compose list of toggles below
 * it. Both parts read one state flow taken from the store. Every user action in them becomes a
 * store intent. The store's labels become a back press or an info dialog. Label and filter
 * collection run in the lifecycle owner's lifecycleScope, so they end when that lifecycle is
 * destroyed.
 */
package ru.gardetra.sbis.feature_toggle_ui_registry.presentation.screen.registry.view

import android.content.Context
import android.view.View
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.widget.LinearLayout
import androidx.activity.OnBackPressedDispatcher
import androidx.annotation.StringRes
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.arkivanov.mvikotlin.extensions.coroutines.labels
import com.arkivanov.mvikotlin.extensions.coroutines.stateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import ru.gardetra.sbis.design.confirmation_dialog.BaseContentProvider
import ru.gardetra.sbis.design.confirmation_dialog.ConfirmationDialog
import ru.gardetra.sbis.design.confirmation_dialog.ConfirmationDialogStyle
import ru.gardetra.sbis.design.confirmation_dialog.ContainerParameters
import ru.gardetra.sbis.design.confirmation_dialog.OK_BUTTON
import ru.gardetra.sbis.design.container.DimType
import ru.gardetra.sbis.design.container.locator.HorizontalAlignment
import ru.gardetra.sbis.design.design_menu.SbisMenu
import ru.gardetra.sbis.design.design_menu.SbisMenuItem
import ru.gardetra.sbis.design.design_menu.model.ItemSelectionState
import ru.gardetra.sbis.design.design_menu.model.MenuItemSettings
import ru.gardetra.sbis.design.design_menu.model.MenuSelectionType
import ru.gardetra.sbis.design.design_menu.showMenuWithScreenAlignment
import ru.gardetra.sbis.design.theme.global_variables.BackgroundColor
import ru.gardetra.sbis.design.theme.res.PlatformSbisString
import ru.gardetra.sbis.design.theme.res.SbisString
import ru.gardetra.sbis.design.topNavigation.api.SbisTopNavigationActionItem
import ru.gardetra.sbis.design.topNavigation.api.SbisTopNavigationContent
import ru.gardetra.sbis.design.topNavigation.api.SbisTopNavigationIconButton
import ru.gardetra.sbis.design.topNavigation.api.footer.SbisTopNavigationFooterContent
import ru.gardetra.sbis.design.topNavigation.api.footer.SbisTopNavigationFooterItem
import ru.gardetra.sbis.design.topNavigation.view.SbisTopNavigationView
import ru.gardetra.sbis.design.utils.extentions.getColorFromAttr
import ru.gardetra.sbis.design.view.input.searchinput.SearchInput
import ru.gardetra.sbis.design.view.input.searchinput.api.SearchInputStyle
import ru.gardetra.sbis.feature_toggle_ui_registry.ExtraConfigurator
import ru.gardetra.sbis.feature_toggle_ui_registry.R
import ru.gardetra.sbis.feature_toggle_ui_registry.presentation.screen.registry.FeatureToggleRegistryStore
import ru.gardetra.sbis.feature_toggle_ui_registry.presentation.screen.registry.model.TypeFilter
import ru.gardetra.sbis.sabyfonts.SabyIcon
import ru.gardetra.sbis.toolbox_decl.feature_toggle.CloudFeatureToggleService
import ru.gardetra.sbis.toolbox_decl.feature_toggle.FeatureToggleKey
import ru.gardetra.sbis.toolbox_decl.feature_toggle.LocalFeatureToggleService

/**
 * Создание вью-граф и подписка на события [FeatureToggleRegistryStore] экрана реестра фича-переключателей.
 *
 * @param context              Контекст окружения.
 * @param lifecycleOwner       Компонент [LifecycleOwner] фрагмента.
 * @param fragmentManager      Компонент [FragmentManager] фрагмента.
 * @param backPressedDispatcher Диспетчер для событий нажатия кнопки "Назад".
 * @param store                [FeatureToggleRegistryStore].
 * @param extraConfigurator    [ExtraConfigurator] или null.
 * @param showBackButton       Флаг, указывающий показывать ли на тулбаре кнопку "Назад". Опциональный, по умолчанию true.
 *
 * @return View-граф для разметки экрана реестра фича-переключателей.
 */
@Suppress("LongParameterList")
fun FeatureToggleRegistryScreen(
    context: Context,
    lifecycleOwner: LifecycleOwner,
    fragmentManager: FragmentManager,
    backPressedDispatcher: OnBackPressedDispatcher,
    store: FeatureToggleRegistryStore,
    extraConfigurator: ExtraConfigurator?,
    showBackButton: Boolean = true,
): View {
    // The root fills its parent and takes its background from a theme attribute, so the screen
    // follows the current theme.
    val root = LinearLayout(context).apply {
        layoutParams = LinearLayout.LayoutParams(MATCH_PARENT, MATCH_PARENT)
        orientation = LinearLayout.VERTICAL
        setBackgroundColor(context.getColorFromAttr(ru.gardetra.sbis.design.R.attr.unaccentedAdaptiveBackgroundColor))
    }
    // One StateFlow is made from the store and passed to both the toolbar and the list, so the two
    // always read the same state instance.
    val stateFlow = store.stateFlow(lifecycleOwner.lifecycleScope)
    root.addView(
        createToolbar(
            context,
            lifecycleOwner,
            fragmentManager,
            onBackPressed = { store.accept(FeatureToggleRegistryStore.Intent.BackPressed) },
            state = stateFlow,
            onSearchTextChanged = { newText ->
                store.accept(FeatureToggleRegistryStore.Intent.UpdateSearchQuery(newText))
            },
            onFilterChanged = { newFilter ->
                store.accept(FeatureToggleRegistryStore.Intent.ToggleTypeFilter(newFilter))
            },
            onSettingsClick = extraConfigurator?.let {
                {
                    // The lambda exists only when extraConfigurator is non-null; otherwise
                    // onSettingsClick is null and createToolbar adds no settings button.
                    it.openConfigurationScreen(fragmentManager, null)
                }
            },
            showBackButton,
        ),
        LinearLayout.LayoutParams(MATCH_PARENT, WRAP_CONTENT)
    )
    // With MATCH_PARENT height, placed after the WRAP_CONTENT toolbar in a vertical LinearLayout,
    // the list fills the space left below the toolbar.
    root.addView(
        createFeatureList(
            context,
            state = stateFlow,
            onChangeCloudFeature = { toggle, newState ->
                store.accept(FeatureToggleRegistryStore.Intent.UpdateCloudToggleState(toggle, newState))
            },
            onChangeLocalFeature = { toggle, newState ->
                store.accept(FeatureToggleRegistryStore.Intent.UpdateLocalToggleState(toggle, newState))
            }
        ),
        LinearLayout.LayoutParams(MATCH_PARENT, MATCH_PARENT)
    )
    // Labels are one-off events. Close goes through the back-pressed dispatcher, so the usual back
    // chain handles it. Errors and acknowledgements are both shown through the same info dialog.
    store.labels.onEach { label ->
        when (label) {
            FeatureToggleRegistryStore.Label.Close -> backPressedDispatcher.onBackPressed()
            is FeatureToggleRegistryStore.Label.DisplayUnhandledError -> showInfoDialog(context, fragmentManager, label.message)
            is FeatureToggleRegistryStore.Label.DisplayAcknowledgement -> showInfoDialog(context, fragmentManager, label.message)
        }
    }.launchIn(lifecycleOwner.lifecycleScope)
    return root
}

/**
 * Configures the search field inside the toolbar footer: initial text, the optional settings
 * button, the filter menu, and filter chips that follow the store's state. It also closes an open
 * filter menu when the lifecycle stops.
 */
@Suppress("LongParameterList")
private fun createToolbar(
    context: Context,
    lifecycleOwner: LifecycleOwner,
    fragmentManager: FragmentManager,
    onBackPressed: () -> Unit,
    state: StateFlow<FeatureToggleRegistryStore.State>,
    onSearchTextChanged: (CharSequence) -> Unit,
    onFilterChanged: (newFilter: TypeFilter) -> Unit,
    onSettingsClick: (() -> Unit)?,
    showBackButton: Boolean = true,
): View {
    // Holds the filter menu that is currently open, or null if none is open. The tap callback, the
    // close listener and the lifecycle observer all capture and share it.
    var filterChooserMenu: SbisMenu? = null
    val toolbar = SbisTopNavigationView(context).apply {
        id = R.id.feature_toggle_ui_registry_toolbar

        setContent(
            SbisTopNavigationContent.SmallTitle(
                title = PlatformSbisString.Res(
                    id = R.string.feature_toggle_ui_registry_title
                )
            )
            )

        // The explicit this is needed because the parameter of the same name shadows the view
        // property.
        this.showBackButton = showBackButton
        setBackClickListener {
            onBackPressed.invoke()
        }
        setFooterItems(
            listOf(
                SbisTopNavigationFooterItem(
                    content = SbisTopNavigationFooterContent.Search { input: SearchInput ->
                        input.hasFilter = true
                        // Inside apply, resources belongs to the toolbar view, so the placeholder
                        // uses that view's context.
                        input.placeholder = resources.getString(R.string.feature_toggle_ui_registry_search_placeholder)
                        input.style = SearchInputStyle.CONTRAST
                        // The input is seeded once from the current state snapshot, and a null
                        // query becomes empty text. After this, text only flows from the input to
                        // the store, never back.
                        input.value = state.value.searchQuery ?: ""
                        // Right actions are set from inside the search content callback. The list
                        // is empty when there is no settings callback, so no icon appears.
                        setRightActions(
                            buildList {
                                if (onSettingsClick != null) {
                                    add(
                                        SbisTopNavigationActionItem.IconButton(
                                            SbisTopNavigationIconButton(
                                                icon = SabyIcon.Icon.settings,
                                                onClick = { onSettingsClick() },
                                            )
                                        )
                                    )
                                }
                            }
                        )
                        // Every text change is sent to the store as a plain String, with no
                        // debouncing at this point.
                        input.addTextChangedCallback { onSearchTextChanged(it.toString()) }
                        input.setFiltersTapCallback {
                            // The menu is rebuilt on each tap, with one item per TypeFilter entry
                            // and the enum name as its key. Only the filter in the current state
                            // is checked. For example, with LOCAL in state, LOCAL is CHECKED and
                            // ALL and CLOUD are UNCHECKED.
                            val menuItems = TypeFilter.entries.map { typeFilter ->
                                SbisMenuItem(
                                    title = typeFilter.toPresentation(context),
                                    settings = MenuItemSettings(
                                        selectionState = if (typeFilter == state.value.typeFilter) ItemSelectionState.CHECKED
                                        else ItemSelectionState.UNCHECKED,
                                    ),
                                    key = typeFilter.name,
                                    onClick = { onFilterChanged(typeFilter) }
                                )
                            }
                            val menu = SbisMenu(
                                items = menuItems,
                                selectionType = MenuSelectionType.Single(),
                            )
                            menu.showMenuWithScreenAlignment(
                                fragmentManager = fragmentManager,
                                anchorView = input,
                                halign = HorizontalAlignment.RIGHT,
                                dimType = DimType.SHADOW
                            )
                            // Clearing the reference on close stops onStop from closing a menu
                            // that is already gone.
                            menu.addCloseListener {
                                filterChooserMenu = null
                            }
                            filterChooserMenu = menu
                        }
                        // Removing the filter chip means no filter, so the store is asked for ALL.
                        input.setFiltersRemoveCallback {
                            onFilterChanged(TypeFilter.ALL)
                        }
                        // repeatOnLifecycle(CREATED) collects from creation until destruction.
                        // Each state emission is reduced to its typeFilter. ALL shows no chip, and
                        // any other value shows one chip with its localized name, such as a single
                        // chip for CLOUD.
                        lifecycleOwner.lifecycleScope.launch {
                            lifecycleOwner.repeatOnLifecycle(Lifecycle.State.CREATED) {
                                state.map { it.typeFilter }.collect {
                                    input.filters = if (it != TypeFilter.ALL) listOf(it.toPresentation(context)) else emptyList()
                                }
                            }
                        }
                        // On stop, any open filter menu is closed and forgotten so it does not
                        // outlive the visible screen. On destroy, the observer removes itself from
                        // the lifecycle.
                        lifecycleOwner.lifecycle.addObserver(object : DefaultLifecycleObserver {
                            override fun onStop(owner: LifecycleOwner) {
                                filterChooserMenu?.closeMenu()
                                filterChooserMenu = null
                            }

                            override fun onDestroy(owner: LifecycleOwner) {
                                owner.lifecycle.removeObserver(this)
                            }
                        })
                    }
                )
            )
        )
    }
    return toolbar
}

/**
 * Hosts the toggle list in a ComposeView. Toggle changes are passed straight to the caller's
 * callbacks. A details dialog is shown for whichever item was last clicked.
 */
private fun createFeatureList(
    context: Context,
    state: StateFlow<FeatureToggleRegistryStore.State>,
    onChangeCloudFeature: (toggle: FeatureToggleKey, newState: CloudFeatureToggleService.ToggleState) -> Unit,
    onChangeLocalFeature: (toggle: FeatureToggleKey, newState: LocalFeatureToggleService.ToggleState) -> Unit,
): View {
    return ComposeView(context).apply {
        id = R.id.feature_toggle_ui_registry_features_list

        // The composition is disposed when the view tree's lifecycle is destroyed, not when the
        // view is detached.
        setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)

        setContent {
            val featureToggleState by state.collectAsStateWithLifecycle()
            // The remembered dialog state is null while no dialog is open. An item click wraps its
            // spec in LocalFeatureToggleInfo, which opens the dialog below.
            var detailedFeatureToggleInfo: FeatureToggleInfo? by remember { mutableStateOf(null) }
            FeatureToggleList(
                state = featureToggleState,
                onChangeCloudFeature = onChangeCloudFeature,
                onChangeLocalFeature = onChangeLocalFeature,
                onItemClick = { spec ->
                    detailedFeatureToggleInfo = FeatureToggleInfo.LocalFeatureToggleInfo(spec)
                }
            )
            detailedFeatureToggleInfo?.let {
                // The color is resolved from the context only once while the dialog stays in the
                // composition, and it is resolved again each time the dialog reopens.
                val backgroundColor = remember {
                    Color(BackgroundColor.DEFAULT.getColor(context))
                }
                // Both the dismiss request and the OK button clear the state, which removes the
                // dialog from composition. confirmButton is left empty, so OK is the only button.
                AlertDialog(
                    onDismissRequest = {
                        detailedFeatureToggleInfo = null
                    },
                    confirmButton = {},
                    dismissButton = {
                        TextButton(
                            onClick = {
                                detailedFeatureToggleInfo = null
                            }
                        ) {
                            Text(text = "OK")
                        }
                    },
                    title = { Text(text = "Информация о переключателе") },
                    text = {
                        it.FeatureInfoContent()
                    },
                    containerColor = backgroundColor,
                )
            }
        }
    }
}

/**
 * Maps each TypeFilter to a localized label used by both the menu items and the filter chip. The
 * when covers all three entries, so a new entry will not compile until it gets a string.
 */
private fun TypeFilter.toPresentation(context: Context): String {
    @StringRes val stringRes = when (this) {
        TypeFilter.ALL -> R.string.feature_toggle_ui_registry_filter_all
        TypeFilter.LOCAL -> R.string.feature_toggle_ui_registry_filter_local
        TypeFilter.CLOUD -> R.string.feature_toggle_ui_registry_filter_cloud
    }
    return context.getString(stringRes)
}

/**
 * Shows a cancelable dialog with no title: the message text and a single OK button. The same tag
 * is used whether the message is an error or an acknowledgement.
 */
private fun showInfoDialog(
    context: Context,
    fragmentManager: FragmentManager,
    message: SbisString,
) {
    // The message is resolved to a String here, using the given context, before the dialog is
    // built.
    val confirmationDialog = ConfirmationDialog(
        content = BaseContentProvider(
            null,
            message.getString(context),
        ),
        actions = { listOf(OK_BUTTON) },
        style = ConfirmationDialogStyle.PRIMARY,
        tag = "UNHANDLED_ERROR_NOTIFICATION",
        containerParameters = ContainerParameters(isCancelable = true),
        callback = OkFinishDialogCallback(),
    )
    // The dialog is shown through the fragment's FragmentManager, so it is handled like the
    // screen's other fragment-managed dialogs.
    confirmationDialog.show(fragmentManager)
}
