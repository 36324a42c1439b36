package ru.gardetra.sbis.calendar.docs.schedule_vacation_list.list.ui

import ru.gardetra.sbis.design.topNavigation.api.SbisTopNavigationContent

// Content may be null: the toolbar content flow starts with an empty value.
internal suspend fun combineToolbarState(
    content: SbisTopNavigationContent?,
    flag1: Boolean,
    flag2: Boolean
) = Triple(content, flag1, flag2)
