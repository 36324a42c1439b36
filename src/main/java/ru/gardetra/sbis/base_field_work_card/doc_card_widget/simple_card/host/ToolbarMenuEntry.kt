/*
 * Models toolbar menu items, each with a title and an optional icon: an Action runs its onClick
 * callback, and its isDanger flag defaults to false.
 */
package ru.gardetra.sbis.base_field_work_card.doc_card_widget.simple_card.host

import ru.gardetra.sbis.sabyfonts.SabyFontIcon

interface ToolbarMenuEntry {

    val title: String

    val icon: SabyFontIcon?

    data class Action(
            override val title: String,
            override val icon: SabyFontIcon?,
            val isDanger: Boolean = false,
            val onClick: () -> Unit,
    ) : ToolbarMenuEntry

    /**
     * Children are typed as Action, so groups nest only one level.
     */
    data class Group(
            override val title: String,
            override val icon: SabyFontIcon?,
            val children: List<Action>,
    ) : ToolbarMenuEntry

}
