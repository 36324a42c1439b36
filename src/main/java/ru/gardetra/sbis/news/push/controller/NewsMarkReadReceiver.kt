/*
 * Handles the mark-read button of a news push. getIntent packs the event id and the push type into
 * a broadcast intent. onReady reads them back, removes the matching notification from the push
 * center and asks the news action handler to mark the event read.
 */
package ru.gardetra.sbis.news.push.controller

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import ru.gardetra.sbis.entrypoint_guard.bcr.EntryPointAsyncBroadcastReceiver
import ru.gardetra.sbis.news.di.NewsSingletonComponentProvider
import ru.gardetra.sbis.pushnotification.PushType
import ru.gardetra.sbis.pushnotification.contract.PushCancelContract
import ru.gardetra.sbis.pushnotification.di.PushNotificationComponentProvider
import ru.gardetra.sbis.socnet.generated.ActionOnNews

/**
 * Broadcast-receiver для обработки нажатия на кнопку "Прочитано" в push-уведомлении новости.
 */
class NewsMarkReadReceiver : EntryPointAsyncBroadcastReceiver() {

    @SuppressLint("CheckResult")
    override suspend fun onReady(context: Context, intent: Intent) {
        // The extra keys must match those written in getIntent; without an event id nothing is
        // cancelled or marked.
        val eventId: String? = intent.getStringExtra("NEWS_EVENT_ID")
        val pushType = PushType.fromValue(intent.getStringExtra("NEWS_PUSH_TYPE"))
        if (eventId != null) {
            PushNotificationComponentProvider
                .get(context)
                .pushCenter.cancel(pushType, PushCancelContract.createDocumentParams(eventId))
            NewsSingletonComponentProvider
                .get()
                .actionHandler
                .runAsyncAction(eventId, ActionOnNews.MARK_READ)
        }
    }

    companion object {
        /**
         * The push type travels as its value string and is restored through PushType.fromValue.
         */
        @JvmStatic
        fun getIntent(context: Context, eventId: String, pushType: PushType): Intent =
            Intent(context, NewsMarkReadReceiver::class.java).apply {
                putExtra("NEWS_EVENT_ID", eventId)
                putExtra("NEWS_PUSH_TYPE", pushType.value)
            }
    }
}
