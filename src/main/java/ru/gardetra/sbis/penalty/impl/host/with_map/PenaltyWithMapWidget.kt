/*
 * Builds the penalty card inside a map panel and wires the card and the map together. The map gets
 * a points plugin, plus a camera centred on the given coordinate when one exists. The penalty
 * content is created inside the card, with callbacks for images, copying, and the two payment
 * dialogs. Two coroutines on the view lifecycle react to penalty data (pin, camera, title) and to
 * the map becoming active (insets, camera). Keyboard events are forwarded to the map widget, and
 * the result only exposes the root view.
 */
package ru.gardetra.sbis.penalty.impl.host.with_map

import android.view.View
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.launch
import java.util.UUID
import ru.gardetra.sbis.base_field_work_card.doc_card_widget.Widget
import ru.gardetra.sbis.base_field_work_card.doc_card_widget.common.keyboard.KeyboardHandler
import ru.gardetra.sbis.base_field_work_card.doc_card_widget.common.keyboard.KeyboardHandler.KeyboardEvent.OnClosed
import ru.gardetra.sbis.base_field_work_card.doc_card_widget.common.keyboard.KeyboardHandler.KeyboardEvent.OnOpened
import ru.gardetra.sbis.common.util.ClipboardManager
import ru.gardetra.sbis.design.theme.res.PlatformSbisString
import ru.gardetra.sbis.design.topNavigation.api.SbisTopNavigationContent
import ru.gardetra.sbis.design_dialogs.movablepanel.MovablePanel
import ru.gardetra.sbis.design_notification.SbisPopupNotification
import ru.gardetra.sbis.design_notification.popup.SbisPopupNotificationStyle
import ru.gardetra.sbis.map_panel.edo_doc.card_with_map.CardWithMapScope
import ru.gardetra.sbis.map_panel.edo_doc.card_with_map.createSabyMapWidget
import ru.gardetra.sbis.map_panel.edo_doc.saby_map.PointsPlugins
import ru.gardetra.sbis.map_panel.edo_doc.saby_map.SabyMapConfiguration
import ru.gardetra.sbis.penalty.R as RPenalty
import ru.gardetra.sbis.penalty.impl.hand_payment.HandPaymentDialogFactory
import ru.gardetra.sbis.penalty.impl.host.image_viewer.ImageViewer
import ru.gardetra.sbis.penalty.impl.webview.PaymentDialogFactory
import ru.gardetra.sbis.penalty.impl.widget.PenaltyScope
import ru.gardetra.sbis.penalty.impl.widget.createView
import ru.gardetra.sbis.penalty.impl.widget.createWidget
import ru.gardetra.sbis.saby_map.plugins.api.plugins.MapPointsPlugin
import ru.gardetra.sbis.saby_maps.SabyMapsFragmentFactory.InitialCameraPosition
import ru.gardetra.sbis.saby_maps.api.model.geo.SabyMapGeoPoint
import ru.gardetra.sbis.saby_maps.api.model.map.SabyMapPinConfig

/** Виджет карточки штрафа с картой. */
internal interface PenaltyWithMapWidget : Widget {
    /** Отображение. */
    override val view: View
}

/**
 * @see [PenaltyWithMapWidget]
 */
internal fun PenaltyWithMapScope.createWidget(
    penaltyUUID: UUID,
    penaltyCoordinate: SabyMapGeoPoint?,
    penaltyWithMapView: PenaltyWithMapView,
    keyboardHandler: KeyboardHandler,
    imageViewer: ImageViewer
): PenaltyWithMapWidget {
    // This scope reuses the same uiHost, so the context, fragment manager and lifecycle that the
    // callbacks use all belong to the hosting fragment.
    val scope = CardWithMapScope(uiHost)
    // With no coordinate, initialCameraPosition is null and the map starts wherever its own
    // defaults put it.
    val mapConfiguration = SabyMapConfiguration(
        plugins = listOf(PointsPlugins()),
        initialCameraPosition = penaltyCoordinate?.let { initialCameraPosition(it) }
    )
    // The content lambda receives the card's document view and builds the penalty widget on it;
    // the configure lambda then links that widget to the map.
    val widget = createSabyMapWidget(
        scope = scope,
        cardWithMapView = penaltyWithMapView,
        mapConfig = mapConfiguration,
        content = { docCardView ->
            val penaltyScope = PenaltyScope(scope.uiHost)
            penaltyScope.createWidget(
                uuid = penaltyUUID,
                view = penaltyScope.createView(docCardView),
                onImageClick = imageViewer::show,
                onCopyUinClick = { penaltyActionText ->
                    ClipboardManager.copyToClipboard(
                        scope.uiHost.screenContext.applicationContext,
                        penaltyActionText
                    )
                    SbisPopupNotification.push(
                        SbisPopupNotificationStyle.SUCCESS,
                        scope.uiHost.screenContext.getString(RPenalty.string.penalty_penalty_action_toast)
                    )
                },
                onShowPaymentScreen = { model ->
                    PaymentDialogFactory
                        .createDialog(
                            context = scope.uiHost.screenContext,
                            linkModel = model
                        )
                        .show(scope.uiHost.fragmentManager, "PaymentDialogFactory.TAG")
                },
                onShowHandPaymentScreen = { model ->
                    HandPaymentDialogFactory
                        .createDialog(
                            context = scope.uiHost.screenContext,
                            model = model
                        )
                        .show(scope.uiHost.fragmentManager, "HandPaymentDialogFactory.TAG")
                }
            )
        },
        configure = { cardWithMapScope, widget, mapWidget, expandablePanel ->
            cardWithMapScope.uiHost.viewLifecycleOwner.lifecycleScope.launch {
                // Null values are skipped until a penalty arrives, and collectLatest cancels
                // unfinished work for an older penalty when a newer one comes.
                widget.penalty.filterNotNull().collectLatest { penalty ->
                    val penaltyCoordinate = penalty.coords
                    // The pin uses the coordinates of the loaded penalty, not the coordinate
                    // argument, which only sets the initial camera.
                    if (penaltyCoordinate != null) {
                        (mapWidget.plugins.lastOrNull { it is MapPointsPlugin } as? MapPointsPlugin)
                            ?.also {
                                // The penalty's lat and lon are copied into the map's own geo
                                // point type.
                                val coordinatePoint = SabyMapGeoPoint(
                                    lat = penaltyCoordinate.lat,
                                    lon = penaltyCoordinate.lon
                                )
                                // Every emission creates the pin under the same fixed id. If there
                                // is no MapPointsPlugin, no pin is placed, but the camera still
                                // moves.
                                it.createPoint(
                                    id = "id",
                                    geoPoint = coordinatePoint,
                                    config = SabyMapPinConfig.Drawable(RPenalty.drawable.penalty_map_icon_penalty)
                                )
                            }
                        // The camera is fitted to every point currently on the map.
                        mapWidget.moveCameraToDisplayAllPoints()
                    } else {
                        // Without coordinates, the map returns to its default view instead of
                        // keeping an earlier position.
                        mapWidget.moveCameraToDefaultPosition()
                    }

                    // The title is set on every emission, after the map work, so it runs even when
                    // the penalty has no coordinates.
                    penaltyWithMapView
                        .cardContentView
                        .toolbarView
                        .content = SbisTopNavigationContent.SmallTitle(
                            title = PlatformSbisString.Res(RPenalty.string.penalty_penalty_title)
                        )
                }
            }
            cardWithMapScope.uiHost.viewLifecycleOwner.lifecycleScope.launch {
                // The insets are recomputed each time the map becomes active, because the toolbar
                // and panel sizes may have changed since the last time.
                mapWidget.isActive.collectLatest { isShown ->
                    if (isShown) {
                        // The top inset is the toolbar height and the bottom inset is the visible
                        // panel height, so the camera fit leaves the points uncovered.
                        mapWidget.updateVisibleInsets(
                            top = penaltyWithMapView
                                .cardContentView
                                .toolbarView
                                .height,
                            bottom = penaltyWithMapView
                                .cardContentView
                                .movablePanelView
                                .getContentHeight()
                        )
                        // The camera is fitted again after the insets change, so the points lie
                        // within the new visible area.
                        mapWidget.moveCameraToDisplayAllPoints()
                    }
                }
            }
        }
    )

    // Observing with the view lifecycle owner stops delivery when the view is destroyed; each
    // event passes its measured height to the map widget.
    keyboardHandler.keyboardEvent.observe(this.uiHost.viewLifecycleOwner) { event ->
        when (event) {
            is OnClosed -> widget.onKeyboardClosed(event.keyboardHeight)
            is OnOpened -> widget.onKeyboardOpened(event.keyboardHeight)
        }
    }

    // The returned object reads penaltyWithMapView.root on each access and keeps no other
    // reference.
    return object : PenaltyWithMapWidget {
        override val view: View
            get() = penaltyWithMapView.root
    }
}

/**
 * Panel height minus panelY. For example, a height of 2000 and a panelY of 1200 give a content
 * height of 800.
 */
fun MovablePanel.getContentHeight() = this.height - this.panelY

/**
 * The zoom used only when the camera starts centred on a given coordinate.
 */
private const val INITIAL_ZOOM = 12.0

/**
 * The bottom padding is 60% of the screen height. For example, 2400 px gives 1440 px, which pushes
 * the centred point into the upper part of the screen.
 */
private fun PenaltyWithMapScope.initialCameraPosition(coordinate: SabyMapGeoPoint): InitialCameraPosition =
    InitialCameraPosition.Center(
        center = coordinate,
        zoom = INITIAL_ZOOM,
        padding = with(uiHost.screenContext) {
            // toInt truncates, so 2401 × 0.6 = 1440.6 becomes 1440.
            InitialCameraPosition.Padding(
                bottom = (resources.displayMetrics.heightPixels * 0.6F).toInt()
            )
        }
    )
