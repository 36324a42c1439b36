package ru.gardetra.sbis.person_decl.profile.model

/**
 * Персона.
 */
interface Person : PersonData
