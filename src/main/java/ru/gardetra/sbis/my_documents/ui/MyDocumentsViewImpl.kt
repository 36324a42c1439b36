/*
 * Drives the "My documents" registry screen as an MVI view: it builds the toolbar, the create
 * buttons, the registry list and the hint panel, turns list events into `Intent`s, and applies
 * each `MyDocumentsView.Model` through a diff renderer. Phones use the activity's shared FAB via
 * the `BottomBarProvider` context, while tablets use the screen's own `myDocumentsTabletFab`. This
 * choice steers FAB lookup, menu placement and click routing. The creation menu is a popup from
 * `AddDocMenu`. While it is open, the FAB stays rotated and the hint is suppressed, and its close
 * listener undoes both. The `init` order matters, since the hint-panel collector reads
 * `registryComponent` state that `initRegistryComponentView` has already wired.
 */
package ru.gardetra.sbis.my_documents.ui

import android.app.Application
import android.content.Context
import android.content.res.ColorStateList
import android.content.res.Resources

import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope

import com.arkivanov.mvikotlin.core.utils.diff
import com.arkivanov.mvikotlin.core.view.BaseMviView
import com.arkivanov.mvikotlin.core.view.ViewRenderer

import java.util.UUID

import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

import ru.gardetra.sbis.CXX.ParcelableTuple1
import ru.gardetra.sbis.common.navigation.NavxId
import ru.gardetra.sbis.common.provider.BottomBarProvider
import ru.gardetra.sbis.common.util.DeviceConfigurationInfo
import ru.gardetra.sbis.design.buttons.SbisButton
import ru.gardetra.sbis.design.buttons.SbisRoundButton
import ru.gardetra.sbis.design.buttons.base.models.icon.SbisButtonIconSize
import ru.gardetra.sbis.design.buttons.base.models.icon.SbisButtonTextIcon
import ru.gardetra.sbis.design.buttons.base.models.style.SbisButtonIconStyle
import ru.gardetra.sbis.design.buttons.button.models.SbisButtonBackground
import ru.gardetra.sbis.design.buttons.button.models.SbisButtonSize
import ru.gardetra.sbis.design.buttons.round.utils.provideQuickActionMenuRoundButton
import ru.gardetra.sbis.design.container.locator.AnchorHorizontalLocator
import ru.gardetra.sbis.design.container.locator.AnchorVerticalLocator
import ru.gardetra.sbis.design.container.locator.HorizontalAlignment
import ru.gardetra.sbis.design.container.locator.VerticalAlignment
import ru.gardetra.sbis.design.design_menu.SbisMenu
import ru.gardetra.sbis.design.theme.global_variables.InlineHeight
import ru.gardetra.sbis.design.theme.global_variables.Offset
import ru.gardetra.sbis.design.theme.global_variables.StyleColor
import ru.gardetra.sbis.design.theme.res.PlatformSbisString
import ru.gardetra.sbis.design.theme.res.SbisDimen
import ru.gardetra.sbis.design.topNavigation.api.SbisTopNavigationActionItem
import ru.gardetra.sbis.design.topNavigation.api.SbisTopNavigationContent
import ru.gardetra.sbis.design.utils.KeyboardUtils
import ru.gardetra.sbis.design.utils.ThemeUtil
import ru.gardetra.sbis.design.utils.extentions.setBottomPadding
import ru.gardetra.sbis.edo.doc.registry.decl.DocRegistryComponent
import ru.gardetra.sbis.edo.doc.registry.decl.folders.DocRegistryFoldersModeSwitcherPosition
import ru.gardetra.sbis.edo.doc.registry.shared.DocRegistryComponentView
import ru.gardetra.sbis.edo.doc.registry.shared.settings.DocRegistryComponentViewFoldersSettings
import ru.gardetra.sbis.edo.doc.registry.shared.settings.DocRegistryComponentViewSearchSettings
import ru.gardetra.sbis.edo.doc.registry.shared.settings.DocRegistryComponentViewStubsSettings
import ru.gardetra.sbis.main_screen_decl.env.BottomBarProviderExt
import ru.gardetra.sbis.my_documents.MyDocumentsFragment
import ru.gardetra.sbis.my_documents.collection.MyDocumentsCollectionFilter
import ru.gardetra.sbis.my_documents.databinding.MyDocumentsRegistryFragmentBinding
import ru.gardetra.sbis.my_documents.di.MyDocsRegistryComponent
import ru.gardetra.sbis.my_documents.store.intents.ChangeStubVisibility
import ru.gardetra.sbis.my_documents.store.intents.ChangeThrobberVisibility
import ru.gardetra.sbis.my_documents.store.intents.HandleCreationOption
import ru.gardetra.sbis.my_documents.store.intents.Intent
import ru.gardetra.sbis.my_documents.store.intents.ShowCreationOptions
import ru.gardetra.sbis.my_documents.store.intents.ShowExportOptions
import ru.gardetra.sbis.my_documents.store.intents.SuppressHint
import ru.gardetra.sbis.my_documents.store.intents.UpdateListState
import ru.gardetra.sbis.my_documents.ui.add_doc.AddDocMenu
import ru.gardetra.sbis.mydoc.generated.CreateModel
import ru.gardetra.sbis.mydoc.generated.MyDocsViewModel
import ru.gardetra.sbis.sabyfonts.SabyIcon

/**
 * Реализация экрана "Документы" c возможностью инкапсуляции логики
 * @param binding - вьюбиндинг
 * @param component - компонент реестра
 */
internal class MyDocumentsViewImpl(
    private val binding: MyDocumentsRegistryFragmentBinding,
    private val component: MyDocsRegistryComponent,
) : BaseMviView<MyDocumentsView.Model, Intent>(),
    MyDocumentsView {

    /**
     * Getters like this one read through `component` on every access instead of caching a value at
     * construction.
     */
    private val fragment: MyDocumentsFragment get() = component.fragment

    private val context: Context get() = binding.root.context

    val registryComponent: DocRegistryComponent<MyDocumentsCollectionFilter, MyDocsViewModel, *, ParcelableTuple1<UUID>> get() = component.docRegistryComponent

    private val resources: Resources get() = binding.root.context.resources

    /**
     * Computed once at construction, so a configuration change needs a new view instance to switch
     * between phone and tablet layouts.
     */
    private val isTablet = DeviceConfigurationInfo(context.applicationContext as Application).isTablet

    /** На телефоне кнопка создания - общая кнопка активности. */
    private val hasActivityFab = !isTablet

    /**
     * Re-evaluated on each access. On a phone it returns null when the context is not a
     * `BottomBarProviderExt` or its `mainFab` is not an `SbisRoundButton`, and callers then skip
     * the rotation.
     */
    private val roundFabButton: SbisRoundButton?
        get() = if (hasActivityFab) {
            ((fragment.requireContext() as? BottomBarProviderExt)?.mainFab as? SbisRoundButton)
        } else {
            binding.myDocumentsTabletFab
        }

    /**
     * Resolved eagerly with a hard cast, so the fragment must already be attached and its context
     * must implement `BottomBarProvider` when this view is built.
     */
    private val bottomBarProvider: BottomBarProvider = fragment.requireContext() as BottomBarProvider

    /**
     * Holds the open creation popup. `showCreationMenu` sets it, its close listener clears it, and
     * `updateQuickActions` closes it before rebuilding the inline menu.
     */
    private var addDocMenu: SbisMenu? = null

    /**
     * The same flow instance is handed to the stubs settings, so whoever owns `component` can
     * suppress registry stubs without going through this view.
     */
    private val suppressStubsFlow: MutableStateFlow<Boolean> get() = component.suppressStubsFlow

    /**
     * The popup is always right-aligned. Only the anchor changes: the whole screen root on a
     * phone, the tablet FAB otherwise.
     */
    private fun creationMenuHorizontalLocator(): AnchorHorizontalLocator {
        return if (hasActivityFab) {
            AnchorHorizontalLocator(alignment = HorizontalAlignment.RIGHT).apply {
                setAnchorView(binding.root)
            }
        } else {
            AnchorHorizontalLocator(alignment = HorizontalAlignment.RIGHT).apply {
                setAnchorView(binding.myDocumentsTabletFab)
            }
        }
    }

    /**
     * On a phone the menu sits above the activity FAB, found through `requireActivity`. If there
     * is no FAB, it is centred inside the root with a larger offset instead of being attached to a
     * missing view.
     */
    private fun creationMenuVerticalLocator(): AnchorVerticalLocator {
        return if (hasActivityFab) {
            val bottomBarProvider = fragment.requireActivity() as? BottomBarProviderExt
            val anchorView = bottomBarProvider?.mainFab
            if (anchorView != null) {
                AnchorVerticalLocator(
                    alignment = VerticalAlignment.TOP,
                    offset = SbisDimen.Res(ru.gardetra.sbis.personal_documents_common.R.dimen.my_documents_dimen_medium_plus_12dp)
                ).apply {
                    setAnchorView(anchorView)
                }
            } else {
                AnchorVerticalLocator(
                    alignment = VerticalAlignment.CENTER,
                    innerPosition = true,
                    offset = SbisDimen.Res(ru.gardetra.sbis.personal_documents_common.R.dimen.my_documents_dimen_large_75dp)
                ).apply {
                    setAnchorView(binding.root)
                }
            }
        } else {
            AnchorVerticalLocator(
                alignment = VerticalAlignment.TOP,
                offset = SbisDimen.Res(ru.gardetra.sbis.personal_documents_common.R.dimen.my_documents_dimen_medium_plus_12dp)
            ).apply {
                setAnchorView(binding.myDocumentsTabletFab)
            }
        }
    }

    /**
     * Runs every setup step once at construction. The hint panel goes last because its collector
     * dispatches intents built from the registry state wired in the step before.
     */
    init {
        initToolbar()
        initCreateButtons()
        initRegistryComponentView()
        setupHintPanel()
    }

    private fun initCreateButtons() {
        binding.apply {
            // The mock FAB in the quick-actions area gets the same plus icon as the real create
            // button, so the two look alike.
            myDocumentsRegistryQuickActionsMockFab.setIcon(SabyIcon.Icon.roundPlus)
            myDocumentsTabletFab.setIcon(SabyIcon.Icon.roundPlus)
        }
    }

    private fun initRegistryComponentView() {
        // Links the top navigation to the registry's inner list so that the two can react to each
        // other.
        binding.myDocumentsRegistryTopNavigationView.attachScrollableView(binding.myDocumentsRegistryListComponentView.listComponentView.list)

        with(binding.myDocumentsRegistryListComponentView) {
            // In the configurator, the model's observers use the fragment as lifecycle owner.
            // `stubVisibility == true` maps a null value to false before it is dispatched.
            setupEnvironment(
                fragment = fragment,
                topNavView = binding.myDocumentsRegistryTopNavigationView,
                searchSettings = DocRegistryComponentViewSearchSettings(),
                foldersSettings = DocRegistryComponentViewFoldersSettings(
                    modeSwitcherPosition = DocRegistryFoldersModeSwitcherPosition.InFoldersPanel
                ),
                stubsSettings = DocRegistryComponentViewStubsSettings(suppressStubsFlow = suppressStubsFlow),
                listComponentVMConfigurator = { model ->
                    model.toolbarThrobberVisibility.observe(this@MyDocumentsViewImpl.fragment)
                    { throbberVisibility -> dispatch(ChangeThrobberVisibility(throbberVisibility)) }
                    model.stubVisibility.observe(this@MyDocumentsViewImpl.fragment)
                    { stubVisibility -> dispatch(ChangeStubVisibility(stubVisibility == true)) }
                },
                registryComponent = registryComponent,
                itemMapper = lazy { component.itemMapper },
            )
        }

        // Padding under the bottom navigation is enabled on the list.
        with(binding.myDocumentsRegistryListComponentView.listComponentView) {
            list.navMenuPadding(true)
            suppressLoadPrevIndicator = true // Убрал лоадер с пагинацией, по которой загрузка назад.
        }
    }

    private fun initToolbar() {
        binding.myDocumentsRegistryTopNavigationView.apply {
            // Sets a large title with the my-documents string and the `MY_DOCUMENTS` navigation
            // id.
            content = SbisTopNavigationContent.LargeTitle(
                title = PlatformSbisString.Res(ru.gardetra.sbis.common.R.string.common_navigation_menu_item_my_docs),
                navxId = NavxId.MY_DOCUMENTS
            )
        }
    }

    /**
     * Настройка панели подсказки и быстрых действий.
     * На телефоне панель подсказки получает отступ под нижней навигацией.
     */
    private fun setupHintPanel(): Job = with(binding) {
        // Copies the style of the standard quick-action round button so the mock FAB matches it.
        myDocumentsRegistryQuickActionsMockFab.style = provideQuickActionMenuRoundButton(context).style

        // Only phones reserve room for the bottom navigation. The same pixel height is also
        // applied as bottom padding to the hint panel.
        val bottomBarHeight = if (!isTablet) {
            resources.getDimensionPixelSize(ru.gardetra.sbis.design.R.dimen.bottom_navigation_height)
                .also { bottomPadding -> myDocumentsRegistryHintPanel.setBottomPadding(bottomPadding) }
        } else {
            0
        }

        // Minimum free space below the list before the hint may appear. For example, with button
        // L=40, M=16, S=8, bottom bar=56 and inline S=24 px, this gives 40+32+8+56+24=160 px on a
        // phone and 104 px on a tablet.
        val requiredHintHeight =
            SbisButtonSize.L.globalVar.getDimenPx(context) + // Высота кнопки со спин-лоадером.
                    Offset.M.getDimenPx(context) * 2 + Offset.S.getDimenPx(context) + // 3 * отступы.
                    bottomBarHeight + // Если нужен - отступ от нижней навигации.
                    InlineHeight.S.getDimenPx(context) // Минимальная высота контента под хинтом.

        // Collects list states until the fragment's lifecycle scope is cancelled, and returns the
        // `Job`, which `init` ignores.
        myDocumentsRegistryListComponentView.state
            .onEach {
                // Сохраняем в стор, хватает ли места под хинт и есть ли данные в списке.
                val measured = it as? DocRegistryComponentView.State.Measured
                // The free height is clamped at zero and must strictly exceed the requirement. For
                // example, 1000 total minus 900 of items leaves 100, which is not above 160, so
                // this is false. Any state that is not `Measured` makes both flags false.
                val hasDataToShow = measured != null &&
                        (measured.totalHeight - measured.itemsHeight).coerceAtLeast(0) > requiredHintHeight
                // Item presence comes from the registry component's collection data rather than
                // from the measured state. It is still false until a measurement has arrived.
                val hasItems = measured != null &&
                        registryComponent.state.collectionViewModel.collectionData.isNotEmpty()
                dispatch(UpdateListState(hasDataToShow, hasItems))
            }
            .launchIn(fragment.lifecycleScope)
    }

    override fun hideKeyboard() {
        KeyboardUtils.hideKeyboard(binding.myDocumentsRegistryTopNavigationView)
    }

    override fun refreshRegistry() {
        registryComponent.refresh()
    }

    override fun scrollToTop() {
        registryComponent.scrollToTop()
        binding.myDocumentsRegistryTopNavigationView.setCollapsedState(false)
    }

    /**
     * Each setter runs on the first render and afterwards only when its field changes, so the
     * views are not rebuilt on unrelated model updates.
     */
    override val renderer: ViewRenderer<MyDocumentsView.Model> = diff {
        diff(get = { it.showExport }, set = { updateExportButton(it) })
        diff(get = { it.showCreateButton }, set = { createButtonIsShown -> updateCreateButtonVisibility(createButtonIsShown) })
        diff(get = { it.showHintPanel }, set = {
            binding.myDocumentsRegistryHintPanel.isVisible = it
        })
        // The mock FAB becomes invisible rather than gone, so it keeps its layout space while the
        // quick actions are hidden.
        diff(get = { it.showQuickActions }, set = {
            binding.myDocumentsRegistryQuickActionsContainer.isVisible = it
            binding.myDocumentsRegistryQuickActionsMockFab.isInvisible = !it
        })
        diff(get = { it.showHint }, set = {
            binding.myDocumentsRegistryHint.isVisible = it
        })
        // A null list leaves the current inline menu in place.
        diff(get = { it.quickActions }, set = { models -> models?.let { updateQuickActions(models) } })
        diff(get = { it.syncState }, set = {
            binding.myDocumentsRegistryTopNavigationView.syncState = it
        })
    }

    /**
     * Builds a new transparent button with an X2L save icon tinted by the theme's `iconColor`. A
     * click dispatches `ShowExportOptions` for the store to handle.
     */
    private fun createExportButton(context: Context): SbisButton {
        return SbisButton(context).apply {
            val iconColor = ThemeUtil.getThemeColorInt(context, ru.gardetra.sbis.design.R.attr.iconColor).let { colorInt ->
                ColorStateList.valueOf(colorInt)
            }
            model = this.model.copy(
                icon = SbisButtonTextIcon(
                    icon = SabyIcon.Icon.save,
                    style = SbisButtonIconStyle(iconColor),
                    size = SbisButtonIconSize.X2L
                ),
                background = SbisButtonBackground.Transparent,
                onClick = { dispatch(ShowExportOptions) }
            )
        }
    }

    /**
     * A fresh button is created each time the export flag becomes true, from the navigation view's
     * current context.
     */
    private fun updateExportButton(isVisible: Boolean) {
        val action = if (isVisible) {
            listOf(
                SbisTopNavigationActionItem.Button(
                    createExportButton(binding.myDocumentsRegistryTopNavigationView.currContext)
                )
            )
        } else {
            emptyList()
        }
        // rightActions replaces all right actions, so an empty list removes the export button.
        binding.myDocumentsRegistryTopNavigationView.rightActions = action
    }

    /**
     * Closes any open popup first, then replaces the container's contents, so the container holds
     * exactly one menu view built from the latest models. Picking an item dispatches
     * `HandleCreationOption`.
     */
    private fun updateQuickActions(models: List<CreateModel>) {
        addDocMenu?.closeMenu()
        binding.myDocumentsRegistryQuickActionsContainer.isVisible = true

        val menu = AddDocMenu.createQuickActionMenu(models) {
            dispatch(HandleCreationOption(it))
        }

        binding.myDocumentsRegistryQuickActionsContainer.removeAllViews()

        val menuView = menu.createView(
            context,
            parentContainer = binding.myDocumentsRegistryQuickActionsContainer
        )

        with(binding.myDocumentsRegistryQuickActionsContainer) {
            addView(menuView)
        }
    }

    /**
     * On a phone, visibility only attaches or detaches the shared FAB's click listener. On a
     * tablet, the own FAB is shown or hidden, and the shared listener is cleared so that two
     * buttons never both open the menu.
     */
    private fun updateCreateButtonVisibility(isVisible: Boolean) {
        when {
            hasActivityFab -> {
                if (isVisible) {
                    bottomBarProvider.setNavigationFabClickListener {
                        dispatch(ShowCreationOptions)
                    }
                } else {
                    bottomBarProvider.setNavigationFabClickListener(null)
                }
            }

            else -> {
                binding.myDocumentsTabletFab.apply {
                    this.isVisible = isVisible
                    setOnClickListener { dispatch(ShowCreationOptions) }
                }
                bottomBarProvider.setNavigationFabClickListener(null)
            }
        }
    }


    /**
     * Order of steps: compute the placement, rotate the FAB, suppress the hint, then show the
     * popup. The close listener reverses the rotation and the suppression.
     */
    override fun showCreationMenu(menuModels: List<CreateModel>) {
        // Место отображения меню определяется режимом приложения (планшет или телефон)
        val verticalLocator = creationMenuVerticalLocator()
        val horizontalLocator = creationMenuHorizontalLocator()

        // На время отображения меню вращаем иконку
        roundFabButton?.apply {
            // Sets the rotation colour to the unaccented style colour before rotating forward.
            setRotationParams(StyleColor.UNACCENTED.getColor(context), 0f)
            rotateForward()
        }

        // Keeps the hint hidden while the popup is open. The close listener lifts this with
        // `SuppressHint(false)`.
        dispatch(SuppressHint(true))

        addDocMenu = AddDocMenu.showWithLocators(
            children = AddDocMenu.toSbisMenuItems(
                menuModels,
                { dispatch(HandleCreationOption(it)) },
                fragment.requireContext()
            ),
            fragmentManager = fragment.childFragmentManager,
            verticalLocator = verticalLocator,
            horizontalLocator = horizontalLocator
        ).apply {
            // Clears the stored menu so that a later `updateQuickActions` does not close a popup
            // that is already gone. It also turns the FAB back and lets the hint return.
            addCloseListener {
                addDocMenu = null
                roundFabButton?.rotateBack()

                dispatch(SuppressHint(false))
            }
        }
    }
}
