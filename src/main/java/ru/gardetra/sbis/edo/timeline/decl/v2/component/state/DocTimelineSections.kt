/*
 * Aliases the list library's Section as the section type that DocTimelineState.Content holds.
 */
package ru.gardetra.sbis.edo.timeline.decl.v2.component.state

import ru.gardetra.sbis.list.view.section.Section

typealias DocTimelineSection = Section
