/*
 * A click handler that opens the date-time period picker dialog for one picker mode.
 */
package ru.gardetra.sbis.calendar.events.timeoff

import ru.gardetra.sbis.common.rx.livedata.getDataValue
import ru.gardetra.sbis.design.container.locator.AnchorVerticalLocator
import ru.gardetra.sbis.design.container.locator.ScreenHorizontalLocator
import ru.gardetra.sbis.design.container.locator.VerticalAlignment
import ru.gardetra.sbis.wheel_time_picker.data.PeriodPickerMode

internal class DurationPickerClickAction(
  private val mode: PeriodPickerMode?,
  private val fragment: TimeOffCardFragment
) : () -> Unit {

  // The picker is shown only for the start and one-day modes, anchored below the duration view.
  override fun invoke(): Unit = when(mode) {
    PeriodPickerMode.START,
    PeriodPickerMode.ONE_DAY_DURATION -> if(fragment.isAdded) {
      fragment.timePickerFeature.showDateTimePickerDialog(
        fragmentManager = fragment.childFragmentManager,
        horizontalLocator = ScreenHorizontalLocator(),
        verticalLocator = AnchorVerticalLocator(VerticalAlignment.BOTTOM, 0, false).apply {
          // The anchor view is set inside apply, before the locator is handed to the dialog.
          anchorView = fragment.binding.fragmentTimeOffDuration.root
        },
        start = fragment.cardsModel.startDateSubject.getDataValue(),
        end = fragment.cardsModel.endDateSubject.getDataValue(),
        forcedMode = mode,
        occupyNavigationBar = true
      )
    } else {
      // A detached fragment or any other mode, including null, makes the click a no-op.
      Unit
    }
    else -> Unit
  }
}
