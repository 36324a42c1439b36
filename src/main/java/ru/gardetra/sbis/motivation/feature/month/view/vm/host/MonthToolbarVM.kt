/*
 * Drives the month screen toolbar. It fills the inherited toolbar fields from two injected
 * visibility flags, wires the back icon and both arrows, and then registers with the interactor.
 * showData later supplies the month title and whether each arrow can be pressed. The arrows run
 * shift commands from the factory, and a back press is posted through navigateBackCommand for the
 * host to observe.
 */
package ru.gardetra.sbis.motivation.feature.month.view.vm.host

import javax.inject.Inject
import javax.inject.Named

import ru.gardetra.sbis.common.util.ResourceProvider
import ru.gardetra.sbis.common.util.SingleLiveEvent
import ru.gardetra.sbis.design.R
import ru.gardetra.sbis.motivation.feature.month.di.MonthCommandFactory
import ru.gardetra.sbis.motivation.feature.month.domain.boundary.View
import ru.gardetra.sbis.motivation.feature.month.domain.entities.MonthToolbarEntity
import ru.gardetra.sbis.motivation.feature.month.domain.interactor.host.MonthToolbarInteractor
import ru.gardetra.sbis.motivation.presentation.ui.global.toolbar.ToolbarDelegate
import ru.gardetra.sbis.motivation.presentation.ui.host.di.scope.MonthFragmentScope

@MonthFragmentScope
internal class MonthToolbarVM
@Inject
internal constructor(
    provider: ResourceProvider,
    @Named("sd_toolbar_visible")
    val toolbarVisible: Boolean,
    @Named("sd_nav_icons_visible")
    val navIconsVisible: Boolean,
    private val commandFactory: MonthCommandFactory,
    entity: MonthToolbarEntity,
    private val toolbarInteractor: MonthToolbarInteractor
) : ToolbarDelegate(),
    View<MonthToolbarEntity> {

    // Receives Unit each time the left icon is pressed.
    val navigateBackCommand = SingleLiveEvent<Unit>()

    // Every default is set before getData, so values that showData delivers, even during that
    // call, override the defaults instead of being overwritten by them.
    init {
        toolbarVisibility.set(toolbarVisible)
        leftIconVisibility.set(navIconsVisible)
        leftIconAction.set { navigateBackCommand.value = Unit }

        title.set("")
        // Title padding is shown only when the navigation icons are hidden.
        titlePaddingVisibility.set(!navIconsVisible)

        leftArrowText.set(provider.getString(R.string.design_mobile_icon_file_format_dot))
        leftArrowTextVisibility.set(navIconsVisible)
        leftArrowTextAction.set { shiftToPreviousMonth() }
        // Both arrows stay disabled until showData reports hasPrevious and hasNext.
        leftArrowTextEnabled.set(false)

        rightArrowText.set(provider.getString(R.string.design_mobile_icon_file_format_dotm))
        rightArrowTextVisibility.set(navIconsVisible)
        rightArrowTextAction.set { shiftToNextMonth() }
        rightArrowTextEnabled.set(false)

        toolbarInteractor.getData(this, entity)
    }

    fun onClear() {
        toolbarInteractor.release()
    }

    fun shiftToNextMonth() {
        // Each call builds a fresh command and runs it immediately.
        commandFactory.createShiftNextCommand()()
    }

    fun shiftToPreviousMonth() {
        commandFactory.createShiftPreviousCommand()()
    }

    override fun showData(entity: MonthToolbarEntity) {
        title.set(entity.monthName)
        leftArrowTextEnabled.set(entity.hasPrevious)
        rightArrowTextEnabled.set(entity.hasNext)
    }
}
