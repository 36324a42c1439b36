/*
 * Builds a document card widget whose content sits in a movable panel laid over a Saby map. The
 * factory creates the feature's card content on a DocCardView, creates the map widget in the map
 * container and passes both to the feature's configure callback, along with an ExpandablePanel
 * wrapper. It then subscribes to the panel's slide and state streams until the view lifecycle
 * ends. Sliding fades the toolbar texts and the map cover, while switching between the two peek
 * heights deactivates or activates the map. The returned widget exposes the root view and forwards
 * keyboard events to the content.
 */
package ru.gardetra.sbis.map_panel.edo_doc.card_with_map

import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import ru.gardetra.sbis.base_field_work_card.doc_card_widget.Widget
import ru.gardetra.sbis.base_field_work_card.doc_card_widget.common.utils.adjustStatusBar
import ru.gardetra.sbis.base_field_work_card.doc_card_widget.common.utils.transformRange
import ru.gardetra.sbis.design.swipeback.SwipeBackActivity
import ru.gardetra.sbis.design.theme.global_variables.StyleColor
import ru.gardetra.sbis.design.theme.global_variables.TextColor
import ru.gardetra.sbis.design.theme.res.SbisColor
import ru.gardetra.sbis.design_dialogs.movablepanel.MovablePanel
import ru.gardetra.sbis.design_dialogs.movablepanel.MovablePanelPeekHeight
import ru.gardetra.sbis.edo.common.destroyedBy
import ru.gardetra.sbis.edo.common.decl.ui_host.UIHost
import ru.gardetra.sbis.edo.doc.card.view.DocCardView
import ru.gardetra.sbis.edo.doc.card.view.list.DocCardListView
import ru.gardetra.sbis.list.view.SbisList
import ru.gardetra.sbis.map_panel.edo_doc.ExpandablePanel
import ru.gardetra.sbis.map_panel.edo_doc.PanelConfiguration
import ru.gardetra.sbis.map_panel.edo_doc.map.MapScope
import ru.gardetra.sbis.map_panel.edo_doc.saby_map.SabyMapConfiguration
import ru.gardetra.sbis.map_panel.edo_doc.saby_map.SabyMapWidget
import ru.gardetra.sbis.map_panel.edo_doc.saby_map.createSabyMapWidget
import timber.log.Timber

/**
 * Реализация виджета, объединяющего стандартную карточку и карту.
 *
 * @param scope [CardWithMapScope].
 * @param cardWithMapView разметка [CardWithMapView].
 * @param mapConfig конфигурация карты saby карт [SabyMapConfiguration].
 * @param panelConfig конфигурация [MovablePanel].
 * @param isAdjustStatusBarAvailable можно ли в текущем Activity изменять внешний вид status bar'а.
 * @param content надстройка в реализация виджета для конкретной фичи.
 * @param configure конфигурация виджета для конкретной фичи.
 *
 * @return объект [CardWithMapWidget].
 */
fun <T : Widget> createSabyMapWidget(
    scope: CardWithMapScope,
    cardWithMapView: CardWithMapView,
    mapConfig: SabyMapConfiguration = SabyMapConfiguration(),
    panelConfig: PanelConfiguration = PanelConfiguration(),
    isAdjustStatusBarAvailable: Boolean = true,
    content: (docCardView: DocCardView) -> T,
    configure: (scope: CardWithMapScope,
                content: T,
                mapWidget: SabyMapWidget,
                expandablePanel: ExpandablePanel) -> Unit
): Widget {
    // The content widget is built first so that the configure callback below receives it together
    // with the map and the panel.
    val contentWidget = content.invoke(createDocCardView(scope, cardWithMapView))

    val mapWidget = MapScope(scope.uiHost).createSabyMapWidget(
        containerId = cardWithMapView.cardContentView.mapContainerView.id,
        sabyMapConfiguration = mapConfig
    )

    // ExpandablePanel only moves the panel between the configured peek heights; the state
    // subscription below reacts to those moves the same way it reacts to user drags.
    configure.invoke(
        scope,
        contentWidget,
        mapWidget,
        object : ExpandablePanel {
            override fun expand() {
                cardWithMapView.cardContentView.movablePanelView.setPeekHeight(panelConfig.heightSet.expand)
            }

            override fun halfExpand() {
                cardWithMapView.cardContentView.movablePanelView.setPeekHeight(panelConfig.heightSet.half)
            }

            override fun setHeight(peekHeight: MovablePanelPeekHeight) {
                cardWithMapView.cardContentView.movablePanelView.setPeekHeight(peekHeight)
            }
        }
    )

    // Tapping the toolbar drops the panel to half height, which reveals the map and triggers its
    // activation through onStateChanged.
    cardWithMapView.cardContentView.toolbarView.setOnClickListener {
        cardWithMapView.cardContentView.movablePanelView.setPeekHeight(panelConfig.heightSet.half)
    }

    // The closures below share this flag, so map insets and the initial camera fit are done only
    // on the first switch to half height.
    var isMapInsetsConfigured = false
    // Both alphas are computed from the offset range 1f to 0.6f. The toolbar texts fade between
    // 1.0 and 0.0, and the map cover fades between 0.75 and 0.0.
    val onSlide: (offset: Float) -> Unit = { offset ->
        val alpha = transformRange(offset, 1f, 0.6f, MAXIMUM_TOOLBAR_ALPHA, MINIMUM_TOOLBAR_ALPHA)
        cardWithMapView.cardContentView.toolbarView.apply {
            titleView?.alpha = alpha
            subtitleView?.alpha = alpha
        }
        cardWithMapView.cardContentView.mapCover.alpha =
            transformRange(offset, 1f, 0.6f, MAXIMUM_MAP_ALPHA, MINIMUM_MAP_ALPHA)
    }
    // When the panel is expanded, swipe back is enabled and the map is cleared and deactivated. At
    // half height, swipe back is disabled and the map is active.
    val onStateChanged: (Boolean) -> Unit = { isExpanded ->
        (scope.uiHost.activity as? SwipeBackActivity)?.swipeBackLayout?.changeSwipeBackAvailability(isExpanded)
        if (isExpanded) {
            mapWidget.apply {
                clearRoute()
                deselectAllPoints()
                deactivate()
            }
        } else {
            mapWidget.activate()
            // Insets are measured here rather than at creation because they read the laid-out
            // toolbar height and the panel position at half height.
            if (!isMapInsetsConfigured) {
                configureMapInsets(mapWidget, cardWithMapView)
                mapWidget.moveCameraToDisplayAllPoints()
                isMapInsetsConfigured = true
            }
        }
    }

    // The returned disposable is tied to the view lifecycle owner, so both subscriptions end
    // together with the view.
    configureMovablePanel(
        movablePanelView = cardWithMapView.cardContentView.movablePanelView,
        panelConfig = panelConfig,
        onSlide = onSlide,
        onStateChanged = onStateChanged
    ).destroyedBy(scope.uiHost.viewLifecycleOwner)

    if (isAdjustStatusBarAvailable) {
        scope.uiHost.adjustStatusBar(cardWithMapView.root, cardWithMapView.cardContentView.toolbarView)
    }

    return object : CardWithMapWidget {
        override val view: View
            get() = cardWithMapView.root

        override fun onKeyboardOpened(keyboardHeight: Int) {
            // The panel is expanded before the content is notified, so the card fills the screen
            // while the keyboard is shown.
            cardWithMapView.cardContentView.movablePanelView.setPeekHeight(panelConfig.heightSet.expand)
            contentWidget.onKeyboardOpened(keyboardHeight)
        }

        override fun onKeyboardClosed(keyboardHeight: Int) {
            contentWidget.onKeyboardClosed(keyboardHeight)
        }

    }
}

/**
 * The list is placed in the panel's content container only when that container is non-null. The
 * toolbar is made transparent so that the map stays visible behind it.
 */
private fun createDocCardView(
    scope: CardWithMapScope,
    view: CardWithMapView
): DocCardView {
    val screenContext = scope.uiHost.screenContext
    val list = SbisList(screenContext).apply {
        // With clipToPadding off, list items can draw into the list's padding area instead of
        // being cut at it.
        clipToPadding = false
        isNestedScrollingEnabled = true
        view.cardContentView.movablePanelView.contentContainer?.addView(this)
    }
    return DocCardView(
        root = view.cardContentView.root,
        toolbar = view.cardContentView.toolbarView.apply {
            setBackgroundColor(SbisColor.Int(Color.TRANSPARENT))
            setTitleColor(TextColor.DEFAULT.toSbisColor(scope.uiHost))
            setBackBtnTextColor(SbisColor.Int(StyleColor.PRIMARY.getIconColor(scope.uiHost.screenContext)))
        },
        listView = DocCardListView(
            list = list,
            progressBar = view.progressBarView,
            contentStub = view.stubView,
            progressContainer = view.progressContainer
        ),
        buttonPanel = view.cardContentView.floatingButtonPanelView,
        messagePanelContainer = view.root as? ViewGroup
    )
}

private fun TextColor.toSbisColor(host: UIHost): SbisColor =
    SbisColor.Int(getValue(host.screenContext))

/**
 * The panel starts at the expand height, and only the expand and half heights are selectable. The
 * two subscriptions retry after an upstream error, and any error reaching the subscriber is logged
 * with Timber.w.
 */
private fun configureMovablePanel(
    movablePanelView: MovablePanel,
    panelConfig: PanelConfiguration,
    onSlide: (offset: Float) -> Unit,
    onStateChanged: (expanded: Boolean) -> Unit
): Disposable {
    movablePanelView.apply {
        isIgnoreOpenAnim = true
        isIgnoreLock = true
        setPeekHeightList(listOf(panelConfig.heightSet.expand, panelConfig.heightSet.half), panelConfig.heightSet.expand)
    }

    return CompositeDisposable().apply {
        add(
            movablePanelView.panelSlideSubject.retry().subscribe({ offset ->
                onSlide(offset)
            }, Timber::w)
        )
        add(movablePanelView.panelStateSubject.retry().subscribe({
            // Only the two configured heights are mapped to an expanded flag; any other emitted
            // state is ignored.
            when (it) {
                panelConfig.heightSet.expand -> {
                    onStateChanged.invoke(true)
                }
                panelConfig.heightSet.half -> {
                    onStateChanged.invoke(false)
                }
                else -> Unit
            }
        }, Timber::w))
    }
}

/**
 * This is the part of the panel below its current top edge; for example, a height of 2000 with
 * panelY 1200 gives 800.
 */
private fun getContentHeight(movablePanel: MovablePanel) = movablePanel.height - movablePanel.panelY

/**
 * The map's visible area excludes the toolbar at the top and the visible panel part at the bottom.
 */
private fun configureMapInsets(mapWidget: SabyMapWidget, view: CardWithMapView) {
    mapWidget.updateVisibleInsets(
        top = view.cardContentView.toolbarView.height,
        bottom = getContentHeight(view.cardContentView.movablePanelView)
    )
}

private const val MINIMUM_MAP_ALPHA = 0.0f
private const val MINIMUM_TOOLBAR_ALPHA = MINIMUM_MAP_ALPHA
private const val MAXIMUM_TOOLBAR_ALPHA = 1.0f
/**
 * The map cover stays at 0.75 at most, so it never fully hides the map.
 */
private const val MAXIMUM_MAP_ALPHA = 0.75f
