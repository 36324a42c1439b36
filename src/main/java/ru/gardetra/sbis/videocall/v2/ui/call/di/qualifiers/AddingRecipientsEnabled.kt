package ru.gardetra.sbis.videocall.v2.ui.call.di.qualifiers

import javax.inject.Qualifier

/**
 * Qualifier for the host-provided "add recipients during call" feature flag.
 */
@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class AddingRecipientsEnabled
