/*
 * Builds a report of received push notifications and opens it in a conversation screen for
 * sending, then deletes the report file when the activity finishes. Each content creation makes a
 * new Delegate. The Delegate fetches the report service, inflates the layout, restores any report
 * Uri retained across recreation and starts a build only when nothing was carried over. A
 * successful build puts the report text and file Uri into a conversation fragment in R.id.root.
 * Finishing fires deleteReportAction, and the Delegate's observer runs whichever delete lambda it
 * set last.
 */
package ru.gardetra.sbis.notification.push_history.ui

import android.net.Uri
import android.os.Bundle
import android.widget.FrameLayout
import android.widget.Toast
import androidx.fragment.app.FragmentTransaction
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.launch
import ru.gardetra.sbis.common.util.SingleLiveEvent
import ru.gardetra.sbis.common.util.safeThrow
import ru.gardetra.sbis.communication_decl.communicator.ui.ConversationProvider
import ru.gardetra.sbis.entrypoint_guard.activity.FlexibleEntryPointActivity
import ru.gardetra.sbis.entrypoint_guard.activity.contract.ActivityBehaviour
import ru.gardetra.sbis.entrypoint_guard.activity.contract.ActivityContentFactory
import ru.gardetra.sbis.notification.push_history.R
import ru.gardetra.sbis.notification.push_history.data.PushHistoryReportService
import ru.gardetra.sbis.notification.push_history.di.PushHistoryComponentProvider
import ru.gardetra.sbis.verification_decl.host.HostDataProvider
import timber.log.Timber
import java.util.UUID

/**
 * Окно для просмотра и отправки отчета с историей полученных пуш-уведомлений.
 */
class SendPushReportActivity :
    FlexibleEntryPointActivity<SendPushReportActivity>(
        SendPushReportActivity.ContentFactory(),
        object : ActivityBehaviour<SendPushReportActivity> {
            /**
             * Only signals the event; the file is removed by the Delegate's observer through its
             * current delete lambda.
             */
            override fun onFinish(activity: SendPushReportActivity) {
                activity.deleteReportAction.call()
            }
        }
    ) {

    // Links the behaviour object, which only sees the activity, to the Delegate that owns the
    // delete lambda.
    private val deleteReportAction = SingleLiveEvent<Unit>()
    // Set from the retained instance or after a successful build, and handed back by
    // onRetainCustomNonConfigurationInstance.
    var reportUri: Uri? = null

    // Keeps the report Uri across a configuration change. A recreated screen that gets it skips
    // the report build, so this is its only way to learn which file to delete.
    @Suppress("DEPRECATION")
    override fun onRetainCustomNonConfigurationInstance(): Any? = reportUri

    class ContentFactory : ActivityContentFactory<SendPushReportActivity> {

        /**
         * A new Delegate is made on each create call, so its fields do not outlive recreation;
         * only reportUri carries over, via the retained instance.
         */
        override fun create(activity: SendPushReportActivity, parent: FrameLayout, savedInstanceState: Bundle?) {
            Delegate(activity, parent, savedInstanceState).run()
        }

        /**
         * Делегат для работы с экраном.
         */
        class Delegate(
            val activity: SendPushReportActivity,
            val parent: FrameLayout,
            val savedInstanceState: Bundle?
        ) {

            /**
             * Stays null until a report Uri is known, so finishing before then deletes nothing.
             */
            private var deleteAction: (() -> Unit)? = null
            private var reportService: PushHistoryReportService? = null

            fun run() {
                // Fetched first because both the build and every delete lambda use it.
                reportService = PushHistoryComponentProvider.get().pushHistoryReportService
                activity.layoutInflater.inflate(R.layout.activity_send_push_report, parent)

                (activity.lastCustomNonConfigurationInstance as? Uri)?.run {
                    activity.reportUri = this
                    // The lambda captures the retained Uri; deletion runs on lifecycleScope and
                    // failures are only logged.
                    deleteAction = {
                        activity.lifecycleScope.launch {
                            runCatching { reportService?.deleteReport(this@run) }
                                .onFailure { Timber.w(it) }
                        }
                    }
                }

                // The activity is the lifecycle owner; each event runs the delete lambda current
                // at that moment.
                activity.deleteReportAction.observe(activity, Observer {
                    deleteAction?.invoke()
                })

                activity.lifecycle.addObserver(object : DefaultLifecycleObserver {
                    override fun onDestroy(owner: LifecycleOwner) {
                    }
                })

                // Отчет строится при первом создании экрана или если прежний экземпляр не успел его построить
                if (savedInstanceState == null ||
                    (activity.reportUri == null && activity.supportFragmentManager.findFragmentById(R.id.root) == null)
                ) {
                    // Runs on the first creation, or after recreation when the previous instance
                    // left neither a retained Uri nor a conversation fragment.
                    activity.lifecycleScope.launch {
                        runCatching { reportService!!.buildReport() }
                            .onSuccess { onReportPrepared(it.first, Uri.fromFile(it.second)) }
                            .onFailure { if (it !is CancellationException) onReportFailed(it) }
                    }
                }
            }

            private fun onReportPrepared(reportText: String, reportUri: Uri) {
                // Stored on the activity so a configuration change retains this file's Uri.
                activity.reportUri = reportUri
                // Replaces any earlier lambda, so finishing deletes this newly built file.
                deleteAction = {
                    activity.lifecycleScope.launch {
                        runCatching { reportService?.deleteReport(reportUri) }
                            .onFailure { Timber.w(it) }
                    }
                }
                val communicator = PushHistoryComponentProvider.get().dependency.conversationProvider
                // Without a provider, the message and an UnsupportedOperationException go to
                // safeThrow, and conversation falls back to null.
                val conversation = if (communicator != null) {
                    // The recipient list, the report Uri as the only attachment and the report
                    // text are passed by position; the last argument is false.
                    communicator.getConversationFragment(
                        null,
                        null,
                        null,
                        getParticipant(),
                        arrayListOf(reportUri),
                        reportText,
                        null,
                        null,
                        null,
                        false
                    )
                } else {
                    "The \"${ConversationProvider::class.java.name}\" is null, action unavailable!".run {
                        safeThrow(this, UnsupportedOperationException(this))
                    }
                    null
                }

                // Placing the fragment in R.id.root also satisfies the rebuild check, so a
                // recreated screen that finds it will not build again.
                if (conversation != null) {
                    activity.supportFragmentManager
                        .beginTransaction()
                        .setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN)
                        .add(R.id.root, conversation)
                        .commit()
                } else {
                    // Deleted at once because no screen will send the file.
                    deleteAction?.invoke()
                    onReportFailed(IllegalStateException("No conversation provider or participant to send push report"))
                }
            }

            /**
             * Shared by build failures and a missing conversation; the toast text is the same for
             * every cause.
             */
            private fun onReportFailed(throwable: Throwable) {
                Toast.makeText(
                    activity,
                    "Не удалось отправить отчет",
                    Toast.LENGTH_LONG
                ).show()
                Timber.w(throwable)
            }

            /**
             * Получение адресата, которому будет отправлен отчет с полученными пушами.
             */
            private fun getParticipant(): ArrayList<UUID>? {
                // Matching is a case-insensitive prefix test; for example "TEST..." selects the
                // second UUID, and any other host gives null as the recipient list.
                val host = HostDataProvider.getHost().url
                return when {
                    host.startsWith("fix", true) -> arrayListOf(UUID.fromString("860bd5db-b144-4f4e-b221-5de0d8742f94"))
                    host.startsWith("test", true) -> arrayListOf(UUID.fromString("11440b61-8152-4538-bbbc-2665fb75b257"))
                    else -> null
                }
            }
        }
    }
}
