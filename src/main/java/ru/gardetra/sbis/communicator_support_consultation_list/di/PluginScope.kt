package ru.gardetra.sbis.communicator_support_consultation_list.di

import javax.inject.Scope

/**
 * Область жизни компонента списка консультаций: совпадает с жизнью плагина.
 */
@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class PluginScope
