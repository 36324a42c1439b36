/*
 * Describes how the early-advance dialog is opened. Its start screen is a dialog step that takes a
 * FragmentManager, builds a parcelable container around an EarlyAdvanceContentCreator and shows it
 * at the stored horizontal and vertical positions. The same tag goes to the base delegate and to
 * the container, and the tablet flag is passed on to the content.
 */
package ru.gardetra.sbis.motivation_screens.features.early_advance.dialog

import android.os.Parcelable
import androidx.fragment.app.FragmentManager
import kotlinx.parcelize.Parcelize
import ru.gardetra.sbis.design.container.SbisContainer
import ru.gardetra.sbis.design.container.createParcelableFragmentContainer
import ru.gardetra.sbis.design.container.locator.ScreenHorizontalLocator
import ru.gardetra.sbis.design.container.locator.ScreenVerticalLocator
import ru.gardetra.sbis.motivation_screens.features.common.feature_host.contract.DialogFeatureHostDelegate
import ru.gardetra.sbis.motivation_screens.features.common.feature_host.contract.StartScreen

@Parcelize
internal class EarlyAdvanceFeatureHostDelegate(
    private val isTablet: Boolean,
    private val tag: String,
    private val horizontalLocator: ScreenHorizontalLocator,
    private val verticalLocator: ScreenVerticalLocator
) : DialogFeatureHostDelegate(tag), Parcelable {

    override val startScreen: StartScreen.DialogScreen
        get() {
        // Each access to the getter yields a new DialogScreen, and each run of it builds a new
        // container.
        return StartScreen.DialogScreen { manager: FragmentManager ->
            val newContainer: SbisContainer = createParcelableFragmentContainer(EarlyAdvanceContentCreator(isTablet), tag)
            newContainer.isAnimated = true
            newContainer.show(manager, horizontalLocator, verticalLocator)
        }
    }
}
