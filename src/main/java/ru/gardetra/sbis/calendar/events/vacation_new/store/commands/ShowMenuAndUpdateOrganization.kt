package ru.gardetra.sbis.calendar.events.vacation_new.store.commands

/**
 * Key string for the chain id, visible only within this file.
 */
private const val CHAIN_ID_KEY = "ChainId"
