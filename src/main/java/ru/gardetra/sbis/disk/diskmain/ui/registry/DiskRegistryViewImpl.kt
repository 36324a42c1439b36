/*
 * Shows or hides the registry menu button according to the view model, and turns its clicks into
 * OnMenuButtonClicked events for the controller. The button's style, icon, type and size are set
 * once on creation. The style depends on whether the top navigation uses the old toolbar design.
 */
package ru.gardetra.sbis.disk.diskmain.ui.registry

import android.view.View

import com.arkivanov.mvikotlin.core.utils.diff
import com.arkivanov.mvikotlin.core.view.BaseMviView
import com.arkivanov.mvikotlin.core.view.ViewRenderer

import ru.gardetra.sbis.design.buttons.SbisRoundButton
import ru.gardetra.sbis.design.buttons.base.models.style.secondaryButtonStyle
import ru.gardetra.sbis.design.buttons.round.model.SbisRoundButtonSize
import ru.gardetra.sbis.design.buttons.round.model.SbisRoundButtonType
import ru.gardetra.sbis.design.topNavigation.util.ButtonsFactory
import ru.gardetra.sbis.design.topNavigation.view.SbisTopNavigationView
import ru.gardetra.sbis.sabyfonts.SabyIcon

/**
 * Представление экрана сборника файлов для хранилища Диска.
 */
internal class DiskRegistryViewImpl(
    topNavigationView: SbisTopNavigationView,
    private val menuButton: SbisRoundButton,
) : BaseMviView<DiskRegistryViewModel, DiskRegistryViewEvent>(), DiskRegistryView {

    /**
     * diff compares each model with the previous one and calls the setter only when
     * isMenuButtonVisible changes, so repeated equal states leave the button untouched.
     */
    override val renderer: ViewRenderer<DiskRegistryViewModel> = diff {

        diff(
            get = DiskRegistryViewModel::isMenuButtonVisible,
            set = { visibility ->
                menuButton.visibility = if (visibility) View.VISIBLE else View.GONE
            }
        )
    }

    init {
        with(menuButton) {
            // The old toolbar design takes the secondary button style, and any other design takes
            // the factory's default icon style.
            val buttonStyle = if (topNavigationView.isOldToolbarDesign) {
                secondaryButtonStyle
            } else {
                ButtonsFactory.iconBtnDefaultStyle
            }
            style = buttonStyle
            icon = with(ButtonsFactory) { topNavigationView.createDefaultTextIcon(SabyIcon.Icon.settingsNew) }
            type = SbisRoundButtonType.Filled
            size = SbisRoundButtonSize.S
            // dispatch sends the event to the events flow, which the controller maps to
            // ShowFolderMenuScreen.
            setOnClickListener { dispatch(DiskRegistryViewEvent.OnMenuButtonClicked) }
        }
    }
}
