/*
 * Packs three boolean flags into a ToolbarRightItemsParams in the order given, with no other
 * logic.
 */
package ru.gardetra.sbis.calendar.docs.schedule_vacation.single.ui

import ru.gardetra.sbis.calendar.docs.schedule_vacation.single.data.ToolbarRightItemsParams

private suspend fun toolbarRightItemsParams(first: Boolean, second: Boolean, third: Boolean): ToolbarRightItemsParams =
    ToolbarRightItemsParams(first, second, third)
