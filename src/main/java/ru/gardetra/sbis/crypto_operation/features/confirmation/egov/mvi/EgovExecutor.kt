/*
 * Turns egov intents and actions into spoiler-toggle messages for the reducer and into labels for
 * the integration. On the ScanApps action it publishes a scan request for the state's primary and
 * secondary apps. The scan result comes back as the HandleAppsScan intent, which may publish
 * OpenApp by itself, while HandleAppClick publishes OpenApp for the app the user chose.
 */
package ru.gardetra.sbis.crypto_operation.features.confirmation.egov.mvi

import com.arkivanov.mvikotlin.extensions.coroutines.CoroutineExecutor

import ru.gardetra.sbis.crypto_common.log_utils.log
import ru.gardetra.sbis.crypto_common.package_utils.external_apps.InstallableApp
import ru.gardetra.sbis.crypto_operation.features.confirmation.egov.base.AppByStatus

/**
 * Экзекьютор фичи egov.
 */
internal class EgovExecutor : CoroutineExecutor<EgovIntent, EgovAction, EgovState, EgovMessage, EgovLabel>() {
    override fun executeIntent(intent: EgovIntent, getState: () -> EgovState) {
        when (intent) {
            is EgovIntent.HandleSpoilerClick -> onSpoilerClick()
            is EgovIntent.HandleAppsScan -> onAppsScan(intent.apps)
            is EgovIntent.HandleAppClick -> onAppClick(intent.app)
        }
    }

    override fun executeAction(action: EgovAction, getState: () -> EgovState) {
        when (action) {
            is EgovAction.ScanApps -> {
                val state = getState()
                // The two apps go into a set, so if primaryApp equals secondaryApp the label
                // carries only one app.
                scanApps(setOf(state.primaryApp, state.secondaryApp))
            }
        }
    }

    private fun scanApps(apps: Set<InstallableApp.EgovApp>) {
        publish(
            EgovLabel.ScanApps(
                apps = apps,
            )
        )
    }

    private fun onSpoilerClick() {
        dispatch(EgovMessage.UpdateSpoiler)
    }

    private fun onAppsScan(apps: Set<AppByStatus<InstallableApp.EgovApp>>) {
        log(this, "Результат поиска приложений eGov: apps=$apps")
        // Открываем приложение автоматически, только если установлено ровно одно
        val appToOpen = apps.singleOrNull { it.isInstalled }?.app ?: return
        onAppClick(app = appToOpen)
    }

    private fun onAppClick(app: InstallableApp.EgovApp) {
        log(this, "Запрос открытия eGov: app=$app")
        publish(
            EgovLabel.OpenApp(
                app = app,
            )
        )
    }
}
