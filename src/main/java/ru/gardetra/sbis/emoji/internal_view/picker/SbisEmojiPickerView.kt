/*
 * Builds the emoji picker as a custom ViewGroup that holds a search panel, the emoji grid, the
 * category list and a no-results stub, and leaves all of its behaviour to a controller. The
 * children are created in property and init order, added to this group, and then handed to
 * controller.init. Measuring, layout and window attach and detach are forwarded to the controller.
 * The view also implements SbisEmojiPickerViewController itself and forwards each of those calls
 * unchanged to the same controller.
 */
package ru.gardetra.sbis.emoji.internal_view.picker

import ru.gardetra.sbis.emoji.model.EmojiId
import android.annotation.SuppressLint
import android.content.Context
import android.view.ContextThemeWrapper
import android.view.Gravity
import android.view.ViewGroup
import android.widget.FrameLayout
import ru.gardetra.sbis.common.util.DeviceConfigurationUtils
import ru.gardetra.sbis.design.stubview.StubView
import ru.gardetra.sbis.design.stubview.StubViewCase
import ru.gardetra.sbis.design.stubview.StubViewMode
import ru.gardetra.sbis.design.view.input.searchinput.SearchInput
import ru.gardetra.sbis.design_emoji.R
import ru.gardetra.sbis.emoji.internal_view.category_list.SbisEmojiCategoryListView
import ru.gardetra.sbis.emoji.internal_view.emoji_grid.SbisEmojiGridView
import ru.gardetra.sbis.emoji.model.SbisEmojiAndCounterViewModel
import ru.gardetra.sbis.emoji.model.SbisEmojiCategoryViewModel
import ru.gardetra.sbis.emoji.view.util.EmojiPickerStyleHolder

/**
 * Класс-обёртка, представляющая собой реализацию эмодзи-пикера
 *
 * @constructor
 *
 * @param context контекст
 * @param pickerActionListener листенер действий в пикере
 * @param styleHolder хранилище параметров стиля
 * @param controller контроллер, содержащий всю логику
 *
 * @property styleHolder  хранилище параметров стиля
 * @property controller  контроллер, содержащий всю логику
 *
 */
@SuppressLint("ViewConstructor")
internal class SbisEmojiPickerView(
    context: Context,
    pickerActionListener: EmojiPickerActionListener,
    private val styleHolder: EmojiPickerStyleHolder = EmojiPickerStyleHolder(context),
    private val controller: SbisEmojiPickerViewController = SbisEmojiPickerViewControllerImpl(
        styleHolder = styleHolder,
        pickerActionListener = pickerActionListener
    )
) : ViewGroup(context), SbisEmojiPickerViewController {

    /**
     * Declared before searchContainer, because that container's initializer adds this input as its
     * only child.
     */
    private val searchView = SearchInput(
        ContextThemeWrapper(context, R.style.DesignEmojiPickerSearchInputTheme)
    ).apply {
        hasFilter = false
        minSearchTextCount = 0
    }

    /**
     * Side padding comes from styleHolder; top padding is applied only on tablets and is 0 on
     * other devices, while bottom padding is always set.
     */
    private val searchContainer = FrameLayout(context).apply {
        val paddingPx = styleHolder.size.pickerSearchPanelHorizontalPadding
        setPadding(
            paddingPx,
            if (DeviceConfigurationUtils.isTablet(context)) styleHolder.size.pickerSearchPanelPaddingTopTablet else 0,
            paddingPx,
            styleHolder.size.pickerSearchPanelPaddingBottom
        )
        addView(searchView, FrameLayout.LayoutParams(
            FrameLayout.LayoutParams.MATCH_PARENT,
            FrameLayout.LayoutParams.WRAP_CONTENT,
            Gravity.CENTER,
        ))
        setBackgroundColor(styleHolder.color.pickerHeaderBackground)
    }

    /**
     * Category changes caused by scrolling the grid go to onCategorySelectedByScroll, which
     * forwards them to controller; controller is a constructor property, so it is assigned before
     * this initializer runs.
     */
    private val emojiGridView = SbisEmojiGridView(
        context = context,
        styleHolder = styleHolder,
        pickerActionListener = pickerActionListener,
        onCategorySelected = ::onCategorySelectedByScroll,
    ).also {
        // A fixed id is what the framework's view state saving and restoring is keyed on.
        it.id = R.id.design_emoji_grid_view_id
    }

    /**
     * Assigned in the init block below rather than at declaration; the category list reports user
     * clicks through onCategorySelectedByClick.
     */
    private val categoriesView: SbisEmojiCategoryListView
    private val stubView: StubView

    init {
        categoriesView = SbisEmojiCategoryListView(
            context,
            styleHolder,
            ::onCategorySelectedByClick
        )
        // The stub shows the no-search-results case in dense mode and starts hidden.
        stubView = StubView(context).apply {
            setCase(StubViewCase.NO_SEARCH_RESULTS)
            setMode(StubViewMode.DENS)
            visibility = GONE
        }

        // Children are added in this order, so with the default drawing order the category list is
        // drawn over the grid, and the stub, added last, is drawn over everything else.
        addView(searchContainer, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
        addView(emojiGridView, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
        addView(categoriesView, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
        addView(stubView, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))

        // Runs only after all four children are attached to this group, so the controller receives
        // views that already have this picker as their parent.
        controller.init(this, searchView, searchContainer, emojiGridView, categoriesView, stubView)
    }



    /**
     * super runs first, then the controller is told that the picker is attached.
     */
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        controller.onViewAttachedToWindow()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        controller.onViewDetachedFromWindow()
    }

    /**
     * The bounds arguments are ignored; every child position is decided by controller.layout().
     */
    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        controller.layout()
    }

    /**
     * The controller computes the size from both specs; setMeasuredDimension must be called here,
     * or the framework throws an IllegalStateException.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val (width, height) = controller.getMeasuredWidthAndHeight(widthMeasureSpec, heightMeasureSpec)
        setMeasuredDimension(width, height)
    }

    /**
     * From here on, interface methods only forward to the same method of controller, so code
     * holding this view as a SbisEmojiPickerViewController reaches the controller's logic; calling
     * init here again passes the given views to controller.init a second time.
     */
    override fun init(
        view: SbisEmojiPickerView,
        searchView: SearchInput,
        searchContainer: FrameLayout,
        emojiGridView: SbisEmojiGridView,
        categoriesView: SbisEmojiCategoryListView,
        stubView: StubView
    ) {
        controller.init(view, searchView, searchContainer, emojiGridView, categoriesView, stubView)
    }

    override fun layout() {
        controller.layout()
    }
    /**
     * Only returns the computed size without applying it; onMeasure is the one that passes the
     * result to setMeasuredDimension.
     */
    override fun getMeasuredWidthAndHeight(widthMeasureSpec: Int, heightMeasureSpec: Int): Pair<Int, Int> {
        return controller.getMeasuredWidthAndHeight(widthMeasureSpec, heightMeasureSpec)
    }

    override fun onPanelExpandStateChanged() {
        controller.onPanelExpandStateChanged()
    }

    override fun updateCategories(categories: List<SbisEmojiCategoryViewModel>) {
        controller.updateCategories(categories)
    }

    override fun updateCurrentUserReactions(currentUserReactions: List<SbisEmojiAndCounterViewModel>) {
        controller.updateCurrentUserReactions(currentUserReactions)
    }
    override fun hideSearchKeyboard() {
        controller.hideSearchKeyboard()
    }

    /**
     * Unlike onAttachedToWindow, this notifies the controller without running the platform attach
     * callback.
     */
    override fun onViewAttachedToWindow() {
        controller.onViewAttachedToWindow()
    }

    override fun onViewDetachedFromWindow() {
        controller.onViewDetachedFromWindow()
    }

    override fun onCategorySelectedByClick(categoryId: String, isChanged: Boolean) {
        controller.onCategorySelectedByClick(categoryId, isChanged)
    }

    override fun onCategorySelectedByScroll(categoryId: String, isChanged: Boolean) {
        controller.onCategorySelectedByScroll(categoryId, isChanged)
    }

    override fun setSelectedItem(id: EmojiId) {
        controller.setSelectedItem(id)
    }

    /**
     * Интерфейс для информирования о действиях в эмодзи-пикере
     */
    internal interface EmojiPickerActionListener {

        /**
         * Информирует о том, что изменился выбранный пользователем элемент
         *
         * @param oldItemId ИД предыдущего выбранного элемента
         * @param newItemId ИД нового выбранного элемента
         */
        fun onItemSelectionChanged(oldItemId: EmojiId?, newItemId: EmojiId?)

        /**
         * Информирует об изменении поискового запроса
         */
        fun onSearchRequestChanged(request: String)
    }
}
