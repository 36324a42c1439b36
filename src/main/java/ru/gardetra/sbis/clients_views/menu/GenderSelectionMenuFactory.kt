/*
 * Turns a list of optional genders into a titled menu, keeping the input order. Each entry gets a
 * localized title and a handler that passes its gender back to the caller.
 */
package ru.gardetra.sbis.clients_views.menu

import android.content.Context
import ru.gardetra.sbis.clients_feature.data.Gender
import ru.gardetra.sbis.clients_views.R
import ru.gardetra.sbis.design.design_menu.SbisMenu
import ru.gardetra.sbis.design.design_menu.SbisMenuItem

internal class GenderSelectionMenuFactory(
    private val context: Context
) {

    fun createGenderSelectionMenu(
        menuItems: List<Gender?>,
        itemClick: (Gender?) -> Unit
    ): SbisMenu {
        val menuItems = menuItems.map { gender ->
            val genderStringRes = when (gender) {
                // A null entry is shown as the not-specified option.
                null -> R.string.clients_views_not_specified
                Gender.MALE -> R.string.clients_views_male
                Gender.FEMALE -> R.string.clients_views_female
            }
            // Each handler captures its own gender, so a click reports exactly the value that
            // built it, including null.
            SbisMenuItem(
                title = context.resources.getString(genderStringRes),
                handler = { itemClick(gender) }
            )
        }
        return SbisMenu(
            menuItems,
            title = context.resources.getString(R.string.clients_views_gender)
        )
    }

}
