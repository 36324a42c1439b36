package ru.gardetra.sbis.saby_map.plugins.impl

import kotlinx.coroutines.Dispatchers
import ru.gardetra.sbis.design_dialogs.dialogs.content.ContentCreatorParcelable
import ru.gardetra.sbis.design_dialogs.movablepanel.MovablePanelPeekHeight.FitToContent
import ru.gardetra.sbis.design_dialogs.movablepanel.MovablePanelPeekHeight.Percent
import ru.gardetra.sbis.modalwindows.movable_container.ContainerMovableDelegateImpl.PeekHeightParams
import ru.gardetra.sbis.modalwindows.movable_container.ContainerMovableDelegateImpl.PeekHeightType
import ru.gardetra.sbis.saby_map.plugins.api.plugins.MapMoveableContentPlugin
import ru.gardetra.sbis.saby_maps.api.model.SabyMapsViewPluginContext
import ru.gardetra.sbis.saby_maps.api.model.ui.UiItem
import ru.gardetra.sbis.saby_maps.api.model.ui.UiItem.MoveablePanel

/**
 * Реализация плагина для добавления MovablePanel с контентом.
 *
 * @param moveableContentCreator реализация создателя контента, который будет показан на панели.
 * @param peekHeightParams высота клапана [MovablePanel] на каждой доступной стадии.
 * @param isBehaviorLocked состояние блокировки [MovablePanel] от пользовательских действий.
 * @param isMapUiInsetEnabled добавление нижнего отступа в размер отступа области интерфейса.
 * @param scrollToBottomOnDragStart опускать панель на высоту открытия, когда пользователь начинает двигать карту.
 * @param hideCurrentLocationPlugin скрыть кнопку текущего местоположения, её место занимает панель.
 */
class MapMoveableContentPluginImpl(
    private val moveableContentCreator: ContentCreatorParcelable,
    private val peekHeightParams: List<PeekHeightParams> = listOf(
        PeekHeightParams(
            peekHeightType = PeekHeightType.HIDDEN,
            peekHeight = Percent(0.25f),
        ),
        PeekHeightParams(
            peekHeightType = PeekHeightType.INIT,
            peekHeight = FitToContent(),
        ),
        PeekHeightParams(
            peekHeightType = PeekHeightType.EXPANDED,
            peekHeight = FitToContent(),
        ),
    ),
    private val isBehaviorLocked: Boolean = false,
    private val isMapUiInsetEnabled: Boolean = true,
    private val scrollToBottomOnDragStart: Boolean = false,
    private val hideCurrentLocationPlugin: Boolean = false,
) : BasePlugin(), MapMoveableContentPlugin {

    override fun onViewCreated(mapViewPluginContext: SabyMapsViewPluginContext) {
        super<BasePlugin>.onViewCreated(mapViewPluginContext)
        if (hideCurrentLocationPlugin) {
            // Dispatched, so it runs after every plugin has put its items on the map.
            mapViewPluginContext.launch(Dispatchers.Main) {
                mapViewPluginContext.uiItemContainer.removeUiItem(SabyMapCurrentLocationPluginImpl.BUTTON_ID)
            }
        }
    }

    /**
     * Builds one new panel from the constructor values on each call. By default the HIDDEN stage
     * uses Percent(0.25f), INIT and EXPANDED fit the content, the panel is not locked and the map
     * UI inset is enabled.
     */
    override fun provideUiItems(): List<UiItem> {
        return listOf(
            MoveablePanel(
                peekHeightParams = peekHeightParams,
                moveableContentCreator = moveableContentCreator,
                isBehaviorLocked = isBehaviorLocked,
                isMapUiInsetEnabled = isMapUiInsetEnabled,
                scrollToBottomOnDragStart = scrollToBottomOnDragStart,
            )
        )
    }
}
