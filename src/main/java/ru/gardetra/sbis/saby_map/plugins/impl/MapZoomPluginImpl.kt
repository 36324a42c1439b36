/*
 * Puts one double button with plus and minus icons on the right edge of the map and turns its
 * clicks into animated zoom steps. The zoom methods and the min and max bounds can also be called
 * directly, and all of them act on sabyMap through forMap.
 */
package ru.gardetra.sbis.saby_map.plugins.impl

import ru.gardetra.sbis.design.buttons.base.models.style.defaultButtonStyle
import ru.gardetra.sbis.design.theme.res.SbisColor
import ru.gardetra.sbis.saby_map.plugins.api.plugins.MapZoomPlugin
import ru.gardetra.sbis.saby_maps.api.model.map.CameraUpdateRequest
import ru.gardetra.sbis.saby_maps.api.model.ui.UiItem
import ru.gardetra.sbis.saby_maps.api.model.ui.UiItemAction
import ru.gardetra.sbis.saby_maps.api.model.ui.UiItemAnchor
import ru.gardetra.sbis.sabyfonts.SabyIcon

/**
 * Реализация [MapZoomPlugin]: двойная кнопка «+»/«−» справа на карте и границы зума.
 *
 * @param borderColor цвет рамки кнопки
 */
internal class MapZoomPluginImpl(
    private val borderColor: SbisColor? = null
) : BasePlugin(), MapZoomPlugin {

    /**
     * Built once at construction, so the borderColor passed to the constructor is fixed for the
     * plugin's lifetime; icon0 and clickAction0 form the plus half, and icon1 and clickAction1
     * form the minus half.
     */
    private val zoomButton = UiItem.DoubleButton(
        id = "MapZoomPluginImpl.button",
        anchor = UiItemAnchor.RIGHT,
        icon0 = SabyIcon.Icon.plus2,
        icon1 = SabyIcon.Icon.minus2,
        style = defaultButtonStyle,
        clickAction0 = UiItemActions.ZoomPlus,
        clickAction1 = UiItemActions.ZoomMinus,
        borderColor = borderColor
    )

    override fun zoomMinus() {
        forMap { sabyMap.updateCamera(CameraUpdateRequest.ZoomMinus()) }
    }

    override fun zoomPlus() {
        forMap { sabyMap.updateCamera(CameraUpdateRequest.ZoomPlus()) }
    }

    override fun setMaxZoom(minZoom: Double) {
        forMap { sabyMap.setMaxZoom(minZoom) }
    }

    override fun setMinZoom(minZoom: Double) {
        forMap { sabyMap.setMinZoom(minZoom) }
    }

    override fun provideUiItems(): List<UiItem> = listOf(zoomButton)

    /**
     * Actions of other plugins pass through the when without effect, because only the two private
     * UiItemActions objects are matched.
     */
    override fun processUiItemAction(uiItemAction: UiItemAction) {
        when (uiItemAction) {
            UiItemActions.ZoomPlus -> zoomPlus()
            UiItemActions.ZoomMinus -> zoomMinus()
        }
    }

    private sealed class UiItemActions : UiItemAction {

        data object ZoomPlus : UiItemActions()

        data object ZoomMinus : UiItemActions()
    }
}
