package ru.gardetra.sbis.auth_social

/**
 * Shared log tag for the auth_social package.
 */
const val LOG_TAG = "AuthSocial"
