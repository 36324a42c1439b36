/*
 * Error callback that passes the throwable to Timber's error log.
 */
package ru.gardetra.sbis.communicator.base.conversation.presentation.presenter.messages

import timber.log.Timber

private val onConversationAfterOpen: (Throwable) -> Unit = Timber::e
