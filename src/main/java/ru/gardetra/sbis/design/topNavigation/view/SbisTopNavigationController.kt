/*
 * Bridges the public top-navigation API to an MVI store. Most properties read from store.state and
 * write by sending an Intent, so a read right after a write returns whatever state the store has
 * produced. View-only properties (custom views, actions, footer items, listeners, text handler)
 * are plain fields; their setters push the value onto the attached view and only store it while no
 * view is attached. attach connects the store's states to mviView.render and the view's events
 * back to store.accept. isCollapsed reports the view's last notification, not the store's state.
 */
package ru.gardetra.sbis.design.topNavigation.view

import android.view.View
import android.view.ViewGroup
import androidx.annotation.ColorInt
import androidx.recyclerview.widget.RecyclerView
import com.arkivanov.mvikotlin.main.store.DefaultStoreFactory
import com.arkivanov.mvikotlin.rx.observer
import ru.gardetra.sbis.design.background.layer.image.BackgroundImageLoadingCallback
import ru.gardetra.sbis.design.theme.HorizontalAlignment
import ru.gardetra.sbis.design.theme.res.SbisColor
import ru.gardetra.sbis.design.theme.res.SbisDimen
import ru.gardetra.sbis.design.theme.zen.ZenThemeElementsColors
import ru.gardetra.sbis.design.topNavigation.api.BackButtonMode
import ru.gardetra.sbis.design.topNavigation.api.GraphicBackgroundModel
import ru.gardetra.sbis.design.topNavigation.api.SbisTopNavigationActionItem
import ru.gardetra.sbis.design.topNavigation.api.SbisTopNavigationApi
import ru.gardetra.sbis.design.topNavigation.api.SbisTopNavigationAppearance
import ru.gardetra.sbis.design.topNavigation.api.SbisTopNavigationContent
import ru.gardetra.sbis.design.topNavigation.api.SbisTopNavigationListContentTextHandler
import ru.gardetra.sbis.design.topNavigation.api.SbisTopNavigationMode
import ru.gardetra.sbis.design.topNavigation.api.SbisTopNavigationModeConfig
import ru.gardetra.sbis.design.topNavigation.api.SbisTopNavigationPresentationContext
import ru.gardetra.sbis.design.topNavigation.api.SbisTopNavigationSyncState
import ru.gardetra.sbis.design.topNavigation.api.footer.SbisTopNavigationFooterItem
import ru.gardetra.sbis.design.topNavigation.mvi.TopNavigationMviView
import ru.gardetra.sbis.design.topNavigation.mvi.TopNavigationStore
import ru.gardetra.sbis.design.topNavigation.mvi.TopNavigationStore.Intent
import ru.gardetra.sbis.design.topNavigation.mvi.TopNavigationStoreFactory
import ru.gardetra.sbis.design.topNavigation.util.checkIsNewScrollEnabled
import ru.gardetra.sbis.design.topNavigation.util.removeSelf

/**
 * Контроллер верхней навигации: хранит состояние в [TopNavigationStore], переводит вызовы [SbisTopNavigationApi]
 * в намерения и передаёт состояние представлению [SbisTopNavigationView].
 * Свойства, относящиеся только к представлению (пользовательские view, нижняя часть шапки, обработчики),
 * хранятся здесь и применяются к представлению после [attach].
 */
class SbisTopNavigationController internal constructor(
    private val store: TopNavigationStore
) : SbisTopNavigationApi {

    /**
     * Builds its own store through TopNavigationStoreFactory on top of the MVIKotlin
     * DefaultStoreFactory.
     */
    constructor() : this(TopNavigationStoreFactory(DefaultStoreFactory()).create())

    /**
     * Null until attach; view-dependent setters and colour conversions return early while it is
     * null.
     */
    private var view: SbisTopNavigationView? = null

    /** Последнее сообщённое представлением состояние свёрнутости. */
    private var notifiedCollapsed: Boolean = false

    /** Текущее состояние шапки. */
    internal val currentState: TopNavigationStore.State
        get() = store.state

    /**
     * Привязать представление [view] и его отображение состояния [mviView] к хранилищу.
     */
    internal fun attach(view: SbisTopNavigationView, mviView: TopNavigationMviView) {
        this.view = view
        // Each state emitted by the store is passed to render, and in the next line the view's
        // events become intents for the same store, closing the loop.
        store.states(observer(onNext = mviView::render))
        mviView.events(observer(onNext = store::accept))
    }

    /**
     * Представление закончило сворачивание ([isCollapsed] = true) или разворачивание шапки.
     */
    internal fun notifyCollapsedStateChanged(isCollapsed: Boolean) {
        // The only place notifiedCollapsed changes; setCollapsedState sends an intent but does not
        // touch this field.
        notifiedCollapsed = isCollapsed
    }

    /**
     * Представление отрисовало новый заголовок [content]. Подписчиков на это событие нет.
     */
    @Suppress("UNUSED_PARAMETER")
    internal fun notifyContentChanged(content: SbisTopNavigationContent) = Unit

    /**
     * Задать цвета фона из темы: обычный [defaultColor] и старой шапки [oldToolbarColor].
     */
    internal fun configureThemeBackground(@ColorInt defaultColor: Int, @ColorInt oldToolbarColor: Int) {
        // Sent through the store so the colours become part of the state that render receives.
        store.accept(Intent.ConfigureThemeBackground(defaultColor, oldToolbarColor))
    }

    /**
     * Like most properties below, the getter reads the current store state and the setter only
     * dispatches an intent.
     */
    override var content: SbisTopNavigationContent
        get() = currentState.content
        set(value) = store.accept(Intent.ChangeContent(value))

    override var syncState: SbisTopNavigationSyncState
        get() = currentState.syncState
        set(value) = store.accept(Intent.ChangeSyncState(value))

    override var showBackButton: Boolean
        get() = currentState.hasVisibleBackButton
        set(value) = store.accept(Intent.ChangeBackBtnVisibility(value))

    override var backButtonMode: BackButtonMode
        get() = currentState.leftContentParams.backButtonMode
        set(value) = store.accept(Intent.ChangeBackButtonMode(value))

    /**
     * Kept locally and changed only through setBackClickListener; nothing in this class forwards
     * it to the view.
     */
    override var backClickListener: View.OnClickListener? = null
        private set

    override var isEditingEnabled: Boolean
        get() = currentState.titleTextParams.isEditingEnabled
        set(value) = store.accept(Intent.ChangeIsEditingEnabled(value))

    override var isDividerVisible: Boolean
        get() = currentState.elementsVisibility.isDividerVisible
        set(value) = store.accept(Intent.ChangeIsDividerVisible(value))

    override var smallTitleMaxLines: Int
        get() = currentState.titleTextParams.smallTitleMaxLines
        set(value) = store.accept(Intent.ChangeSmallTitleMaxLines(value))

    override var smallSubtitleMaxLines: Int
        get() = currentState.titleTextParams.smallSubtitleMaxLines
        set(value) = store.accept(Intent.ChangeSmallSubtitleMaxLines(value))

    override var isOldToolbarDesign: Boolean
        get() = currentState.isOldToolbarDesign
        set(value) = store.accept(Intent.ChangeIsOldToolbar(value))

    /**
     * A plain field that is never sent to the store; the footerItems setter asks the view through
     * checkIsNewScrollEnabled instead.
     */
    override var isNewScrollEnabled: Boolean = true

    override var isContentHidden: Boolean
        get() = currentState.isContentHidden
        set(value) = store.accept(Intent.ChangeIsContentHidden(value))

    /**
     * False until the view first reports a finished collapse or expand.
     */
    override val isCollapsed: Boolean
        get() = notifiedCollapsed

    override var customView: View? = null
        set(value) {
            // The same instance is ignored, so it is not removed and re-added to the container.
            if (field === value) return
            field = value
            val view = view ?: return
            view.customViewContainer.removeAllViews()
            value?.let {
                // On Android a view can have only one parent, and addView throws if the child is
                // still attached elsewhere.
                it.removeSelf()
                view.customViewContainer.addView(it)
            }
            view.requestLayout()
        }

    override var leftCustomView: View? = null
        set(value) {
            if (field === value) return
            field = value
            // Without an attached view only the field is updated.
            val container = view?.leftCustomViewContainer ?: return
            container.removeAllViews()
            value?.let {
                it.removeSelf()
                container.addView(it, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            }
            // The container is hidden when empty so it takes no room in the left row.
            container.visibility = if (value != null) View.VISIBLE else View.GONE
            view?.requestLayout()
        }

    override var customViewAlignment: HorizontalAlignment
        get() = currentState.customViewAlignment
        set(value) = store.accept(Intent.ChangeCustomViewAlignment(value))

    override var titleAlignment: HorizontalAlignment
        get() = currentState.titleTextParams.titleAlignment
        set(value) = store.accept(Intent.ChangeTitleAlignment(value))

    override var rightActions: List<SbisTopNavigationActionItem> = emptyList()
        set(value) {
            field = value
            val view = view ?: return
            // Right content is created only for a non-empty list; an existing right content still
            // receives an empty list.
            if (value.isNotEmpty()) view.placeRightContentIfNeed()
            view.rightContent?.rightActions = value
            view.requestLayout()
        }

    override var footerItems: List<SbisTopNavigationFooterItem> = emptyList()
        set(value) {
            field = value
            val view = view ?: return
            // With the new scroll the view rebuilds its footer views; otherwise the items go to
            // touchScrollHelper for the legacy footer.
            if (view.checkIsNewScrollEnabled()) {
                view.updateFooterViews()
            } else {
                view.touchScrollHelper.setupFooterItems(value)
            }
            view.requestLayout()
        }

    override var presentationContext: SbisTopNavigationPresentationContext
        get() = currentState.leftContentParams.presentationContext
        set(value) = store.accept(Intent.ChangePresentationContext(value))

    override var mode: SbisTopNavigationMode
        get() = currentState.topNavMode
        set(value) = store.accept(Intent.ChangeMode(value))

    override var modeConfig: SbisTopNavigationModeConfig
        get() = currentState.modeConfig
        set(value) = store.accept(Intent.ChangeModeConfig(value))

    override var appearance: SbisTopNavigationAppearance
        get() = currentState.appearance
        set(value) = store.accept(Intent.ChangeAppearance(value))

    override var leftIconSize: SbisDimen
        get() = currentState.leftContentParams.leftIconSize
        set(value) = store.accept(Intent.ChangeLeftIconSize(value))

    override var leftCounterValue: Int
        get() = currentState.leftContentParams.leftCounterValue
        set(value) = store.accept(Intent.ChangeLeftCounterValue(value))

    override var isTitleFooterAvailable: Boolean
        get() = currentState.isTitleFooterAvailable
        set(value) = store.accept(Intent.ChangeTitleFooterAvailability(value))

    override var titleTextHandler: SbisTopNavigationListContentTextHandler? = null
        set(value) {
            field = value
            // Only a relayout is requested here; the handler itself is read from this field.
            view?.requestLayout()
        }

    override var zenApplyThemeStatusBarColorListener: (ZenThemeElementsColors?) -> Unit = {}

    override var imageClickListener: View.OnClickListener? = null
        set(value) {
            field = value
            // Forwarded at once when a view is attached; before that it is only stored.
            view?.setTitleImageClickListener(value)
        }

    override fun setBackClickListener(listener: View.OnClickListener?) {
        // Only stored; the view is not updated here.
        backClickListener = listener
    }

    override fun setCollapsedState(isCollapsed: Boolean) {
        // The store state changes, but isCollapsed follows only once the view calls
        // notifyCollapsedStateChanged.
        store.accept(Intent.ChangeCollapsedState(isCollapsed))
    }

    override fun setTitleColor(color: SbisColor) {
        store.accept(Intent.ChangeTitleColor(color))
    }

    override fun setSmallSubtitleTitleColor(color: SbisColor) {
        store.accept(Intent.ChangeSmallTitleSubtitleColor(color))
    }

    override fun setLargeSubtitleTitleColor(color: SbisColor) {
        store.accept(Intent.ChangeLargeTitleSubtitleColor(color))
    }

    override fun setBackBtnTextColor(color: SbisColor) {
        store.accept(Intent.ChangeBackBtnTextColor(color))
    }

    override fun setBackgroundColor(color: SbisColor) {
        // The colour is resolved with the view's context, so before attach the call is dropped
        // entirely.
        val context = view?.context ?: return
        store.accept(Intent.ChangeBackgroundColor(color.getColor(context)))
    }

    override fun setGraphicBackground(model: GraphicBackgroundModel, callback: BackgroundImageLoadingCallback?) {
        // Before attach, or when the model has no dominant colour, the intent is still sent with a
        // null colour.
        val dominantColor = view?.context?.let { model.dominantColor?.getColor(it) }
        store.accept(Intent.ChangeGraphicBackground(model, dominantColor, callback))
    }

    override fun attachScrollableView(view: RecyclerView) {
        // Without an attached view this does nothing; otherwise the gesture detector is attached
        // before the recycler gets its scroll listener.
        val topNav = this.view ?: return
        topNav.touchScrollHelper.attachGestureDetector()
        topNav.touchScrollHelper.setScrollListener(view)
    }

    override fun detachScrollableView() {
        // Does nothing when no view is attached.
        view?.touchScrollHelper?.detachScrollableView()
    }
}
