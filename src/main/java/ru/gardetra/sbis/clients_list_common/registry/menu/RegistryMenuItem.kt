/*
 * Values ClientsPopupMenuFactory reads from each entry to build one menu row.
 */
package ru.gardetra.sbis.clients_list_common.registry.menu

import ru.gardetra.sbis.sabyfonts.SabyIcon

interface RegistryMenuItem {

    val titleRes: Int

    val iconColorAttr: Int

    val needShowIcon: Boolean

    val icon : SabyIcon.Icon?
}
