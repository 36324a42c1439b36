package ru.gardetra.sbis.communicator.common

/**
 * Feature initialization modes; only these three string values are defined here.
 */
private const val INIT_FEATURES_DEFAULT = "DEFAULT"
private const val INIT_FEATURES_ON_AUTHORIZED = "AUTHORIZED"
private const val INIT_FEATURES_ON_LOGIN = "LOGIN"
