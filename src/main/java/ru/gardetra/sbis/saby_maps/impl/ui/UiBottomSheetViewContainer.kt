/*
 * Hosts at most one bottom-sheet UI item by placing a movable panel fragment into a container view
 * given through attach. Every change to the held item or the container runs invalidateItems. For a
 * MoveablePanel item it creates or replaces the fragment, and for anything else it removes the
 * fragment. Nothing is shown until both an item and a container are present. While the panel
 * slides, the height it covers is reported to the inset manager as the bottom map inset. The start
 * of a user drag on the map can lower the panel to its initial peek height.
 */
package ru.gardetra.sbis.saby_maps.impl.ui

import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.commit
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import ru.gardetra.sbis.design.utils.extentions.hide
import ru.gardetra.sbis.design.utils.extentions.show
import ru.gardetra.sbis.design_dialogs.movablepanel.MovablePanel
import ru.gardetra.sbis.modalwindows.movable_container.ContainerMovableDelegateImpl.PeekHeightType
import ru.gardetra.sbis.modalwindows.movable_container.ContainerMovableFragment
import ru.gardetra.sbis.saby_maps.api.model.map.CameraMoveReason
import ru.gardetra.sbis.saby_maps.api.model.map.CameraStateType
import ru.gardetra.sbis.saby_maps.api.model.map.SabyMapCameraState
import ru.gardetra.sbis.saby_maps.api.model.ui.UiItem
import ru.gardetra.sbis.saby_maps.api.model.ui.UiItemAction
import ru.gardetra.sbis.saby_maps.api.model.ui.UiItemAnchor
import ru.gardetra.sbis.saby_maps.api.model.ui.UiItemContainer
import ru.gardetra.sbis.saby_maps.api.model.utils.createLogger

/**
 * Контейнер для нижнего баннера.
 *
 * @property fragmentManager [FragmentManager] для управления [ContainerMovableFragment].
 * @property visibleInsetManager [UiContainerInsetManager].
 * @see ContainerMovableFragment
 */
internal class UiBottomSheetViewContainer(
    private val fragmentManager: FragmentManager,
    private val visibleInsetManager: UiContainerInsetManager,
) : UiItemContainer {

    private val logger by lazy { createLogger() }
    private val mutableActionFlow = MutableSharedFlow<UiItemAction>()

    override val actionFlow: SharedFlow<UiItemAction> = mutableActionFlow.asSharedFlow()

    private var uiItem: UiItem? = null
    private var container: ViewGroup? = null
    private var uiItemFragment: Fragment? = null

    /**
     * This only logs a warning. Execution goes on, so an item with the wrong anchor is still
     * stored.
     */
    private fun ensure(message: String, function: () -> Boolean) {
        if (!function()) logger.w(message)
    }

    override fun addUiItem(uiItem: UiItem) {
        val anchor = UiItemAnchor.BOTTOM_SHEET
        ensure("Anchor $uiItem is wrong for container $anchor") { uiItem.anchor == anchor }

        this.uiItem = uiItem
        invalidateItems()
    }

    /**
     * Connects the main fragment container.
     *
     * @param container Root view used to host the panel fragment.
     */
    fun attach(container: ViewGroup) {
        // The fragment is removed from any earlier container first, and invalidateItems then
        // rebuilds it inside the new one.
        clear()

        this.container = container
        invalidateItems()
    }

    override fun clear() {
        removeFragment()

        // The held item is kept. With the container null, invalidateItems does nothing until
        // attach is called again.
        container = null
    }

    override fun contains(id: String): Boolean {
        // Only the single held item can match. With no item held, this returns false.
        return id == uiItem?.id
    }

    override fun hide(uiItem: UiItem) {
        // The uiItem argument is ignored: the whole container view is hidden. Before attach, this
        // does nothing.
        container?.hide()
    }

    override fun removeUiItem(id: String) = Unit

    override fun removeUiItem(uiItem: UiItem) {
        // The argument is not compared with the held item. Any call clears it, and invalidateItems
        // then removes the fragment.
        this.uiItem = null
        invalidateItems()
    }

    override fun setUiItemEnabled(id: String, enabled: Boolean) = Unit

    override fun show(uiItem: UiItem) {
        container?.show()
    }

    override fun updateUiItem(id: String, newUiItem: UiItem) {
        // id is not checked. newUiItem becomes the held item and the fragment is rebuilt from it.
        uiItem = newUiItem
        invalidateItems()
    }

    /**
     * Когда пользователь начинает двигать карту, опускает панель на высоту открытия, если она это просит.
     */
    override fun onMapStateChanged(mapCameraState: SabyMapCameraState) {
        val item = uiItem as? UiItem.MoveablePanel ?: return
        // The panel is lowered only when the item asks for it, the camera move has just started,
        // and the move comes from a user gesture.
        if (item.scrollToBottomOnDragStart &&
            mapCameraState.type == CameraStateType.STARTED &&
            mapCameraState.reason == CameraMoveReason.REASON_API_GESTURE
        ) {
            (uiItemFragment as? ContainerMovableFragment)?.setPeekHeight(PeekHeightType.INIT)
        }
    }

    override fun updateVisibleInsets(
        left: Int?,
        top: Int?,
        right: Int?,
        bottom: Int?,
        uiOnly: Boolean,
    ) = Unit

    private fun removeFragment() {
        uiItemFragment?.let { fragment ->
            fragmentManager.commit(allowStateLoss = true) {
                remove(fragment)
            }
        }
        // The reference is cleared at once, even though the commit is applied later.
        uiItemFragment = null
    }

    /**
     * Evaluates to null when no container is attached, so items set before attach are only shown
     * once attach calls this.
     */
    private fun invalidateItems() = container?.let {
        when (val item = this.uiItem) {
            is UiItem.MoveablePanel -> createFragment(item)
            else -> removeFragment()
        }
    }

    /**
     * Создаёт фрагмент для отображения нижнего раскрываемого баннера.
     *
     * @param uiItem Данные панели.
     */
    private fun createFragment(uiItem: UiItem.MoveablePanel) {
        // invalidateItems calls this only when container is non-null, so requireNotNull holds on
        // that path.
        val id = requireNotNull(container).id

        val contentFragment = ContainerMovableFragment.Builder().apply {
            instant(true)
            setShadowEnabled(false)
            setCloseOnShadowClick(false)
            setAutoCloseable(false)
            lockBehavior(uiItem.isBehaviorLocked)
            setPeekHeightParams(uiItem.peekHeightParams)
            setContentCreator(uiItem.moveableContentCreator)
        }.build().also {
            // The fragment is stored before the commit so that removeFragment and
            // onMapStateChanged can reach it.
            uiItemFragment = it
        }

        fragmentManager.commit(allowStateLoss = true) {
            // replace drops any fragment already in the container, so repeated invalidations do
            // not stack panels.
            replace(id, contentFragment)
        }

        // The callback reads container on every slide. After clear, the null container stops inset
        // updates.
        contentFragment.setSlideCallback { slideOffset ->
            container?.takeIf { uiItem.isMapUiInsetEnabled }?.let { mainContainer ->
                val contentContainer =
                    contentFragment.view?.let { it as? MovablePanel }?.getContentRootContainer()
                // The inset is the distance from the top of the panel content to the bottom of the
                // container, clamped to the container height. For example, with the container at
                // y=100 and height 1000 and the content top at y=700: 100+1000−700 = 400. When the
                // content view is not available, the inset is height × slideOffset instead, so 0.3
                // gives 300.
                val bottomInset: Int = if (contentContainer != null) {
                    val globalLocation = IntArray(2)
                    val localLocation = IntArray(2)
                    mainContainer.getLocationInWindow(globalLocation)
                    contentContainer.getLocationInWindow(localLocation)
                    val max1 = globalLocation[1] + mainContainer.height - localLocation[1]
                    max1.coerceIn(minimumValue = 0, maximumValue = mainContainer.height)
                } else {
                    (mainContainer.height * slideOffset).toInt()
                }
                // uiOnly=true marks this as an internal UI update, and only the bottom inset is
                // passed.
                visibleInsetManager.updateVisibleInsets(bottom = bottomInset, uiOnly = true)
            }
        }
    }
}
