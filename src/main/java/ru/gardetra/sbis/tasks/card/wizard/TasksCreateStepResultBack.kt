/*
 * Parcelable root for data task-creation steps return on back navigation.
 */
package ru.gardetra.sbis.tasks.card.wizard

import android.os.Parcelable

internal sealed class TasksCreateStepResultBack : Parcelable
