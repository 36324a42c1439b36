/*
 * Provides one shared parcelable social-networks configuration that overrides no members, so the
 * interface supplies everything.
 */
package ru.gardetra.sbis.person_card.contract.providers

import kotlinx.parcelize.Parcelize
import ru.gardetra.sbis.person_decl.employee.card_configuration_common.SocialNetworksConfiguration

@Parcelize
private object TestSocialNetworksConfiguration : SocialNetworksConfiguration
