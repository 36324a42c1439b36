/*
 * Holds description content and a flag for following specific info; since areTheSame always
 * returns true, any two descriptions count as the same item.
 */
package ru.gardetra.sbis.tasks.card.details

import ru.gardetra.sbis.list.view.item.comparator.ComparableItem

internal class Description(
    val description: RichTextContent,
    val hasSpecificInfo: Boolean
) : ComparableItem<Description> {
    override fun areTheSame(otherItem: Description): Boolean = true

}
