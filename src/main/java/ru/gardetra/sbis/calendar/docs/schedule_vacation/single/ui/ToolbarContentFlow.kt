/*
 * Builds ToolbarContentParams from the name pair's first and second parts, then the post and
 * avatar, in that order.
 */
package ru.gardetra.sbis.calendar.docs.schedule_vacation.single.ui

import ru.gardetra.sbis.calendar.docs.schedule_vacation.single.data.ToolbarContentParams
import ru.gardetra.sbis.design.profile_decl.person.PhotoData

internal fun toolbarContentFlow(
    name: Pair<String, String>,
    post: String,
    avatar: PhotoData
) = ToolbarContentParams(
    name.first,
    name.second,
    post,
    avatar
)
