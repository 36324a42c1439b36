package ru.gardetra.sbis.edo.regulation.impl.view

import androidx.recyclerview.widget.RecyclerView
import com.arkivanov.mvikotlin.core.utils.diff
import com.arkivanov.mvikotlin.core.view.BaseMviView
import com.arkivanov.mvikotlin.core.view.ViewRenderer
import ru.gardetra.sbis.CXX.ParcelableTuple1
import ru.gardetra.sbis.crud4.ItemWithSection
import ru.gardetra.sbis.crud4.ListComponentView
import ru.gardetra.sbis.crud4.ListComponentViewViewModel
import ru.gardetra.sbis.design.buttons.SbisRoundButton
import ru.gardetra.sbis.design.buttons.base.models.icon.SbisButtonTextIcon
import ru.gardetra.sbis.design.buttons.base.models.style.successButtonStyle
import ru.gardetra.sbis.design.buttons.round.model.SbisRoundButtonSize
import ru.gardetra.sbis.design.buttons.round.model.SbisRoundButtonType
import ru.gardetra.sbis.design.theme.global_variables.BackgroundColor
import ru.gardetra.sbis.design.theme.res.PlatformSbisString
import ru.gardetra.sbis.design.topNavigation.api.SbisTopNavigationActionItem
import ru.gardetra.sbis.design.topNavigation.api.SbisTopNavigationContent
import ru.gardetra.sbis.design.topNavigation.api.footer.SbisTopNavigationFooterBehavior
import ru.gardetra.sbis.design.topNavigation.api.footer.SbisTopNavigationFooterContent
import ru.gardetra.sbis.design.topNavigation.api.footer.SbisTopNavigationFooterItem
import ru.gardetra.sbis.design.topNavigation.view.SbisTopNavigationView
import ru.gardetra.sbis.design.view.input.searchinput.SearchInput
import ru.gardetra.sbis.design.view.input.searchinput.api.SearchInputStyle
import ru.gardetra.sbis.edo.regulation.decl.config.ui.RegulationTopBarConfig
import ru.gardetra.sbis.edo.regulation.impl.R
import ru.gardetra.sbis.list.view.item.Item
import ru.gardetra.sbis.regulation.generated.HRegulationFilter
import ru.gardetra.sbis.regulation.generated.HRegulationKey
import ru.gardetra.sbis.regulation.generated.HRegulationViewModel
import ru.gardetra.sbis.sabyfonts.SabyIcon
import ru.gardetra.sbis.service.generated.PathModel

/**
 * Имплементация MVI View компонента со списком.
 *
 * @param layout лейаут компонента
 * @param listViewModel ViewModel для списка
 * @param topBar конфигурация топбара (определяет видимость и поведение кнопки назад, заголовок шапки и поиск)
 * @param isConfirmVisible видимость кнопки подтверждения выбора в шапке
 * @param initialSearchQuery начальный запрос поиска, подставляется в инпут поиска при его конфигурации
 * @param inMovablePanel является ли контейнер перемещаемой шторкой. В этом случае в top bar выставляется
 *   transparent и видимость кнопки назад управляется по уровню навигации
 */
internal class RegulationListViewImpl(
    private val layout: RegulationListLayout,
    listViewModel: ListComponentViewViewModel<ItemWithSection<Item<out Any, out RecyclerView.ViewHolder>>, HRegulationFilter, HRegulationViewModel, PathModel<ParcelableTuple1<HRegulationKey>, HashMap<String, String>>, ParcelableTuple1<HRegulationKey>>,
    private val topBar: RegulationTopBarConfig,
    isConfirmVisible: Boolean,
    private val initialSearchQuery: String,
    private val inMovablePanel: Boolean
) : BaseMviView<RegulationListView.Model, RegulationListView.Event>(), RegulationListView {

    /**
     * Read from the layout on each access rather than cached.
     */
    private val listView: ListComponentView
        get() = layout.listView
    private val topNavigationView: SbisTopNavigationView
        get() = layout.topNavigationView

    /** Инпут поиска, сконфигурированный для текущей шапки. */
    private var searchInputView: SearchInput? = null

    /** Кнопка подтверждения выбора, добавляемая как правое действие топбара. */
    private val confirmButton: SbisRoundButton? = if (isConfirmVisible) {
        // Built in a property initializer, so it already exists when init adds it to the right
        // actions.
        SbisRoundButton(context = layout.context).apply {
            type = SbisRoundButtonType.Transparent
            style = successButtonStyle
            size = SbisRoundButtonSize.S
            icon = SbisButtonTextIcon(SabyIcon.Icon.yes)
            // Starts disabled; the renderer enables it only when the model's isConfirmEnabled
            // becomes true.
            isEnabled = false
            setOnClickListener { dispatch(RegulationListView.Event.ConfirmClicked) }
        }
    } else {
        null
    }

    init {
        // Bound before the top bar is configured and the list is attached to it.
        listView.bindViewModel(listViewModel)

        configureBackButton()
        configureTopBar(topBar)
        // Applied after configureTopBar, so it comes after any background color set there.
        if (inMovablePanel) topNavigationView.setTransparent(true)

        // Without the confirm button, right actions are left untouched.
        confirmButton?.let {
            topNavigationView.rightActions = listOf(SbisTopNavigationActionItem.Button(it))
        }

        // Attached after footers are set, linking top bar scroll behaviour to this list.
        topNavigationView.attachScrollableView(listView.list)
    }

    /**
     * Each inner diff calls its setter only when its field changes, so a model that keeps the same
     * level does not rebuild the title.
     */
    override val renderer: ViewRenderer<RegulationListView.Model> = diff {
        // Состояние доступности кнопки подтверждения.
        diff(get = RegulationListView.Model::isConfirmEnabled, set = {
            confirmButton?.isEnabled = it
        })

        // Уровень навигации: синхронизируем топбар (видимость back-кнопки и заголовок) в перемещаемой шторке.
        diff(get = RegulationListView.Model::level, set = { level ->
            if (inMovablePanel) applyLevel(level)
        })
    }

    /** Введенный пользователем текст в поиске. */
    override val currentSearchQuery: String
        get() = searchInputView?.value?.toString().orEmpty()

    /**
     * Синхронизирует топбар (видимость back-кнопки и заголовок) под текущий уровень навигации.
     *
     * @param level уровень навигации по папкам
     */
    private fun applyLevel(level: RegulationListView.Level) {
        // An Unknown level leaves the top bar as configured at construction until a real level
        // arrives.
        if (level is RegulationListView.Level.Unknown) return
        // A Folder level always shows the back button, even when the config hides it.
        val isNested = level is RegulationListView.Level.Folder
        // CollapsingSearchOnly hides its content, so there is no title or back button to sync.
        // TopSearchOnly shows the search input as content, so only the back button changes.
        when (val conf = topBar) {
            is RegulationTopBarConfig.TitleWithTopSearch ->
                applyLevelToTitleWithSearch(level, conf.title, conf.showBackButton, isCollapsible = false)

            is RegulationTopBarConfig.TitleWithCollapsingSearch ->
                applyLevelToTitleWithSearch(level, conf.title, conf.showBackButton, isCollapsible = true)

            is RegulationTopBarConfig.TopSearchOnly ->
                topNavigationView.showBackButton = isNested || conf.showBackButton

            is RegulationTopBarConfig.CollapsingSearchOnly -> Unit
        }
    }

    /**
     * Применяет уровень и title/isCollapsible для ветки с заголовком и поиском.
     */
    private fun applyLevelToTitleWithSearch(
        level: RegulationListView.Level,
        staticTitle: PlatformSbisString?,
        staticShowBackButton: Boolean,
        isCollapsible: Boolean
    ) {
        val isNested = level is RegulationListView.Level.Folder
        topNavigationView.content = SbisTopNavigationContent.SmallTitle(
            title = resolveTitle(level, staticTitle),
            isCollapsible = isCollapsible
        )
        // Back-button visibility is recomputed from the level on every level change, not only once
        // at construction.
        topNavigationView.showBackButton = isNested || staticShowBackButton
        // Повторно устанавливаем обработчик кнопки назад
        configureBackButton()
    }

    /** Подключения обработчика нажатия кнопки назад, который пробрасывается в MVI View */
    private fun configureBackButton() {
        topNavigationView.setBackClickListener { dispatch(RegulationListView.Event.BackClicked) }
    }

    /**
     * Конфигурирует топбар, где сам контент отсутствует и остается только поиск.
     *
     * @param topBar конфигурация топбара
     */
    private fun configureCollapsingSearchOnly(topBar: RegulationTopBarConfig.CollapsingSearchOnly) {
        // Content is hidden and empty; only the search footer remains.
        topNavigationView.isContentHidden = true
        topNavigationView.content = SbisTopNavigationContent.EmptyContent
        topNavigationView.footerItems = listOf(
            createSearchFooterItem(topBar, SbisTopNavigationFooterBehavior.INITIALLY_VISIBLE)
        )
        // Uses the default background color resolved from the layout's context.
        topNavigationView.setBackgroundColor(BackgroundColor.DEFAULT.getColor(layout.context))
    }

    /**
     * Конфигурирует переданный инпут для поиска.
     *
     * @param searchInput конфигурируемый инпут.
     * @param topBar конфигурация топбара (плейсхолдер и стиль поиска)
     */
    private fun configureSearchInput(searchInput: SearchInput, topBar: RegulationTopBarConfig) {
        // Kept so currentSearchQuery can read it. For footer variants this runs from the footer's
        // Search callback, and until then currentSearchQuery returns an empty string.
        searchInputView = searchInput
        // Without a placeholder in the config, the input keeps its own.
        topBar.placeholder?.let {
            searchInput.placeholder = it.getCharSequence(searchInput.context).toString()
        }
        // The search style depends only on isContrastSearch.
        searchInput.style = if (topBar.isContrastSearch) SearchInputStyle.CONTRAST else SearchInputStyle.DEFAULT
        // The initial query is set before the text callback is added, so it is not dispatched as
        // SearchQueryChanged.
        if (initialSearchQuery.isNotEmpty()) searchInput.value = initialSearchQuery
        searchInput.addTextChangedCallback { text ->
            dispatch(RegulationListView.Event.SearchQueryChanged(text.toString()))
        }
    }

    /**
     * Конфигурирует топбар, где заголовок и поиск вместе.
     *
     * @param topBar конфигурация топбара
     * @param title заголовок шапки
     * @param showBackButton видимость кнопки назад
     * @param isCollapsible сворачивается ли заголовок шапки
     * @param footerBehaviour режим поиска в шапке
     */
    private fun configureTitleWithSearch(
        topBar: RegulationTopBarConfig,
        title: PlatformSbisString?,
        showBackButton: Boolean,
        isCollapsible: Boolean,
        footerBehaviour: SbisTopNavigationFooterBehavior
    ) {
        // Content must be visible again for the title to show.
        topNavigationView.isContentHidden = false
        topNavigationView.showBackButton = showBackButton
        topNavigationView.content = SbisTopNavigationContent.SmallTitle(
            title = title ?: PlatformSbisString.Res(R.string.edoregls_wizard_step_title),
            isCollapsible = isCollapsible
        )
        // A single search footer; its behaviour decides whether it is fixed or initially visible.
        topNavigationView.footerItems = listOf(createSearchFooterItem(topBar, footerBehaviour))
    }

    /**
     * Конфигурирует шапку в соответствии с [topBar].
     */
    private fun configureTopBar(topBar: RegulationTopBarConfig) {
        when (topBar) {
            is RegulationTopBarConfig.TitleWithTopSearch -> configureTitleWithSearch(
                topBar = topBar,
                title = topBar.title,
                showBackButton = topBar.showBackButton,
                isCollapsible = false,
                footerBehaviour = SbisTopNavigationFooterBehavior.FIXED
            )
            is RegulationTopBarConfig.TitleWithCollapsingSearch -> configureTitleWithSearch(
                topBar = topBar,
                title = topBar.title,
                showBackButton = topBar.showBackButton,
                isCollapsible = true,
                footerBehaviour = SbisTopNavigationFooterBehavior.INITIALLY_VISIBLE
            )
            is RegulationTopBarConfig.TopSearchOnly -> configureTopSearchOnly(topBar)
            is RegulationTopBarConfig.CollapsingSearchOnly -> configureCollapsingSearchOnly(topBar)
        }
    }

    /**
     * Конфигурирует топбар c поиском.
     *
     * @param topBar конфигурация топбара
     */
    private fun configureTopSearchOnly(topBar: RegulationTopBarConfig.TopSearchOnly) {
        topNavigationView.isContentHidden = false
        topNavigationView.showBackButton = topBar.showBackButton
        // Footers are cleared because search is shown as the content itself.
        topNavigationView.footerItems = listOf()
        topNavigationView.content = SbisTopNavigationContent.SearchInput
        // If the top bar has no search input, searchInputView stays null and queries read as
        // empty.
        topNavigationView.searchInput?.let { configureSearchInput(it, topBar) }
    }

    /**
     * Создает footer-элемент поисковой строки.
     *
     * @param topBar конфигурация топбара (плейсхолдер и стиль поиска)
     * @param behaviour режим поведения при скролле
     */
    private fun createSearchFooterItem(
        topBar: RegulationTopBarConfig,
        behaviour: SbisTopNavigationFooterBehavior
    ): SbisTopNavigationFooterItem = SbisTopNavigationFooterItem(
        content = SbisTopNavigationFooterContent.Search { configureSearchInput(it, topBar) },
        behavior = behaviour
    )

    /**
     * Возвращает значение для заголовка шапки в зависимости от текущего уровня навигации.
     *
     * На уровне папки с непустым заголовком показывает ее [RegulationListView.Level.Folder.title],
     * иначе — [staticTitle] или заголовок по умолчанию.
     *
     * @param level текущий уровень навигации по папкам
     * @param staticTitle статический заголовок шапки
     */
    private fun resolveTitle(
        level: RegulationListView.Level,
        staticTitle: PlatformSbisString?
    ): PlatformSbisString {
        val folder = level as? RegulationListView.Level.Folder
        // Blank folder titles are ignored. A Folder titled "  " falls back to staticTitle, or to
        // the default resource when that is null.
        val folderTitle = folder?.title?.takeIf { it.isNotBlank() }
        return if (folderTitle != null) {
            PlatformSbisString.Value(folderTitle)
        } else {
            // Uses the same default title as configureTitleWithSearch, so changing the level does
            // not change the fallback text.
            staticTitle ?: PlatformSbisString.Res(R.string.edoregls_wizard_step_title)
        }
    }
}
