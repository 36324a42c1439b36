package ru.gardetra.sbis.design.view.input.mask.date

import ru.gardetra.sbis.design.view.input.mask.range.api.DateRangeMask

/** Устанавливает значение, формируя маску в соответствии с [DateRangeMask].*/
fun DateInputViewApi.setMaskByDateRangeMask(mask: DateRangeMask) {
    // Only the pattern string of the range mask becomes the view's mask.
    this.mask = mask.pattern
}
