/*
 * Builds the loading job for an ordinary reload from the intent's remote flag, leaving forceReload
 * at its default.
 */
package ru.gardetra.sbis.notification_ui.feature.list.common.store

import kotlinx.coroutines.Job

internal class ReloadDataLoadingJob(
    private val args: BaseListIntentArgs,
    private val intent: Intent.ReloadData,
) : () -> Job {

    override fun invoke(): Job = args.getLoadingJob(intent.remote)
}
