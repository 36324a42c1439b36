/*
 * Computes pixel heights for the event-creation container and shows its host fragment in a movable
 * dialog panel. Both row-height helpers delegate to CreateEventChildFragment, and the hood height
 * is added to the several-rows height to get the threshold that picks the panel's peek heights.
 * showCreateEventHostFragment creates the child content, configures the dialog builder, chooses
 * either a fit-to-content panel or a three-state panel from the child's preferable height, and
 * then adds the built dialog through a fragment transaction.
 */
package ru.gardetra.sbis.calendar.events.create_event_common

import android.content.Context
import android.view.WindowManager
import androidx.annotation.Px
import androidx.fragment.app.FragmentManager
import ru.gardetra.sbis.design.R
import ru.gardetra.sbis.design.theme.global_variables.BackgroundColor
import ru.gardetra.sbis.design.theme.global_variables.Offset
import ru.gardetra.sbis.design_dialogs.movablepanel.MovablePanelPeekHeight
import ru.gardetra.sbis.design_dialogs.movablepanel.PanelWidth
import ru.gardetra.sbis.modalwindows.movable_container.ContainerMovableDelegateImpl
import ru.gardetra.sbis.modalwindows.movable_container.ContainerMovableDialogFragment

/**
 * Утилиты для работы с контейнером хоста создания события
 */
object CreateEventHostContainerUtils {

    /**
     * Возвращает высоту в Px для вставки данного количества итемов в список
     */
    fun getHeightForAllItems(context: Context, itemsCount: Float): Int {
        // Delegating keeps the container's height for a given item count equal to the child
        // fragment's own calculation.
        return CreateEventChildFragment.getHeightForAllItems(context, itemsCount)
    }

    /**
     * Возвращает высоту в Px для отображения нескольких строк
     */
    @Px
    fun getHeightForSeveralItems(context: Context): Int {
        return CreateEventChildFragment.getHeightForSeveralItems(context)
    }

    /**
     * Возвращает высоту шапки в Px
     */
    @Px
    fun getHoodHeight(context: Context): Int {
        // Hood height is the sum of the header dimension and the X3L offset, both resolved in
        // pixels for this context.
        return context.resources.getDimensionPixelSize(R.dimen.selection_window_header_height) +
                Offset.X3L.getDimenPx(context)
    }

    /**
     * Показывает хост создания события в шторке.
     * Если предпочтительная высота фрагмента больше высоты нескольких строк с шапкой,
     * шторка сначала открывается на эту высоту и может быть развёрнута по высоте контента,
     * иначе шторка отображается сразу с высотой контента
     */
    fun showCreateEventHostFragment(
        context: Context,
        fragmentManager: FragmentManager,
        childFragmentParams: InsertChildFragmentParams,
        panelWidthForLandscape: PanelWidth,
        tag: String
    ) {
        // The child fragment is passed to the builder as the content creator, so the dialog builds
        // its content from it.
        val childFragment = createEventCreateHostFragment(childFragmentParams)
        val hostBuilder = ContainerMovableDialogFragment.Builder()
            .instant(true)
            .setPanelWidthForLandscape(panelWidthForLandscape)
            .setContentCreator(childFragment)
            .setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
            .setContainerBackgroundColor(BackgroundColor.DEFAULT.getValue(context))
            .setIgnoreLock(true)

        // The threshold includes the hood. For example, with 300 px of rows and a 100 px hood, the
        // threshold is 400 px.
        val heightForSeveralItems = getHeightForSeveralItems(context) + getHoodHeight(context)
        val preferableHeight = childFragmentParams.preferableHeight

        // Without a preferable height, the panel opens at its content height.
        if (preferableHeight == null) {
            hostBuilder.setExpandedPeekHeight(MovablePanelPeekHeight.FitToContent())
        } else {
            // The comparison is strict. With a 400 px threshold, 500 px gets the three-state panel
            // and exactly 400 px gets fit-to-content.
            if (preferableHeight > heightForSeveralItems) {
                // The panel starts at the threshold height, can expand to its content height, or
                // can be hidden at 0 percent.
                val peekHeightParamsList = listOf(
                    ContainerMovableDelegateImpl.PeekHeightParams(
                        peekHeightType = ContainerMovableDelegateImpl.PeekHeightType.HIDDEN,
                        peekHeight = MovablePanelPeekHeight.Percent(0f)
                    ),
                    ContainerMovableDelegateImpl.PeekHeightParams(
                        peekHeightType = ContainerMovableDelegateImpl.PeekHeightType.INIT,
                        peekHeight = MovablePanelPeekHeight.Absolute(heightForSeveralItems)
                    ),
                    ContainerMovableDelegateImpl.PeekHeightParams(
                        peekHeightType = ContainerMovableDelegateImpl.PeekHeightType.EXPANDED,
                        peekHeight = MovablePanelPeekHeight.FitToContent()
                    )
                )
                hostBuilder.setPeekHeightParams(peekHeightParamsList)
            } else {
                hostBuilder.setExpandedPeekHeight(MovablePanelPeekHeight.FitToContent())
            }
        }

        // commitAllowingStateLoss does not throw if the state is already saved, but the added
        // dialog may then be lost when the state is restored.
        fragmentManager
            .beginTransaction()
            .add(
                hostBuilder.build(),
                tag
            ).commitAllowingStateLoss()
    }
}
