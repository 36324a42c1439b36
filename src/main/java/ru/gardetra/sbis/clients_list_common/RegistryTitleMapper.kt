/*
 * Turns a registry title into a platform string, which a Context then resolves to text. Fixed
 * titles map to this module's string resources, while Res and Value titles pass their own resource
 * id or literal text through unchanged.
 */
package ru.gardetra.sbis.clients_list_common

import android.content.Context
import ru.gardetra.sbis.clients_feature.data.ClientRegistryTitle
import ru.gardetra.sbis.design.theme.res.PlatformSbisString

/** Преобразовать [ClientRegistryTitle] в локализированный для текущей локали текст. */
fun ClientRegistryTitle.toStringTitle(context: Context): String {
    // Resolution always goes through toSbisString, so a new title variant needs a branch there.
    return toSbisString().getString(context)
}

/** Преобразовать [ClientRegistryTitle] в [PlatformSbisString]. */
fun ClientRegistryTitle.toSbisString(): PlatformSbisString {
    // The when is an expression with no else branch, so it must cover every ClientRegistryTitle
    // case and will not compile until a new subtype is mapped.
    return when (this) {
        ClientRegistryTitle.Contractors -> PlatformSbisString.Res(R.string.clients_list_common_registry_title_contractors)
        ClientRegistryTitle.Clients -> PlatformSbisString.Res(R.string.clients_list_common_registry_title_clients)
        ClientRegistryTitle.Suppliers -> PlatformSbisString.Res(R.string.clients_list_common_registry_title_suppliers)
        ClientRegistryTitle.Buyers -> PlatformSbisString.Res(R.string.clients_list_common_registry_title_buyers)
        ClientRegistryTitle.OurCompanies -> PlatformSbisString.Res(R.string.clients_list_common_registry_title_our_companies)
        is ClientRegistryTitle.Res -> PlatformSbisString.Res(titleRes)
        is ClientRegistryTitle.Value -> PlatformSbisString.Value(title)
    }
}
