/*
 * Acts as the presenter between a ViewerSliderView and a SliderManager. It registers itself as the
 * manager's change listener, turns view events (pager swipes, thumbnail clicks and centring) into
 * changeActiveViewer calls, and pushes manager callbacks back onto the view. Scroll and
 * screen-offset states go to ImmersiveModeHandler as keyed auto-activation blockers. The view is
 * nullable, so callbacks that arrive while detached skip the view work but still update immersive
 * mode. attachView expects the manager to already hold its viewers, and onDestroy clears the
 * lifecycle holder and releases the manager.
 */
package ru.gardetra.sbis.viewer.slider.presentation

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.OnLifecycleEvent
import androidx.recyclerview.widget.DiffUtil
import androidx.viewpager2.widget.ViewPager2

import javax.inject.Inject

import ru.gardetra.sbis.design_dialogs.dialogs.container.HasImmersiveMode
import ru.gardetra.sbis.design_dialogs.dialogs.container.util.immersive_mode.ImmersiveModeHandler
import ru.gardetra.sbis.viewer.decl.viewer.ViewerArgs
import ru.gardetra.sbis.viewer.decl.viewer.equalsById
import ru.gardetra.sbis.viewer.slider.di.LifecycleHolder
import ru.gardetra.sbis.viewer.slider.presentation.manager.ActiveViewer
import ru.gardetra.sbis.viewer.slider.presentation.manager.SliderManager
import ru.gardetra.sbis.viewer.slider.presentation.manager.SliderStateChangesListener
import ru.gardetra.sbis.viewer.slider.presentation.manager.ViewerChangeTrigger
import ru.gardetra.sbis.viewer.slider.presentation.thumbnail_list.item.ThumbnailListItem

/**
 * Базовая реализация презентера экрана просмотрщика.
 */
internal class ViewerSliderPresenterImpl @Inject constructor(
    private val args: PresenterArgs,
    private val sliderManager: SliderManager,
    private val immersiveModeHandler: ImmersiveModeHandler,
    private val lifecycleHolder: LifecycleHolder
) : ViewerSliderPresenter, SliderStateChangesListener, HasImmersiveMode {

    /**
     * Set in attachView and cleared in detachView. Every callback reaches the view through a
     * null-safe call, so view updates are dropped while it is detached.
     */
    private var view: ViewerSliderView? = null
    /**
     * Set by dispatchSwipeBackEnabled when a child viewer asks to turn swipe-back off.
     */
    private var isSwipeBackBlockedByChild: Boolean = false

    /**
     * Both conditions must allow it. With the config enabled and a child blocking, the result is
     * false. With the config disabled, it is false whatever the child reports.
     */
    private val isSwipeBackEnabled: Boolean
        get() = args.isSwipeBackEnabled && !isSwipeBackBlockedByChild


    /**
     * Установить слушатель событий просмотрщика.
     */
    init {
        // Registered at construction, so manager callbacks reach this presenter even before any
        // view is attached.
        sliderManager.changesListener = this
    }

    override fun attachView(view: ViewerSliderView) {
        // The field must be set first, because showThumbnailList below reads this field rather
        // than the parameter.
        this@ViewerSliderPresenterImpl.view = view

        // With no viewers the screen finishes at once, and all setup is skipped, including
        // immersiveModeHandler.onViewCreated.
        if (sliderManager.getViewersNumber() == 0) {
            view.finish()
            return
        }

        view.configThumbnailList(sliderManager.thumbnailListConfig)

        // The strip is shown only for two or more items. With a single viewer, nothing is shown
        // here. A null diff means a full refresh.
        if (sliderManager.thumbnailList.size > 1) {
            showThumbnailList(sliderManager.thumbnailList, null)
            view.scrollThumbnailListToPosition(sliderManager.activeViewer.position, false)
        }

        immersiveModeHandler.onViewCreated(view)
        // Initial selection jumps straight to the active position without animation.
        selectActiveViewer(view = view, activeViewer = sliderManager.activeViewer, smooth = false)
        updateTitle(view = view, activeViewer = sliderManager.activeViewer)
        updateSwipeBackEnabled(view = view)
        onViewerPositionChanged(view = view, activeViewer = sliderManager.activeViewer)
    }

    override fun detachView() {
        view = null
        immersiveModeHandler.onViewDestroyed()
    }

    /**
     * Any non-idle pager state adds this source's blocker and idle removes it. Pager, thumbnail
     * and offset each use their own key.
     */
    override fun onSliderScrollStateChanged(scrollState: Int) {
        if (scrollState == ViewPager2.SCROLL_STATE_IDLE) {
            immersiveModeHandler.removeAutoActivationBlocker(SLIDER_SCROLL_AUTO_ACTIVATION_LOCK_KEY)
        } else {
            immersiveModeHandler.addAutoActivationBlocker(SLIDER_SCROLL_AUTO_ACTIVATION_LOCK_KEY)
        }
    }

    /**
     * The pager is notified of the new data before selecting, so the position refers to the new
     * set.
     */
    override fun onViewerSetChanged(argsList: List<ViewerArgs>, activeViewer: ActiveViewer) {
        view?.also {
            it.notifyViewerSetChanged()

            selectActiveViewer(view = it, activeViewer = activeViewer, smooth = false)
            updateTitle(view = it, activeViewer = activeViewer)
        }
        immersiveModeHandler.restartAutoActivation()
    }

    override fun onViewerUpdated(position: Int, newViewerArgs: ViewerArgs) {
        // The title is refreshed only when the updated args match the active viewer by id, since
        // the updated args can differ from the held ones in content.
        if (sliderManager.activeViewer.args.equalsById(newViewerArgs)) {
            view?.also { updateTitle(view = it, activeViewer = sliderManager.activeViewer) }
        }
    }

    override fun onViewerSetCleared() {
        view?.finish()
    }

    /**
     * The pager is moved only when withScroll is true; otherwise only the title and position are
     * updated.
     */
    override fun onActiveViewerChanged(oldActiveViewer: ActiveViewer, newActiveViewer: ActiveViewer, withScroll: Boolean) {
        view?.also {
            updateTitle(view = it, activeViewer = newActiveViewer)
            onViewerPositionChanged(view = it, activeViewer = newActiveViewer)

            if (withScroll) {
                selectActiveViewer(view = it, activeViewer = newActiveViewer, smooth = true)
            }
        }
        immersiveModeHandler.restartAutoActivation()
    }

    /**
     * The controls are made visible and the strip is scrolled to the active position, both without
     * animation.
     */
    override fun showThumbnailList(thumbnails: List<ThumbnailListItem>, diffResult: DiffUtil.DiffResult?) {
        view?.apply {
            showThumbnailList(thumbnails = thumbnails, diffResult = diffResult)
            changeControlsVisibility(isVisible = true, changeWithAnim = false)
            scrollThumbnailListToPosition(sliderManager.activeViewer.position, false)
        }
    }

    /**
     * Thumbnail centring reported by the view becomes an active-viewer change. The overload below
     * goes the other way and only scrolls the view.
     */
    override fun onThumbnailCentralItemChanged(position: Int) {
        sliderManager.changeActiveViewer(position, ViewerChangeTrigger.THUMBNAIL_SCROLL)
    }

    override fun onThumbnailCentralItemChanged(position: Int, animate: Boolean) {
        view?.scrollThumbnailListToPosition(position, animate)
    }

    override fun hideThumbnailList() {
        view?.hideThumbnailList()
    }

    override fun onViewerRemoved(position: Int) {
        view?.notifyViewerSetChanged()
        // Immersive mode is turned off after a removal, leaving the controls visible.
        immersiveModeHandler.changeImmersiveModeState(false)
    }

    override fun onOverScrollDetected() {
        immersiveModeHandler.changeImmersiveModeState(false)
    }

    override fun removeViewer(viewerArgs: ViewerArgs) {
        sliderManager.removeViewer(viewerArgs)
    }

    override fun onViewerSwiped(position: Int) {
        sliderManager.changeActiveViewer(position, ViewerChangeTrigger.PAGER_SWIPE)
    }

    /**
     * ViewPager2's idle constant is reused for the thumbnail list's scroll state.
     */
    override fun onThumbnailListScrollStateChanged(scrollState: Int) {
        if (scrollState == ViewPager2.SCROLL_STATE_IDLE) {
            immersiveModeHandler.removeAutoActivationBlocker(THUMBNAILS_SCROLL_AUTO_ACTIVATION_LOCK_KEY)
        } else {
            immersiveModeHandler.addAutoActivationBlocker(THUMBNAILS_SCROLL_AUTO_ACTIVATION_LOCK_KEY)
        }
    }

    override fun updateViewerArgs(viewerArgs: ViewerArgs) {
        sliderManager.updateViewerArgs(viewerArgs)
    }

    override fun dispatchSwipeBackEnabled(swipeBackEnabled: Boolean) {
        // The view is updated only on an actual change. For example, calling with false twice
        // blocks once and then does nothing.
        val isSwipeBackBlockedByChild = !swipeBackEnabled
        if (this@ViewerSliderPresenterImpl.isSwipeBackBlockedByChild != isSwipeBackBlockedByChild) {
            this@ViewerSliderPresenterImpl.isSwipeBackBlockedByChild = isSwipeBackBlockedByChild
            view?.also { updateSwipeBackEnabled(view = it) }
        }
    }

    /**
     * Forward start and stop events to the immersive handler when this object observes a
     * lifecycle.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    fun onViewStarted() {
        immersiveModeHandler.onViewStarted()
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    fun onViewStopped() {
        immersiveModeHandler.onViewStopped()
    }

    /**
     * Only an offset of exactly 0f counts as not swiped.
     */
    override fun onScreenOffsetChanged(offset: Float) {
        //Блокируем автоматическое сворачиваение, если экран свайпнут на любую величину.
        if (offset == 0f) {
            immersiveModeHandler.removeAutoActivationBlocker(SCREEN_OFFSET_AUTO_ACTIVATION_LOCK_KEY)
        } else {
            immersiveModeHandler.addAutoActivationBlocker(SCREEN_OFFSET_AUTO_ACTIVATION_LOCK_KEY)
        }
    }

    override fun onThumbnailItemChanged(position: Int) {
        view?.notifyThumbnailListItemChanged(position = position)
    }

    override fun onThumbnailItemRemoved(position: Int) {
        view?.notifyThumbnailListItemRemoved(position = position)
    }

    override fun onThumbnailListItemClick(position: Int) {
        sliderManager.changeActiveViewer(position, ViewerChangeTrigger.THUMBNAIL_CLICK)
    }

    override fun changeImmersiveModeState(isImmersiveModeEnabled: Boolean) {
        immersiveModeHandler.changeImmersiveModeState(isImmersiveModeEnabled)
    }

    override fun switchImmersiveModeState() {
        immersiveModeHandler.switchImmersiveModeState()
    }

    override fun changeImmersiveModeSupport(isImmersiveModeSupported: Boolean) {
        immersiveModeHandler.changeImmersiveModeSupport(isImmersiveModeSupported)
    }

    /**
     * Clears the lifecycle holder before releasing the manager.
     */
    override fun onDestroy() {
        lifecycleHolder.onCleared()
        sliderManager.release()
    }

    override fun isTrackingEnabled(): Boolean = args.isTrackingEnabled

    override fun isAuthCheckingEnabled(): Boolean = args.isAuthCheckingEnabled

    private fun selectActiveViewer(view: ViewerSliderView, activeViewer: ActiveViewer, smooth: Boolean) {
        view.selectViewer(activeViewer.position, smooth)
    }

    /**
     * The last dot and everything after it are dropped, so "report.final.pdf" becomes
     * "report.final". A title without a dot stays unchanged, and a null title becomes "".
     */
    private fun updateTitle(view: ViewerSliderView, activeViewer: ActiveViewer) {
        // Заголовок отображается без расширения файла
        view.changeTitle(activeViewer.title?.substringBeforeLast('.') ?: "")
    }

    private fun updateSwipeBackEnabled(view: ViewerSliderView) {
        view.changeSwipeBackEnabled(isSwipeBackEnabled)
    }

    private fun onViewerPositionChanged(view: ViewerSliderView, activeViewer: ActiveViewer) {
        view.onPositionChanged(position = activeViewer.position)
    }

    override fun getAdapterData(): List<ViewerArgs> = sliderManager.getAdapterData()

    override fun getViewerId(position: Int): String = sliderManager.getViewerId(position)

    override fun getViewersNumber(): Int = sliderManager.getViewersNumber()

    /**
     * Derived from the manager's count, so it is false both for zero and for several viewers.
     */
    override fun isOneViewer(): Boolean = getViewersNumber() == 1

    override fun containsViewerByIdHashCode(idHashCode: Long): Boolean = sliderManager.containsViewerByIdHashCode(idHashCode)

    override fun createViewerFragment(position: Int): Fragment = sliderManager.createViewerFragment(position)

}

/**
 * Each blocker source uses its own key, so adding or removing one never touches another's entry.
 */
private const val SLIDER_SCROLL_AUTO_ACTIVATION_LOCK_KEY = "slider_scroll_auto_activation_immersive_mode_locker"
private const val THUMBNAILS_SCROLL_AUTO_ACTIVATION_LOCK_KEY = "thumbnails_scroll_auto_activation_immersive_mode_locker"
private const val SCREEN_OFFSET_AUTO_ACTIVATION_LOCK_KEY = "screen_offset_auto_activation_immersive_mode_locker"
