/*
 * The presenter contract for the viewer slider. It bundles the base presenter, the slider facade,
 * thumbnail click handling, ViewerSlider, immersive mode and lifecycle observation. The view
 * forwards scroll states, screen offset, the central thumbnail position, swipes and overscroll to
 * it. The two flags tell whether tracking and auth checks run.
 */
package ru.gardetra.sbis.viewer.slider.presentation

import androidx.lifecycle.LifecycleObserver

import ru.gardetra.sbis.design_dialogs.dialogs.container.HasImmersiveMode
import ru.gardetra.sbis.mvp.presenter.BasePresenter
import ru.gardetra.sbis.viewer.decl.slider.ViewerSlider
import ru.gardetra.sbis.viewer.slider.presentation.manager.SliderFacade
import ru.gardetra.sbis.viewer.slider.presentation.thumbnail_list.item.OnThumbnailListItemClickListener

interface ViewerSliderPresenter : BasePresenter<ViewerSliderView>, SliderFacade,
    OnThumbnailListItemClickListener, ViewerSlider, HasImmersiveMode, LifecycleObserver {

    fun onSliderScrollStateChanged(state: Int)

    fun onThumbnailListScrollStateChanged(state: Int)

    fun onScreenOffsetChanged(offset: Float)

    fun onThumbnailCentralItemChanged(position: Int)

    fun onViewerSwiped(position: Int)

    fun onOverScrollDetected()

    fun isTrackingEnabled(): Boolean

    fun isAuthCheckingEnabled(): Boolean
}
