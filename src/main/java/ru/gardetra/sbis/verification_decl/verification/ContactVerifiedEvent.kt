package ru.gardetra.sbis.verification_decl.verification

/**
 * Событие подтверждения контакта.
 */
object ContactVerifiedEvent
