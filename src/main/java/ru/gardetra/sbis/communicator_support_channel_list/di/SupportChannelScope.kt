package ru.gardetra.sbis.communicator_support_channel_list.di

import javax.inject.Scope

/**
 * Область жизни компонента реестра каналов поддержки.
 */
@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class SupportChannelScope
