/*
 * Parcelable MVI state for the backup store, holding no data.
 */
package ru.gardetra.sbis.crypto_operation.features.backup.mvi

import kotlinx.parcelize.Parcelize
import ru.gardetra.sbis.crypto_common.models.State

@Parcelize
class BackupState : State
