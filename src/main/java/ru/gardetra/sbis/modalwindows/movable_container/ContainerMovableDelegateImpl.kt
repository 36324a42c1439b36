/*
 * Drives a container built around a MovablePanel. createView builds the panel from the Bundle it
 * is given and subscribes to the panel's slide and state streams. viewCreated places the content
 * fragment in the panel's container, and showContent hands the panel its list of peek heights.
 * Heights come from per-type PeekHeightParams, with fallbacks to the expanded height and to 0
 * percent for hidden. Closing moves the panel to the hidden height, and when the state stream
 * reports that height while the panel is open, finishClosing resets the flags and calls
 * popBackStack.
 */
package ru.gardetra.sbis.modalwindows.movable_container

import android.content.res.Configuration
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.os.Parcelable
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import androidx.annotation.StyleRes
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import io.reactivex.disposables.CompositeDisposable
import kotlinx.parcelize.Parcelize
import ru.gardetra.sbis.common.util.DeviceConfigurationUtils
import ru.gardetra.sbis.design.utils.KeyboardUtils
import ru.gardetra.sbis.design.utils.StatusBarHelper
import ru.gardetra.sbis.design_dialogs.dialogs.content.Content
import ru.gardetra.sbis.design_dialogs.dialogs.content.ContentCreatorParcelable
import ru.gardetra.sbis.design_dialogs.movablepanel.MovablePanel
import ru.gardetra.sbis.design_dialogs.movablepanel.MovablePanelFindScrollDirection
import ru.gardetra.sbis.design_dialogs.movablepanel.MovablePanelInitParams
import ru.gardetra.sbis.design_dialogs.movablepanel.MovablePanelPeekHeight
import ru.gardetra.sbis.design_dialogs.movablepanel.PanelWidth
import ru.gardetra.sbis.design_dialogs.movablepanel.isEqual

/**
 * Делегат контейнера со всплывающей панелью [MovablePanel]: строит панель по параметрам из [AbstractBuilder],
 * показывает в ней фрагмент содержимого и закрывает контейнер, когда панель уходит на скрытую высоту.
 *
 * @param isFragment контейнер встроен во фрагмент, а не в диалог.
 */
class ContainerMovableDelegateImpl(private val isFragment: Boolean = false) : ContainerMovableDelegate {

    /**
     * Тип высоты панели.
     */
    enum class PeekHeightType {
        /** Панель скрыта: контейнер закрывается. */
        HIDDEN,

        /** Высота при открытии. */
        INIT,

        /** Высота при открытии в альбомной ориентации. */
        LANDSCAPE_INIT,

        /** Развёрнутая панель. */
        EXPANDED
    }

    /**
     * Высота [peekHeight] панели для состояния [peekHeightType].
     */
    @Parcelize
    data class PeekHeightParams(
        val peekHeightType: PeekHeightType,
        val peekHeight: MovablePanelPeekHeight
    ) : Parcelable

    /**
     * Билдер параметров контейнера со всплывающей панелью.
     */
    abstract class AbstractBuilder<FRAGMENT : Fragment> {

        /** Параметры контейнера, которые получит фрагмент. */
        protected val bundle: Bundle = Bundle()

        /** Создать фрагмент контейнера. */
        abstract fun build(): FRAGMENT

        /** Создатель фрагмента содержимого. */
        fun setContentCreator(creator: ContentCreatorParcelable): AbstractBuilder<FRAGMENT> = apply {
            bundle.putParcelable(KEY_CONTENT_CREATOR, creator)
        }

        /** Показать содержимое сразу, не дожидаясь [Container.Showable.showContent]. */
        fun instant(instant: Boolean): AbstractBuilder<FRAGMENT> = apply {
            bundle.putBoolean(KEY_INSTANT, instant)
        }

        /** Высота развёрнутой панели, она же высота при открытии, если другие не заданы. */
        fun setExpandedPeekHeight(peekHeight: MovablePanelPeekHeight): AbstractBuilder<FRAGMENT> = apply {
            bundle.putParcelable(KEY_EXPANDED_PEEK_HEIGHT, peekHeight)
        }

        /** Высоты панели по состояниям. */
        fun setPeekHeightParams(peekHeightValues: List<PeekHeightParams>): AbstractBuilder<FRAGMENT> = apply {
            bundle.putParcelableArrayList(KEY_PEEK_HEIGHT_PARAMS, ArrayList(peekHeightValues))
        }

        /** Закрывать контейнер смахиванием панели вниз. */
        fun setAutoCloseable(enabled: Boolean): AbstractBuilder<FRAGMENT> = apply {
            bundle.putBoolean(KEY_AUTO_CLOSEABLE, enabled)
        }

        /** Не блокировать перемещение панели по запросу содержимого. */
        fun setIgnoreLock(ignore: Boolean): AbstractBuilder<FRAGMENT> = apply {
            bundle.putBoolean(KEY_IGNORE_LOCK, ignore)
        }

        /** Заблокировать перемещение панели при открытии. */
        fun lockBehavior(lock: Boolean): AbstractBuilder<FRAGMENT> = apply {
            bundle.putBoolean(KEY_LOCK_BEHAVIOR, lock)
        }

        /** Пропускать касания к содержимому заблокированной панели. */
        fun allowCaptureViewWhenBehaviorLocked(allow: Boolean): AbstractBuilder<FRAGMENT> = apply {
            bundle.putBoolean(KEY_ALLOW_CAPTURE_WHEN_LOCKED, allow)
        }

        /** Ширина панели в альбомной ориентации телефона. */
        fun setPanelWidthForLandscape(width: PanelWidth): AbstractBuilder<FRAGMENT> = apply {
            bundle.putSerializable(KEY_PANEL_WIDTH_LANDSCAPE, width)
        }

        /** Ширина панели на планшете. */
        fun setPanelWidthForTablet(width: PanelWidth): AbstractBuilder<FRAGMENT> = apply {
            bundle.putSerializable(KEY_PANEL_WIDTH_TABLET, width)
        }

        /** Отступ заголовка панели под грип. */
        fun setDefaultHeaderPaddingEnabled(enabled: Boolean): AbstractBuilder<FRAGMENT> = apply {
            bundle.putBoolean(KEY_HEADER_PADDING, enabled)
        }

        /** Цвет фона панели. */
        fun setContainerBackgroundColor(@ColorInt color: Int): AbstractBuilder<FRAGMENT> = apply {
            bundle.putInt(KEY_BACKGROUND_COLOR, color)
        }

        /** Цвет фона панели из ресурсов. */
        fun setContainerBackgroundColorRes(@ColorRes colorRes: Int): AbstractBuilder<FRAGMENT> = apply {
            bundle.putInt(KEY_BACKGROUND_COLOR_RES, colorRes)
        }

        /** Тема панели. */
        fun setMovablePanelTheme(@StyleRes theme: Int): AbstractBuilder<FRAGMENT> = apply {
            bundle.putInt(KEY_THEME, theme)
        }

        /** Режим клавиатуры окна на время показа контейнера. */
        fun setSoftInputMode(mode: Int): AbstractBuilder<FRAGMENT> = apply {
            bundle.putInt(KEY_SOFT_INPUT_MODE, mode)
        }

        /** Затемнение под панелью. */
        fun setShadowEnabled(enabled: Boolean): AbstractBuilder<FRAGMENT> = apply {
            bundle.putBoolean(KEY_SHADOW_ENABLED, enabled)
        }

        /** Закрывать контейнер по нажатию на затемнение. */
        fun setCloseOnShadowClick(enabled: Boolean): AbstractBuilder<FRAGMENT> = apply {
            bundle.putBoolean(KEY_CLOSE_ON_SHADOW_CLICK, enabled)
        }

        /** Закрывать контейнер по "назад", не спрашивая содержимое. */
        fun setForceCloseOnBackPressed(enabled: Boolean): AbstractBuilder<FRAGMENT> = apply {
            bundle.putBoolean(KEY_FORCE_CLOSE_ON_BACK, enabled)
        }

        /** Открыть панель без анимации. */
        fun setOpenAnimIgnored(ignored: Boolean): AbstractBuilder<FRAGMENT> = apply {
            bundle.putBoolean(KEY_OPEN_ANIM_IGNORED, ignored)
        }

        /** Разворачивать панель при появлении клавиатуры. */
        fun specificKeyboardBehaviorEnabled(enabled: Boolean): AbstractBuilder<FRAGMENT> = apply {
            bundle.putBoolean(KEY_SPECIFIC_KEYBOARD, enabled)
        }

        /** Отступ снизу у содержимого по мере сдвига панели, чтобы его конец оставался виден. */
        fun setBottomPaddingOnSlideNeeded(needed: Boolean): AbstractBuilder<FRAGMENT> = apply {
            bundle.putBoolean(KEY_BOTTOM_PADDING_ON_SLIDE, needed)
        }

        /** Развёрнутая панель больше не возвращается на высоту открытия. */
        fun keepPanelAtMaximumHeight(keep: Boolean): AbstractBuilder<FRAGMENT> = apply {
            bundle.putBoolean(KEY_KEEP_AT_MAXIMUM, keep)
        }

        /** Скрыть клавиатуру при открытии. */
        fun hideKeyboardOnStart(hide: Boolean): AbstractBuilder<FRAGMENT> = apply {
            bundle.putBoolean(KEY_HIDE_KEYBOARD_ON_START, hide)
        }

        /** Отступ развёрнутой панели от верхнего края. */
        fun setTopOffset(topOffset: Int): AbstractBuilder<FRAGMENT> = apply {
            bundle.putInt(KEY_TOP_OFFSET, topOffset)
        }

        /** Цвет грипа панели. */
        fun gripColor(@ColorInt color: Int): AbstractBuilder<FRAGMENT> = apply {
            bundle.putInt(KEY_GRIP_COLOR, color)
        }
    }

    /**
     * Set in createView and cleared in destroyView. Most methods return early while it is null, so
     * calls made without a view do nothing.
     */
    private var panel: MovablePanel? = null
    /**
     * An empty Bundle until createView runs, so every read falls back to its default.
     */
    private var args: Bundle = Bundle()
    private var fragmentManager: FragmentManager? = null
    private var activity: FragmentActivity? = null
    private val disposables = CompositeDisposable()
    /**
     * Keeps at most one entry per type once changed through replaceParams. peekHeightOf and the
     * state handler take the first match.
     */
    private var peekHeightParams: MutableList<PeekHeightParams> = mutableListOf()
    /**
     * Last type the panel was set to or seen at. It is null before showContent or setPeekHeight.
     */
    private var currentType: PeekHeightType? = null
    /**
     * Blocks closeContainer from starting twice until finishClosing clears it.
     */
    private var closing = false
    /**
     * Makes isNestedFragmentReadyToClose return true whatever the content says, until
     * finishClosing clears it.
     */
    private var forceClosing = false
    /**
     * True from showContent until finishClosing. Heights are applied, and a hidden state ends the
     * container, only while it is set.
     */
    private var opened = false
    private var slideCallback: ((Float) -> Unit)? = null
    /**
     * Kept so that a provider given before createView is attached to the panel built later.
     */
    private var currentScrollViewProvider: (() -> View?)? = null

    override var popBackStack: () -> Unit = {}

    override var stateCallback: (Boolean) -> Unit = {}

    override var findScrollDirection: MovablePanelFindScrollDirection = MovablePanelFindScrollDirection.BOTTOM_UP
        set(value) {
            // The value is stored even without a panel, so createView can apply it. When a panel
            // exists it is also pushed at once.
            field = value
            panel?.findScrollDirection = value
        }

    override fun createView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Every setting below is read from this Bundle with its own default.
        args = savedInstanceState ?: Bundle()
        val theme = args.getInt(KEY_THEME, 0)
        // A theme of 0 means none, and the inflater's context is used as is.
        val context = if (theme != 0) ContextThemeWrapper(inflater.context, theme) else inflater.context
        // containsKey separates an unset grip color from a stored one, since any Int, 0 included,
        // is a valid color. The shadow defaults to on for a dialog and to off when the container
        // is embedded in a fragment.
        val initParams = MovablePanelInitParams(
            defaultHeaderPaddingEnabled = args.getBoolean(KEY_HEADER_PADDING, true),
            gripColor = if (args.containsKey(KEY_GRIP_COLOR)) args.getInt(KEY_GRIP_COLOR) else null,
            shadowEnabled = args.getBoolean(KEY_SHADOW_ENABLED, !isFragment)
        )
        val movablePanel = MovablePanel(context, initParams)
        movablePanel.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        movablePanel.isShadowEnabled = args.getBoolean(KEY_SHADOW_ENABLED, !isFragment)
        movablePanel.isIgnoreLock = args.getBoolean(KEY_IGNORE_LOCK, false)
        movablePanel.isIgnoreOpenAnim = args.getBoolean(KEY_OPEN_ANIM_IGNORED, false)
        movablePanel.isBehaviorLocked = args.getBoolean(KEY_LOCK_BEHAVIOR, false)
        movablePanel.isAllowCaptureViewWhenBehaviorLocked = args.getBoolean(KEY_ALLOW_CAPTURE_WHEN_LOCKED, false)
        movablePanel.setTopOffset(args.getInt(KEY_TOP_OFFSET, 0))
        movablePanel.findScrollDirection = findScrollDirection
        // Uses the configured width only on a tablet or in landscape. Otherwise the panel fills
        // its parent.
        movablePanel.setPanelWidth(panelWidth(movablePanel))
        // An explicit color wins over a color resource. With neither, the panel keeps its theme's
        // background.
        when {
            args.containsKey(KEY_BACKGROUND_COLOR) -> setPanelBackgroundColor(movablePanel, args.getInt(KEY_BACKGROUND_COLOR))
            args.containsKey(KEY_BACKGROUND_COLOR_RES) ->
                setPanelBackgroundColor(movablePanel, ContextCompat.getColor(context, args.getInt(KEY_BACKGROUND_COLOR_RES)))
        }
        // The close-on-shadow flag is read at each tap and defaults to true.
        movablePanel.setOnShadowClickListener { ShadowClickAction(args.getBoolean(KEY_CLOSE_ON_SHADOW_CLICK, true), this).invoke() }
        // Attaches a provider that was set before this panel existed.
        currentScrollViewProvider?.let { provider -> movablePanel.provideCurrentScrollView = { provider() } }
        // Heights are read here but handed to the panel only in showContent.
        peekHeightParams = readPeekHeightParams(args)
        panel = movablePanel
        subscribe(movablePanel)
        // With this option on, the panel expands whenever the insets report a visible keyboard.
        // The insets are returned unchanged.
        if (args.getBoolean(KEY_SPECIFIC_KEYBOARD, false)) {
            ViewCompat.setOnApplyWindowInsetsListener(movablePanel) { _, insets ->
                if (insets.isVisible(WindowInsetsCompat.Type.ime())) expandPanel()
                insets
            }
        }
        return movablePanel
    }

    override fun viewCreated(view: View, activity: FragmentActivity?, manager: FragmentManager) {
        this.activity = activity
        fragmentManager = manager
        // The activity and manager are stored even without a panel, so isStatusBarLightMode and
        // contentFragment can use them later.
        val movablePanel = panel ?: return
        val containerId = movablePanel.contentContainer?.id ?: return
        // Content is created only while the container is empty, so after recreation the fragment
        // the manager restored is kept rather than doubled.
        if (manager.findFragmentById(containerId) == null) {
            @Suppress("DEPRECATION")
            val creator = args.getParcelable<ContentCreatorParcelable>(KEY_CONTENT_CREATOR)
            // commitNow makes the fragment findable as soon as this call returns.
            creator?.let { manager.beginTransaction().replace(containerId, it.createFragment()).commitNow() }
        }
        // Hiding the keyboard defaults to on.
        if (args.getBoolean(KEY_HIDE_KEYBOARD_ON_START, true)) KeyboardUtils.hideKeyboard(view)
        // Instant mode opens the panel now. Otherwise the owner has to call showContent.
        if (args.getBoolean(KEY_INSTANT, false)) showContent()
    }

    /** Показать панель на высоте открытия. */
    override fun showContent() {
        // Does nothing while already open, so a repeated call cannot send the panel back to its
        // opening height.
        if (opened) return
        val movablePanel = panel ?: return
        opened = true
        movablePanel.setPeekHeightList(peekHeights(), peekHeightOf(initType()))
        currentType = initType()
    }

    override fun expandPanel() = setPeekHeight(PeekHeightType.EXPANDED)

    /**
     * Unlike showContent, this does not check opened and does not rebuild the height list. It
     * moves the panel to the type's height directly.
     */
    override fun setPeekHeight(peekHeightType: PeekHeightType) {
        val movablePanel = panel ?: return
        currentType = peekHeightType
        movablePanel.setPeekHeight(peekHeightOf(peekHeightType))
    }

    override fun updatePeekHeightParams(peekHeightParams: List<PeekHeightParams>) {
        // Each entry replaces any entry of the same type. The list is re-sent only if the panel is
        // open; otherwise it takes effect at showContent.
        peekHeightParams.forEach(::replaceParams)
        applyPeekHeights()
    }

    override fun updatePeekHeightByType(peekHeightParams: PeekHeightParams) {
        replaceParams(peekHeightParams)
        applyPeekHeights()
    }

    override fun calculateSlideOffsetByPeekHeight(peekHeight: MovablePanelPeekHeight): Float? =
        panel?.calculateSlideOffset(peekHeight)

    override fun setSlideCallback(callback: (Float) -> Unit) {
        slideCallback = callback
    }

    override fun setCurrentScrollViewProvider(provider: () -> View?) {
        currentScrollViewProvider = provider
        panel?.provideCurrentScrollView = { provider() }
    }

    override fun backPressed() {
        // The content gets the back press first, and a true result from onBackPressed keeps the
        // container open.
        val content = contentFragment()
        if ((content as? Content)?.onBackPressed() == true) return
        // Force close skips the content's readiness check. The normal path closes only if the
        // content reports that it is ready.
        if (args.getBoolean(KEY_FORCE_CLOSE_ON_BACK, false)) forceClose() else requestCloseContent()
    }

    override fun requestCloseContent() {
        if (isNestedFragmentReadyToClose()) closeContainer()
    }

    /** Закрыть контейнер: панель уходит на скрытую высоту, затем контейнер убирается. */
    override fun closeContainer() {
        val movablePanel = panel
        // Repeated back presses or shadow taps during closing do nothing until finishClosing runs.
        if (closing) return
        closing = true
        (contentFragment() as? Content)?.onCloseContent()
        // Without a laid-out, opened panel there is no movement to report a hidden state, so
        // closing finishes at once. Otherwise the state stream finishes it when the panel reaches
        // the hidden height.
        if (movablePanel == null || !movablePanel.isLaidOut || !opened) {
            finishClosing()
        } else {
            movablePanel.setPeekHeight(peekHeightOf(PeekHeightType.HIDDEN))
        }
    }

    override fun forceClose() {
        // The flag lasts until finishClosing. If closing is already under way, this call only sets
        // the flag.
        forceClosing = true
        closeContainer()
    }

    override fun lockPanel(lock: Boolean) {
        panel?.isBehaviorLocked = lock
    }

    override fun changeBackground(@ColorInt backgroundColor: Int) {
        panel?.let { setPanelBackgroundColor(it, backgroundColor) }
    }

    override fun changeBackgroundFromRes(@ColorRes backgroundColorId: Int) {
        // The resource is resolved with the panel's context, which is the themed one when a theme
        // was given.
        panel?.let { setPanelBackgroundColor(it, ContextCompat.getColor(it.context, backgroundColorId)) }
    }

    override fun changeDrawableBackground(drawable: Drawable) {
        panel?.setMovablePanelDrawableBackground(drawable)
    }

    override fun isStatusBarLightMode(): Boolean =
        activity?.let { StatusBarHelper.isStatusBarLightMode(it) } ?: false

    override fun destroyView() {
        // clear keeps the CompositeDisposable usable for the next createView, whereas dispose in
        // destroy ends it for good.
        disposables.clear()
        panel = null
    }

    override fun destroy() {
        disposables.dispose()
        activity = null
        fragmentManager = null
    }

    /** Готово ли вложенное содержимое к закрытию контейнера. */
    internal fun isNestedFragmentReadyToClose(): Boolean =
        forceClosing || (contentFragment() as? ReadyToCloseChecker)?.readyToClose() ?: true

    private fun subscribe(movablePanel: MovablePanel) {
        // When the bottom padding option is on, each slide step copies the panel's contentPadding
        // to the container's bottom. The raw offset then goes to the slide callback.
        disposables.add(movablePanel.panelSlideSubject.subscribe { offset ->
            if (args.getBoolean(KEY_BOTTOM_PADDING_ON_SLIDE, false)) {
                movablePanel.contentContainer?.let { it.setPadding(it.paddingLeft, it.paddingTop, it.paddingRight, movablePanel.contentPadding) }
            }
            slideCallback?.invoke(offset)
        })
        disposables.add(movablePanel.panelStateSubject.subscribe { peekHeight ->
            val hidden = peekHeight.isEqual(peekHeightOf(PeekHeightType.HIDDEN))
            // The reported height is mapped back to the first params entry whose height matches. A
            // height with no entry, such as a fallback one, keeps the previous type.
            currentType = peekHeightParams.firstOrNull { it.peekHeight.isEqual(peekHeight) }?.peekHeightType ?: currentType
            // Reports true for every state except hidden.
            stateCallback(!hidden)
            // A hidden report closes the container only while opened is set, so a hidden state
            // before showContent does not pop the back stack.
            if (hidden && opened) {
                finishClosing()
            } else if (currentType == PeekHeightType.EXPANDED && args.getBoolean(KEY_KEEP_AT_MAXIMUM, false)) {
                // Once the panel is expanded with keep-at-maximum on, the list shrinks to hidden
                // and expanded, so the panel can no longer stop at its opening height.
                movablePanel.setPeekHeightList(
                    listOf(peekHeightOf(PeekHeightType.HIDDEN), peekHeightOf(PeekHeightType.EXPANDED)),
                    peekHeightOf(PeekHeightType.EXPANDED)
                )
            }
        })
    }

    private fun finishClosing() {
        // Clearing all three flags lets the same delegate open and close again.
        opened = false
        closing = false
        forceClosing = false
        popBackStack()
    }

    private fun contentFragment(): Fragment? {
        // Null before viewCreated supplies a manager, or when there is no panel.
        val containerId = panel?.contentContainer?.id ?: return null
        return fragmentManager?.findFragmentById(containerId)
    }

    private fun isLandscape(): Boolean =
        panel?.resources?.configuration?.orientation == Configuration.ORIENTATION_LANDSCAPE

    /**
     * LANDSCAPE_INIT is chosen only in landscape and only when it was given explicitly. Otherwise
     * INIT is used.
     */
    private fun initType(): PeekHeightType =
        if (isLandscape() && peekHeightParams.any { it.peekHeightType == PeekHeightType.LANDSCAPE_INIT }) {
            PeekHeightType.LANDSCAPE_INIT
        } else {
            PeekHeightType.INIT
        }

    /** Высоты панели: скрытая, открытия (для текущей ориентации) и развёрнутая. */
    private fun peekHeights(): List<MovablePanelPeekHeight> {
        val types = mutableListOf(initType(), PeekHeightType.EXPANDED)
        // HIDDEN joins the list only when auto-close is on or a HIDDEN height was given, and it
        // goes first.
        if (args.getBoolean(KEY_AUTO_CLOSEABLE, false) || peekHeightParams.any { it.peekHeightType == PeekHeightType.HIDDEN }) {
            types.add(0, PeekHeightType.HIDDEN)
        }
        val result = mutableListOf<MovablePanelPeekHeight>()
        // Heights are resolved in type order, and any height isEqual to one already listed is
        // dropped. Example: with auto-close on, INIT set to Percent(40f) and no expanded height,
        // the types give Percent(0f), Percent(40f) and FitToContent().
        types.map(::peekHeightOf).forEach { height -> if (result.none { it.isEqual(height) }) result.add(height) }
        return result
    }

    /**
     * An explicit entry wins. Otherwise HIDDEN is 0 percent, LANDSCAPE_INIT takes INIT's height,
     * and INIT and EXPANDED take the builder's expanded height or FitToContent. The recursion
     * stops after one step because INIT never falls back to LANDSCAPE_INIT.
     */
    private fun peekHeightOf(type: PeekHeightType): MovablePanelPeekHeight =
        peekHeightParams.firstOrNull { it.peekHeightType == type }?.peekHeight ?: when (type) {
            PeekHeightType.HIDDEN -> MovablePanelPeekHeight.Percent(0f)
            PeekHeightType.LANDSCAPE_INIT -> peekHeightOf(PeekHeightType.INIT)
            PeekHeightType.INIT, PeekHeightType.EXPANDED -> expandedPeekHeight()
        }

    private fun expandedPeekHeight(): MovablePanelPeekHeight {
        @Suppress("DEPRECATION")
        return args.getParcelable(KEY_EXPANDED_PEEK_HEIGHT) ?: MovablePanelPeekHeight.FitToContent()
    }

    private fun replaceParams(params: PeekHeightParams) {
        // Removing every entry of the type first keeps one entry per type, so firstOrNull finds
        // the new height.
        peekHeightParams.removeAll { it.peekHeightType == params.peekHeightType }
        peekHeightParams.add(params)
    }

    private fun applyPeekHeights() {
        val movablePanel = panel ?: return
        // Before showContent nothing is sent, and the updated list is picked up when the panel
        // opens.
        if (!opened) return
        // Keeps the panel at its current type's height instead of jumping back to the opening
        // height.
        movablePanel.setPeekHeightList(peekHeights(), peekHeightOf(currentType ?: initType()))
    }

    private fun panelWidth(movablePanel: MovablePanel): PanelWidth {
        // The tablet check comes first, so a tablet in landscape uses the tablet width.
        val key = when {
            DeviceConfigurationUtils.isTablet(movablePanel.context) -> KEY_PANEL_WIDTH_TABLET
            movablePanel.resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE -> KEY_PANEL_WIDTH_LANDSCAPE
            else -> return PanelWidth.MATCH_PARENT
        }
        // A missing or wrongly typed value falls back to MATCH_PARENT.
        @Suppress("DEPRECATION")
        return args.getSerializable(key) as? PanelWidth ?: PanelWidth.MATCH_PARENT
    }

    private fun setPanelBackgroundColor(movablePanel: MovablePanel, @ColorInt color: Int) {
        // mutate keeps the color change from reaching other users of the same drawable. Gradient
        // and plain color backgrounds are recolored in place, keeping their shape, and any other
        // background is replaced with a plain ColorDrawable.
        when (val background = movablePanel.contentRootContainer.background?.mutate()) {
            is GradientDrawable -> background.setColor(color)
            is ColorDrawable -> background.color = color
            else -> movablePanel.setMovablePanelDrawableBackground(ColorDrawable(color))
        }
    }

    private fun readPeekHeightParams(args: Bundle): MutableList<PeekHeightParams> {
        @Suppress("DEPRECATION")
        val list = args.getParcelableArrayList<PeekHeightParams>(KEY_PEEK_HEIGHT_PARAMS)
        // Copied into a mutable list because replaceParams edits it in place. A missing key gives
        // an empty list, so every type falls back.
        return list?.toMutableList() ?: mutableListOf()
    }

    /**
     * These keys are shared by the builder, which writes them, and the delegate, which reads each
     * one with its own default.
     */
    internal companion object {
        const val KEY_CONTENT_CREATOR = "CONTAINER_MOVABLE_CONTENT_CREATOR"
        const val KEY_INSTANT = "CONTAINER_MOVABLE_INSTANT"
        const val KEY_EXPANDED_PEEK_HEIGHT = "CONTAINER_MOVABLE_EXPANDED_PEEK_HEIGHT"
        const val KEY_PEEK_HEIGHT_PARAMS = "CONTAINER_MOVABLE_PEEK_HEIGHT_PARAMS"
        const val KEY_AUTO_CLOSEABLE = "CONTAINER_MOVABLE_AUTO_CLOSEABLE"
        const val KEY_IGNORE_LOCK = "CONTAINER_MOVABLE_IGNORE_LOCK"
        const val KEY_LOCK_BEHAVIOR = "CONTAINER_MOVABLE_LOCK_BEHAVIOR"
        const val KEY_ALLOW_CAPTURE_WHEN_LOCKED = "CONTAINER_MOVABLE_ALLOW_CAPTURE_WHEN_LOCKED"
        const val KEY_PANEL_WIDTH_LANDSCAPE = "CONTAINER_MOVABLE_PANEL_WIDTH_LANDSCAPE"
        const val KEY_PANEL_WIDTH_TABLET = "CONTAINER_MOVABLE_PANEL_WIDTH_TABLET"
        const val KEY_HEADER_PADDING = "CONTAINER_MOVABLE_HEADER_PADDING"
        const val KEY_BACKGROUND_COLOR = "CONTAINER_MOVABLE_BACKGROUND_COLOR"
        const val KEY_BACKGROUND_COLOR_RES = "CONTAINER_MOVABLE_BACKGROUND_COLOR_RES"
        const val KEY_THEME = "CONTAINER_MOVABLE_THEME"
        const val KEY_SOFT_INPUT_MODE = "CONTAINER_MOVABLE_SOFT_INPUT_MODE"
        const val KEY_SHADOW_ENABLED = "CONTAINER_MOVABLE_SHADOW_ENABLED"
        const val KEY_CLOSE_ON_SHADOW_CLICK = "CONTAINER_MOVABLE_CLOSE_ON_SHADOW_CLICK"
        const val KEY_FORCE_CLOSE_ON_BACK = "CONTAINER_MOVABLE_FORCE_CLOSE_ON_BACK"
        const val KEY_OPEN_ANIM_IGNORED = "CONTAINER_MOVABLE_OPEN_ANIM_IGNORED"
        const val KEY_SPECIFIC_KEYBOARD = "CONTAINER_MOVABLE_SPECIFIC_KEYBOARD"
        const val KEY_BOTTOM_PADDING_ON_SLIDE = "CONTAINER_MOVABLE_BOTTOM_PADDING_ON_SLIDE"
        const val KEY_KEEP_AT_MAXIMUM = "CONTAINER_MOVABLE_KEEP_AT_MAXIMUM"
        const val KEY_HIDE_KEYBOARD_ON_START = "CONTAINER_MOVABLE_HIDE_KEYBOARD_ON_START"
        const val KEY_TOP_OFFSET = "CONTAINER_MOVABLE_TOP_OFFSET"
        const val KEY_GRIP_COLOR = "CONTAINER_MOVABLE_GRIP_COLOR"
    }
}
