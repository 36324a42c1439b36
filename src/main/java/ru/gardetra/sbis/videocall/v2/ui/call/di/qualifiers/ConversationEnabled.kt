package ru.gardetra.sbis.videocall.v2.ui.call.di.qualifiers

import javax.inject.Qualifier

/**
 * Qualifier for the host-provided conversation feature flag.
 */
@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class ConversationEnabled
