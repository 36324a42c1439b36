/*
 * Module-internal parcelable badges settings; every flag defaults to true, so a no-argument
 * instance allows badge clicks and both badge containers.
 */
package ru.gardetra.sbis.person_card.contract.providers

import kotlinx.parcelize.Parcelize

@Parcelize
internal class TestBadgesConfiguration(
    override val isClickToBadgesAvailable: Boolean = true,
    override val isContainerWithActualBadgesAvailable: Boolean = true,
    override val isContainerWithoutActualBadgesAvailable: Boolean = true
) : ru.gardetra.sbis.person_decl.employee.person_card.card_configurations.blocks.BadgesConfiguration
