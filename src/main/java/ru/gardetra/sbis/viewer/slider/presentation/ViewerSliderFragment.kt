/*
 * Hosts a full-screen media viewer: a ViewPager2 slider of child fragments, a translucent toolbar
 * and a horizontal thumbnail strip, all driven by ViewerSliderPresenter through the
 * ViewerSliderView callbacks. System-bar insets come in through consumeInsets from the root's
 * inset delegate and animation callback. Each update fires a trigger subject that is throttled
 * into recomputing the bottom and right ContainerInsetParams. The toolbar animation publishes top
 * insets directly. Pages, toolbar menu clicks and close events are routed to the slider's current
 * child fragment, found by its ViewPager2 tag. The config arrives in onCreate through
 * IntentBundleBuffer, so it must be set before the presenter is first created.
 */
package ru.gardetra.sbis.viewer.slider.presentation

import android.animation.ValueAnimator
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewPropertyAnimator
import android.view.Window
import android.view.WindowManager
import androidx.annotation.IdRes
import androidx.annotation.VisibleForTesting
import androidx.core.content.ContextCompat
import androidx.core.graphics.ColorUtils
import androidx.core.graphics.Insets
import androidx.core.view.ViewCompat
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat
import androidx.core.view.children
import androidx.interpolator.view.animation.FastOutSlowInInterpolator
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.PublishSubject
import java.util.UUID
import java.util.concurrent.TimeUnit
import kotlin.math.max
import ru.gardetra.sbis.android_ext_decl.getParcelableUniversally
import ru.gardetra.sbis.base_components.BaseFragment
import ru.gardetra.sbis.common.util.IntentBundleBuffer
import ru.gardetra.sbis.common.util.appContext
import ru.gardetra.sbis.common.util.safeThrow
import ru.gardetra.sbis.common.util.storeIn
import ru.gardetra.sbis.design.insets.getSystemBarInsets
import ru.gardetra.sbis.design.insets.setViewInsetsDelegate
import ru.gardetra.sbis.design.list_utils.decoration.Decoration
import ru.gardetra.sbis.design.list_utils.util.enforceSingleScrollDirection
import ru.gardetra.sbis.design.sbis_text_view.setSabyIcon
import ru.gardetra.sbis.design.swipeback.SwipeBackLayout
import ru.gardetra.sbis.design.theme.global_variables.BackgroundColor
import ru.gardetra.sbis.design.theme.res.PlatformSbisString
import ru.gardetra.sbis.design.theme.res.createColor
import ru.gardetra.sbis.design.toolbar.util.StatusBarHelper
import ru.gardetra.sbis.design.topNavigation.api.SbisTopNavigationContent
import ru.gardetra.sbis.design.topNavigation.view.SbisTopNavigationView
import ru.gardetra.sbis.design.utils.extentions.ViewPaddings
import ru.gardetra.sbis.design.utils.extentions.getPaddings
import ru.gardetra.sbis.design.utils.extentions.show
import ru.gardetra.sbis.design_dialogs.dialogs.container.Container
import ru.gardetra.sbis.design_dialogs.dialogs.container.HasImmersiveMode
import ru.gardetra.sbis.design_dialogs.dialogs.container.HasToolbarMenu
import ru.gardetra.sbis.design_dialogs.dialogs.content.Content
import ru.gardetra.sbis.design_dialogs.dialogs.content.ToolbarMenuClickHandler
import ru.gardetra.sbis.mvp.presenter.fragment.ArchDelegate
import ru.gardetra.sbis.sabyfonts.SabyIcon
import ru.gardetra.sbis.viewer.ViewerFeatureFacade
import ru.gardetra.sbis.viewer.databinding.ViewerSliderActivityBinding
import ru.gardetra.sbis.viewer.databinding.ViewerSliderCustomToolbarBinding
import ru.gardetra.sbis.viewer.decl.slider.PagerVisibilityAware
import ru.gardetra.sbis.viewer.decl.slider.ViewerSlider
import ru.gardetra.sbis.viewer.decl.viewer.ContainerInsetParams
import ru.gardetra.sbis.viewer.decl.viewer.ContainerInsetsProvider
import ru.gardetra.sbis.viewer.decl.viewer.ViewerArgs
import ru.gardetra.sbis.viewer.slider.di.DaggerViewerSliderDIComponent
import ru.gardetra.sbis.viewer.slider.presentation.thumbnail_list.ThumbnailListAdapter
import ru.gardetra.sbis.viewer.slider.presentation.thumbnail_list.ThumbnailListSnapHelper
import ru.gardetra.sbis.viewer.slider.presentation.thumbnail_list.config.ThumbnailListConfig
import ru.gardetra.sbis.viewer.slider.presentation.thumbnail_list.item.ThumbnailListItem
import ru.gardetra.sbis.viewer.slider.presentation.util.ActivityBackgroundBlackoutOnRotationHelper
import ru.gardetra.sbis.viewer.slider.presentation.view.ViewerSliderToolbarMenuContainer

open class ViewerSliderFragment : BaseFragment(), ViewerSliderView, Container, Container.Closeable,
    ViewerSlider,
    HasImmersiveMode,
    HasToolbarMenu,
    ToolbarMenuClickHandler,
    ContainerInsetsProvider {
    /**
     * Holds the throttled inset subscriptions made in onViewCreated; onDestroyView clears it, so
     * it can be reused by a later view.
     */
    private val fullLifecycleDisposable = CompositeDisposable()

    /**
     * BehaviorSubjects replay the latest inset to late subscribers; each one receives the pair of
     * the full control size and its current offset.
     */
    private val topInsetSubject: BehaviorSubject<ContainerInsetParams> = BehaviorSubject.create()
    private val bottomInsetSubject: BehaviorSubject<ContainerInsetParams> = BehaviorSubject.create()
    private val rightInsetSubject: BehaviorSubject<ContainerInsetParams> = BehaviorSubject.create()
    /**
     * Fire-and-forget triggers; onViewCreated throttles them so bursts of inset changes collapse
     * into one recomputation per 10 ms window.
     */
    private val updateBottomInsetTaskSubject: PublishSubject<Unit> = PublishSubject.create()
    private val updateRightInsetTaskSubject: PublishSubject<Unit> = PublishSubject.create()

    /**
     * Built lazily by createPresenter; the delegate's cleanup lambda calls onDestroy on it.
     */
    val presenter: ViewerSliderPresenter by ArchDelegate(this, ::createPresenter) { it.onDestroy() }

    /**
     * Reads config, so it must not run before onCreate has replaced the default config.
     */
    @VisibleForTesting
    internal fun createPresenter(): ViewerSliderPresenter {
        return DaggerViewerSliderDIComponent.factory().create(
            appContext,
            this,
            ViewerFeatureFacade.facades,
            PresenterArgs(
                config.swipeBackEnabled,
                config.trackingIsNeeded,
                config.checkAuthorization,
            ),
            config.thumbnailListDisplayArgs,
            config.sliderManagerFactory,
        )
            .presenter
    }

    /**
     * Each access builds a new chain, delivered on the main thread, with repeated equal values
     * dropped.
     */
    override val topInset: Observable<ContainerInsetParams>
        get() = topInsetSubject.observeOn(AndroidSchedulers.mainThread()).distinctUntilChanged().share()

    override val bottomInset: Observable<ContainerInsetParams>
        get() = bottomInsetSubject.observeOn(AndroidSchedulers.mainThread()).distinctUntilChanged().share()

    override val rightInset: Observable<ContainerInsetParams>
        get() = rightInsetSubject.observeOn(AndroidSchedulers.mainThread()).distinctUntilChanged().share()

    private val thumbnailListAdapter = ThumbnailListAdapter()
    /**
     * Snapshot of the layout's own thumbnail list paddings, taken in findViews before any inset is
     * added, so repeated padding updates don't accumulate.
     */
    private var thumbnailListInitialPaddings = ViewPaddings(0, 0, 0, 0)
    private var thumbnailListConfigHorizontalPadding: Int = 0
    private var viewerSliderAdapter: ViewerSliderAdapter? = null
    /**
     * Full system-bar sizes read while ignoring visibility, so they stay non-zero while the bars
     * are hidden; set in findViews or RootAttachStateListener.
     */
    var initialSystemBarsInsets: Insets? = null
    /**
     * Currently visible system-bar insets, which drop when the bars hide; refreshed by
     * consumeInsets and by the post in findViews.
     */
    private var actualSystemBarsInsets: Insets? = null

    private var resultIntent: Intent? = null

    /**
     * When the fragment is restored from saved state, onCreate does not read a config, so this
     * default built from an empty list remains.
     */
    var config: ViewerSliderConfig = ViewerSliderConfig.createDefault(emptyList())

    private val activityBackgroundBlackoutOnRotationHelper: ActivityBackgroundBlackoutOnRotationHelper by lazy {
        ActivityBackgroundBlackoutOnRotationHelper(requireActivity())
    }

    /**
     * True when onCreate received saved state; it decides the root's initial visibility and
     * whether onResume fades it in.
     */
    private var isRestore: Boolean = false

    private var thumbnailListSnapHelper: ThumbnailListSnapHelper? = null

    @VisibleForTesting
    var binding: ViewerSliderActivityBinding? = null

    /**
     * Must run after onCreateView has set binding; with no binding it does nothing. If the root is
     * not yet attached, inset setup is deferred to a RootAttachStateListener, because root insets
     * are only available once it is attached.
     */
    @VisibleForTesting
    open fun findViews() {
        val binding = binding ?: return
        val root = binding.root
        val toolbar = binding.toolbar
        val toolbarPaddings = toolbar.getPaddings()
        // Taken before updateThumbnailListPaddings first runs, so it holds the layout values only.
        thumbnailListInitialPaddings = binding.thumbnailList.getPaddings()
        window.setFlags(
            WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION,
            WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION
        )
        if (root.isAttachedToWindow) {
            ViewCompat.setWindowInsetsAnimationCallback(root, ConsumeInsetsAnimationCallback(this))
            root.setViewInsetsDelegate(ConsumeInsetsDelegate(this))

            // Toolbar gets the left, top and right bar insets added to its layout padding; its
            // bottom padding stays as it is.
            ViewCompat.getRootWindowInsets(root)?.let { windowInset ->
                initialSystemBarsInsets = windowInset.getInsetsIgnoringVisibility(WindowInsetsCompat.Type.systemBars())
                toolbar.setPadding(
                    toolbarPaddings.left + initialSystemBarsInsets!!.left,
                    toolbarPaddings.top + initialSystemBarsInsets!!.top,
                    toolbarPaddings.right + initialSystemBarsInsets!!.right,
                    toolbar.paddingBottom,
                )
                updateThumbnailListPaddings()
            }
        } else {
            root.addOnAttachStateChangeListener(
                RootAttachStateListener(
                    attachedView = root,
                    rootView = root,
                    fragment = this@ViewerSliderFragment,
                    toolbar = toolbar,
                    toolbarPaddings = toolbarPaddings,
                ),
            )
        }
        // Runs after the current layout pass, when visible insets and the list's measured height
        // are available, then requests both inset recomputations.
        root.post {
            ViewCompat.getRootWindowInsets(root)?.let {
                actualSystemBarsInsets = it.getInsets(WindowInsetsCompat.Type.systemBars())
            }
            scheduleBottomInsetUpdating()
            scheduleRightInsetUpdating()
        }
    }

    private val window: Window
        get() = requireActivity().window

    /**
     * Null once the binding is gone, which turns showSystemUI and hideSystemUI into no-ops.
     */
    private val insetsController: WindowInsetsControllerCompat?
        get() = binding?.root?.let { WindowCompat.getInsetsController(window, it) }

    /**
     * Entry point for ConsumeInsetsDelegate and ConsumeInsetsAnimationCallback: it stores the
     * current bar insets via getSystemBarInsets and requests throttled bottom and right
     * recalculations.
     */
    internal fun consumeInsets(compat: WindowInsetsCompat) {
        actualSystemBarsInsets = compat.getSystemBarInsets()
        scheduleBottomInsetUpdating()
        scheduleRightInsetUpdating()
    }

    private fun scheduleBottomInsetUpdating() {
        updateBottomInsetTaskSubject.onNext(Unit)
    }

    private fun scheduleRightInsetUpdating() {
        updateRightInsetTaskSubject.onNext(Unit)
    }

    /**
     * Full measured height, ignoring any translation; used both as the hide distance and as the
     * reference bottom inset.
     */
    private fun getListHeight(view: RecyclerView): Float = view.measuredHeight.toFloat()

    /**
     * Hook for subclasses; it runs last in initToolbar, after the custom toolbar view is inflated
     * and attached.
     */
    open fun customizeToolbar() {}

    /**
     * The base version ignores the flag and just finishes; the back button and onBackPressed call
     * it with false.
     */
    open fun finishWithData(isSelectionConfirmed: Boolean) {
        finish()
    }

    private fun initToolbar(toolbar: SbisTopNavigationView) {
        // Resolves the theme's borderless ripple so the back button gets that background.
        val typedValue = TypedValue()
        requireActivity().theme.resolveAttribute(
            androidx.appcompat.R.attr.selectableItemBackgroundBorderless, typedValue, true
        )
        toolbar.content = SbisTopNavigationContent.SmallTitle(PlatformSbisString.Value(""))
        toolbar.backBtn?.setBackgroundResource(typedValue.resourceId)
        toolbar.backBtn?.setOnClickListener { finishWithData(false) }
        toolbar.backBtn?.setSabyIcon(SabyIcon.Icon.multiplication)

        toolbar.setTranslucentBackground(toolbar.context)
        toolbar.setTransparentBackgroundOnSmallTitle()
        toolbar.isDividerVisible = false
        val customToolbarView = toolbar.customViewContainer!!
        // Inflated with the toolbar as parent only to get layout params, not attached; it is
        // installed as customView below with MATCH_PARENT in both directions.
        val toolbarBinding = ViewerSliderCustomToolbarBinding.inflate(
            LayoutInflater.from(customToolbarView.context),
            toolbar,
            false
        )
        this.toolbarBinding = toolbarBinding
        toolbarBinding.root.layoutParams =
            ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        toolbar.customView = toolbarBinding.root
        toolbarBinding.toolbarTitle.setTextColor(
            ContextCompat.getColor(
                toolbar.currContext, ru.gardetra.sbis.design.R.color.palette_color_white1
            )
        )
        // Menu clicks come back to onToolbarMenuItemClick, which forwards them to the current
        // page.
        toolbarBinding.toolbarMenuContainer.onToolbarMenuClickHandler = this

        customizeToolbar()
    }

    private fun initThumbnailList(thumbnailList: RecyclerView) {
        // Thumbnail clicks, scroll state and central-item changes are all reported straight to the
        // presenter.
        thumbnailListAdapter.onThumbnailListItemClickListener = presenter
        requireContext().run {
            val layoutManager = object : LinearLayoutManager(this, RecyclerView.HORIZONTAL, false) {}
            thumbnailList.layoutManager = layoutManager
            thumbnailList.adapter = thumbnailListAdapter
            // With no item animator, notifyItemChanged and removals are applied at once, without
            // change animations.
            thumbnailList.itemAnimator = null

            thumbnailList.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    super.onScrollStateChanged(recyclerView, newState)
                    presenter.onThumbnailListScrollStateChanged(newState)
                }
            })

            thumbnailList.setTranslucentBackground(thumbnailList.context)
            thumbnailListSnapHelper = object : ThumbnailListSnapHelper(layoutManager) {
                override fun onCentralItemPositionChanged(position: Int) {
                    presenter.onThumbnailCentralItemChanged(position)
                }
            }.also { helper -> helper.attachToRecyclerView(thumbnailList) }
            // Called directly rather than through the throttled trigger, whose subscription is
            // only made later in onViewCreated.
            updateBottomInset()
        }
    }

    private fun initSlider(slider: ViewPager2, savedInstanceState: Bundle?) {
        val viewerSliderAdapter = ViewerSliderAdapter(childFragmentManager, lifecycle, presenter)
        this.viewerSliderAdapter = viewerSliderAdapter
        // Saved adapter state is restored before the adapter is set on the slider.
        if (savedInstanceState != null) {
            savedInstanceState.getParcelableUniversally(
                ADAPTER_SAVED_STATE_KEY,
                Parcelable::class.java
            )
                ?.let(viewerSliderAdapter::restoreState)
        }

        // ViewPager2 keeps its pages in an inner RecyclerView child; that child gets
        // enforceSingleScrollDirection.
        slider.children.forEach {
            (it as? RecyclerView)?.enforceSingleScrollDirection()
        }
        // Keeps one page on each side of the current one, so neighbours exist while swiping.
        slider.offscreenPageLimit = 1
        slider.adapter = viewerSliderAdapter

        slider.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            // True only while the selected page is the first or the last one, where a drag can
            // push past the edge.
            private var trackOverScroll: Boolean = false
            private var lastScrollState: Int = -1

            override fun onPageScrollStateChanged(state: Int) {
                super.onPageScrollStateChanged(state)

                presenter.onSliderScrollStateChanged(state)
                // Idle, or settling onto the first or last page, is recorded as idle. Any other
                // state, for example dragging, is kept as it is.
                lastScrollState = if (
                    state == ViewPager2.SCROLL_STATE_IDLE ||
                    state == ViewPager2.SCROLL_STATE_SETTLING && slider.currentItem.isPositionOfBounds()
                ) {
                    ViewPager2.SCROLL_STATE_IDLE
                } else {
                    state
                }
            }

            // Checks whether a position is the first or the last page. With a single page,
            // position 0 is both.
            private fun Int.isPositionOfBounds(): Boolean = this == 0 || this == viewerSliderAdapter.itemCount - 1

            override fun onPageScrolled(
                position: Int, positionOffset: Float, positionOffsetPixels: Int
            ) {
                super.onPageScrolled(position, positionOffset, positionOffsetPixels)

                // Example: position 2 with offset 0.3 tells page 2 it is 0.7 visible and page 3 it
                // is 0.3 visible. With offset 0, only page 2 is told, with 1.
                val currentOffsetDelta = 1f - positionOffset
                // Dragging on an edge page while the offset stays at 0 means the page could not
                // move, which is reported as an overscroll.
                if (trackOverScroll &&
                    lastScrollState == ViewPager2.SCROLL_STATE_DRAGGING &&
                    positionOffset == 0f
                ) {
                    presenter.onOverScrollDetected()
                }
                notifyPageVisibilityFraction(position, currentOffsetDelta)
                if (positionOffset > 0f) {
                    notifyPageVisibilityFraction(position + 1, positionOffset)
                }
            }

            override fun onPageSelected(position: Int) {
                presenter.onViewerSwiped(position)
                trackOverScroll = position.isPositionOfBounds()
            }
        })
        // The current page has had no scroll callback yet, so after layout it is told it is fully
        // visible. contentAt returns null if its fragment does not exist yet.
        slider.post {
            notifyPageVisibilityFraction(slider.currentItem, 1f)
        }
    }

    /**
     * Publishes the pair of reference and currently covered bottom space. Example: a 120 px list
     * over a 48 px nav bar gives (120, 120) when shown. When hidden, translationY is 120, so the
     * list covers 0, giving (120, current bar inset).
     */
    private fun updateBottomInset() {
        val thumbnailList = binding?.thumbnailList ?: return
        val initialBottomInset = initialSystemBarsInsets?.bottom?.toFloat() ?: 0f
        val currentBottomInset = actualSystemBarsInsets?.bottom?.toFloat() ?: 0f
        val listHeight = getListHeight(thumbnailList)
        val actualListHeight = listHeight - thumbnailList.translationY
        val compareBottomInset = max(listHeight, initialBottomInset)
        val actualBottomInset = max(actualListHeight, currentBottomInset)
        bottomInsetSubject.onNext(
            ContainerInsetParams(
                compareBottomInset,
                actualBottomInset
            )
        )
    }

    /**
     * Publishes the full right bar inset next to the currently visible one; both fall back to 0
     * while unknown.
     */
    private fun updateRightInset() {
        val initialRightInset = initialSystemBarsInsets?.right?.toFloat() ?: 0f
        val currentRightInset = actualSystemBarsInsets?.right?.toFloat() ?: 0f
        rightInsetSubject.onNext(
            ContainerInsetParams(
                initialRightInset,
                currentRightInset
            )
        )
    }

    /**
     * Horizontal padding is the layout value plus the side bar inset plus the config padding. For
     * example 4 + 0 + 16 = 20 on the left. The bottom gets the full bottom bar inset. Using
     * initialSystemBarsInsets keeps the padding steady when the bars hide.
     */
    @VisibleForTesting
    internal fun updateThumbnailListPaddings() {
        binding?.thumbnailList?.setPadding(
            thumbnailListInitialPaddings.left +
                (initialSystemBarsInsets?.left ?: 0) +
                thumbnailListConfigHorizontalPadding,
            thumbnailListInitialPaddings.top,
            thumbnailListInitialPaddings.right +
                (initialSystemBarsInsets?.right ?: 0) +
                thumbnailListConfigHorizontalPadding,
            thumbnailListInitialPaddings.bottom + (initialSystemBarsInsets?.bottom ?: 0)
        )
    }

    /**
     * DIM background with its alpha set to 102 out of 255. The toolbar needs its color wrapped
     * through createColor, other views take the int directly.
     */
    private fun View.setTranslucentBackground(context: Context) {
        val backgroundColor =
            ColorUtils.setAlphaComponent(
                BackgroundColor.DIM.getValue(context), ALPHA_BACKGROUND_COMPONENT
            )
        if (this is SbisTopNavigationView) this.setBackgroundColor(createColor(backgroundColor))
        else setBackgroundColor(backgroundColor)
    }

    /**
     * Only acts when the toolbar has a child at index 1.
     */
    private fun SbisTopNavigationView.setTransparentBackgroundOnSmallTitle() {
        if (childCount > TOOLBAR_SMALL_TITLE_CHILD_INDEX) {
            val view = getChildAt(TOOLBAR_SMALL_TITLE_CHILD_INDEX)
            view?.setBackgroundColor(Color.TRANSPARENT)
        }
    }

    // ViewPager2 tags the fragments of its adapter as "f" + itemId.
    private inline fun <reified T : Any> contentAt(position: Int): T? {
        // Returns null when the adapter is unset, the position is out of range, the page fragment
        // is not created yet or it does not implement T.
        val adapter = viewerSliderAdapter ?: return null
        return if (position >= 0 && position < adapter.itemCount) {
            childFragmentManager.findFragmentByTag(FRAGMENT_TAG_PREFIX + adapter.getItemId(position)) as? T
        } else null
    }

    private inline fun <reified T : Any> contentAs(): T? {
        // Same lookup as contentAt, using the slider's current item; it also returns null once the
        // binding is gone.
        val currentItem = binding?.slider?.currentItem ?: return null
        val adapter = viewerSliderAdapter ?: return null
        return if (currentItem >= 0 && currentItem < adapter.itemCount) {
            childFragmentManager.findFragmentByTag(FRAGMENT_TAG_PREFIX + adapter.getItemId(currentItem)) as? T
        } else null
    }

    private fun notifyPageVisibilityFraction(position: Int, fractionScreen: Float) {
        contentAt<PagerVisibilityAware>(position)?.onPageVisibilityFractionChanged(fractionScreen)
    }

    @Suppress("DEPRECATION")
    private fun hideSystemUI() {
        insetsController?.hide(WindowInsetsCompat.Type.systemBars())
    }

    @Suppress("DEPRECATION")
    private fun showSystemUI() {
        insetsController?.show(WindowInsetsCompat.Type.systemBars())
    }

    /**
     * An instant change still goes through the animator, with zero duration. View.animate returns
     * the view's single animator, so a new translation takes over from one still running.
     */
    private fun prepareTranslationAnim(view: View, instant: Boolean): ViewPropertyAnimator =
        view.animate()
            .setDuration(if (instant) 0L else CONTROLS_ANIM_DURATION)
            .setInterpolator(FastOutSlowInInterpolator())

    @VisibleForTesting
    var toolbarBinding: ViewerSliderCustomToolbarBinding? = null

    /**
     * A menu change requested during the container's layout pass is posted to run afterwards;
     * otherwise it is applied at once. Nothing happens before initToolbar has created the
     * container.
     */
    private fun updateToolbarMenu(block: ViewerSliderToolbarMenuContainer.() -> Unit) {
        val container = toolbarBinding?.toolbarMenuContainer ?: return
        if (container.isInLayout) {
            container.post {
                block(container)
            }
        } else {
            block(container)
        }
    }

    override fun changeControlsVisibility(
        isVisible: Boolean, changeWithAnim: Boolean
    ) {
        val binding = binding ?: return
        val toolbar = binding.toolbar
        val thumbnailList = binding.thumbnailList
        val adapter = viewerSliderAdapter ?: return
        // On every frame of the toolbar animation it publishes the toolbar height and its current
        // offset. Example: a 56 px toolbar fully hidden gives (56, -56).
        val sendToolbarInsetUpdate =
            object : ValueAnimator.AnimatorUpdateListener {
                override fun onAnimationUpdate(animation: ValueAnimator) {
                    topInsetSubject.onNext(
                        ContainerInsetParams(
                            toolbar.measuredHeight.toFloat(),
                            toolbar.translationY
                        )
                    )
                }
            }

        // Bottom updates go through the throttled trigger, since updateBottomInset derives the
        // covered space from the list's translationY.
        val sendBottomInsetUpdateListener =
            ValueAnimator.AnimatorUpdateListener { scheduleBottomInsetUpdating() }

        if (isVisible) {
            showSystemUI()
            // Posted so measuredHeight is known before the translation target is computed.
            toolbar.post {
                prepareTranslationAnim(toolbar, !changeWithAnim)
                    .translationY(0f)
                    .setUpdateListener(sendToolbarInsetUpdate)
                    .start()
            }
            if (thumbnailList.visibility == View.VISIBLE) {
                thumbnailList.post {
                    // Visibility is checked again when the post runs. The strip only slides back
                    // in when there is more than one page.
                    if (thumbnailList.visibility == View.VISIBLE && adapter.itemCount > 1) {
                        prepareTranslationAnim(thumbnailList, !changeWithAnim)
                            .translationY(0f)
                            .setUpdateListener(sendBottomInsetUpdateListener)
                            .start()
                    }
                }
            }
        } else {
            hideSystemUI()
            toolbar.post {
                prepareTranslationAnim(toolbar, !changeWithAnim)
                    .translationY(-toolbar.measuredHeight.toFloat())
                    .setUpdateListener(sendToolbarInsetUpdate)
                    .start()
            }
            if (thumbnailList.visibility == View.VISIBLE) {
                // Hiding has no page-count check; the list moves down by its own height, which
                // makes updateBottomInset report 0 covered space.
                thumbnailList.post {
                    prepareTranslationAnim(thumbnailList, !changeWithAnim)
                        .translationY(getListHeight(thumbnailList))
                        .setUpdateListener(sendBottomInsetUpdateListener)
                        .start()
                }
            }
        }
    }

    override fun notifyViewerSetChanged() {
        viewerSliderAdapter?.notifyListChanged()
    }

    override fun selectViewer(position: Int, smooth: Boolean) {
        binding?.slider?.setCurrentItem(position, smooth)
    }

    override fun notifyThumbnailListItemChanged(position: Int) {
        thumbnailListAdapter.notifyItemChanged(position)
    }

    override fun notifyThumbnailListItemRemoved(position: Int) {
        thumbnailListAdapter.removeItem(position)
    }

    override fun setupToolbarMenu(menuItems: List<HasToolbarMenu.ToolbarMenuItem>) =
        updateToolbarMenu { setMenuItems(menuItems) }

    override fun clearToolbarMenu() = updateToolbarMenu { clear() }

    override fun removeMenuItemById(@IdRes id: Int) = updateToolbarMenu { removeMenuItemById(id) }

    override fun updateMenuItem(menuItem: HasToolbarMenu.ToolbarMenuItem) =
        updateToolbarMenu { updateMenuItem(menuItem) }

    /**
     * Kept until finish, which passes it along with RESULT_OK; it may be null.
     */
    override fun setResult(data: Intent) {
        resultIntent = data
    }

    override fun swipeBackEnabled(): Boolean = true

    override fun onPositionChanged(position: Int) {
    }

    override fun onViewGoneBySwipe() {
        closeContainer()
    }

    /**
     * Fades the status bar with the vertical swipe. Example: a fraction of 0.25 sets alpha 0.75.
     */
    override fun onViewPositionChanged(fractionAnchor: Float, fractionScreen: Float) {
        super.onViewPositionChanged(fractionAnchor, fractionScreen)
        StatusBarHelper.setStatusBarAlpha(requireActivity(), 1f - fractionScreen)
        presenter.onScreenOffsetChanged(fractionScreen)
    }

    override fun updateViewerArgs(viewerArgs: ViewerArgs) {
        presenter.updateViewerArgs(viewerArgs)
    }

    override fun removeViewer(viewerArgs: ViewerArgs) {
        presenter.removeViewer(viewerArgs)
    }

    /**
     * With a diff result, only the changed items are dispatched; without one, the adapter gets the
     * whole list with a true flag.
     */
    override fun showThumbnailList(
        thumbnailList: List<ThumbnailListItem>,
        diffResult: DiffUtil.DiffResult?
    ) {
        val thumbnailListView = binding?.thumbnailList ?: return
        thumbnailListView.visibility = View.VISIBLE
        diffResult?.let {
            thumbnailListAdapter.setContent(thumbnailList, it)
        } ?: run {
            thumbnailListAdapter.setContent(thumbnailList, true)
        }
    }

    override fun hideThumbnailList() {
        binding?.thumbnailList?.visibility = View.GONE
    }

    override fun isOneViewer(): Boolean = presenter.isOneViewer()

    override fun scrollThumbnailListToPosition(position: Int, smooth: Boolean) {
        // The snap helper's central position is set before scrolling begins.
        thumbnailListSnapHelper?.currentCentralItemPosition = position

        if (smooth) {
            binding?.thumbnailList?.smoothScrollToPosition(position)
        } else {
            binding?.thumbnailList?.scrollToPosition(position)
        }
    }

    /**
     * Shows the system bars again before the activity closes with RESULT_OK.
     */
    override fun finish() {
        showSystemUI()
        val activity = requireActivity()
        activity.setResult(Activity.RESULT_OK, resultIntent)
        activity.finish()
    }

    override fun dispatchSwipeBackEnabled(swipeBackEnabled: Boolean) {
        presenter.dispatchSwipeBackEnabled(swipeBackEnabled)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = binding ?: return

        // Order matters here. findViews snapshots paddings and reads insets, then the toolbar,
        // slider and thumbnail list are built, and only then are the throttled triggers
        // subscribed. Triggers fired earlier are not replayed by the PublishSubject.
        findViews()
        initToolbar(binding.toolbar)
        initSlider(binding.slider, savedInstanceState)
        initThumbnailList(binding.thumbnailList)

        // throttleLast emits only the newest trigger in each 10 ms window, so many inset frames
        // cause one recomputation per window.
        updateBottomInsetTaskSubject
            .throttleLast(10L, TimeUnit.MILLISECONDS)
            .subscribe { updateBottomInset() }
            .storeIn(fullLifecycleDisposable)
        updateRightInsetTaskSubject
            .throttleLast(10L, TimeUnit.MILLISECONDS)
            .subscribe { updateRightInset() }
            .storeIn(fullLifecycleDisposable)

        lifecycle.addObserver(presenter)
        swipeBackLayout?.setDragDirectMode(SwipeBackLayout.DragDirectMode.VERTICAL)
        swipeBackLayout?.setSwipeOnlyOnePointerEnabled(true)
        activityBackgroundBlackoutOnRotationHelper.registerCallback()
        // The bars can be revealed briefly by a swipe while hidden, and
        // setDecorFitsSystemWindows(false) lets content draw behind them, which is why the insets
        // are handled by hand.
        WindowCompat.getInsetsController(window, binding.root).systemBarsBehavior =
            WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE
        WindowCompat.setDecorFitsSystemWindows(window, false)
        // Attached last, so the presenter sees a fully initialized view.
        presenter.attachView(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        val binding = ViewerSliderActivityBinding.inflate(inflater, container, false).also { binding = it }
        // On a first open the root starts hidden and onResume fades it in; a restored screen is
        // shown at once.
        binding.root.visibility = if (!isRestore) View.GONE else View.VISIBLE
        return super.addToSwipeBackLayout(binding.root)
    }

    override fun onDestroyView() {
        // clear rather than dispose keeps the CompositeDisposable usable for the next view.
        fullLifecycleDisposable.clear()
        lifecycle.removeObserver(presenter)
        activityBackgroundBlackoutOnRotationHelper.unregisterCallback()
        presenter.detachView()
        super.onDestroyView()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Decided before super.onCreate, so config is in place before anything that may create the
        // presenter.
        isRestore = savedInstanceState != null
        if (isRestore.not()) {
            // Only a UUID travels in the arguments; the config bundle itself is taken from
            // IntentBundleBuffer under that key, using the typed getSerializable on Tiramisu and
            // newer.
            val uuid =
                arguments?.let {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        it.getSerializable(BUFFER_BUNDLE_KEY_ARG, UUID::class.java)
                    } else {
                        @Suppress("DEPRECATION")
                        it.getSerializable(BUFFER_BUNDLE_KEY_ARG) as? UUID
                    }
                }
            val config =
                uuid?.let { key -> IntentBundleBuffer.pop(key) }?.let { bundle ->
                    bundle.getParcelableUniversally(CONFIG_ARG, ViewerSliderConfig::class.java)
                }
            // When the key or the bundle is missing, safeThrow is called and the default config
            // stays.
            if (config != null) {
                this.config = config
            } else {
                safeThrow(IllegalStateException("Not found config."))
            }
        }
        super.onCreate(savedInstanceState)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Saves the adapter state that initSlider restores; it is null if the adapter was never
        // created.
        outState.putParcelable(ADAPTER_SAVED_STATE_KEY, viewerSliderAdapter?.saveState())
    }

    override fun onResume() {
        super.onResume()
        // Checked on every resume, but isRestore never changes after onCreate.
        if (!isRestore) {
            binding?.root?.show(200L)
        }
    }

    override fun onToolbarMenuItemClick(@IdRes menuItemId: Int) {
        // Forwards the click to the current page only when its fragment implements
        // ToolbarMenuClickHandler.
        contentAs<ToolbarMenuClickHandler>()?.onToolbarMenuItemClick(menuItemId)
    }

    override fun closeContainer() {
        // The current page is told it is closing before the activity finishes.
        contentAs<Content>()?.onCloseContent()
        finish()
    }

    override fun onContentAction(tag: String, data: Bundle?) {
        super<Container>.onContentAction(tag, data)
    }

    /**
     * Always reports the back press as handled.
     */
    override fun onBackPressed(): Boolean {
        finishWithData(false)
        return true
    }

    override fun switchImmersiveModeState() {
        presenter.switchImmersiveModeState()
    }

    override fun changeImmersiveModeState(isImmersiveModeEnabled : Boolean) {
        presenter.changeImmersiveModeState(isImmersiveModeEnabled)
    }

    override fun changeImmersiveModeSupport(isImmersiveModeSupported: Boolean) {
        presenter.changeImmersiveModeSupport(isImmersiveModeSupported)
    }

    override fun changeTitle(title: String) {
        toolbarBinding?.toolbarTitle?.text = title
    }

    override fun changeSwipeBackEnabled(isSwipeBackEnabled: Boolean) {
        // Enabling restores vertical drag; disabling sets the drag edge to NONE.
        if (isSwipeBackEnabled) {
            swipeBackLayout?.setDragDirectMode(SwipeBackLayout.DragDirectMode.VERTICAL)
        } else {
            swipeBackLayout?.setDragEdge(SwipeBackLayout.DragEdge.NONE)
        }
    }

    override fun configThumbnailList(thumbnailListConfig: ThumbnailListConfig) {
        val thumbnailList = binding?.thumbnailList ?: return
        // Picks the horizontal padding by orientation, for example portraitListPadding in
        // portrait, then reapplies the paddings and refreshes the bottom inset.
        thumbnailListConfigHorizontalPadding = if (resources.configuration.orientation
            == Configuration.ORIENTATION_PORTRAIT
        ) {
            thumbnailListConfig.portraitListPadding
        } else {
            thumbnailListConfig.landscapeListPadding
        }

        updateThumbnailListPaddings()
        scheduleBottomInsetUpdating()
        // Each item gets itemOffset on both sides, so neighbours are 2 × itemOffset apart. Every
        // call adds another decoration.
        thumbnailList.addItemDecoration(
            Decoration().apply {
                setOffsets { outRect, _, _, _ ->
                    outRect.set(thumbnailListConfig.itemOffset, 0, thumbnailListConfig.itemOffset, 0)
                }
            })
    }

    companion object {
        private const val FRAGMENT_TAG_PREFIX = "f"

        private const val ADAPTER_SAVED_STATE_KEY =
            "ViewerSliderFragment.adapter_saved_state_key"
        private const val CONFIG_ARG = "ViewerSliderFragment.CONFIG_ARG"
        private const val BUFFER_BUNDLE_KEY_ARG = "ViewerSliderFragment.BUFFER_BUNDLE_KEY_ARG"

        /**
         * The config does not go into the arguments; putConfigToBundle parks it in
         * IntentBundleBuffer.
         */
        fun newInstance(
            config : ViewerSliderConfig,
        ): ViewerSliderFragment {
            return ViewerSliderFragment().apply {
                val args = Bundle()
                args.putConfigToBundle(config)
                arguments = args
            }
        }

        /**
         * Stores the config in a one-entry bundle under a random UUID and puts only that key into
         * this bundle, for onCreate to read.
         */
        fun Bundle.putConfigToBundle(config: ViewerSliderConfig) {
            val buffer = Bundle(1)
            buffer.putParcelable(CONFIG_ARG, config)
            val key = UUID.randomUUID()
            IntentBundleBuffer.push(key, buffer)
            putSerializable(BUFFER_BUNDLE_KEY_ARG, key)
        }

        private const val ALPHA_BACKGROUND_COMPONENT = 102

        private const val TOOLBAR_SMALL_TITLE_CHILD_INDEX = 1

        /**
         * Length in milliseconds of the toolbar and thumbnail slide animations when they are not
         * instant.
         */
        private const val CONTROLS_ANIM_DURATION = 300L
    }
}
