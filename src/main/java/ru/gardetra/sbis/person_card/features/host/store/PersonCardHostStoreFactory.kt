package ru.gardetra.sbis.person_card.features.host.store

/**
 * Single shared name for PersonCardHostStore; every user of STORE_NAME sees changes.
 */
internal const val STORE_NAME = "PersonCardHostStore"
