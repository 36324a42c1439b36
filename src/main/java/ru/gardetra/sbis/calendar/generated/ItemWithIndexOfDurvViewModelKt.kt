/*
 * Gives ItemWithIndex specialised to DurvViewModel one shorter name for use elsewhere.
 */
package ru.gardetra.sbis.calendar.generated

import ru.gardetra.sbis.service.generated.ItemWithIndex

typealias ItemWithIndexOfDurvViewModel = ItemWithIndex<DurvViewModel>
