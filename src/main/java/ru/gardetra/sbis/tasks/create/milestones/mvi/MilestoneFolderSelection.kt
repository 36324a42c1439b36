/*
 * Sealed Parcelable base for folder selection states; FolderSelected extends it.
 */
package ru.gardetra.sbis.tasks.create.milestones.mvi

import android.os.Parcelable

sealed class MilestoneFolderSelection : Parcelable
