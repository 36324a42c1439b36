/*
 * Contract for contact menu entries: icon, icon colour attribute, title resource.
 */
package ru.gardetra.sbis.clients_representative_create.model

import ru.gardetra.sbis.design.SbisMobileIcon.Icon

interface ContactMenuItem {

    val icon: Icon
    val iconColorAttr: Int

    val textRes: Int
}
