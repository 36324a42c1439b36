/*
 * Holds the log tag that the host interactor passes to Timber.
 */
package ru.gardetra.sbis.login.common.host.domain.interactor

internal const val TAG = "HostInteractor"
