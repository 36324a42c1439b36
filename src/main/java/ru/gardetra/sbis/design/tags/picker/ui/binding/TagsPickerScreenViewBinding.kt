/*
 * Builds the whole tags picker screen in code and keeps its views in step with the search text,
 * the stub state and the soft keyboard. inflate creates a root layout sized by the display mode.
 * The constructor's init block then creates the header, the selected-values panel, a list picked
 * by the config and extras that depend on the mode, tags the root with this binding and adds the
 * children in a fixed order; bind later recovers the binding from that tag. Children are placed by
 * RelativeLayout rules that refer to the ids of views created earlier, so creation order matters.
 * After setup, searchText, onStubVisibilityChanged and the keyboard callbacks feed shared state
 * that decides whether the stub text or the list is shown, and in Window mode the list's layout
 * callback switches the root to content height once and reports ShowContent.
 */
package ru.gardetra.sbis.design.tags.picker.ui.binding

import android.graphics.drawable.ColorDrawable
import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.RelativeLayout

import androidx.core.view.updatePadding
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.android.flexbox.FlexboxLayoutManager

import kotlin.NoWhenBranchMatchedException

import ru.gardetra.sbis.base_components.keyboard.KeyboardDetector
import ru.gardetra.sbis.crud4.ListComponentView
import ru.gardetra.sbis.design.buttons.SbisCutButton
import ru.gardetra.sbis.design.buttons.SbisRoundButton
import ru.gardetra.sbis.design.buttons.base.models.icon.SbisButtonTextIcon
import ru.gardetra.sbis.design.buttons.base.models.style.successButtonStyle
import ru.gardetra.sbis.design.buttons.cut.SbisCutButtonMode
import ru.gardetra.sbis.design.buttons.round.model.SbisRoundButtonSize
import ru.gardetra.sbis.design.sbis_text_view.SbisTextView
import ru.gardetra.sbis.design.stubview.StubViewContent
import ru.gardetra.sbis.design.tags.R
import ru.gardetra.sbis.design.tags.picker.customization.common.TagsPickerItemDecoration
import ru.gardetra.sbis.design.tags.picker.customization.selected.TagsPickerSelectedPanel
import ru.gardetra.sbis.design.tags.picker.data.TagsDisplayMode
import ru.gardetra.sbis.design.tags.picker.data.TagsPickerConfig
import ru.gardetra.sbis.design.tags.picker.ui.TagsPickerFlexboxLayoutManager
import ru.gardetra.sbis.design.tags.picker.ui.TagsPickerView
import ru.gardetra.sbis.design.tags.picker.utils.SafeFocusLayout
import ru.gardetra.sbis.design.theme.global_variables.BackgroundColor
import ru.gardetra.sbis.design.theme.global_variables.BorderThickness
import ru.gardetra.sbis.design.theme.global_variables.FontSize
import ru.gardetra.sbis.design.theme.global_variables.InlineHeight
import ru.gardetra.sbis.design.theme.global_variables.Offset
import ru.gardetra.sbis.design.theme.global_variables.SeparatorColor
import ru.gardetra.sbis.design.theme.global_variables.TextColor
import ru.gardetra.sbis.design.theme.res.PlatformSbisString
import ru.gardetra.sbis.design.topNavigation.api.SbisTopNavigationActionItem
import ru.gardetra.sbis.design.topNavigation.api.SbisTopNavigationContent
import ru.gardetra.sbis.design.topNavigation.api.footer.SbisTopNavigationFooterContent
import ru.gardetra.sbis.design.topNavigation.api.footer.SbisTopNavigationFooterItem
import ru.gardetra.sbis.design.topNavigation.view.SbisTopNavigationView
import ru.gardetra.sbis.design.utils.ThemeUtil
import ru.gardetra.sbis.design.utils.extentions.applyHeight
import ru.gardetra.sbis.design.utils.extentions.setBottomMargin
import ru.gardetra.sbis.design.utils.extentions.setBottomPadding
import ru.gardetra.sbis.design.utils.extentions.setHorizontalPadding
import ru.gardetra.sbis.design.utils.extentions.setVerticalPadding
import ru.gardetra.sbis.design.view.input.searchinput.api.SearchInputStyle
import ru.gardetra.sbis.list.view.section.ForceBackgroundColor
import ru.gardetra.sbis.sabyfonts.SabyIcon

/**
 * Переиспользуемый компонент, описывающих состав экрана выбора тегов, а так же все его представления.
 *
 * @property root корневое представления этого экрана
 * @property config настройки поведения экрана выбора тегов, которые были переданы вызывающей стороной.
 * @property mode текущее состояние отображения экрана выбора тегов
 *
 */
internal class TagsPickerScreenViewBinding private constructor(
    val root: SafeFocusLayout,
    val config: TagsPickerConfig,
    val mode: TagsDisplayMode
) : KeyboardDetector.Delegate {

    /**
     * Экран выбора тегов на базе [RelativeLayout], который определяет порядок и взаимоположение всех его представлений.
     */
    internal companion object {
        /**
         * Распарсить экземпляр [TagsPickerScreenViewBinding], из существующего представления [root].
         *
         * @param root корневое представление экрана, которое содержит в себе прочие представления.
         *
         * @throws IllegalArgumentException в случае если [root] не содержит вспомогательный [TagsPickerScreenViewBinding].
         */
        fun bind(root: View): TagsPickerScreenViewBinding {
            // Succeeds only for a root created by inflate, because the constructor stores the
            // binding under the design_tags_picker_binding tag; any other view, or a tag holding
            // another type, ends in IllegalArgumentException.
            return (root.getTag(R.id.design_tags_picker_binding) as? TagsPickerScreenViewBinding)
                ?: throw IllegalArgumentException("TagsPickerScreenViewBinding was not found for this root view $root")
        }

        /**
         * Сконструировать экземпляр [TagsPickerScreenViewBinding], со всеми дочерними представлениями.
         *
         * @param inflater инструмент для создания дочерних представлений
         * @param config настройки поведения экрана выбора тегов, которые были переданы вызывающей стороной.
         * @param mode текущее состояние отображения экрана выбора тегов
         */
        fun inflate(
            inflater: LayoutInflater,
            config: TagsPickerConfig,
            mode: TagsDisplayMode
        ): TagsPickerScreenViewBinding {
            // Constructing the binding runs its init block, so the returned object already has
            // every child view created and added to the root.
            return TagsPickerScreenViewBinding(
                root = SafeFocusLayout(inflater.context).apply {
                    id = R.id.design_tags_picker_root
                    val isWindow = mode is TagsDisplayMode.Window
                    // Window mode gets a fixed starting size from the display: on a 1080 by 2400
                    // pixel screen that is 864 pixels wide and 480 high, and
                    // applyWrapContentToRootIfNeed later replaces that height with WRAP_CONTENT
                    // once. Filter fills the parent only when showFullScreen is set, and Full
                    // always fills it.
                    layoutParams = ViewGroup.LayoutParams(
                        if (isWindow) (resources.displayMetrics.run { widthPixels * 0.8 }).toInt()
                        else ViewGroup.LayoutParams.MATCH_PARENT,
                        when {
                            isWindow -> {
                                (resources.displayMetrics.run { heightPixels * 0.2 }).toInt()
                            }
                            mode is TagsDisplayMode.Filter -> {
                                if (mode.showFullScreen) ViewGroup.LayoutParams.MATCH_PARENT
                                else ViewGroup.LayoutParams.WRAP_CONTENT
                            }
                            mode is TagsDisplayMode.Full -> {
                                ViewGroup.LayoutParams.MATCH_PARENT
                            }
                            else -> {
                                // Reached only for a mode that is none of Window, Filter or Full.
                                throw NoWhenBranchMatchedException()
                            }
                        }
                    )
                    setBackgroundColor(BackgroundColor.DEFAULT.getValue(context))
                },
                config = config,
                mode = mode
            )
        }
    }

    /**
     * Обработчик событий экрана.
     */
    var eventDispatcher: ((TagsPickerView.Event) -> Unit)? = null

    /**
     * Кнопка сброса.
     */
    val resetButton: SbisTextView

    /**
     * Кнопка принятия.
     */
    val doneButton: SbisRoundButton

    /**
     * Представление экранной панели навигации.
     */
    val header: SbisTopNavigationView

    /**
     * Панель выбранных значений.
     */
    val selectedPanel: TagsPickerSelectedPanel

    /**
     * Контейнер выбранных значений.
     */
    val selectedPanelContainer: LinearLayout

    /**
     * Список доступных тегов из пользовательского источника.
     */
    val availableTagsCustomList: RecyclerView?

    /**
     * Список доступных тегов.
     */
    val availableTagsListComponentView: ListComponentView?

    /**
     * Кнопка показывать ещё.
     */
    val moreButtonContainer: FrameLayout?

    /**
     * Блок под клавиатурой, высота которого равна высоте клавиатуры.
     */
    private val keyboardContainer: View?

    /**
     * Текстовая заглушка списка.
     */
    private val stubTextView: SbisTextView?

    // Нижний отступ заглушки
    private val stubTextBottomPadding: Int

    // Признак того, что корню уже выставлена высота по содержимому
    private var rootHasWrapContentHeight: Boolean = false

    // Видимость заглушки по данным извне
    private var stubVisibleByController: Boolean = false

    // Текст поиска
    var searchText: String = ""
        set(value) {
            // Assigned first because getSuppressListComponentStubs and getTagCreationActive,
            // called just below, both read searchText.
            field = value

            availableTagsListComponentView?.suppressStubs = getSuppressListComponentStubs()
            // Example: in compact Filter mode with creation allowed, typing "ab" makes creation
            // active, hides the stub and shows the list; with only "a" the stub returns to the
            // visibility last reported through onStubVisibilityChanged, and the list is shown only
            // while that stub is not visible. Full-screen modes have no stub and always keep the
            // list visible.
            val tagCreationActive = getTagCreationActive()

            // В режиме создания тега заглушка скрыта
            stubTextView?.visibility = when {
                tagCreationActive -> View.GONE
                else -> if (stubVisibleByController) View.VISIBLE else View.GONE
            }

            // В компактных режимах без создания тега список скрыт, пока видна заглушка
            setAvailableListVisibility(
                mode.isShowAsFull || tagCreationActive ||
                    (stubTextView != null && stubTextView.visibility != View.VISIBLE)
            )
        }

    /**
     * Fields are created in dependency order: the header first because the selected panel
     * container is placed below its id, that container before the lists and stub placed below it,
     * and the lists before the more button and keyboard block placed below the list.
     */
    init {
        stubTextBottomPadding = Offset.XL.getDimenPx(root.context)

        // Starts hidden; it reaches the screen only outside Filter mode, where init adds it to the
        // header's right actions.
        resetButton = SbisTextView(root.context).apply {
            text = context.getString(R.string.design_tags_header_reset_btn)
            textSize = FontSize.DEFAULT.getScaleOffDimen(context)
            setTextColor(TextColor.UNACCENTED.getValue(context))
            visibility = View.GONE
            layoutParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            updatePadding(left = Offset.ST.getDimenPx(context), right = Offset.S.getDimenPx(context))
        }

        doneButton = SbisRoundButton(root.context).apply {
            style = successButtonStyle
            icon = SbisButtonTextIcon(SabyIcon.Icon.successful)
            size = SbisRoundButtonSize.S
            visibility = View.GONE
            layoutParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            updatePadding(left = Offset.ST.getDimenPx(context), right = Offset.S.getDimenPx(context))
        }

        // ::init is the private init(SbisTopNavigationView) method of this class, not the init
        // block; it assigns the header id that the selected panel container refers to.
        header = SbisTopNavigationView(root.context).apply(::init)

        selectedPanel = TagsPickerSelectedPanel(root.context).apply {
            id = R.id.design_tags_picker_selected_panel
            layoutParams = LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                InlineHeight.X2S.getDimenPx(root.context)
            )
            setHorizontalPadding(Offset.M.getDimenPx(context))
        }

        // Starts hidden. Holds, top to bottom, an optional divider in Filter mode, the selected
        // panel and a bottom divider, spaced by small-offset margins and a bottom padding.
        selectedPanelContainer = LinearLayout(root.context).apply {
            id = R.id.design_tags_picker_selected_panel_container
            layoutParams = RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT,
            ).apply {
                addRule(RelativeLayout.BELOW, header.id)
            }
            orientation = LinearLayout.VERTICAL
            visibility = View.GONE
            updatePadding(top = 0, bottom = Offset.S.getDimenPx(context))
            // Only Filter mode separates the panel from the header with a divider above it.
            if(mode.isFilter) {
                val divider = createDivider()
                addView(divider)
                divider.setBottomMargin(Offset.S.getDimenPx(context))
            }
            addView(selectedPanel)
            selectedPanel.setBottomMargin(Offset.S.getDimenPx(context))
            addView(createDivider())
        }

        // A CustomSource config gets a plain RecyclerView with the same placement and layout setup
        // as the collection list; any other config leaves this field null.
        availableTagsCustomList = when (config) {
            is TagsPickerConfig.CustomSource -> {
                RecyclerView(root.context).apply {
                    id = R.id.design_tags_picker_selection_custom
                    setContainerParams(this)
                    initAsAvailableContainer(this)
                }
            }
            else -> null
        }

        // A CollectionSource config gets the list component; its inner list gets the same layout
        // manager and decoration as the custom list, and its own stubs are suppressed in compact
        // modes or while tag creation is active.
        availableTagsListComponentView = when (config) {
            is TagsPickerConfig.CollectionSource -> {
                ListComponentView(root.context, null, ForceBackgroundColor.WHITE, false).apply {
                    id = R.id.design_tags_picker_selection_collection
                    suppressStubs = getSuppressListComponentStubs()
                    setBackgroundColor(BackgroundColor.DEFAULT.getValue(context))
                    setContainerParams(this)
                    initAsAvailableContainer(list)
                    // Compact modes hide the component's paging indicators.
                    suppressLoadNextIndicator = !mode.isShowAsFull
                    suppressLoadPrevIndicator = !mode.isShowAsFull
                    // Заглушку компонента списка выравниваем по верху
                    (stubView.layoutParams as ViewGroup.LayoutParams).let {
                        // Only FrameLayout params carry a gravity; assigning layoutParams back
                        // makes the stub view pick up the change.
                        if(it is FrameLayout.LayoutParams) {
                            it.gravity = Gravity.TOP
                        }
                        stubView.layoutParams = it
                    }
                }
            }
            else -> null
        }

        // Only Window mode has a more button, centred below the list; its visibility is driven by
        // the line count in getFlexibleLayoutManager.
        moreButtonContainer = when {
            mode.isWindow -> {
                FrameLayout(root.context).apply {
                    layoutParams = RelativeLayout.LayoutParams(
                        ViewGroup.LayoutParams.WRAP_CONTENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT
                    ).apply {
                        // availableTagsList needs one of the two list fields to be non-null, so
                        // this depends on them being assigned just above.
                        addRule(RelativeLayout.BELOW, availableTagsList.id)
                        addRule(RelativeLayout.CENTER_HORIZONTAL)
                    }
                    visibility = View.GONE
                    setVerticalPadding(Offset.M.getDimenPx(context))

                    addView(SbisCutButton(root.context).apply {
                        mode = SbisCutButtonMode.MORE
                    })
                }
            }
            else -> null
        }

        // Only compact Filter mode gets this spacer below the list; it starts at zero height, and
        // the keyboard callbacks set it to the keyboard height and back to zero.
        keyboardContainer = when {
            mode.isFilter && !mode.isShowAsFull -> {
                View(root.context).apply {
                    layoutParams = RelativeLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        0
                    ).apply {
                        addRule(RelativeLayout.BELOW, availableTagsList.id)
                    }
                }
            }
            else -> null
        }

        // Only compact modes, Window and non-full-screen Filter, have a text stub; it sits centred
        // below the selected panel container and starts hidden.
        stubTextView = when {
            !mode.isShowAsFull -> {
                SbisTextView(root.context).apply {
                    layoutParams = RelativeLayout.LayoutParams(
                        ViewGroup.LayoutParams.WRAP_CONTENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT
                    ).apply {
                        addRule(RelativeLayout.BELOW, selectedPanelContainer.id)
                        addRule(RelativeLayout.CENTER_HORIZONTAL)
                    }
                    ellipsize = TextUtils.TruncateAt.END
                    textSize = FontSize.M.getScaleOnDimen(context)
                    setTextColor(ThemeUtil.getThemeColorInt(context, ru.gardetra.sbis.design.R.attr.placeholderTextColorList))
                    updatePadding(top = Offset.X2S.getDimenPx(context), bottom = stubTextBottomPadding)
                    visibility = View.GONE
                }
            }
            else -> null
        }

        // Lets bind recover this binding from the root view.
        root.setTag(R.id.design_tags_picker_binding, this)
        // Runs last, after every field is assigned, because it adds the views those fields hold.
        inflateLayout()
    }

    /**
     * A full-width line as tall as the small border thickness, coloured with the default separator
     * colour.
     */
    private fun createDivider(): View = View(root.context).apply {
        layoutParams = LinearLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            BorderThickness.S.getDimenPx(context)
        )
        background = ColorDrawable(SeparatorColor.DEFAULT.getValue(context))
    }

    /**
     * Получить список доступных значений.
     */
    private val availableTagsList: View
        get() = availableTagsListComponentView ?: availableTagsCustomList!!

    // Сконструировать компановщик свободной раскладки
    private fun getFlexibleLayoutManager(recyclerView: RecyclerView): TagsPickerFlexboxLayoutManager {
        // Used by non-full-screen Filter and Window modes; each layout pass reports the line count
        // and content height, which resize the list, toggle the more button and may trigger the
        // one-time root resize.
        return TagsPickerFlexboxLayoutManager(recyclerView.context, mode).apply {
            // Подгонка роста высоты списка
            layoutInfoListener = TagsPickerFlexboxLayoutManager.LayoutInfoListener { layoutLines, heightNoPadding ->
                var availableTagsListHeight = heightNoPadding + Offset.XS.getDimenPx(recyclerView.context)
                // При значении не больше 5 высота списка определяется содержимым
                if (layoutLines <= 5) {
                    // Up to five lines the list wraps its content; from six lines its height is
                    // fixed, for example a reported 600 px plus an XS offset of 8 px gives 608 px.
                    availableTagsListHeight = ViewGroup.LayoutParams.WRAP_CONTENT
                }
                // Применяем новую высоту списка
                if (availableTagsListHeight != recyclerView.height) {
                    // WRAP_CONTENT is a negative constant and never equals a measured height, so
                    // with five or fewer lines the height is applied again on every callback.
                    recyclerView.applyHeight(availableTagsListHeight)
                    // For the collection source the outer list component gets the same height,
                    // posted to the view's message queue so it runs after this callback.
                    availableTagsListComponentView?.post {
                        availableTagsListComponentView.applyHeight(availableTagsListHeight)
                    }
                }
                // The more button appears only beyond five lines, at the same point where the list
                // stops wrapping its content.
                moreButtonContainer?.visibility =
                    if (layoutLines > 5) {
                        View.VISIBLE
                    } else View.GONE

                // The first layout result in Window mode is when the root can drop its fixed
                // starting height.
                applyWrapContentToRootIfNeed()
            }
        }
    }

    // Определение состояния подавления работы заглушек стандартного компонента списка
    private fun getSuppressListComponentStubs(): Boolean = !mode.isShowAsFull || getTagCreationActive()

    // Состояние создания новых тегов
    private fun getTagCreationActive(): Boolean = searchText.length >= 2 && config.selectionMode.creationAvailable

    /**
     * Affects only Window mode: it sets the root's canClearFocus flag, and when clearing is
     * allowed it also takes focus away from the header's search input.
     */
    private fun configureFocusForWindow(canClear: Boolean) {
        if(mode.isWindow) {
            root.canClearFocus = canClear
            if(canClear) {
                header.searchInput?.clearFocus()
            }
        }
    }

    /**
     * Positions come from each view's RelativeLayout rules, while the add order sets drawing
     * order, with later views drawn over earlier ones; nullable views are added only if the mode
     * or config created them.
     */
    private fun inflateLayout() {
        // [header]
        root.addView(header)
        if (mode.isFull) {
            // Only Full mode leaves a small gap under the header.
            header.setBottomMargin(Offset.S.getDimenPx(context = header.context))
        }

        // [selectedPanel] + [selectedPanelContainer]
        root.addView(selectedPanelContainer)

        // [customList]
        if(availableTagsCustomList != null) {
            root.addView(availableTagsCustomList)
        }

        // [collectionList]
        if(availableTagsListComponentView != null) {
            root.addView(availableTagsListComponentView)
        }

        // [stubTextView]
        if(stubTextView != null) {
            root.addView(stubTextView)
        }

        // [moreButtonContainer]
        if(moreButtonContainer != null) {
            root.addView(moreButtonContainer)
        }

        // [keyboardContainer]
        if(keyboardContainer != null) {
            root.addView(keyboardContainer)
        }
    }

    // Сконструировать панель инструментов
    private fun init(it: SbisTopNavigationView) {
        // Inside with() the header's own mode would shadow the picker's mode.
        val mode = this.mode
        with(it) {
            id = R.id.design_tags_picker_toolbar
            layoutParams = RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            ).apply {
                addRule(RelativeLayout.ALIGN_PARENT_TOP)
            }

            // Full mode shows a title with a back button and puts the search field in the footer;
            // the other modes put the search field in the header itself, with the contrast style.
            content = when {
                mode.isFull -> SbisTopNavigationContent.SmallTitle(PlatformSbisString.Res(R.string.design_tags_header_title))
                else -> SbisTopNavigationContent.SearchInput
            }

            showBackButton = mode.isFull

            // Поиск в полноэкранном режиме размещается в подвале панели
            if (mode.isFull) {
                footerItems = listOf(SbisTopNavigationFooterItem(content = SbisTopNavigationFooterContent.SearchInput))
            }
            else {
                searchInput?.style = SearchInputStyle.CONTRAST
            }

            // Reset and done buttons are attached only outside Filter mode; in Filter mode they
            // are created but never added to any layout.
            if(!mode.isFilter) {
                rightActions = listOf(
                    SbisTopNavigationActionItem.CustomView(resetButton),
                    SbisTopNavigationActionItem.CustomView(doneButton)
                )
            }
        }
    }

    // Сконфигурировать параметры контейнера доступных значений
    private fun initAsAvailableContainer(recyclerView: RecyclerView) = with(recyclerView) {
        // Full-screen Filter uses a plain flexbox manager and Full a vertical linear list, so only
        // the compact modes get the resizing callback.
        val flexibleLayoutManager: RecyclerView.LayoutManager = when (mode) {
            is TagsDisplayMode.Filter -> {
                if (mode.showFullScreen) FlexboxLayoutManager(context)
                else getFlexibleLayoutManager(recyclerView)
            }
            is TagsDisplayMode.Window -> getFlexibleLayoutManager(recyclerView)
            is TagsDisplayMode.Full -> LinearLayoutManager(context)
        }
        layoutManager = flexibleLayoutManager

        // Отключаем анимацию в компактных режимах
        if(!mode.isShowAsFull) {
            itemAnimator = null
        }
        overScrollMode = View.OVER_SCROLL_NEVER
        setHorizontalPadding(Offset.M.getDimenPx(context))
        // Lets items scroll through the horizontal padding and the keyboard-sized bottom padding
        // set by updateListBottomPadding instead of being clipped at it.
        clipToPadding = false
        // Добавляем декоратор для отступов между элементами
        addItemDecoration(TagsPickerItemDecoration(
            horizontalDivider = Offset.XS.getDimenPx(context),
            verticalDivider = Offset.XS.getDimenPx(context)
        ))
    }

    // Установить видимость списка доступных значений
    private fun setAvailableListVisibility(isVisible: Boolean) {
        // A hidden list stays INVISIBLE in full-screen modes so it keeps its space, but becomes
        // GONE in compact modes so it takes no space in the wrap-content layout.
        with(availableTagsList) {
            visibility = when {
                isVisible -> View.VISIBLE
                mode.isShowAsFull -> View.INVISIBLE
                else -> View.GONE
            }
        }
    }

    /**
     * Places the list below the selected panel container; it fills the remaining height in
     * full-screen modes and wraps its content in compact ones, where getFlexibleLayoutManager may
     * later fix its height.
     */
    private fun setContainerParams(view: View) {
        view.layoutParams = RelativeLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            if (mode.isShowAsFull) ViewGroup.LayoutParams.MATCH_PARENT else ViewGroup.LayoutParams.WRAP_CONTENT,
        ).apply {
            addRule(RelativeLayout.BELOW, selectedPanelContainer.id)
        }
    }

    /**
     * In full-screen modes the bottom padding equals the keyboard height while the keyboard is
     * open, so the last items can scroll above it; the other paddings are kept.
     */
    private fun updateListBottomPadding(padding: Int) {
        // В компактных режимах отступ не меняется
        if(!mode.isShowAsFull) return

        with(availableTagsList) {
            setPadding(paddingLeft, paddingTop, paddingRight, padding)
        }
    }

    // В режиме окна однократно выставить корню высоту по содержимому и сообщить о показе контента
    fun applyWrapContentToRootIfNeed() {
        // The flag is set before the block is posted, so later calls return early at once.
        when {
            // Runs at most once per binding, and only in Window mode.
            rootHasWrapContentHeight ||
            mode !is TagsDisplayMode.Window -> { return }

            else -> {
                rootHasWrapContentHeight = true
                // Posted so the height change and the ShowContent event happen after the current
                // layout callback returns.
                root.post {
                    root.applyHeight(ViewGroup.LayoutParams.WRAP_CONTENT)
                    // If eventDispatcher is still null when the posted block runs, no ShowContent
                    // event is sent, and because the flag is already set it is never sent later.
                    eventDispatcher?.invoke(TagsPickerView.Event.ShowContent)
                }
            }
        }
    }

    /**
     * Reverses onKeyboardOpenMeasure: list padding back to zero, stub padding back to its base
     * value except in Window mode, spacer collapsed, and focus clearing in Window mode allowed
     * again.
     */
    override fun onKeyboardCloseMeasure(keyboardHeight: Int): Boolean {
        // Установить отступ для списка
        updateListBottomPadding(0)
        // Опуск заглушки
        if(!mode.isWindow) {
            stubTextView?.setBottomPadding(stubTextBottomPadding)
        }
        // Опуск блока под клавиатурой
        keyboardContainer?.applyHeight(0)

        configureFocusForWindow(true)
        return true
    }

    /**
     * For a 700 px keyboard, a full-screen list gets 700 px of bottom padding, the compact Filter
     * stub gets its base padding plus 700, and the spacer grows to 700 px; Window mode only blocks
     * focus clearing.
     */
    override fun onKeyboardOpenMeasure(keyboardHeight: Int): Boolean {
        // Установить отступ для списка
        updateListBottomPadding(keyboardHeight)
        // Поднятие заглушки
        if(!mode.isWindow) {
            stubTextView?.setBottomPadding(stubTextBottomPadding + keyboardHeight)
        }
        // Поднятие блока под клавиатурой
        keyboardContainer?.applyHeight(keyboardHeight)

        configureFocusForWindow(false)
        return true
    }

    // Передана информация о видимости заглушки списка
    fun onStubVisibilityChanged(isVisible: Boolean) {
        // The flag is stored in every mode so a later searchText change can reapply it;
        // full-screen modes change nothing else here.
        stubVisibleByController = isVisible
        // На всех режимах кроме полного фильтруем видимость списка значений
        if (!mode.isShowAsFull) {
            val tagCreationActive = getTagCreationActive()
            when {
                tagCreationActive -> {
                    // В сценарии создания значений:
                    // 1. Убираем заглушку
                    // 2. Всегда показываем список
                    stubTextView?.visibility = View.GONE
                    setAvailableListVisibility(true)
                }
                else -> {
                    // Список виден, только если скрыта заглушка
                    stubTextView?.visibility = if(isVisible) View.VISIBLE else View.GONE
                    setAvailableListVisibility(!isVisible)
                }
            }
        }
    }

    /**
     * Prefers the details text; otherwise a non-zero detailsRes is resolved through the root
     * context, and with neither the text is cleared. Full-screen modes have no text stub, so the
     * call does nothing there.
     */
    fun setStubContent(content: StubViewContent) {
        stubTextView?.text = content.details ?: content.detailsRes.takeIf { it != 0 }?.let(root.context::getString)
    }
}

/**
 * True for Full, and for Filter with showFullScreen; Window mode is never shown as full, and these
 * non-full cases are the compact modes referred to above.
 */
internal val TagsDisplayMode.isShowAsFull: Boolean
    get() = isFull || (this is TagsDisplayMode.Filter && showFullScreen)

internal val TagsDisplayMode.isFilter: Boolean
    get() = this is TagsDisplayMode.Filter

internal val TagsDisplayMode.isWindow: Boolean
    get() = this is TagsDisplayMode.Window

internal val TagsDisplayMode.isFull: Boolean
    get() = this is TagsDisplayMode.Full
