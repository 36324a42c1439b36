/*
 * Shows a contractor's info under a collapsing SbisTopNavigationView in graphic mode: the name
 * appears as a one-line small title and as a two-line bold footer title, with a back button, an
 * optional background image and right-side favorite and share-link buttons. initViews must run
 * first. It stores the header, installs a pre-draw listener that sizes the web view to the area
 * below an expanded header, and expands the header once the container is laid out if the web view
 * sits at its top. attachWebView supplies the web view that both of these read, and
 * updateFavoriteIconState rebuilds the buttons. destroyViews removes the listener and drops the
 * web view and header.
 */
package ru.gardetra.sbis.contractors_card.contractorinfo.content

import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import ru.gardetra.sbis.common.util.CommonUtils
import ru.gardetra.sbis.contractors_card.R
import ru.gardetra.sbis.contractors_card.contractorinfo.ContractorPermissionScope
import ru.gardetra.sbis.contractors_card.contractorinfo.util.ContractorImageUtil
import ru.gardetra.sbis.contractors_card.contractorinfo.util.ContractorUrlData
import ru.gardetra.sbis.contractors_card.di.ContractorsCardSingletonComponent
import ru.gardetra.sbis.design.theme.res.PlatformSbisString
import ru.gardetra.sbis.design.utils.image_loading.ImageUrl
import ru.gardetra.sbis.design.topNavigation.api.GraphicBackgroundModel
import ru.gardetra.sbis.design.topNavigation.api.SbisTopNavigationActionItem
import ru.gardetra.sbis.design.topNavigation.api.SbisTopNavigationContent
import ru.gardetra.sbis.design.topNavigation.api.SbisTopNavigationGraphicModeSettings
import ru.gardetra.sbis.design.topNavigation.api.SbisTopNavigationIconButton
import ru.gardetra.sbis.design.topNavigation.api.SbisTopNavigationModeConfig
import ru.gardetra.sbis.design.topNavigation.api.footer.SbisTopNavigationFooterBehavior
import ru.gardetra.sbis.design.topNavigation.api.footer.SbisTopNavigationFooterContent
import ru.gardetra.sbis.design.topNavigation.api.footer.SbisTopNavigationFooterItem
import ru.gardetra.sbis.design.topNavigation.view.SbisTopNavigationView
import ru.gardetra.sbis.verification_decl.permission.PermissionLevel
import ru.gardetra.sbis.design.TypefaceManager
import ru.gardetra.sbis.design.theme.global_variables.FontSize
import ru.gardetra.sbis.sabyfonts.SabyIcon
import timber.log.Timber

/**
 * Passed to canScrollVertically; a negative direction asks whether the view can still scroll
 * toward its top.
 */
private const val SCROLL_DIRECTION_UP = -1

/**
 * Реализация [ContractorInfoViewDelegate], показывающая информацию о контакторе с помощью [SbisTopNavigationView].
 */
internal class ContractorInfoCollapsingViewDelegate(
    private val scope: CoroutineScope,
    private val parsedData: ContractorUrlData,
    private val shareUrl: String,
    private val favoriteAction: () -> Unit,
    private val onNavigateBackAction: () -> Unit
) : ContractorInfoViewDelegate {

    /**
     * Set by attachWebView and cleared by destroyViews; while null, height sync does nothing and
     * the expand check treats the content as being at the top.
     */
    private var webView: View? = null
    private var topNavigation: SbisTopNavigationView? = null
    /**
     * The listener and the container whose observer holds it are kept together so
     * detachWebViewHeightSync removes the listener from that same observer.
     */
    private var heightSyncListener: ViewTreeObserver.OnPreDrawListener? = null
    private var heightSyncHost: ViewGroup? = null
    /**
     * Header bottom seen at the previous pre-draw; Int.MIN_VALUE means none yet, so the first
     * expanded pass only records the position and sets no height.
     */
    private var lastTopNavBottom: Int = Int.MIN_VALUE

    /**
     * Null means the state is unknown, and then no favorite button is shown at all.
     */
    private var isFavorite: Boolean? = null
    /**
     * Stays false until the permission check ends with WRITE or ADMIN; while it is false, taps on
     * the favorite button are ignored.
     */
    private var canChangeFavorite: Boolean = false

    override val layoutRes = R.layout.contractor_card_fragment_contractor_info_collapsing
    override fun initViews(root: View) {
        // The !! makes a layout without this id fail here, before any other setup runs.
        val topNavigationView = root.findViewById<SbisTopNavigationView>(R.id.contractor_card_top_navigation)!!.also {
            topNavigation = it
        }
        // The header follows the web view container through nested scrolling: attachScrollableView
        // takes only a RecyclerView.
        val scrollContainer = root.findWebViewContainer()

        topNavigationView.modeConfig = SbisTopNavigationModeConfig.Graphic(SbisTopNavigationGraphicModeSettings())
        // The same string value feeds both the collapsed small title and the footer title.
        val contractorNameValue = PlatformSbisString.Value(parsedData.name.orEmpty())
        topNavigationView.content = SbisTopNavigationContent.SmallTitle(title = contractorNameValue)
        topNavigationView.smallTitleMaxLines = 1
        topNavigationView.footerItems = listOf(
            SbisTopNavigationFooterItem(
                content = SbisTopNavigationFooterContent.Title(title = contractorNameValue) { titleText ->
                    titleText.titleView.apply {
                        maxLines = 2
                        typeface = TypefaceManager.getRobotoBoldFont(root.context)
                        textSize = FontSize.X4L.getScaleOffDimen(root.context)
                    }
                },
                behavior = SbisTopNavigationFooterBehavior.INITIALLY_VISIBLE,
            )
        )

        topNavigationView.showBackButton = true
        topNavigationView.setBackClickListener { onNavigateBackAction() }

        // A background is set only when the util returns a URL; otherwise the header keeps its
        // default look.
        ContractorImageUtil.getGraphicBackgroundImageUrl(root.context, parsedData.imageId)?.let { bgImageUrl ->
            topNavigationView.setGraphicBackground(GraphicBackgroundModel(ImageUrl(bgImageUrl)))
        }

        // Must follow the assignment of topNavigation, because updateRightActions returns early
        // while it is null.
        updateRightActions()
        // The height sync can be attached before attachWebView runs, because each pass returns at
        // once while webView is null.
        attachWebViewHeightSync(root, scrollContainer, topNavigationView)
        expandHeaderAfterRestore(scrollContainer, topNavigationView)

        // The permission check runs on the IO dispatcher. On failure the error is logged and
        // canChangeFavorite stays false. The button is not rebuilt afterwards because its action
        // reads the field at tap time.
        scope.launch {
            try {
                canChangeFavorite = withContext(Dispatchers.IO) {
                    val permissionLevel = ContractorsCardSingletonComponent.getInstance()
                        .dependency
                        .permissionFeature
                        .permissionChecker
                        .checkPermissionNow(ContractorPermissionScope)
                        .level
                    permissionLevel == PermissionLevel.WRITE || permissionLevel == PermissionLevel.ADMIN
                }
            } catch (e: Throwable) {
                Timber.e(e, e.localizedMessage ?: e.message)
            }
        }
    }

    /**
     * Kept so the height sync, the expand check and destroyViews can reach the view.
     */
    override fun attachWebView(root: View, webView: View) {
        this.webView = webView
        root.addWebViewToContainer(webView)
    }

    /**
     * Null removes the favorite button; true or false picks its icon.
     */
    override fun updateFavoriteIconState(isFavorite: Boolean?) {
        this.isFavorite = isFavorite
        updateRightActions()
    }

    /**
     * Синхронизирует высоту WebView с видимой под шапкой областью перед каждой отрисовкой контейнера.
     */
    private fun attachWebViewHeightSync(
        root: View,
        scrollContainer: ViewGroup,
        topNavigationView: SbisTopNavigationView
    ) {
        // Removing any earlier listener first keeps a repeated initViews from leaving two
        // listeners that both resize the web view.
        detachWebViewHeightSync()
        val listener = ViewTreeObserver.OnPreDrawListener {
            syncWebViewHeightWithVisibleArea(root, topNavigationView)
            // Returning true lets the pending draw go ahead.
            true
        }
        heightSyncListener = listener
        heightSyncHost = scrollContainer
        scrollContainer.viewTreeObserver.addOnPreDrawListener(listener)
    }

    private fun detachWebViewHeightSync() {
        val listener = heightSyncListener ?: return
        // Removal is attempted only on a live observer, since a dead ViewTreeObserver rejects
        // calls.
        heightSyncHost?.viewTreeObserver?.takeIf { it.isAlive }?.let {
            it.removeOnPreDrawListener(listener)
        }
        heightSyncListener = null
        heightSyncHost = null
        // Reset so the first pass after a new attach is treated as a header move.
        lastTopNavBottom = Int.MIN_VALUE
    }

    private fun syncWebViewHeightWithVisibleArea(root: View, topNavigationView: SbisTopNavigationView) {
        val webViewView = webView ?: return
        val layoutParams = webViewView.layoutParams ?: return
        val rootHeight = root.height
        // A zero root height means layout has not happened yet, so no height can be derived.
        if (rootHeight == 0) return

        val topNavBottom = topNavigationView.bottom
        val topNavUnchanged = topNavBottom == lastTopNavBottom
        lastTopNavBottom = topNavBottom

        // The header counts as expanded when its bottom equals its own height. For example, height
        // 300 with bottom 300 gives visibleHeight 1800 - 300 = 1500 in an 1800-pixel root.
        val headerExpanded = topNavBottom == topNavigationView.height
        val visibleHeight = rootHeight - topNavBottom
        // While the header is partly collapsed, or covers the whole root, the web view returns to
        // MATCH_PARENT.
        if (!headerExpanded || visibleHeight <= 0) {
            applyWebViewHeight(webViewView, layoutParams, ViewGroup.LayoutParams.MATCH_PARENT)
            return
        }

        // Фиксируем высоту только когда положение шапки не изменилось с прошлой отрисовки.
        if (!topNavUnchanged) return

        // Reached on the second pass with the same bottom. For example, bottom 250 then 300
        // returns early, and the next 300 sets the height to 1500.
        applyWebViewHeight(webViewView, layoutParams, visibleHeight)
    }

    private fun applyWebViewHeight(view: View, layoutParams: ViewGroup.LayoutParams, targetHeight: Int) {
        // Skipping an unchanged height avoids reassigning layoutParams, which would request
        // another layout on every pre-draw.
        if (layoutParams.height == targetHeight) return
        layoutParams.height = targetHeight
        view.layoutParams = layoutParams
    }

    /**
     * Раскрывает шапку, если WebView прокручен к верху; если контейнер ещё не отлайаутен, дожидается его лэйаута.
     */
    private fun expandHeaderAfterRestore(
        scrollContainer: ViewGroup,
        topNavigationView: SbisTopNavigationView
    ) {
        // The check runs now only if the container is laid out and has no pending layout;
        // otherwise it waits for the next layout.
        if (scrollContainer.isLaidOut && !scrollContainer.isLayoutRequested) {
            // The header is expanded when the web view cannot scroll further up, or when no web
            // view is attached yet.
            if (webView?.canScrollVertically(SCROLL_DIRECTION_UP) != true) {
                topNavigationView.setCollapsedState(false)
            }
            return
        }
        scrollContainer.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
            override fun onLayoutChange(
                v: View,
                left: Int,
                top: Int,
                right: Int,
                bottom: Int,
                oldLeft: Int,
                oldTop: Int,
                oldRight: Int,
                oldBottom: Int
            ) {
                // The listener removes itself on its first call, so the expand check runs once per
                // initViews.
                v.removeOnLayoutChangeListener(this)
                if (webView?.canScrollVertically(SCROLL_DIRECTION_UP) != true) {
                    topNavigationView.setCollapsedState(false)
                }
            }
        })
    }

    override fun destroyViews() {
        // The listener is removed first, so no pre-draw pass touches a web view being released.
        detachWebViewHeightSync()
        // The web view is removed from its parent, so it no longer has a parent after this call.
        webView?.let {
            (it.parent as? ViewGroup)?.removeView(it)
        }
        webView = null
        topNavigation?.detachScrollableView()
        topNavigation = null
    }

    /**
     * Rebuilds the whole list on each call: the favorite button comes first when its state is
     * known, and the share-link button is always added.
     */
    private fun updateRightActions() {
        val topNavigationView = topNavigation ?: return

        val actions = mutableListOf<SbisTopNavigationActionItem>()

        favoriteIcon()?.let {
            actions.add(
                SbisTopNavigationActionItem.IconButton(
                    SbisTopNavigationIconButton(
                        it,
                        action = {
                            if (canChangeFavorite) {
                                favoriteAction()
                            }
                        }
                    )
                )
            )
        }
        actions += SbisTopNavigationActionItem.IconButton(
            SbisTopNavigationIconButton(
                SabyIcon.Icon.linked,
                action = { view -> view.context.startActivity(CommonUtils.getShareLinkDialogIntent(shareUrl)) }
            )
        )

        topNavigationView.rightActions = actions
    }

    /**
     * Maps the tri-state flag to an icon, with null giving no icon and hence no button.
     */
    private fun favoriteIcon(): SabyIcon.Icon? = when (isFavorite) {
        true -> SabyIcon.Icon.favorite
        false -> SabyIcon.Icon.unfavorite
        null -> null
    }
}
