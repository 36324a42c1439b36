package ru.gardetra.sbis.videocall.v2.ui.parallel

import androidx.fragment.app.FragmentManager
import ru.gardetra.sbis.design.container.SbisContainer
import ru.gardetra.sbis.design.container.createParcelableFragmentContainer
import ru.gardetra.sbis.design.container.locator.ScreenHorizontalLocator
import ru.gardetra.sbis.design.container.locator.ScreenVerticalLocator
import ru.gardetra.sbis.design.container.locator.VerticalAlignment

/**
 * Показывает экран второго входящего звонка в дизайн-системном [SbisContainer]:
 * с анимацией, с выравниванием по верху экрана и без закрытия по тапу мимо.
 */
internal fun showParallelCallContainer(
    args: ParallelCallArgs,
    fragmentManager: FragmentManager,
    tag: String,
) {
    val container = createParcelableFragmentContainer(ParallelCallContentCreator(args), tag)
    // Tapping outside must not dismiss it. The screen closes through its accept or reject buttons,
    // or when the current call stops running, and the fragment handles both.
    container.isCloseOnTouchOutside = false
    container.setAnimated(true)
    container.show(
        fragmentManager,
        ScreenHorizontalLocator(),
        ScreenVerticalLocator(VerticalAlignment.TOP),
    )
}
