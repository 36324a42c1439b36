/*
 * Parcelable root for success results that task-creation steps hand back.
 */
package ru.gardetra.sbis.tasks.card.wizard

import android.os.Parcelable

internal sealed class TasksCreateStepResult : Parcelable
