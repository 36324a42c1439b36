/*
 * Implements a top navigation bar as a custom ViewGroup that measures and lays out its own
 * children. The children are a left block with the back button, one center view (large title,
 * small title, logo, search input or tabs), optional right content, a custom view container, a
 * collapsed title and a stack of footers. State lives in the controller: the view delegates its
 * public API to it and is attached to it through the inner MviView, whose render swaps and fills
 * the center view and then runs the diff setters and the per-part renderers. Scrolling calls
 * topNavOffsetTopAndBottom, which moves the whole view, shifts the children back, splits the
 * offset between the main content and the footers, and feeds a collapse percentage to every
 * Animatable child. The init blocks and property initializers must keep their textual order,
 * because later ones read isOldToolbarDesign, styleHolder, leftContent and controller state set up
 * by earlier ones.
 */
package ru.gardetra.sbis.design.topNavigation.view

import android.content.Context
import android.content.res.TypedArray
import android.graphics.Canvas
import android.graphics.Color
import android.text.TextUtils
import android.util.AttributeSet
import android.util.TypedValue
import android.view.ContextThemeWrapper
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.annotation.AttrRes
import androidx.annotation.StyleRes
import androidx.annotation.StyleableRes
import androidx.core.view.children
import com.arkivanov.mvikotlin.core.view.BaseMviView
import com.arkivanov.mvikotlin.core.view.ViewRenderer
import com.arkivanov.mvikotlin.core.utils.diff
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import org.jetbrains.annotations.TestOnly
import ru.gardetra.sbis.common.util.DeviceConfigurationUtils
import ru.gardetra.sbis.design.background.SabyBackgroundDrawable
import ru.gardetra.sbis.design.background.SabyBackgroundModel
import ru.gardetra.sbis.design.background.layer.image.BackgroundImageLoadingCallback
import ru.gardetra.sbis.design.counters.sbiscounter.SbisCounter
import ru.gardetra.sbis.design.custom_view_tools.utils.MeasureSpecUtils
import ru.gardetra.sbis.design.custom_view_tools.utils.accessibility.AccessibilityConfigurator
import ru.gardetra.sbis.design.custom_view_tools.utils.accessibility.AccessibilityTool
import ru.gardetra.sbis.design.custom_view_tools.utils.layout
import ru.gardetra.sbis.design.insets.TopStatusBarInsetsDelegate
import ru.gardetra.sbis.design.insets.setViewInsetsDelegate
import ru.gardetra.sbis.design.logo.SbisLogoView
import ru.gardetra.sbis.design.profile.personcollage.PersonCollageView
import ru.gardetra.sbis.design.progress.SbisLoadingIndicator
import ru.gardetra.sbis.design.sbis_text_view.SbisTextView
import ru.gardetra.sbis.design.tabs.api.SbisTabViewClickListener
import ru.gardetra.sbis.design.tabs.api.SbisTabViewItemContent
import ru.gardetra.sbis.design.tabs.api.SbisTabsInlineHeight
import ru.gardetra.sbis.design.tabs.api.SbisTabsViewItem
import ru.gardetra.sbis.design.tabs.view.SbisTabsView
import ru.gardetra.sbis.design.theme.HorizontalAlignment
import ru.gardetra.sbis.design.theme.res.SbisColor
import ru.gardetra.sbis.design.theme.runtime.ThemedEntityContainer
import ru.gardetra.sbis.design.theme.runtime.ThemedEntityContainerModel
import ru.gardetra.sbis.design.theme.zen.ZenThemeElementsColors
import ru.gardetra.sbis.design.theme.zen.ZenThemeSupport
import ru.gardetra.sbis.design.topNavigation.R
import ru.gardetra.sbis.design.topNavigation.api.SbisTopNavigationActionItem
import ru.gardetra.sbis.design.topNavigation.api.SbisTopNavigationIconButtonViewConfigurator
import ru.gardetra.sbis.design.topNavigation.api.GraphicBackgroundModel
import ru.gardetra.sbis.design.topNavigation.api.SbisTopNavigationApi
import ru.gardetra.sbis.design.topNavigation.api.SbisTopNavigationContent
import ru.gardetra.sbis.design.topNavigation.api.SbisTopNavigationImage
import ru.gardetra.sbis.design.topNavigation.api.SbisTopNavigationMode
import ru.gardetra.sbis.design.topNavigation.api.SbisTopNavigationModeConfig
import ru.gardetra.sbis.design.topNavigation.api.footer.SbisTopNavigationFooterBehavior
import ru.gardetra.sbis.design.topNavigation.api.footer.SbisTopNavigationFooterContent
import ru.gardetra.sbis.design.topNavigation.api.footer.SbisTopNavigationFooterItem
import ru.gardetra.sbis.design.topNavigation.api.footer.SbisTopNavigationLegacyFooterViewHolder
import ru.gardetra.sbis.design.topNavigation.background.TopNavigationBackgroundHolder
import ru.gardetra.sbis.design.topNavigation.background.TopNavigationBackgroundImageCallback
import ru.gardetra.sbis.design.topNavigation.background.TopNavigationBackgroundState
import ru.gardetra.sbis.design.topNavigation.content_animation.Animatable
import ru.gardetra.sbis.design.topNavigation.footer.FooterCreator
import ru.gardetra.sbis.design.topNavigation.footer.FooterItemInfo
import ru.gardetra.sbis.design.topNavigation.footer.FooterMoveHelper
import ru.gardetra.sbis.design.topNavigation.internal_view.ChildViewFactory
import ru.gardetra.sbis.design.topNavigation.internal_view.FlatIndicatorView
import ru.gardetra.sbis.design.topNavigation.internal_view.SbisTopNavigationFooterView
import ru.gardetra.sbis.design.topNavigation.internal_view.SbisTopNavigationLeftContent
import ru.gardetra.sbis.design.topNavigation.internal_view.centerContent.BaseTitleCenterView
import ru.gardetra.sbis.design.topNavigation.internal_view.centerContent.LargeTitleCenterView
import ru.gardetra.sbis.design.topNavigation.internal_view.centerContent.SmallTitleCenterView
import ru.gardetra.sbis.design.topNavigation.internal_view.centerContent.title.model.CollapsedTitleTarget
import ru.gardetra.sbis.design.topNavigation.internal_view.footer.SbisTopNavigationLargeTitleItemView
import ru.gardetra.sbis.design.topNavigation.internal_view.layouts.TopNavigationRightContentView
import ru.gardetra.sbis.design.topNavigation.mvi.TopNavigationMviView
import ru.gardetra.sbis.design.topNavigation.mvi.TopNavigationStore
import ru.gardetra.sbis.design.topNavigation.util.SbisTopNavigationStyleHolder
import ru.gardetra.sbis.design.topNavigation.util.TopNavigationTouchScrollHelper
import ru.gardetra.sbis.design.topNavigation.util.animateHide
import ru.gardetra.sbis.design.topNavigation.util.animateShow
import ru.gardetra.sbis.design.topNavigation.util.applyZenThemeChildren
import ru.gardetra.sbis.design.topNavigation.util.changeVisibilityWithFade
import ru.gardetra.sbis.design.topNavigation.util.checkIsNewScrollEnabled
import ru.gardetra.sbis.design.topNavigation.util.initZenTheme
import ru.gardetra.sbis.design.topNavigation.util.isEqualTo
import ru.gardetra.sbis.design.topNavigation.util.removeSelf
import ru.gardetra.sbis.design.topNavigation.util.setOnClickListenerIfNotNull
import ru.gardetra.sbis.design.utils.ThemeContextBuilder
import ru.gardetra.sbis.design.utils.extentions.getColorFromAttr
import ru.gardetra.sbis.design.utils.extentions.requestApplyInsetsWhenAttached
import ru.gardetra.sbis.design.utils.nonSyncLazy
import ru.gardetra.sbis.design.view.input.base.BaseInputView
import ru.gardetra.sbis.design.view.input.searchinput.SearchInput
import kotlin.math.abs
import kotlin.math.max
import kotlin.math.min

/**
 * Every SbisTopNavigationApi member is delegated to controller, so assignments such as
 * showBackButton in the init blocks are handled by the controller rather than by fields of this
 * view. The base ViewGroup receives a context built by ThemeContextBuilder from the attrs and
 * styles, so this.context already carries the resolved theme.
 */
class SbisTopNavigationView(
    context: Context,
    attrs: AttributeSet?,
    @AttrRes defStyleAttr: Int,
    @StyleRes defStyleRes: Int,
    private val controller: SbisTopNavigationController,
) : ViewGroup(ThemeContextBuilder(context, attrs, defStyleAttr, defStyleRes).build(), attrs, defStyleAttr, defStyleRes),
    SbisTopNavigationApi by controller,
    ThemedEntityContainer {

    @JvmOverloads
    constructor(
        context: Context,
        attrs: AttributeSet? = null,
        @AttrRes defStyleAttr: Int = R.attr.sbisTopNavigationTheme,
        @StyleRes defStyleRes: Int = R.style.SbisTopNavigationDefaultStyle,
    ) : this(context, attrs, defStyleAttr, defStyleRes, SbisTopNavigationController())

    /**
     * Top coordinate recorded by the last onLayout. topNavOffsetTopAndBottom subtracts it from the
     * current top to tell the background holder how far the view has been shifted since layout.
     */
    private var backgroundLayoutTop: Int = 0

    /** Вьюха-индикатор загрузки для плоского дизайна. */
    internal var flatLoadingIndicator: View? = null
    /**
     * Listener used for the whole view only while the graphic background is visible; see
     * updateTopNavigationClickListener.
     */
    private var graphicBackgroundClickListener: View.OnClickListener? = null
    /**
     * Set when the lazy customViewContainer is first read. compensateAllContent checks this flag
     * so that offsetting does not read the lazy property, which would create the container and add
     * it as a child.
     */
    private var isCustomViewContainerCreated: Boolean = false
    /**
     * Three-valued cache of the title-footer transition: null while the transition is inactive,
     * otherwise whether the small title is currently shown. updateTitleFooterTransition compares
     * it to skip repeated work, and resetTitleFooterTransition sets it back to null.
     */
    private var isTitleFooterSmallTitleShown: Boolean? = null
    /**
     * The center views are created on first need by the MviView render methods and kept in these
     * fields afterwards. Switching back to an earlier content type reuses the same instance and
     * re-adds it as a child.
     */
    internal var largeTitleCenter: LargeTitleCenterView? = null
    internal var logoCenter: SbisLogoView? = null

    /**
     * Offset of the main content: zero when expanded, negative while collapsing. The clamp range
     * depends on the current measured height through mainContentMaxOffset.
     */
    internal var mainContentOffset: Int = 0
        set(value) {
            // For example, with a maximum of 40, an assignment of -55 stores -40 and an assignment
            // of 10 stores 0.
            field = value.coerceIn(-mainContentMaxOffset..0)
        }

    /**
     * Footer view used only when the new scroll is disabled. footerView creates it on demand, and
     * onLayout places it below the main content.
     */
    internal var oldFooterContainer: SbisTopNavigationFooterView? = null
    /**
     * Main-dispatcher scope that exists only between attach and detach. subscribeOnCounters
     * launches its collectors here, so while it is null no counter flow is collected.
     */
    internal var publishScope: CoroutineScope? = null
    /**
     * Created once by placeRightContentIfNeed and kept; it stays null until that call.
     */
    internal var rightContent: TopNavigationRightContentView? = null
    var searchCenter: SearchInput? = null
    internal var smallTitleCenter: SmallTitleCenterView? = null
    internal var tabsCenter: SbisTabsView? = null
    /**
     * Listener given to setOnClickListener. It applies to the whole view when the graphic
     * background is hidden, and it is the fallback for the title click when the title is not a
     * shared back-click area.
     */
    private var topNavigationClickListener: View.OnClickListener? = null

    /**
     * Context themed with globalToolbarStyle. currContext returns it instead of context while
     * isOldToolbarDesign is set, so every child created from currContext picks up the old toolbar
     * styling.
     */
    private val oldToolbarContext: Context = ThemeContextBuilder(
        this.context,
        ru.gardetra.sbis.design.R.attr.globalToolbarStyle,
    ).build()

    /**
     * One instance reused by renderTabs, which wraps it in SbisTabViewClickListener both to check
     * whether it is registered and to register it. On a click it copies the first text content of
     * the tab into collapsedTitleView.
     */
    private val onTabClickListener: (SbisTabsViewItem) -> Unit = {
        setTabTitleToCollapsedTitle(it)
    }
    /**
     * Creates and holds left-side children such as the back button, counter and custom containers.
     * The same factory is handed to leftContent, and several getters below read its views
     * directly.
     */
    private val childViewFactory = ChildViewFactory(context, this)
    /**
     * The same items as footerModels, sorted by behavior. It is rebuilt in updateFooterViews and
     * passed together with footerModels to FooterMoveHelper.applyFooterCascadingOffset.
     */
    private var footerModelsSortedByPriority: List<FooterItemData> = emptyList()
    /**
     * Owns the background drawable. The first lambda builds the layered drawable from currContext.
     * The second lambda picks the click listener again and requests insets again, so the status
     * bar icon colour chosen in the insets delegate can follow the background.
     */
    internal val backgroundHolder: TopNavigationBackgroundHolder = TopNavigationBackgroundHolder(
        { SabyBackgroundDrawable.LayerBuilder(currContext).build() },
        {
            updateTopNavigationClickListener()
            requestApplyInsetsWhenAttached()
        }
    )
    /**
     * One entry per created footer view, in display order, rebuilt by updateFooterViews.
     * touchScrollHelper receives this same mutable list, so it sees every rebuild.
     */
    internal val footerModels = mutableListOf<FooterItemData>()
    /**
     * When the new scroll is enabled, this also serves as the footer holder returned by footer and
     * footerView.
     */
    internal val touchScrollHelper = TopNavigationTouchScrollHelper(this, controller, footerModels)

    /**
     * Created eagerly because the third init block passes it to controller.attach.
     */
    @TestOnly
    internal val mviView: MviView = MviView()
    /**
     * Plain view with no content of its own. onMeasure sizes it to cover either the back button
     * area or, for a shared click, the area up to the title's right edge, and setBackClickListener
     * puts the back listener on it.
     */
    internal var backClickView: View = View(context)

    /**
     * Created and added as a child on first read. Code that must not create it checks customView
     * or isCustomViewContainerCreated before reading it.
     */
    val customViewContainer: FrameLayout by nonSyncLazy {
        childViewFactory.rightCustomContentContainer.also {
            isCustomViewContainerCreated = true
            addView(it)
        }
    }

    /**
     * Sets the holder's drawable as the background and turns off clipToPadding, so children
     * shifted into the padding are still drawn. Accessibility data reads the no-network flag at
     * query time, not at construction.
     */
    init {
        background = backgroundHolder.drawable
        setClipToPadding(false)
        AccessibilityTool.configure(this, config = {
            AccessibilityConfigurator.Configuration(
                "sbis_top_navigation",
                "isShownNoNetworkIcon=" + controller.currentState.elementsVisibility.isShownNoNetworkIcon
            )
        })
        // Status bar icons use the graphic colour only while the graphic background is visible,
        // and otherwise the solid colour.
        setViewInsetsDelegate(TopStatusBarInsetsDelegate { insetsDrawer, _ ->
            val background = controller.currentState.background
            insetsDrawer.iconColor =
                background.graphicStatusBarIconColor.takeIf { backgroundHolder.isGraphicBackgroundVisible }
                    ?: background.solidStatusBarIconColor
        })
        // Must run before styleHolder and leftContent are initialized below, because both are
        // built from currContext, which depends on isOldToolbarDesign.
        setIsOldToolbarFromAttrs(attrs, defStyleAttr, defStyleRes)
    }

    /**
     * Initialized after the first init block, so the styles come from the context that
     * isOldToolbarDesign selects.
     */
    internal val styleHolder: SbisTopNavigationStyleHolder =
        SbisTopNavigationStyleHolder.createStyleHolder(currContext, defStyleAttr, defStyleRes)

    /**
     * backClickView is added before every other child. ViewGroup draws later children on top and
     * offers touches to them first, so this view only gets taps that the children above it do not
     * take.
     */
    init {
        controller.configureThemeBackground(styleHolder.defaultBackgroundColor, styleHolder.oldToolbarDesignBackgroundColor)
        addView(backClickView)
    }

    /** Вьюха, отображающая левый контент с кнопкой назад. */
    internal val leftContent: SbisTopNavigationLeftContent =
        SbisTopNavigationLeftContent(currContext, styleHolder = styleHolder, childViewFactory = childViewFactory).apply {
            // getMinimumHeight is overridden below and depends on mode and state; the MviView
            // topNavMode setter copies it to this view again when the mode changes.
            minimumHeight = this@SbisTopNavigationView.minimumHeight
        }

    init {
        addView(leftContent, ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT))
        // Tapping the counter next to the back button forwards to the back button's click, so both
        // act the same.
        leftContent.counterContainer?.setOnClickListener {
            backBtn?.callOnClick()
        }
    }

    /**
     * Title shown in the bar's own row when collapsed. It starts INVISIBLE rather than GONE, so it
     * is still measured and laid out and can be revealed by changing alpha and visibility alone.
     */
    var collapsedTitleView: SbisTextView = SbisTextView(currContext) {
        id = R.id.top_navigation_collapsed_title_view
        visibility = View.INVISIBLE
        textSize = styleHolder.collapsedTitleFontSize
        maxLines = styleHolder.collapsingTitleMaxLines
        ellipsize = TextUtils.TruncateAt.END
        typeface = styleHolder.collapsedTitleTypeface
    }
        internal set

    init {
        addView(collapsedTitleView)

        // Attaching happens only after all eagerly created children are added. The attribute reads
        // below write through the delegated API and so through the attached controller.
        controller.attach(this, mviView)
        // Each boolean and integer attribute falls back to the current delegated value, so an
        // absent attribute leaves the controller's value unchanged.
        val typedArray = currContext.obtainStyledAttributes(attrs, R.styleable.SbisTopNavigation, defStyleAttr, defStyleRes)
        showBackButton = typedArray.getBoolean(R.styleable.SbisTopNavigation_SbisTopNavigation_showBackButton, showBackButton)
        isEditingEnabled = typedArray.getBoolean(R.styleable.SbisTopNavigation_SbisTopNavigation_isEditingEnabled, isEditingEnabled)
        isDividerVisible = typedArray.getBoolean(R.styleable.SbisTopNavigation_SbisTopNavigation_isDividerVisible, isDividerVisible)
        // Clamped to allowedTextLines. For example, with a minimum of 1 and a portrait maximum of
        // 3, a value of 5 becomes 3.
        smallTitleMaxLines = typedArray.getInt(R.styleable.SbisTopNavigation_SbisTopNavigation_smallTitleMaxLines, smallTitleMaxLines)
            .coerceIn(allowedTextLines)

        // getColorOrNull returns null for absent or unresolved colours, so only colours actually
        // set in XML or the style reach the controller.
        typedArray.getColorOrNull(R.styleable.SbisTopNavigation_SbisTopNavigation_titleColor)?.let {
            setTitleColor(SbisColor.Int(it))
        }
        typedArray.getColorOrNull(R.styleable.SbisTopNavigation_SbisTopNavigation_small_subtitleColor)?.let {
            setSmallSubtitleTitleColor(SbisColor.Int(it))
        }
        typedArray.getColorOrNull(R.styleable.SbisTopNavigation_SbisTopNavigation_large_subtitleColor)?.let {
            setLargeSubtitleTitleColor(SbisColor.Int(it))
        }
        typedArray.getColorOrNull(R.styleable.SbisTopNavigation_SbisTopNavigation_backBtnColor)?.let {
            setBackBtnTextColor(SbisColor.Int(it))
        }
        typedArray.getColorOrNull(R.styleable.SbisTopNavigation_SbisTopNavigation_backgroundColor)?.let {
            setBackgroundColor(SbisColor.Int(it))
        }
        // Recycled at the end because the color reads above still use the same array.
        typedArray.recycle()
    }

    /**
     * Every child that should follow the old toolbar design is created from this getter, not from
     * context.
     */
    val currContext: Context
        get() = if (isOldToolbarDesign) oldToolbarContext else context

    @Deprecated("Используй доступные методы из SbisTopNavigationApi - showBackButton,backClickListener,backButtonMode")
    val backBtn: SbisTextView?
        get() = childViewFactory.backBtn

    val counterView: SbisCounter?
        get() = childViewFactory.leftContentCounter

    val leftCustomViewContainer: FrameLayout?
        get() = childViewFactory.leftCustomViewContainer

    /**
     * The findViewById getters below search the whole subtree on each call and return null until a
     * child with that id has been created.
     */
    val leftIconView: SbisTextView?
        get() = findViewById(R.id.top_navigation_left_icon)

    val leftImageView: ImageView?
        get() = findViewById(R.id.top_navigation_left_image)

    val logoView: SbisLogoView?
        get() = findViewById(R.id.top_navigation_logo_view)

    val rightBtnContainer: LinearLayout?
        get() = findViewById(R.id.top_navigation_right_btn_container)

    /** Вью в правой части навигации по порядку; хранятся в [rightActions] как [SbisTopNavigationActionItem.CustomView]. */
    var rightItems: List<View>
        get() = rightActions.mapNotNull { (it as? SbisTopNavigationActionItem.CustomView)?.view }
        set(value) {
            // All right actions are replaced with CustomView items, including icon buttons set
            // earlier. The getter keeps only CustomView actions, so after a mixed rightActions
            // assignment it returns just the views.
            rightActions = value.map { SbisTopNavigationActionItem.CustomView(it) }
        }

    /** Настройка кнопки-иконки [item] из [rightActions] или null, если такой кнопки в шапке нет. */
    fun getIconButtonViewConfigurator(item: SbisTopNavigationActionItem): SbisTopNavigationIconButtonViewConfigurator? {
        // Non-IconButton items have no view configurator.
        val button = item as? SbisTopNavigationActionItem.IconButton ?: return null
        // Null when rightContent has not been created yet or has no view for this button.
        val view = rightContent?.getIconButtonView(button) ?: return null
        // The returned object reads and writes the live view on each access. Hiding uses GONE, so
        // the button also gives up its space at the next layout.
        return object : SbisTopNavigationIconButtonViewConfigurator {
            override var visible: Boolean
                get() = view.visibility == View.VISIBLE
                set(value) {
                    view.visibility = if (value) View.VISIBLE else View.GONE
                }
        }
    }

    val rightBtnBack: View?
        get() = findViewById(R.id.top_navigation_right_back_btn)

    val searchInput: SearchInput?
        get() = findViewById(R.id.top_navigation_search_input)

    val tabsView: SbisTabsView?
        get() = findViewById(R.id.top_navigation_tabs_view)

    val titleRightIcon: SbisTextView?
        get() = findViewById(R.id.top_navigation_title_right_icon)

    val titleView: BaseInputView?
        get() = findViewById(R.id.top_navigation_title)

    @Deprecated("Use syncState")
    val loadingIndicator: SbisLoadingIndicator?
        get() = null

    val personView: PersonCollageView?
        get() = smallTitleCenter?.requirePersonCollage()

    /**
     * Returns the subtitle of whichever title view matches the current content type; logo, tabs,
     * search and empty content give null.
     */
    val subtitleView: SbisTextView?
        get() = when (controller.currentState.content) {
            is SbisTopNavigationContent.LargeTitle -> largeTitleCenter?.requireSubtitle()
            is SbisTopNavigationContent.SmallTitle -> smallTitleCenter?.requireSubtitle()
            is SbisTopNavigationContent.SmallTitleListContent -> smallTitleCenter?.requireSubtitle()
            else -> null
        }

    internal val currentState: TopNavigationStore.State
        get() = controller.currentState

    /**
     * The range runs from the style's minimum to the orientation-specific maximum. It is read anew
     * on each call, so after rotation the upper bound follows the new orientation.
     */
    internal val allowedTextLines: IntRange
        get() = IntRange(
            styleHolder.titleMinMaxLines,
            if (DeviceConfigurationUtils.isLandscape(currContext)) {
                styleHolder.titleMaxMaxLinesLandscape
            } else {
                styleHolder.titleMaxMaxLinesPortrait
            }
        )

    /**
     * Reads the delegated footerItems models, not the created footer views, so it can be true
     * before updateFooterViews has built anything.
     */
    internal val isContentEmptyAndFooterWithTitle: Boolean
        get() {
            if (content !is SbisTopNavigationContent.EmptyContent) {
                return false
            }
            return footerItems.any { it.content is SbisTopNavigationFooterContent.Title }
        }

    /**
     * Also requires the first Title footer in footerModels not to be fully scrolled away. Before
     * that footer is measured, both its height and offset are 0, isHidden is true, and the result
     * is false.
     */
    internal val isContentEmptyAndFooterWithTitleNotHidden: Boolean
        get() {
            if (!isContentEmptyAndFooterWithTitle) {
                return false
            }

            return footerModels
                .firstOrNull { it.model.content is SbisTopNavigationFooterContent.Title }
                ?.let { !it.isHidden }
                ?: false
        }

    /**
     * Differs from isTitleFooterTransitionActive only in not checking isContentHidden; onMeasure
     * uses it to decide how the small title is measured.
     */
    internal val isTitleFooterMode: Boolean
        get() = checkIsNewScrollEnabled() &&
            controller.currentState.isGraphicSmallTitleContent() &&
            hasTitleFooter()

    /**
     * Centers collapsedTitleView across the full width and within the minimum-height band below
     * paddingTop. It is then pushed left if it would run past the right content boundary, or right
     * if it would start under leftContent.
     */
    private fun alignCollapsingTitleCenter() {
        if (collapsedTitleView.visibility == View.GONE) {
            return
        }

        val normalLeft = (measuredWidth - collapsedTitleView.measuredWidth) / 2
        // The free height is coerced to at least zero before halving, so a title taller than the
        // band is laid out at the top of the band instead of above it.
        val normalTop = paddingTop + (minimumHeight - collapsedTitleView.measuredHeight).coerceAtLeast(0) / 2
        // A boundary of 0 means there is no visible right content, and the guard below then skips
        // the left shift.
        val rightBoundary = getRightContentBoundaryForCenter() ?: 0

        // Example: width 400 and title width 200 give left 100. With a right boundary of 280 the
        // right edge 300 overshoots by 20, so the title is laid out at left 80.
        if (normalLeft + collapsedTitleView.measuredWidth > rightBoundary && rightBoundary > 0) {
            val diff = normalLeft + collapsedTitleView.measuredWidth - rightBoundary
            collapsedTitleView.layout(normalLeft - diff, normalTop)
        } else if (normalLeft < leftContent.right) {
            collapsedTitleView.layout(leftContent.right, normalTop)
        } else {
            collapsedTitleView.layout((measuredWidth - collapsedTitleView.measuredWidth) / 2, normalTop)
        }
    }

    /**
     * Animated switch used when the title footer scrolls away or back. The small title fades in
     * when isSmall is true and out otherwise, while the background collapse is animated. The
     * controller is notified when the small title fade ends, or after the background update if no
     * small title exists.
     */
    private fun animateTitleFooterTransition(isSmall: Boolean) {
        val smallTitle = smallTitleCenter
        val onEnd: () -> Unit = {
            controller.notifyCollapsedStateChanged(isSmall)
        }

        if (isSmall) {
            // Puts the small title into its fully collapsed animation state before it fades in, so
            // it appears at its collapsed position.
            prepareTitleFooterSmallTitleLayer()
        }

        smallTitle?.changeVisibilityWithFade(!isSmall, true, onEnd)
        backgroundHolder.updateCollapsedState(
            isSmall,
            controller.currentState.hidesImageWhenCollapsed,
            true,
            150L
        ) {
            updateZenThemeStatusBarColor()

            if (smallTitle == null) {
                onEnd()
            }
        }
    }

    /**
     * Immediate form of the same switch, used without animation or before the first layout. Any
     * running fade is cancelled so that a late animation end does not overwrite the values set
     * here.
     */
    private fun applyTitleFooterTransition(isSmall: Boolean) {
        val alpha = if (isSmall) 1f else 0f

        if (isSmall) {
            prepareTitleFooterSmallTitleLayer()
        }

        smallTitleCenter?.apply {
            animate().cancel()
            visibility = View.VISIBLE
            this.alpha = alpha
            // Hidden uses INVISIBLE, not GONE, so the small title is still measured and laid out
            // and onLayout keeps updating its collapsed title target.
            visibility = if (isSmall) View.VISIBLE else View.INVISIBLE
        }
        backgroundHolder.updateCollapsedState(isSmall, controller.currentState.hidesImageWhenCollapsed)
        updateZenThemeStatusBarColor()
        controller.notifyCollapsedStateChanged(isSmall)
    }

    /** Смещает всё содержимое в обратную сторону, чтобы оно оставалось на месте при сдвиге самого топнава. */
    private fun compensateAllContent(offset: Int) {
        // Footers are not shifted here; topNavOffsetTopAndBottom hands them to FooterMoveHelper,
        // so they move with the view itself.
        backClickView.offsetTopAndBottom(-offset)

        leftContent.offsetTopAndBottom(-offset)
        collapsedTitleView.offsetTopAndBottom(-offset)
        largeTitleCenter?.offsetTopAndBottom(-offset)
        smallTitleCenter?.offsetTopAndBottom(-offset)
        logoCenter?.offsetTopAndBottom(-offset)
        searchCenter?.offsetTopAndBottom(-offset)
        tabsCenter?.offsetTopAndBottom(-offset)
        rightContent?.offsetTopAndBottom(-offset)
        flatLoadingIndicator?.offsetTopAndBottom(-offset)
        // The flag is checked instead of customViewContainer itself, so offsetting never creates
        // the lazy container.
        if (isCustomViewContainerCreated) {
            customViewContainer.offsetTopAndBottom(-offset)
        }
    }

    /**
     * Example: an offset of -30 with a maximum of 60 gives 0.5. A zero maximum returns 0 before
     * dividing.
     */
    private fun computeMainContentAnimationPercentage(): Float {
        if (mainContentMaxOffset == 0) {
            return 0f
        }

        return (abs(mainContentOffset).toFloat() / mainContentMaxOffset).coerceIn(0f, 1f)
    }

    /** Создать вьюху-индикатор загрузки для плоского дизайна. */
    internal fun createFlatLoadingIndicator(): FlatIndicatorView =
        FlatIndicatorView(currContext).apply {
            id = R.id.top_navigation_loading_indicator
        }

    /**
     * Zen state, old-design flag, minimum height and image listener are copied from the current
     * state only at creation; later changes reach the view through the diff setters and renderers.
     */
    private fun createLargeTitleCenter(): LargeTitleCenterView =
        LargeTitleCenterView(currContext, styleHolder).apply {
            initZenTheme(controller.currentState.zenThemeState)
            isOldToolbarDesign = this@SbisTopNavigationView.isOldToolbarDesign
            minimumHeight = this@SbisTopNavigationView.minimumHeight
            setOnClickListenerIfNotNull(this@SbisTopNavigationView.imageClickListener)
        }

    /**
     * The zen theme is applied only when the logo view implements ZenThemeSupport, because the
     * cast is a safe cast.
     */
    private fun createLogoCenter(): SbisLogoView =
        SbisLogoView(currContext).apply {
            id = R.id.top_navigation_logo_view
            (this as? ZenThemeSupport)?.initZenTheme(controller.currentState.zenThemeState)
        }

    private fun createRightContent(): TopNavigationRightContentView =
        TopNavigationRightContentView(currContext, styleHolder, isOldToolbarDesign)

    /**
     * Wrapped in SearchInputTheme on top of currContext, so the search input gets its own style
     * while keeping the old-toolbar theme when that is active.
     */
    private fun createSearchCenter(): SearchInput =
        SearchInput(ContextThemeWrapper(currContext, R.style.SearchInputTheme)).apply {
            id = R.id.top_navigation_search_input
        }

    /**
     * Copies mode, editing flag and zen theme from the current state. renderSmallTitle and the
     * topNavMode diff setter refresh them on later states.
     */
    private fun createSmallTitleCenter(): SmallTitleCenterView =
        SmallTitleCenterView(currContext, styleHolder).apply {
            minimumHeight = this@SbisTopNavigationView.minimumHeight
            topNavigationMode = controller.currentState.topNavMode
            isEditingEnabled = controller.currentState.titleTextParams.isEditingEnabled
            setOnClickListenerIfNotNull(this@SbisTopNavigationView.imageClickListener)
            setZenTheme(controller.currentState.zenThemeState.zenTheme)
        }

    /**
     * Tab size and accent follow the current mode through setTabsSize, and the topNavMode diff
     * setter calls it again on mode changes.
     */
    private fun createTabsCenter(): SbisTabsView {
        val state = controller.currentState
        return SbisTabsView(currContext).apply {
            id = R.id.top_navigation_tabs_view
            initZenTheme(state.zenThemeState)
            setTabsSize(state.topNavMode)
        }
    }

    /**
     * Heights of footers that can scroll away, that is, every behavior except FIXED; maxOffset
     * adds this to the main content's range.
     */
    private fun getCollapsibleFootersSumHeight() = footerModels.sumOf {
        if (it.model.behavior != SbisTopNavigationFooterBehavior.FIXED) {
            it.binding.rootView.measuredHeight
        } else {
            0
        }
    }

    /**
     * Returns null when the attribute is absent and also when it is an unresolved theme attribute
     * reference, which TypedArray.getColor does not resolve.
     */
    private fun TypedArray.getColorOrNull(@StyleableRes index: Int): Int? {
        if (getType(index) != TypedValue.TYPE_ATTRIBUTE && hasValue(index)) {
            return getColor(index, 0)
        }
        return null
    }

    /**
     * Extra top space for the first title footer when the height is exact, so that the title
     * footer fills whatever the fixed height leaves over.
     */
    private fun getExtraTitleFooterTopSpace(
        parentHeightMeasureSpec: Int,
        expandedBlockHeight: Int,
        footersHeight: Int
    ): Int {
        // Applies only to graphic small-title content that has a title footer, uses the new
        // scroll, and receives an EXACTLY height spec; in every other case the result is 0.
        if (!controller.currentState.isGraphicSmallTitleContent() ||
            !hasTitleFooter() ||
            !checkIsNewScrollEnabled() ||
            MeasureSpec.getMode(parentHeightMeasureSpec) != MeasureSpec.EXACTLY
        ) {
            return 0
        }

        // Example: an exact height of 600, padding of 20 in total, a main block of 56 and footers
        // of 200 leave 324. A negative remainder becomes 0.
        val availableHeight = MeasureSpec.getSize(parentHeightMeasureSpec) -
            (paddingTop + paddingBottom + expandedBlockHeight + footersHeight)
        return availableHeight.coerceAtLeast(0)
    }

    private fun getFixedFootersSumHeight() = footerModels.sumOf {
        if (it.model.behavior == SbisTopNavigationFooterBehavior.FIXED) {
            it.binding.rootView.measuredHeight
        } else {
            0
        }
    }

    /**
     * Sums the last measured height of every footer in footerModels, whatever its behavior.
     */
    private fun getFooterHeight() = footerModels.sumOf { it.binding.rootView.measuredHeight }

    /**
     * A gap after leftContent is added only when leftContent measured zero width, so the center
     * content does not start at the very edge. Search and tabs without a back button need no gap;
     * everything else gets leftContentMinWidth.
     */
    private fun getLeftContentPadding(state: TopNavigationStore.State): Int {
        if (leftContent.measuredWidth != 0) {
            return 0
        }
        if (!state.elementsVisibility.isShownLeftBackBtn) {
            val content = state.content
            if (content == SbisTopNavigationContent.SearchInput || content is SbisTopNavigationContent.Tabs) {
                return 0
            }
        }
        return styleHolder.leftContentMinWidth
    }

    /**
     * Рассчитывает границу контента, из-за которой могут произойти перекрытия
     * с центральным текстом топнава.
     */
    private fun getRightContentBoundaryForCenter(): Int? {
        val rightContent = rightContent ?: return null
        if (rightContent.visibility != View.VISIBLE || rightContent.measuredWidth <= 0) return null

        // In graphic mode the title may extend over the right custom views, so their overlay width
        // moves the boundary to the right.
        val overlayCustomViewsWidth = if (controller.currentState.topNavMode == SbisTopNavigationMode.GRAPHIC) {
            rightContent.overlayCustomViewsWidth
        } else {
            0
        }

        // Capped at the inner right edge, so the overlay width cannot push the boundary past the
        // padding.
        return (rightContent.left + overlayCustomViewsWidth)
            .coerceAtMost(measuredWidth - paddingEnd)
    }

    /**
     * Returns the right spacing reserved after a child; onMeasure and onLayout both call it, so
     * the width and position calculations agree.
     */
    private fun getRightMargin(view: View): Int {
        fun isPlacedSomethingToTheRightOfCenterContent(state: TopNavigationStore.State): Boolean {
            if (state.elementsVisibility.isShownNoNetworkIcon || state.elementsVisibility.isShownRightBackBtn) return true

            return rightBtnContainer?.children?.any { it.visibility == View.VISIBLE } ?: false
        }

        if (view == rightContent) {
            return styleHolder.rightPadding
        }
        // && binds tighter than ||, so the customView check applies only to the container
        // comparison. The custom container, logo and search get rightPadding only when nothing
        // visible sits to their right.
        if (customView != null && view == customViewContainer || view == logoCenter || view == searchCenter) {
            return if (isPlacedSomethingToTheRightOfCenterContent(controller.currentState)) {
                0
            } else {
                styleHolder.rightPadding
            }
        }
        // Any other view, including the top navigation itself, which the footer measuring passes
        // as this, gets 0.
        return when (view) {
            largeTitleCenter,
            smallTitleCenter,
            collapsedTitleView,
            -> styleHolder.rightPadding

            tabsCenter,
            footer -> 0

            else -> 0
        }
    }

    /**
     * Without a back button the search input keeps the search padding. With a back button and
     * search content it starts right at leftContent. With a back button and other content it
     * reserves leftContentWithSearchMinWidth.
     */
    private fun getSearchInputLeftPadding(state: TopNavigationStore.State): Int {
        return if (!state.elementsVisibility.isShownLeftBackBtn) {
            styleHolder.searchInputHorizontalPadding
        } else if (state.content == SbisTopNavigationContent.SearchInput) {
            0
        } else {
            styleHolder.leftContentWithSearchMinWidth
        }
    }

    /**
     * Null when no zen theme is set; updateZenThemeStatusBarColor passes that null on to its
     * listener.
     */
    private fun getStatusBarZenThemeElementsColors(): ZenThemeElementsColors? =
        controller.currentState.zenThemeState.zenTheme?.elementsColors

    private fun getTitleFooterItemData(): FooterItemData? =
        footerModels.firstOrNull { it.model.content is SbisTopNavigationFooterContent.Title }

    private fun hasTitleFooter(): Boolean =
        footerModels.any { it.model.content is SbisTopNavigationFooterContent.Title }

    /**
     * A footer counts as hidden when its offset equals its full measured height. A footer that was
     * never measured, with offset 0 and height 0, therefore also counts as hidden.
     */
    private val FooterItemData.isHidden: Boolean
        get() = currentOffset == binding.rootView.measuredHeight

    /**
     * True only strictly between expanded and collapsed. Example: with a maximum of 60, an offset
     * of -20 gives true, while 0 or -60 give false.
     */
    private fun isMainContentInIntermediateState(): Boolean {
        val state = controller.currentState
        if (state.isContentHidden || !state.isMainContentCollapsible()) {
            return false
        }

        val offsetAbs = abs(mainContentOffset)
        return offsetAbs != 0 && offsetAbs != mainContentMaxOffset
    }

    /**
     * Проверяет, должен ли основной контент поглотить смещение в заданном направлении.
     */
    private fun isMainContentNeedConsumeOffsets(offset: Int): Boolean {
        if (isMainContentInIntermediateState()) {
            return true
        }

        // Negative offsets collapse, and the main content takes them only when no non-fixed footer
        // still has visible height. Positive offsets expand, and the main content takes them only
        // when every non-fixed footer is fully shown. With no footers, all() is true, so the main
        // content takes the offset.
        val footerInfos = footerItemInfos
        return if (offset < 0) {
            isMainContentNeedConsumeOffsetsAllNotFixed(footerInfos) {
                it.currentVisibleHeight > 0
            }
        } else {
            isMainContentNeedConsumeOffsetsAllNotFixed(footerInfos) {
                it.currentVisibleHeight < it.maxHeight
            }
        }
    }

    /**
     * Возвращает true, если ни один нефиксированный footer не удовлетворяет [canChangeHeight].
     */
    private fun isMainContentNeedConsumeOffsetsAllNotFixed(
        footerItemInfos: List<FooterItemInfo>,
        canChangeHeight: (FooterItemInfo) -> Boolean,
    ): Boolean = footerItemInfos.all { it.isFixed || !canChangeHeight(it) }

    /**
     * A shared click applies when the title view shows no image. The title area then joins the
     * back click target: backClickView widens, and the title gets the back listener.
     */
    private fun isSharedClick(state: TopNavigationStore.State): Boolean = when (state.content) {
        is SbisTopNavigationContent.SmallTitle,
        is SbisTopNavigationContent.SmallTitleListContent -> smallTitleCenter?.isVisibleImage == false
        is SbisTopNavigationContent.LargeTitle -> largeTitleCenter?.isVisibleImage == false
        else -> false
    }

    /**
     * Adds the isContentHidden check to the conditions of isTitleFooterMode. When it is false,
     * updateTitleFooterTransition undoes any transition that is still applied.
     */
    private fun isTitleFooterTransitionActive(): Boolean =
        checkIsNewScrollEnabled() &&
            controller.currentState.isGraphicSmallTitleContent() &&
            !controller.currentState.isContentHidden &&
            hasTitleFooter()

    /**
     * The paddingLeft argument is the x after leftContent from onLayout, and contentWidth adds the
     * widths of the visible center views to it. LEFT alignment starts right after the center
     * content, and RIGHT ends at the width minus paddingRight.
     */
    private fun layoutCustomViewWithAlignment(alignment: HorizontalAlignment, top: Int, paddingLeft: Int, paddingRight: Int) {
        val contentWidth = (largeTitleCenter?.takeIf { it.visibility != View.GONE }?.measuredWidth ?: 0) +
            (smallTitleCenter?.takeIf { it.visibility != View.GONE }?.measuredWidth ?: 0) +
            (logoCenter?.takeIf { it.visibility != View.GONE }?.measuredWidth ?: 0) +
            (searchCenter?.takeIf { it.visibility != View.GONE }?.measuredWidth ?: 0) +
            (tabsCenter?.takeIf { it.visibility != View.GONE }?.measuredWidth ?: 0) +
            paddingLeft
        val maxRight = measuredWidth - paddingRight

        when (alignment) {
            HorizontalAlignment.LEFT -> {
                customViewContainer.layout(
                    contentWidth,
                    top,
                    contentWidth + customViewContainer.measuredWidth,
                    top + customViewContainer.measuredHeight
                )
            }

            HorizontalAlignment.RIGHT -> {
                customViewContainer.layout(
                    maxRight - customViewContainer.measuredWidth,
                    top,
                    maxRight,
                    top + customViewContainer.measuredHeight
                )
            }

            HorizontalAlignment.CENTER -> {
                // Example for CENTER: width 400, no padding and a container of 100 give leftBorder
                // 150. A contentWidth of 200 shifts it by 50, so the container starts at 200.
                val leftBorder = (measuredWidth - paddingStart - paddingEnd - customViewContainer.measuredWidth) / 2
                // Если центр перекрывается контентом слева, сдвигаем вправо до его края
                val shift = if (contentWidth > leftBorder) contentWidth - leftBorder else 0
                val left = leftBorder + shift
                customViewContainer.layout(
                    left,
                    top,
                    left + customViewContainer.measuredWidth,
                    top + customViewContainer.measuredHeight
                )
            }
        }
    }

    /**
     * Width is exact and height unspecified, so each footer picks its own height. Title footers
     * are skipped here because measureTitleFooters handles them with the extra top space.
     */
    private fun measureNonTitleFooters(availableWidth: Int) {
        footerModels.forEach { footer ->
            if (footer.binding.rootView.visibility != View.GONE && footer.binding.rootView !is SbisTopNavigationLargeTitleItemView) {
                footer.binding.rootView.measure(
                    MeasureSpecUtils.makeExactlySpec(availableWidth - getRightMargin(this)),
                    MeasureSpecUtils.makeUnspecifiedSpec()
                )
            }
        }
    }

    /**
     * Only the first visible title footer receives additionalTopSpace; later ones are measured
     * with 0.
     */
    private fun measureTitleFooters(availableWidth: Int, additionalTopSpace: Int) {
        var hasTitleFooter = false
        footerModels.forEach { footer ->
            val title = footer.binding.rootView as? SbisTopNavigationLargeTitleItemView ?: return@forEach
            if (title.visibility == View.GONE) return@forEach
            title.measureWithAdditionalTopSpace(
                MeasureSpecUtils.makeExactlySpec(availableWidth - getRightMargin(this)),
                if (hasTitleFooter) 0 else additionalTopSpace
            )
            hasTitleFooter = true
        }
    }

    private fun prepareTitleFooterSmallTitleLayer() {
        smallTitleCenter?.animate(1f, 0)
    }

    /**
     * Applies the content-hidden and collapsed flags. Hidden content hides every part at once with
     * GONE. Otherwise the method returns early when the new scroll is on and the main content can
     * be offset, leaving visibility to the percentage-driven animation in
     * topNavOffsetTopAndBottom.
     */
    internal fun renderOnVisibilityChanged(isContentHidden: Boolean, isCollapsed: Boolean) {
        if (isContentHidden) {
            // Resets the offset; while content is hidden mainContentMaxOffset is 0 anyway.
            mainContentOffset = 0
            leftContent.visibility = View.GONE
            rightContent?.visibility = View.GONE
            when (content) {
                SbisTopNavigationContent.EmptyContent, SbisTopNavigationContent.NotInitializedContent -> {
                    // ничего не делаем, если контента в топнаве нет
                }
                is SbisTopNavigationContent.LargeTitle -> largeTitleCenter?.visibility = View.GONE
                is SbisTopNavigationContent.Logo -> logoCenter?.visibility = View.GONE
                SbisTopNavigationContent.SearchInput -> searchCenter?.visibility = View.GONE
                is SbisTopNavigationContent.SmallTitle -> smallTitleCenter?.visibility = View.GONE
                is SbisTopNavigationContent.SmallTitleListContent -> smallTitleCenter?.visibility = View.GONE
                is SbisTopNavigationContent.Tabs -> tabsView?.visibility = View.GONE
            }
            // customView is checked first, so a hidden state never creates the lazy container just
            // to hide it.
            if (customView != null && customViewContainer.childCount != 0) {
                customViewContainer.visibility = View.GONE
            }
            if (leftCustomView != null) {
                val container = leftCustomViewContainer
                if (container != null && container.childCount != 0) {
                    leftCustomViewContainer?.visibility = View.GONE
                }
            }
            collapsedTitleView.visibility = View.GONE
            return
        }
        if (isMainContentCanOffset && isNewScrollEnabled) {
            return
        }

        val isGraphicSmallTitleContent = controller.currentState.isGraphicSmallTitleContent()
        leftContent.visibility = View.VISIBLE
        rightContent?.visibility = View.VISIBLE
        // Collapsing fades the custom containers out; expanding fades them back in only when they
        // hold a child.
        if (isCollapsed) {
            if (customView != null) {
                customViewContainer.animateHide()
            }
            if (leftCustomView != null) {
                leftCustomViewContainer?.animateHide()
            }
        } else {
            if (customView != null && customViewContainer.childCount != 0) {
                customViewContainer.animateShow()
            }
            if (leftCustomView != null) {
                val container = leftCustomViewContainer
                if (container != null && container.childCount != 0) {
                    leftCustomViewContainer?.animateShow()
                }
            }
        }

        // Large title, logo and search fade with the collapsed flag. Tabs stay visible and switch
        // the main tab text size instead, and the controller is told about the new state at once.
        when (content) {
            SbisTopNavigationContent.EmptyContent, SbisTopNavigationContent.NotInitializedContent -> {
                // ничего не делаем, если контента в топнаве нет
            }
            is SbisTopNavigationContent.LargeTitle -> {
                largeTitleCenter?.changeVisibilityWithFade(isCollapsed)
            }
            is SbisTopNavigationContent.Logo -> {
                logoCenter?.changeVisibilityWithFade(isCollapsed)
            }
            SbisTopNavigationContent.SearchInput -> {
                searchCenter?.changeVisibilityWithFade(isCollapsed)
            }
            is SbisTopNavigationContent.SmallTitle -> {
                renderSmallTitleVisibility(isCollapsed, isGraphicSmallTitleContent)
            }
            is SbisTopNavigationContent.SmallTitleListContent -> {
                renderSmallTitleVisibility(isCollapsed, isGraphicSmallTitleContent)
            }
            is SbisTopNavigationContent.Tabs -> {
                tabsView?.visibility = View.VISIBLE
                tabsView?.setMainTabSize(
                    if (isCollapsed) styleHolder.collapsedTopNavTabsTextSize else styleHolder.expandedTopNavTabsTextSize
                )
                controller.notifyCollapsedStateChanged(isCollapsed)
            }
        }

        // Graphic small-title content never uses collapsedTitleView, because the small title
        // itself moves to its collapsed target.
        if (isGraphicSmallTitleContent) {
            collapsedTitleView.visibility = View.GONE
            return
        }
        if (content !is SbisTopNavigationContent.Tabs) {
            // Fades in the opposite direction to the center content. The controller hears about
            // the new collapsed state only when this fade ends.
            collapsedTitleView.changeVisibilityWithFade(!isCollapsed, true) {
                controller.notifyCollapsedStateChanged(isCollapsed)
            }
        }
    }

    /**
     * In title-footer mode the footer transition decides visibility. In graphic mode the fade of
     * the small title reports the new state when it ends, or at once if there is no small title.
     * Otherwise it only fades.
     */
    private fun renderSmallTitleVisibility(isCollapsed: Boolean, isGraphicSmallTitleContent: Boolean) {
        when {
            isTitleFooterMode -> {
                updateTitleFooterTransition()
            }
            isGraphicSmallTitleContent -> {
                // в графическом режиме о смене состояния сообщаем по окончании анимации
                val smallTitle = smallTitleCenter
                if (smallTitle != null) {
                    smallTitle.changeVisibilityWithFade(isCollapsed) {
                        controller.notifyCollapsedStateChanged(isCollapsed)
                    }
                } else {
                    controller.notifyCollapsedStateChanged(isCollapsed)
                }
            }
            else -> {
                smallTitleCenter?.changeVisibilityWithFade(isCollapsed)
            }
        }
    }

    /**
     * Restores the normal look when the title-footer transition is no longer active: expanded
     * background, no cached state, and an opaque small title.
     */
    private fun resetTitleFooterTransition() {
        isTitleFooterSmallTitleShown = null
        backgroundHolder.updateCollapsedState(false, controller.currentState.hidesImageWhenCollapsed)
        updateZenThemeStatusBarColor()

        smallTitleCenter?.apply {
            animate().cancel()
            this.alpha = 1f
            val state = controller.currentState
            visibility = if (state.isContentHidden) {
                View.GONE
            } else {
                val content = state.content
                // The small title is kept shown only for small-title content types, and only in
                // graphic mode or while not collapsed.
                if ((content is SbisTopNavigationContent.SmallTitle ||
                        content is SbisTopNavigationContent.SmallTitleListContent) &&
                    (state.isGraphicSmallTitleContent() || !state.isCollapsed)
                ) {
                    View.VISIBLE
                } else {
                    View.GONE
                }
            }
            // The final value is VISIBLE or INVISIBLE; a GONE result from the checks above becomes
            // INVISIBLE, so the view stays in measure and layout.
            visibility = if (visibility == View.VISIBLE) View.VISIBLE else View.INVISIBLE
        }
    }

    private fun setIsOldToolbarFromAttrs(attrs: AttributeSet?, @AttrRes defStyleAttr: Int, @StyleRes defStyleRes: Int) {
        val typedArray = currContext.obtainStyledAttributes(attrs, R.styleable.SbisTopNavigation, defStyleAttr, defStyleRes)
        // Defaults to false when the attribute is absent.
        isOldToolbarDesign = typedArray.getBoolean(R.styleable.SbisTopNavigation_SbisTopNavigation_isOldToolbarDesign, false)
        typedArray.recycle()
    }

    private fun setTabTitle(tabs: List<SbisTabsViewItem>, selectedTab: Int) {
        // An index outside the tab list is ignored, and the collapsed title keeps its text.
        val tab = tabs.getOrNull(selectedTab) ?: return
        setTabTitleToCollapsedTitle(tab)
    }

    /**
     * Only the first content item of the tab is used, and only when it is text; icon-only tabs
     * leave the collapsed title unchanged.
     */
    private fun setTabTitleToCollapsedTitle(tab: SbisTabsViewItem) {
        (tab.content.firstOrNull() as? SbisTabViewItemContent.Text)
            ?.value
            ?.let { collapsedTitleView.text = it.getString(currContext) }
    }

    /**
     * Declared on a nullable receiver, so callers can pass tabsCenter before it exists. SCREEN and
     * GRAPHIC use accent and height M; POPUP turns accent off and uses height S.
     */
    internal fun SbisTabsView?.setTabsSize(topNavMode: SbisTopNavigationMode) {
        this ?: return
        when (topNavMode) {
            SbisTopNavigationMode.SCREEN,
            SbisTopNavigationMode.GRAPHIC -> {
                setAccent(true)
                setInlineHeight(SbisTabsInlineHeight.M())
            }
            SbisTopNavigationMode.POPUP -> {
                setAccent(false)
                setInlineHeight(SbisTabsInlineHeight.S())
            }
        }
    }

    /**
     * Collapsed state always shows the small title. Otherwise the small title shows only once the
     * title footer has a real height and is fully scrolled away. Example: height 120 and offset
     * 120 give true, while a height of 0 gives false.
     */
    private fun shouldShowTitleFooterSmallTitle(state: TopNavigationStore.State): Boolean {
        if (state.isCollapsed) {
            return true
        }

        val titleFooter = getTitleFooterItemData() ?: return false
        return titleFooter.binding.rootView.measuredHeight > 0 && titleFooter.isHidden
    }

    /**
     * Обновляет позицию, к которой привязывается заголовок в свернутом состоянии.
     */
    private fun updateCollapsedTitleTarget(smallTitle: SmallTitleCenterView, left: Int, top: Int) {
        // The right limit is the right content boundary, or the inner right edge when there is
        // none, and never less than leftContent.right.
        val availableForTextRight = (getRightContentBoundaryForCenter() ?: (measuredWidth - paddingEnd))
            .coerceAtLeast(leftContent.right)
        // Converts the bar center, the middle of the minimum-height band, and the left and right
        // limits into coordinates relative to the small title. Example: width 400, title at 60,0,
        // no padding, minimum height 56, leftContent.right 60, limit 340 give 140, 28, 0 and 280.
        val target = CollapsedTitleTarget(
            measuredWidth / 2f - left,
            paddingTop + minimumHeight / 2f - top,
            leftContent.right - left,
            availableForTextRight - left
        )
        // When the target's availableWidth is not positive, null is passed instead of the target.
        smallTitle.updateCollapsedTitleTarget(target.takeIf { it.availableWidth > 0 })
    }

    /**
     * Pushes the state's titleFooterColor to each title footer, lets FooterMoveHelper refresh that
     * footer's visual state, then invalidates so the change is drawn.
     */
    internal fun updateTitleFooterDominantBackground() {
        val dominantColor = controller.currentState.background.titleFooterColor
        footerModels.forEach { footer ->
            val titleFooter = footer.binding.rootView as? SbisTopNavigationLargeTitleItemView ?: return@forEach
            titleFooter.setDominantTitleBackground(dominantColor)
            FooterMoveHelper.updateFooterVisualState(footer)
        }
        invalidate()
    }

    /**
     * Only title footers take the mode config; other footer views are skipped by the safe cast.
     */
    internal fun updateTitleFooterModeConfig(modeConfig: SbisTopNavigationModeConfig) {
        footerModels.forEach { footer ->
            (footer.binding.rootView as? SbisTopNavigationLargeTitleItemView)
                ?.topNavModeConfig = modeConfig
        }
    }

    /**
     * Назначает обработчик клика по топнаву: по графическому фону, если он виден, иначе общий.
     */
    private fun updateTopNavigationClickListener() {
        val effectiveClickListener = graphicBackgroundClickListener.takeIf { backgroundHolder.isGraphicBackgroundVisible }
            ?: topNavigationClickListener
        // Calls super because the override of setOnClickListener stores its argument in
        // topNavigationClickListener and would overwrite it.
        super.setOnClickListener(effectiveClickListener)
        // isClickable is set from the listener because setOnClickListener(null) on its own does
        // not clear the clickable flag.
        isClickable = effectiveClickListener != null
    }

    internal fun updateZenThemeStatusBarColor() {
        zenApplyThemeStatusBarColorListener(getStatusBarZenThemeElementsColors())
    }

    /**
     * Runs the same path as the diff setter for isContentHidden and isCollapsed, keeping the
     * content-hidden flag from the current state.
     */
    internal fun changeCollapsedStateInNewScrolling(isCollapsed: Boolean) {
        renderOnVisibilityChanged(controller.currentState.isContentHidden, isCollapsed)
    }

    /**
     * Applies the current zen theme at creation, so the footer matches the bar from its first
     * draw.
     */
    internal fun createFooterView(): SbisTopNavigationFooterView =
        SbisTopNavigationFooterView(currContext, styleHolder = styleHolder).apply {
            initZenTheme(controller.currentState.zenThemeState)
        }

    /**
     * The divider is drawn after the children, so it lies on top of them along the bottom edge
     * with a height of dividerHeight.
     */
    override fun dispatchDraw(canvas: Canvas) {
        super.dispatchDraw(canvas)

        if (isDividerVisible) {
            canvas.drawRect(
                0f,
                (measuredHeight - styleHolder.dividerHeight).toFloat(),
                measuredWidth.toFloat(),
                measuredHeight.toFloat(),
                styleHolder.dividerPaint
            )
        }
    }

    /**
     * Returns every created footer binding whose id matches, in display order; an unknown id gives
     * an empty list.
     */
    internal fun getCreatedFooterItemViews(id: String): List<FooterCreator.FooterItemViewBinding> =
        footerModels.mapNotNull { item ->
            item.binding.takeIf { it.id == id }
        }

    /**
     * Total distance collapsed so far. Example: a main offset of -40 and footer offsets of 20 and
     * 10 give 70.
     */
    internal val currentCollapseOffset: Int
        get() = -mainContentOffset + footerModels.sumOf { it.currentOffset }

    /**
     * Unlike footerView, this never creates the old container, so without the new scroll it is
     * null until footerView has been read.
     */
    val footer: SbisTopNavigationLegacyFooterViewHolder?
        get() = if (checkIsNewScrollEnabled()) touchScrollHelper else oldFooterContainer

    /** Информация о всех footer-ах. */
    internal val footerItemInfos: List<FooterItemInfo>
        get() = footerModels.map { it.toFooterInfo() }

    /**
     * Counts created footer views, not the delegated footer models.
     */
    internal val footerItemsCount: Int
        get() = footerModels.size

    @Deprecated("Используй footer")
    val footerView: SbisTopNavigationLegacyFooterViewHolder
        get() {
            // With the new scroll disabled, the first read creates the old footer container and
            // keeps it.
            return if (checkIsNewScrollEnabled()) {
                touchScrollHelper
            } else {
                oldFooterContainer ?: createFooterView().also {
                    oldFooterContainer = it
                }
            }
        }

    /**
     * The main content can move by the height left above the footers after padding and the minimum
     * height. Example: height 200, footers 60, no padding and minimum height 56 give 84. It is 0
     * when content is hidden or not collapsible.
     */
    internal val mainContentMaxOffset: Int
        get() {
            val state = controller.currentState
            return if (state.isContentHidden || !state.isMainContentCollapsible()) {
                0
            } else {
                (measuredHeight - getFooterHeight() - paddingTop - paddingBottom - minimumHeight).coerceAtLeast(0)
            }
        }

    /**
     * Whole scroll range: the main content's range plus the heights of all non-fixed footers.
     */
    internal val maxOffset: Int
        get() = mainContentMaxOffset + getCollapsibleFootersSumHeight()

    /**
     * Computed from the style and the current state instead of a stored attribute. Hidden content
     * gives 0, and children that copy this value get it again when the mode changes.
     */
    override fun getMinimumHeight(): Int = if (isOldToolbarDesign) {
        styleHolder.oldToolbarHeight
    } else {
        when {
            controller.currentState.isContentHidden -> 0
            else -> when (controller.currentState.topNavMode) {
                SbisTopNavigationMode.SCREEN -> styleHolder.largeViewHeight
                SbisTopNavigationMode.POPUP -> styleHolder.smallViewHeight
                SbisTopNavigationMode.GRAPHIC -> styleHolder.largeViewHeight
            }
        }
    }

    /** Признак того, что основной контент можно сдвинуть. */
    internal val isMainContentCanOffset: Boolean
        get() = mainContentMaxOffset != 0

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // A new scope is created on each attach, because detach cancels the previous one.
        publishScope = CoroutineScope(Dispatchers.Main)
        backgroundHolder.onAttachedToWindow()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        publishScope?.cancel()
        // Clearing the job after cancelling the scope means the next subscribeOnCounters does not
        // cancel a job that is already dead.
        mviView.counterJob = null
        publishScope = null
        backgroundHolder.onDetachedFromWindow()
    }

    /**
     * Lays children out left to right, accumulating the x after leftContent in maxRightContentX,
     * and top to bottom in lastBottomY. Right-side content is placed from the right edge. The
     * order mirrors onMeasure, so the same margins and paddings are applied in both passes.
     */
    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        backgroundLayoutTop = t
        // A fresh layout means the view is not shifted, so the header offset is 0.
        backgroundHolder.updateBackgroundPosition(headerOffset = 0)
        val controllerState = controller.currentState

        var maxRightContentX = paddingStart
        var lastBottomY = paddingTop
        // Height available for the main content above the footers; logo and search are centered
        // vertically in it. Example: height 120, footers 40 and paddingTop 24 give 56.
        val heightBarrier =
            if (checkIsNewScrollEnabled()) {
                measuredHeight - getFooterHeight()
            } else {
                measuredHeight - (oldFooterContainer?.takeIf { it.visibility != View.GONE }?.measuredHeight ?: 0)
            } - paddingTop

        // The flat loading indicator sits at the top right, flatIndicatorEndMargin in from the
        // edge.
        flatLoadingIndicator?.takeIf { it.visibility != View.GONE }?.let { view ->
            view.layout(
                measuredWidth - styleHolder.flatIndicatorEndMargin - view.measuredWidth,
                paddingTop
            )
        }

        if (leftContent.visibility != View.GONE) {
            // A leftContent taller than the minimum height is top-aligned; otherwise it is
            // centered in the band. Example: a minimum of 56 and a height of 40 put it 8 below
            // paddingTop.
            if (leftContent.measuredHeight > minimumHeight) {
                leftContent.layout(maxRightContentX, lastBottomY)
            } else {
                leftContent.layout(maxRightContentX, (minimumHeight - leftContent.measuredHeight) / 2 + lastBottomY)
            }
            // Adds the same gap as onMeasure when leftContent has zero width.
            maxRightContentX += leftContent.measuredWidth + getLeftContentPadding(controllerState)
        }

        // maxRightEnd collects padding, width and margin of the right content, and the custom
        // container below stops before that total.
        var maxRightEnd = paddingEnd
        rightContent?.takeIf { it.visibility != View.GONE }?.let { view ->
            view.layout(
                measuredWidth - view.measuredWidth - (getRightMargin(view) + maxRightEnd),
                lastBottomY
            )
            maxRightEnd += view.measuredWidth
            // The margin is counted only for a non-empty right content, matching onMeasure.
            if (view.measuredWidth > 0) {
                maxRightEnd += getRightMargin(view)
            }
        }

        // Laid out after the right content because it needs the final maxRightEnd.
        if (customView != null) {
            val container = customViewContainer
            if (container.visibility != View.GONE) {
                layoutCustomViewWithAlignment(
                    controllerState.customViewAlignment,
                    paddingTop,
                    maxRightContentX,
                    maxRightEnd + getRightMargin(container)
                )
            }
        }

        largeTitleCenter?.takeIf { it.visibility != View.GONE }?.let { view ->
            view.layout(maxRightContentX, lastBottomY)
            lastBottomY += view.measuredHeight
        }

        // The collapsed title target is updated with the same left and top that the layout call
        // uses next.
        smallTitleCenter?.takeIf { it.visibility != View.GONE }?.let { view ->
            if (controllerState.isGraphicSmallTitleContent()) {
                updateCollapsedTitleTarget(view, maxRightContentX, lastBottomY)
            }
            view.layout(maxRightContentX, lastBottomY)
            lastBottomY += view.measuredHeight
        }

        logoCenter?.takeIf { it.visibility != View.GONE }?.let { view ->
            val top = (heightBarrier - view.measuredHeight) / 2 + lastBottomY
            view.layout(maxRightContentX, top, maxRightContentX + view.measuredWidth, top + view.measuredHeight)
            lastBottomY += view.measuredHeight
        }

        searchCenter?.takeIf { it.visibility != View.GONE }?.let { view ->
            val padding = getSearchInputLeftPadding(controllerState)
            val top = (heightBarrier - view.measuredHeight) / 2 + lastBottomY
            val left = padding + maxRightContentX
            view.layout(left, top, left + view.measuredWidth, top + view.measuredHeight)
            lastBottomY += view.measuredHeight
        }

        // Tabs are bottom-aligned to the end of the minimum-height band, whatever lastBottomY
        // holds.
        tabsCenter?.takeIf { it.visibility != View.GONE }?.let { view ->
            val bottomY = paddingTop + minimumHeight
            view.layout(maxRightContentX, bottomY - view.measuredHeight, maxRightContentX + view.measuredWidth, bottomY)
            lastBottomY += view.measuredHeight
        }

        // Runs after the right content is placed, because the boundary it reads uses
        // rightContent.left.
        alignCollapsingTitleCenter()

        if (checkIsNewScrollEnabled()) {
            // Footers are stacked downward from measuredHeight minus the footer total; GONE
            // footers are skipped and take no space.
            var footerTop = measuredHeight - getFooterHeight()
            footerModels.forEach {
                val rootView = it.binding.rootView
                if (rootView.visibility != View.GONE) {
                    rootView.layout(
                        paddingStart,
                        footerTop,
                        paddingStart + rootView.measuredWidth,
                        footerTop + rootView.measuredHeight
                    )
                    footerTop += rootView.measuredHeight
                }
            }
        } else {
            // The old footer goes below the center content or below leftContent, whichever ends
            // lower.
            oldFooterContainer?.takeIf { it.visibility != View.GONE }?.let { view ->
                view.layout(
                    paddingStart,
                    max(lastBottomY, (leftContent.takeIf { it.visibility != View.GONE }?.measuredHeight ?: 0) + paddingTop)
                )
            }
        }

        if (backClickView.visibility != View.GONE) {
            // Placed at the very left, so its measured width, which includes paddingStart, covers
            // the padding too.
            backClickView.layout(0, 0)
        }

        // Runs after layout, because the small-title decision reads measured footer heights and
        // the animated path needs isLaidOut.
        updateTitleFooterTransition()
    }

    /**
     * Children are measured in a fixed order, each getting at most the width left after the
     * earlier ones, so the order sets the priority: left, right, custom, collapsed title, then
     * center views. The height is the tallest of those rows and minimumHeight, plus the footers
     * and padding.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val state = controller.currentState
        val widthMode = MeasureSpec.getMode(widthMeasureSpec)
        val parentWidth = MeasureSpec.getSize(widthMeasureSpec) - paddingStart - paddingEnd

        flatLoadingIndicator?.takeIf { it.visibility != View.GONE }?.measure(
            MeasureSpecUtils.makeUnspecifiedSpec(),
            MeasureSpecUtils.makeUnspecifiedSpec()
        )

        var totalChildrenWidth = 0
        var maxChildHeight = 0
        if (leftContent.visibility != View.GONE) {
            // leftContent gets the whole spec width as its limit, not parentWidth minus padding.
            leftContent.measure(
                MeasureSpecUtils.makeAtMostSpec(MeasureSpec.getSize(widthMeasureSpec)),
                heightMeasureSpec
            )
            totalChildrenWidth = leftContent.measuredWidth + getLeftContentPadding(state)
            maxChildHeight = max(leftContent.measuredHeight, 0)
        }
        val leftContentWidth = totalChildrenWidth

        // ширина кастомных вью справа, поверх которых может располагаться заголовок в графическом режиме
        var rightOverlayWidth = 0
        rightContent?.takeIf { it.visibility != View.GONE }?.let { view ->
            val rightMargin = getRightMargin(view)
            // The right content is measured to exactly the minimum height.
            view.measure(
                MeasureSpecUtils.makeAtMostSpec(parentWidth - totalChildrenWidth - rightMargin),
                MeasureSpecUtils.makeExactlySpec(minimumHeight)
            )
            totalChildrenWidth += view.measuredWidth
            if (view.measuredWidth > 0) {
                totalChildrenWidth += rightMargin
            }
            // In graphic mode the title may extend over the right custom views, so their width is
            // later handed back to the title measurements.
            if (state.topNavMode == SbisTopNavigationMode.GRAPHIC) {
                rightOverlayWidth = view.overlayCustomViewsWidth
            }
            maxChildHeight = max(view.measuredHeight, maxChildHeight)
        }

        var contentHeight = max(maxChildHeight, minimumHeight)

        if (customView != null) {
            val container = customViewContainer
            if (container.visibility != View.GONE) {
                val rightMargin = getRightMargin(container)
                // The custom container gets exactly the current content height, which is at least
                // minimumHeight.
                container.measure(
                    MeasureSpecUtils.makeAtMostSpec(parentWidth - totalChildrenWidth - rightMargin),
                    MeasureSpecUtils.makeExactlySpec(contentHeight)
                )
                totalChildrenWidth += container.measuredWidth + rightMargin
            }
        }

        if (collapsedTitleView.visibility != View.GONE) {
            // The collapsed title gets the remaining width plus the overlay width;
            // getRightMargin(this) is 0.
            collapsedTitleView.measure(
                MeasureSpecUtils.makeAtMostSpec(parentWidth - totalChildrenWidth + rightOverlayWidth - getRightMargin(this)),
                MeasureSpecUtils.makeAtMostSpec(contentHeight)
            )
        }

        // правая граница области общего клика по заголовку
        var sharedClickViewRight = 0
        largeTitleCenter?.takeIf { it.visibility != View.GONE }?.let { view ->
            val rightMargin = getRightMargin(view)
            view.measure(
                MeasureSpecUtils.makeAtMostSpec(parentWidth - totalChildrenWidth - rightMargin),
                heightMeasureSpec
            )
            contentHeight = max(contentHeight, view.measuredHeight)
            // The shared click area ends before the title's right icon. Example: padding 0,
            // leftContentWidth 60, width 200 and an icon of 24 give 236.
            sharedClickViewRight = view.paddingStart + leftContentWidth + view.measuredWidth - view.rightIconWidthWithOffset
            totalChildrenWidth += view.measuredWidth + rightMargin
        }

        smallTitleCenter?.takeIf { it.visibility != View.GONE }?.let { view ->
            val isTitleFooterMode = isTitleFooterMode
            val rightMargin = getRightMargin(view)
            // In title-footer mode the small title is measured to its minimum height and does not
            // raise contentHeight, because the expanded title is shown by the footer.
            val titleAvailableWidth = (parentWidth - totalChildrenWidth + rightOverlayWidth - rightMargin).coerceAtLeast(0)
            view.measure(
                MeasureSpecUtils.makeAtMostSpec(titleAvailableWidth),
                if (isTitleFooterMode) MeasureSpecUtils.makeExactlySpec(view.minimumHeight) else heightMeasureSpec
            )
            if (!isTitleFooterMode) {
                contentHeight = max(contentHeight, view.measuredHeight)
            }
            sharedClickViewRight = view.paddingStart + leftContentWidth + view.measuredWidth - view.rightIconWidthWithOffset
            totalChildrenWidth += view.measuredWidth + rightMargin
        }

        logoCenter?.takeIf { it.visibility != View.GONE }?.let { view ->
            val rightMargin = getRightMargin(view)
            view.measure(
                MeasureSpecUtils.makeAtMostSpec(parentWidth - totalChildrenWidth - rightMargin),
                MeasureSpecUtils.makeAtMostSpec(contentHeight)
            )
            totalChildrenWidth += view.measuredWidth + rightMargin
        }

        searchCenter?.takeIf { it.visibility != View.GONE }?.let { view ->
            val searchInputLeftPadding = getSearchInputLeftPadding(state)
            // The search input reserves leftContentWithSearchMinWidth on the right as well, and
            // takes the parent's width mode, so an EXACTLY parent makes it fill the remainder.
            val rightSpace = styleHolder.leftContentWithSearchMinWidth + getRightMargin(view)
            view.measure(
                MeasureSpec.makeMeasureSpec(parentWidth - totalChildrenWidth - searchInputLeftPadding - rightSpace, widthMode),
                MeasureSpecUtils.makeAtMostSpec(contentHeight)
            )
            totalChildrenWidth += view.measuredWidth + searchInputLeftPadding + rightSpace
        }

        tabsCenter?.takeIf { it.visibility != View.GONE }?.let { view ->
            val rightMargin = getRightMargin(view)
            // Tabs also take the parent's width mode and so fill the remaining width under an
            // EXACTLY spec.
            view.measure(
                MeasureSpec.makeMeasureSpec(parentWidth - totalChildrenWidth - rightMargin, widthMode),
                MeasureSpecUtils.makeAtMostSpec(contentHeight)
            )
            totalChildrenWidth += view.measuredWidth + rightMargin
        }

        // AT_MOST caps the summed width at the spec size, EXACTLY uses the spec, and UNSPECIFIED
        // uses the sum. The collapsed title's width is added only while it is VISIBLE.
        val contentWidth = when (MeasureSpec.getMode(widthMeasureSpec)) {
            MeasureSpec.AT_MOST -> {
                min(
                    paddingStart + paddingEnd + totalChildrenWidth +
                        (if (collapsedTitleView.visibility == View.VISIBLE) collapsedTitleView.measuredWidth else 0),
                    MeasureSpec.getSize(widthMeasureSpec)
                )
            }

            MeasureSpec.EXACTLY -> MeasureSpec.getSize(widthMeasureSpec)

            else -> {
                paddingStart + paddingEnd + totalChildrenWidth +
                    (if (collapsedTitleView.visibility == View.VISIBLE) collapsedTitleView.measuredWidth else 0)
            }
        }

        val containerWidth = contentWidth - paddingStart - paddingEnd
        val backgroundHeight: Int
        val resultHeight: Int
        if (checkIsNewScrollEnabled()) {
            measureNonTitleFooters(containerWidth)
            // Title footers are measured once with no extra space, so getFooterHeight in the next
            // call sums their natural heights, and then again with the leftover space.
            measureTitleFooters(containerWidth, 0)
            measureTitleFooters(
                containerWidth,
                getExtraTitleFooterTopSpace(heightMeasureSpec, contentHeight, getFooterHeight())
            )
            // With the new scroll the background covers the main content and every footer.
            resultHeight = contentHeight + getFooterHeight() + (paddingTop + paddingBottom)
            backgroundHeight = resultHeight
        } else {
            oldFooterContainer?.takeIf { it.visibility != View.GONE }?.let { view ->
                view.measure(
                    MeasureSpecUtils.makeExactlySpec(containerWidth - getRightMargin(view)),
                    heightMeasureSpec
                )
            }
            val mainHeight = contentHeight + (paddingTop + paddingBottom)
            resultHeight = (oldFooterContainer?.takeIf { it.visibility != View.GONE }?.measuredHeight ?: 0) + mainHeight
            // With the old footer the background covers the main block plus only the part the
            // footer reports through safeMeasuredInBackgroundHeight.
            backgroundHeight = mainHeight + (oldFooterContainer?.safeMeasuredInBackgroundHeight ?: 0)
        }

        // List content is formatted only now that the small title's available width and text
        // height are measured. The formatted text feeds both the small title and the collapsed
        // title.
        smallTitleCenter
            ?.takeIf { it.visibility != View.GONE && state.content is SbisTopNavigationContent.SmallTitleListContent }
            ?.let { smallTitle ->
                val titleTextView = smallTitle.titleTextView ?: return@let
                controller.titleTextHandler?.format(
                    smallTitle.availableWidthForSmallTitleListContent,
                    titleTextView.measuredHeight,
                    titleTextView,
                    state.content,
                    smallTitleMaxLines
                )?.let { text ->
                    if (smallTitle.titleText != text) {
                        // The small title's text is written only when it differs from the current
                        // text.
                        smallTitle.titleText = text
                    }
                    collapsedTitleView.text = text
                }
            }

        if (backClickView.visibility != View.GONE) {
            if (isSharedClick(state) && state.topNavMode != SbisTopNavigationMode.GRAPHIC) {
                val clickViewLeft = paddingStart + leftContentWidth
                // The shared area reaches from 0 to the title's right edge, clamped to the content
                // width. coerceIn throws on an empty range, so when clickViewLeft exceeds
                // contentWidth only the lower bound is applied. Example: 60, 400 and 450 give 400.
                val sharedWidth = if (clickViewLeft <= contentWidth) {
                    sharedClickViewRight.coerceIn(clickViewLeft..contentWidth)
                } else {
                    sharedClickViewRight.coerceAtLeast(clickViewLeft)
                }
                backClickView.measure(
                    MeasureSpecUtils.makeExactlySpec(sharedWidth),
                    MeasureSpecUtils.makeExactlySpec(paddingTop + minimumHeight)
                )
            } else {
                // Without a shared click, backClickView covers only the padding and leftContent,
                // with the height of the padding plus the minimum-height band.
                backClickView.measure(
                    MeasureSpecUtils.makeExactlySpec(paddingStart + leftContent.measuredWidth),
                    MeasureSpecUtils.makeExactlySpec(paddingTop + minimumHeight)
                )
            }
        }

        // The background holder gets its height before setMeasuredDimension, in the same pass as
        // the children.
        backgroundHolder.updateBackgroundPosition(backgroundHeight)
        setMeasuredDimension(contentWidth, resultHeight)
    }

    internal fun placeRightContentIfNeed() {
        // Runs only once; later calls keep the existing right content.
        if (rightContent == null) {
            val view = createRightContent()
            view.isGraphicMode = controller.currentState.topNavMode == SbisTopNavigationMode.GRAPHIC
            rightContent = view
            val params = generateDefaultLayoutParams()
            params.height = ViewGroup.LayoutParams.WRAP_CONTENT
            // Added at the end of the child list with wrap-content height, so it is drawn above
            // the children added before it.
            if (view.parent == null) {
                addView(view, -1, params)
            }
        }
    }

    /**
     * The controller keeps the listener. backClickView and the center content receive it only
     * while a back button is visible, otherwise null. The hasVisibleBackButton diff setter calls
     * this again when that flag changes.
     */
    override fun setBackClickListener(listener: View.OnClickListener?) {
        controller.setBackClickListener(listener)
        val value = listener.takeIf { controller.currentState.hasVisibleBackButton }
        backClickView.setOnClickListener(value)
        setCenterContentClickListener(value)
    }

    override fun setBackgroundColor(color: Int) {
        // The colour is routed through the controller instead of View's background, so the
        // background stays the holder's drawable.
        controller.setBackgroundColor(SbisColor.Int(color))
    }

    /**
     * Сделать фон прозрачным. Только `true` меняет фон: прежний цвет не восстанавливается.
     */
    fun setTransparent(isTransparent: Boolean) {
        if (isTransparent) setBackgroundColor(Color.TRANSPARENT)
    }

    internal fun setCenterContentClickListener(listener: View.OnClickListener?) {
        // A shared click gives the title the back listener; otherwise the title falls back to the
        // general click listener.
        val value = listener.takeIf { isSharedClick(controller.currentState) } ?: topNavigationClickListener
        smallTitleCenter?.setTitleClickListener(value)
        largeTitleCenter?.title?.onFieldClickListener = value
    }

    override fun setModel(model: ThemedEntityContainerModel?) {
        // A null model gives a default background and no dominant colour.
        val background = model?.background ?: SabyBackgroundModel()
        val dominantColor = model?.theme?.zen?.let { SbisColor.Int(it.dominantColor) }
        setGraphicBackground(GraphicBackgroundModel(background, dominantColor))
    }

    override fun setOnClickListener(l: View.OnClickListener?) {
        // Stores the listener, picks the effective listener again, then applies the back listener
        // again so the title's fallback click updates too.
        topNavigationClickListener = l
        updateTopNavigationClickListener()
        setBackClickListener(backClickListener)
    }

    internal fun setTitleImageClickListener(listener: View.OnClickListener?) {
        smallTitleCenter?.setImageClickListener(listener)
        largeTitleCenter?.setImageClickListener(listener)
    }

    /**
     * Сдвигает топнав по вертикали, распределяя смещение между основным контентом и footer-ами.
     */
    internal fun topNavOffsetTopAndBottom(
        offset: Int,
        canFooterConsumeOffset: Boolean = false,
        canContentConsumeOffset: Boolean = true
    ) {
        // The view itself moves even for a zero offset; the rest is skipped then.
        super.offsetTopAndBottom(offset)
        if (offset == 0) return
        // The background is told the total shift since the last layout.
        backgroundHolder.updateBackgroundPosition(headerOffset = top - backgroundLayoutTop)
        // Children are shifted back by the same amount, so they stay in place on screen while the
        // view moves.
        compensateAllContent(offset)
        // Footers take the offset unless the caller lets footers consume it or the main content is
        // between expanded and collapsed.
        if (!canFooterConsumeOffset && !isMainContentInIntermediateState()) {
            FooterMoveHelper.applyFooterCascadingOffset(offset, footerModels, footerModelsSortedByPriority)
        }
        // The main content takes the offset when the caller allows it, when footers cannot use it
        // or footer consumption is allowed, and when the content can move and is collapsible.
        if (canContentConsumeOffset &&
            (isMainContentNeedConsumeOffsets(offset) || canFooterConsumeOffset) &&
            isMainContentCanOffset &&
            controller.currentState.isMainContentCollapsible()
        ) {
            // The collapsed flag in state is cleared before the offset is applied; reaching either
            // end is reported through notifyCollapsedStateChanged below.
            setCollapsedState(false)
            mainContentOffset += offset
            val percentage = computeMainContentAnimationPercentage()
            val isGraphicSmallTitleContent = controller.currentState.isGraphicSmallTitleContent()
            if (isGraphicSmallTitleContent) {
                collapsedTitleView.visibility = View.INVISIBLE
                collapsedTitleView.alpha = 0f
            } else {
                // The collapsed title's alpha follows the percentage but it becomes VISIBLE only
                // at full collapse. Example: at 0.5 the alpha is 0.5 and the view stays INVISIBLE.
                collapsedTitleView.visibility = if (percentage.isEqualTo(1f)) View.VISIBLE else View.INVISIBLE
                collapsedTitleView.alpha = percentage
            }
            if (!isTitleFooterMode) {
                when {
                    percentage.isEqualTo(1f) -> controller.notifyCollapsedStateChanged(true)
                    percentage.isEqualTo(0f) -> controller.notifyCollapsedStateChanged(false)
                }
            }
            val isTitleFooterMode = isTitleFooterMode
            // Every Animatable child gets the percentage and the offset. In title-footer mode the
            // small title is skipped, because updateTitleFooterTransition drives it.
            children.filterIsInstance<Animatable>().forEach {
                if (isTitleFooterMode && it === smallTitleCenter) {
                    return@forEach
                }
                it.animate(percentage, mainContentOffset)
            }
        }
        // Evaluated after every shift, so footer movement can trigger the animated small-title
        // switch.
        updateTitleFooterTransition(animate = true)
    }

    internal fun updateBackgroundClickListener(listener: View.OnClickListener?) {
        graphicBackgroundClickListener = listener
        updateTopNavigationClickListener()
    }

    /**
     * Rebuilds the footers from footerItems. Old views are removed and kept by content for reuse
     * by FooterCreator, and offsets are kept by footerKey so that non-fixed footers keep their
     * scroll position while fixed ones start at 0.
     */
    internal fun updateFooterViews() {
        val removedViews = mutableMapOf<SbisTopNavigationFooterContent, View>()
        val removedOffsets = mutableMapOf<Any?, Int>()
        footerModels.forEach { modelData ->
            removeView(modelData.binding.rootView)
            removedViews[modelData.model.content] = modelData.binding.rootView
            removedOffsets[modelData.model.footerKey] = modelData.currentOffset
        }
        footerModels.clear()

        footerItems.forEachIndexed { index, model ->
            val footer = FooterCreator.createFooterItemView(this, styleHolder, model, removedViews, currentState.modeConfig)
            val offset =
                if (model.behavior != SbisTopNavigationFooterBehavior.FIXED) {
                    removedOffsets[model.footerKey] ?: 0
                } else {
                    0
                }

            // index is the position in footerItems, stored as viewPositionInParent.
            footerModels.add(FooterItemData(footer, model, offset, index))
            addView(footer.rootView)
        }

        // Sorted by behavior in enum order; sortedBy is stable, so equal behaviors keep display
        // order.
        footerModelsSortedByPriority = footerModels.sortedBy { it.model.behavior }
        applyZenThemeChildren(controller.currentState.zenThemeState.zenTheme)
        updateTitleFooterDominantBackground()
        // Forced because the title footer may be new even when the cached decision is unchanged.
        updateTitleFooterTransition(force = true)
    }

    internal fun updateTitleFooterTransition(force: Boolean = false, animate: Boolean = false) {
        val state = controller.currentState
        // While the transition is inactive, the reset runs only once, and only if a transition was
        // applied.
        if (!isTitleFooterTransitionActive()) {
            if (isTitleFooterSmallTitleShown != null) {
                resetTitleFooterTransition()
            }
            return
        }

        val shouldShowSmallTitle = shouldShowTitleFooterSmallTitle(state)
        val previousValue = isTitleFooterSmallTitleShown
        // An unchanged decision is skipped unless forced.
        if (!force && previousValue == shouldShowSmallTitle) {
            return
        }

        isTitleFooterSmallTitleShown = shouldShowSmallTitle
        // The animation runs only when requested, after an earlier decision, and once the view has
        // been laid out; otherwise the change is applied at once.
        if (animate && previousValue != null && isLaidOut) {
            animateTitleFooterTransition(shouldShowSmallTitle)
        } else {
            applyTitleFooterTransition(shouldShowSmallTitle)
        }
    }

    /**
     * Holds one created footer with its model. currentOffset is how far the footer is scrolled
     * away, and isHidden compares it with the footer's measured height.
     */
    internal class FooterItemData(
        val binding: FooterCreator.FooterItemViewBinding,
        val model: SbisTopNavigationFooterItem,
        var currentOffset: Int,
        val viewPositionInParent: Int,
    ) {
        /**
         * Snapshot for FooterMoveHelper and the offset checks, taking the measured height at the
         * time of the call.
         */
        fun toFooterInfo() = FooterItemInfo(
            binding.rootView,
            currentOffset,
            binding.rootView.measuredHeight,
            model.behavior == SbisTopNavigationFooterBehavior.FIXED,
        )
    }

    /**
     * Отображение состояния топнава.
     * Хранит View для контента, находящуюся в данный момент в иерархии.
     */
    internal inner class MviView : BaseMviView<TopNavigationStore.State, TopNavigationStore.Intent>(), TopNavigationMviView {

        /**
         * Job collecting both counter flows for the current title; cancelled when a new
         * subscription starts or the view detaches.
         */
        var counterJob: Job? = null
        /**
         * The one center view currently in the hierarchy. render hides and removes it when the
         * content class changes, but the field in the outer view keeps the instance.
         */
        private var currentCenterView: View? = null

        /** Рендереры отдельных частей состояния, применяемые после отрисовки контента. */
        private val stateRenderers: List<ViewRenderer<TopNavigationStore.State>> by lazy {
            val view = this@SbisTopNavigationView
            listOf(
                BackgroundRenderer(this, view),
                BackButtonModeRenderer(view),
                BackBtnTextColorRenderer(this, view),
                CustomBackBtnTextColorRenderer(this),
                OldToolbarDesignRenderer(this, view),
                ShownGraphicBackBtnRenderer(view),
                LeftCounterVisibilityRenderer(view),
                LeftCounterValueRenderer(view),
                LeftIconSizeRenderer(view),
                LoadingIndicatorRenderer(view),
                NoNetworkIconRenderer(view),
                RightBackBtnRenderer(view),
                DividerVisibleRenderer(view),
                EditingEnabledRenderer(view),
                TitleColorRenderer(view),
                SmallTitleSubtitleColorRenderer(view),
                LargeTitleSubtitleColorRenderer(view),
                SmallSubtitleMaxLinesRenderer(view),
            )
        }
        /**
         * Starts from a default State, so the first render treats content as changed whenever its
         * class differs from the default's.
         */
        private var oldModel: TopNavigationStore.State = TopNavigationStore.State()

        /**
         * Each setter below runs only when its selected value differs from the previous state's.
         */
        override val renderer: ViewRenderer<TopNavigationStore.State> = diff {
            // The minimum height depends on the mode, so it is copied again to children that keep
            // their own value.
            diff(get = TopNavigationStore.State::topNavMode, set = { mode ->
                leftContent.minimumHeight = minimumHeight
                largeTitleCenter?.minimumHeight = minimumHeight
                smallTitleCenter?.minimumHeight = minimumHeight
                smallTitleCenter?.topNavigationMode = mode
                rightContent?.isGraphicMode = mode == SbisTopNavigationMode.GRAPHIC
                tabsCenter.setTabsSize(mode)
                requestLayout()
            })
            diff(get = TopNavigationStore.State::zenThemeState, set = { zenThemeState ->
                applyZenThemeChildren(zenThemeState.zenTheme)
                updateZenThemeStatusBarColor()
            })
            diff(get = TopNavigationStore.State::background, set = {
                updateTitleFooterDominantBackground()
                updateZenThemeStatusBarColor()
            })
            diff(get = TopNavigationStore.State::modeConfig, set = { modeConfig ->
                updateTitleFooterModeConfig(modeConfig)
            })
            diff(get = TopNavigationStore.State::customViewAlignment, set = {
                requestLayout()
            })
            diff(get = TopNavigationStore.State::elementsVisibility, set = {
                requestLayout()
            })
            diff(get = TopNavigationStore.State::hasVisibleBackButton, set = {
                setBackClickListener(backClickListener)
            })
            // Paired, so a change in either flag re-runs the visibility logic with both values.
            diff(get = { it.isContentHidden to it.isCollapsed }, set = { (isContentHidden, isCollapsed) ->
                renderOnVisibilityChanged(isContentHidden, isCollapsed)
            })
        }

        internal fun applyBackBtnTextColor(customColor: SbisColor) {
            // A custom colour wins; otherwise the colour comes from the old toolbar attribute or
            // from the top navigation attribute.
            val color = when {
                customColor != SbisColor.NotSpecified -> customColor.getColor(context)
                isOldToolbarDesign -> currContext.getColorFromAttr(ru.gardetra.sbis.design.R.attr.toolbarBackIconColor)
                else -> currContext.getColorFromAttr(R.attr.SbisTopNavigation_backBtnColor)
            }
            childViewFactory.backBtn?.setTextColor(color)
        }

        internal fun createBackgroundImageCallback(
            graphic: TopNavigationBackgroundState.Graphic?
        ): BackgroundImageLoadingCallback? {
            val callback = graphic?.callback
            // When the zen theme must be calculated from the image, the callback is wrapped so the
            // result comes back to the store as an UpdateBackgroundZenTheme intent.
            if (graphic != null && graphic.requiresZenCalculation) {
                return TopNavigationBackgroundImageCallback(callback) { dispatch(TopNavigationStore.Intent.UpdateBackgroundZenTheme(it)) }
            }
            return callback
        }

        override fun render(model: TopNavigationStore.State) {
            // The diff renderer runs first, so mode, visibility and colours are applied before the
            // content is swapped.
            super.render(model)
            val content = model.content
            // Compares classes only, so new data of the same content type keeps the current view
            // and is applied field by field.
            val isContentClassChanged = oldModel.content.javaClass != content.javaClass

            if (isContentClassChanged) {
                currentCenterView?.visibility = View.GONE
                currentCenterView?.removeSelf()
            }
            var isTitleChanged = false
            when (content) {
                SbisTopNavigationContent.EmptyContent,
                SbisTopNavigationContent.NotInitializedContent -> {
                    currentCenterView = null
                }
                is SbisTopNavigationContent.LargeTitle -> {
                    isTitleChanged = renderLargeTitle(content, model, isContentClassChanged)
                }
                is SbisTopNavigationContent.SmallTitle -> {
                    isTitleChanged = renderSmallTitle(content, model, isContentClassChanged)
                }
                is SbisTopNavigationContent.SmallTitleListContent -> {
                    renderSmallTitleListContent(content, model, isContentClassChanged)
                }
                is SbisTopNavigationContent.Logo -> renderLogo(content, isContentClassChanged)
                is SbisTopNavigationContent.Tabs -> renderTabs(content, isContentClassChanged)
                SbisTopNavigationContent.SearchInput -> renderSearchInput(isContentClassChanged)
            }

            // A new center view starts GONE when content is hidden, or when it is collapsed
            // outside tabs and title-footer mode; otherwise VISIBLE.
            if (isContentClassChanged) {
                currentCenterView?.visibility =
                    if (model.isContentHidden ||
                        content !is SbisTopNavigationContent.Tabs && !isTitleFooterMode && model.isCollapsed
                    ) {
                        View.GONE
                    } else {
                        View.VISIBLE
                    }
                setCenterContentClickListener(backClickListener)
            }
            updateTitleFooterDominantBackground()
            // Forced on a class change, because a new small title must receive the current
            // transition state.
            updateTitleFooterTransition(force = isContentClassChanged)

            stateRenderers.forEach { it.render(model) }
            // The controller is told about a title change only after all renderers have run.
            if (isTitleChanged) {
                controller.notifyContentChanged(content)
            }
            // Updated last, because the render helpers above compare against the previous state.
            oldModel = model
        }

        /**
         * Returns true when the title text was set or changed. On the same content class only the
         * title, subtitle and icon that changed are written. Size, image, colours, alignment, icon
         * size, icon click and counters are applied on every render.
         */
        private fun renderLargeTitle(
            content: SbisTopNavigationContent.LargeTitle,
            model: TopNavigationStore.State,
            isContentClassChanged: Boolean
        ): Boolean {
            if (isContentClassChanged) {
                if (largeTitleCenter == null) {
                    largeTitleCenter = createLargeTitleCenter()
                }
                val view = largeTitleCenter
                currentCenterView = view
                // The view is added only when it has no parent, so a reused instance is never
                // added twice.
                if (view?.parent == null) {
                    addView(view, -1)
                }
            }
            var wasChanged = false
            largeTitleCenter?.let { title ->
                if (!isContentClassChanged) {
                    (oldModel.content as? SbisTopNavigationContent.LargeTitle)?.let { oldContent ->
                        if (oldContent.title != content.title) {
                            collapsedTitleView.text = content.title.getCharSequence(currContext)
                            title.titleText = content.title.getCharSequence(currContext)
                            wasChanged = true
                        }
                        if (oldContent.subtitle != content.subtitle) {
                            title.subtitleText = content.subtitle?.getCharSequence(currContext)
                        }
                        if (oldContent.iconModel != content.iconModel) {
                            title.setRightIconModel(content.iconModel)
                        }
                    }
                } else {
                    collapsedTitleView.text = content.title.getCharSequence(currContext)
                    title.titleText = content.title.getCharSequence(currContext)
                    title.subtitleText = content.subtitle?.getCharSequence(currContext)
                    title.setRightIconModel(content.iconModel)
                    wasChanged = true
                }
                title.titleSize = model.appearance.largeTitleSize?.getDimen(currContext)
                title.setImageModel(content.image)
                title.titleColor = model.elementsColors.titleColor.takeIf { it != SbisColor.NotSpecified }
                title.subtitleColor = model.elementsColors.largeTitleSubtitleColor.takeIf { it != SbisColor.NotSpecified }
                title.titleAlignment = model.titleTextParams.titleAlignment
                title.setLeftIconSizePx(model.leftContentParams.leftIconSize.getDimen(currContext))
                // Set on every render, so the click always calls the handler of the newest
                // content.
                title.rightIcon?.setOnClickListener {
                    content.onIconClicked()
                }
                title.subscribeOnCounters(content.accentedCounter, content.unaccentedCounter)
            }
            return wasChanged
        }

        /**
         * A null icon or title falls back to the defaults from the logo's attributes.
         */
        private fun renderLogo(content: SbisTopNavigationContent.Logo, isContentClassChanged: Boolean) {
            if (isContentClassChanged) {
                if (logoCenter == null) {
                    logoCenter = createLogoCenter()
                }
                val view = logoCenter
                currentCenterView = view
                if (view?.parent == null) {
                    addView(view, -1)
                }
            }
            logoCenter?.let { logo ->
                val logoIcon = content.logoIcon
                if (logoIcon != null) {
                    logo.icon = logoIcon
                } else {
                    logo.setDefaultAttrIcon()
                }

                val logoTitle = content.logoTitle
                if (logoTitle != null) {
                    logo.title = logoTitle
                } else {
                    logo.setDefaultAttrTitle()
                }
            }
        }

        private fun renderSearchInput(isContentClassChanged: Boolean) {
            if (isContentClassChanged) {
                if (searchCenter == null) {
                    searchCenter = createSearchCenter()
                }
                val view = searchCenter
                currentCenterView = view
                // The search input is added with MATCH_PARENT width; onMeasure still sets its
                // actual width.
                val params = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                if (view?.parent == null) {
                    addView(view, -1, params)
                }
            }
        }

        /**
         * Like renderLargeTitle, but a newly shown small title gets an empty subtitle instead of
         * null, and it also takes editing, letter spacing, mode and max-lines settings on every
         * render.
         */
        private fun renderSmallTitle(
            content: SbisTopNavigationContent.SmallTitle,
            model: TopNavigationStore.State,
            isContentClassChanged: Boolean
        ): Boolean {
            if (isContentClassChanged) {
                if (smallTitleCenter == null) {
                    smallTitleCenter = createSmallTitleCenter()
                }
                val view = smallTitleCenter
                currentCenterView = view
                if (view?.parent == null) {
                    addView(view, -1)
                }
            }
            var wasChanged = false
            smallTitleCenter?.let { title ->
                if (oldModel.content.javaClass == content.javaClass) {
                    (oldModel.content as? SbisTopNavigationContent.SmallTitle)?.let { oldContent ->
                        if (oldContent.title != content.title) {
                            collapsedTitleView.text = content.title.getCharSequence(currContext)
                            title.titleText = content.title.getCharSequence(currContext)
                            wasChanged = true
                        }
                        if (oldContent.subtitle != content.subtitle) {
                            title.subtitleText = content.subtitle?.getCharSequence(currContext)
                        }
                        if (oldContent.iconModel != content.iconModel) {
                            title.setRightIconModel(content.iconModel)
                        }
                    }
                } else {
                    collapsedTitleView.text = content.title.getCharSequence(currContext)
                    title.titleText = content.title.getCharSequence(currContext)
                    title.subtitleText = content.subtitle?.getCharSequence(currContext) ?: ""
                    title.setRightIconModel(content.iconModel)
                    wasChanged = true
                }
                title.isEditingEnabled = model.titleTextParams.isEditingEnabled
                title.titleSize = model.appearance.smallTitleSize?.getDimen(currContext)
                title.titleLetterSpacing = model.appearance.smallTitleLetterSpacing?.getDimen(currContext) ?: 0f
                title.topNavigationMode = model.topNavMode
                title.setImageModel(content.image)
                title.titleAlignment = model.titleTextParams.titleAlignment
                title.titleMaxLines = model.titleTextParams.smallTitleMaxLines
                title.subtitleMaxLines = model.titleTextParams.smallSubtitleMaxLines
                title.titleColor = model.elementsColors.titleColor.takeIf { it != SbisColor.NotSpecified }
                title.subtitleColor = model.elementsColors.smallTitleSubtitleColor.takeIf { it != SbisColor.NotSpecified }
                title.setLeftIconSizePx(model.leftContentParams.leftIconSize.getDimen(currContext))
                title.rightIcon?.setOnClickListener {
                    content.onIconClicked()
                }
                title.subscribeOnCounters(content.accentedCounter, content.unaccentedCounter)
            }
            return wasChanged
        }

        /**
         * The title text is set here only when the list has no items; otherwise onMeasure formats
         * it through titleTextHandler. The image defaults to photos of the items, and the
         * alignment is always LEFT. This path never reports a title change.
         */
        private fun renderSmallTitleListContent(
            content: SbisTopNavigationContent.SmallTitleListContent,
            model: TopNavigationStore.State,
            isContentClassChanged: Boolean
        ) {
            if (isContentClassChanged) {
                if (smallTitleCenter == null) {
                    smallTitleCenter = createSmallTitleCenter()
                }
                val view = smallTitleCenter
                currentCenterView = view
                if (view?.parent == null) {
                    addView(view, -1)
                }
            }
            smallTitleCenter?.let { title ->
                title.isEditingEnabled = model.titleTextParams.isEditingEnabled
                title.titleSize = model.appearance.smallTitleSize?.getDimen(currContext)
                title.titleLetterSpacing = model.appearance.smallTitleLetterSpacing?.getDimen(currContext) ?: 0f
                title.topNavigationMode = model.topNavMode
                if (content.model.items.isEmpty()) {
                    title.titleText = content.model.title ?: ""
                }
                title.subtitleText = content.model.subTitle
                title.setImageModel(content.image ?: SbisTopNavigationImage.Photos(content.model.items.map { it.data }))
                title.titleAlignment = HorizontalAlignment.LEFT
                title.titleMaxLines = model.titleTextParams.smallTitleMaxLines
                title.titleColor = model.elementsColors.titleColor.takeIf { it != SbisColor.NotSpecified }
                title.subtitleColor = model.elementsColors.smallTitleSubtitleColor.takeIf { it != SbisColor.NotSpecified }
            }
        }

        private fun renderTabs(content: SbisTopNavigationContent.Tabs, isContentClassChanged: Boolean) {
            if (isContentClassChanged) {
                if (tabsCenter == null) {
                    tabsCenter = createTabsCenter()
                }
                val view = tabsCenter
                currentCenterView = view
                val params = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                if (view?.parent == null) {
                    addView(view, -1, params)
                }
            }

            tabsCenter?.let { tab ->
                tab.setTabs(content.tabs)
                tab.setOldToolbarDesign(isOldToolbarDesign)
                tab.setOnTabsChangedListener {
                    setTabTitle(it, tab.selectedTabIndex)
                }

                if (!tab.hasOnTabClickListener(SbisTabViewClickListener(onTabClickListener))) {
                    tab.addOnTabClickListener(SbisTabViewClickListener(onTabClickListener))
                }
            }
        }

        private fun BaseTitleCenterView.subscribeOnCounters(accented: StateFlow<Int>, unaccented: StateFlow<Int>) {
            // Current values are shown at once, even while detached and before any collection
            // starts.
            setAccentedCounterValue(accented.value)
            setUnaccentedCounterValue(unaccented.value)
            counterJob?.cancel()
            // With no scope, while detached, counterJob becomes null and the counters keep their
            // last values until the next subscription.
            counterJob = publishScope?.launch {
                // The inner launch collects the accented flow alongside the outer unaccented
                // collection; cancelling counterJob stops both.
                launch {
                    accented.collect { setAccentedCounterValue(it) }
                }
                unaccented.collect { setUnaccentedCounterValue(it) }
            }
        }
    }
}
