/*
 * Error callback that logs the given throwable through Timber.
 */
package ru.gardetra.sbis.communicator.base.conversation.presentation.presenter.messages

import timber.log.Timber

private val onConversationAfterClose: (Throwable) -> Unit = Timber::e
