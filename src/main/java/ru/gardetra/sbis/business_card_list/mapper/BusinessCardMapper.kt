/*
 * Maps generated business-card API types to the declaration model: the card itself, its links and
 * the count type. Nested parts are passed to the mappers in the sibling files for decoration,
 * style, background and contacts.
 */
package ru.gardetra.sbis.business_card_list.mapper

import ru.gardetra.business.card.mobile.generated.BusinessCardLink
import ru.gardetra.business.card.mobile.generated.CountType
import ru.gardetra.sbis.business_card_decl.model.BusinessCard
import ru.gardetra.sbis.business_card_decl.model.BusinessCardCountType

/**
 * Decoration and style are optional and are mapped only when present. Background is mapped without
 * a null check, and links are collected into a new ArrayList.
 */
fun ru.gardetra.business.card.mobile.generated.BusinessCard.map(): BusinessCard = BusinessCard(
    businessCardId = this.id,
    createDate = this.createdTs,
    title = this.title,
    personName = this.personName,
    personPosition = this.personRole,
    photoUrl = this.personPhoto,
    decoration = this.photoDecoration?.map(),
    snapshotUrl = this.snapshotUrl,
    links = ArrayList(this.links.map { it.map() }),
    pinned = this.pinned,
    style = this.style?.map(),
    background = this.background.map(),
    contacts = this.contacts.map { it.toDataModel() },
    vCard = this.vCard,
    vCardFilesLink = vCardLink
)

/**
 * Each of the three CountType values maps to the declaration value of the same name.
 */
fun mapCountType(countType: CountType): BusinessCardCountType = when (countType) {
    CountType.ONE -> BusinessCardCountType.ONE
    CountType.LIST -> BusinessCardCountType.LIST
    CountType.EMPTY -> BusinessCardCountType.EMPTY
}

/**
 * A missing title is replaced with an empty string, and url passes through unchanged.
 */
fun BusinessCardLink.map(): ru.gardetra.sbis.business_card_decl.model.BusinessCardLink =
    ru.gardetra.sbis.business_card_decl.model.BusinessCardLink(this.title.orEmpty(), this.url)
