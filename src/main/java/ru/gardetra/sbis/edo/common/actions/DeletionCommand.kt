/*
 * Declares a Parcelable command that is run through its suspending execute.
 */
package ru.gardetra.sbis.edo.common.actions

import android.os.Parcelable

interface DeletionCommand: Parcelable {
    suspend fun execute()
}
