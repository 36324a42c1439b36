/*
 * Provides a parcelable singleton that adopts the shared social networks card configuration
 * unchanged.
 */
package ru.gardetra.sbis.my_profile.contract.providers

import kotlinx.parcelize.Parcelize

@Parcelize
internal object SocialNetworksConfiguration :
    ru.gardetra.sbis.person_decl.employee.card_configuration_common.SocialNetworksConfiguration
