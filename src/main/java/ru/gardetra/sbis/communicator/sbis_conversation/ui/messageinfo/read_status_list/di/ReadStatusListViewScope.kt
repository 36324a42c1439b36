package ru.gardetra.sbis.communicator.sbis_conversation.ui.messageinfo.read_status_list.di

import javax.inject.Scope

/**
 * Область жизни зависимостей списка статусов прочтения.
 */
@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class ReadStatusListViewScope
