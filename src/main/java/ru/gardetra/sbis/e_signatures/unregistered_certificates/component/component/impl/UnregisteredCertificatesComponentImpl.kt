package ru.gardetra.sbis.e_signatures.unregistered_certificates.component.component.impl

/**
 * These two constants form one feature name and value pair.
 */
private const val REGISTRATION_FEATURE_NAME = "certcopy"

private const val REGISTRATION_FEATURE_VALUE = "1_ANDROID_REGISTRATION"
