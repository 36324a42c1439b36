/*
 * Builds the loading job for a forced reload from the intent's remote flag, with forceReload set
 * to true.
 */
package ru.gardetra.sbis.notification_ui.feature.list.common.store

import kotlinx.coroutines.Job

internal class ForceReloadDataLoadingJob(
    private val args: BaseListIntentArgs,
    private val intent: Intent.ForceReloadData,
) : () -> Job {

    override fun invoke(): Job = args.getLoadingJob(intent.remote, forceReload = true)
}
