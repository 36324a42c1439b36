/*
 * Turns each background image luminance report into an UpdateBackgroundZenTheme intent dispatched
 * through the MVI view, so the store decides the background theme.
 */
package ru.gardetra.sbis.design.topNavigation.view

import ru.gardetra.sbis.design.background.layer.image.BackgroundImageLuminance
import ru.gardetra.sbis.design.topNavigation.mvi.TopNavigationStore

/**
 * Коллбэк для переключения тем фона, в зависимости от яркости изображения.
 */
internal class BackgroundImageLuminanceCallback(
    private val view: SbisTopNavigationView.MviView
) : (BackgroundImageLuminance) -> Unit {

    override fun invoke(luminance: BackgroundImageLuminance) {
        view.dispatch(TopNavigationStore.Intent.UpdateBackgroundZenTheme(luminance))
    }
}
