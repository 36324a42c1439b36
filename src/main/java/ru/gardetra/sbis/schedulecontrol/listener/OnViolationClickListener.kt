/*
 * A single-method callback that receives a ViolationListItemVM, so a Kotlin lambda can be passed
 * wherever one is expected.
 */
package ru.gardetra.sbis.schedulecontrol.listener

import ru.gardetra.sbis.schedulecontrol.violationlist.data.viewmodel.ViolationListItemVM

/**
 * Слушатель событий нарушения.
 */
fun interface OnViolationClickListener {
    fun onViolationClick(item: ViolationListItemVM)
}
