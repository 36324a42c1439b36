/*
 * Parcelable singleton with an empty body, used as SabyLiteConfiguration's default social-networks
 * block.
 */
package ru.gardetra.sbis.person_card.contract.providers

import kotlinx.parcelize.Parcelize

@Parcelize
object SocialNetworksConfiguration : ru.gardetra.sbis.person_decl.employee.card_configuration_common.SocialNetworksConfiguration
