/*
 * Default fragment factory: it builds the viewer screen fragment from the config alone through
 * ViewerSliderFragment.newInstance.
 */
package ru.gardetra.sbis.viewer.slider.presentation

import android.content.Intent

/**
 * Фабрика фрагмента экрана просмотрщика по умолчанию.
 */
internal object ViewerSliderDefaultFragmentFactory : (ViewerSliderConfig, Intent) -> ViewerSliderFragment {

    override fun invoke(config: ViewerSliderConfig, intent: Intent): ViewerSliderFragment =
        ViewerSliderFragment.newInstance(config)
}
