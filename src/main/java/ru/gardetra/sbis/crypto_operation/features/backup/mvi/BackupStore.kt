/*
 * Fixes the intent, state and label types of the backup store.
 */
package ru.gardetra.sbis.crypto_operation.features.backup.mvi

import com.arkivanov.mvikotlin.core.store.Store

internal interface BackupStore : Store<BackupIntent, BackupState, BackupLabel>
