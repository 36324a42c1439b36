package ru.gardetra.sbis.news.push.controller

import android.os.Bundle
import ru.gardetra.sbis.common.util.UUIDUtils
import ru.gardetra.sbis.common.util.collections.Predicate
import ru.gardetra.sbis.pushnotification.contract.PushCancelContract
import ru.gardetra.sbis.pushnotification.controller.base.strategy.DefaultPushCancelStrategy
import ru.gardetra.sbis.pushnotification.model.PushData

/**
 * Сценарий по отмене пушей на контроллере.
 */
class NewsCancelStrategy : DefaultPushCancelStrategy() {

    /**
     * <p>
     * Сценарий поиска:
     * <p>
     * если uuid пришел из data content, то поиск ведем по нему и возвращаем matcher,
     * <p>
     * если uuid не пришел, то поиск ведем по eventId среди пушей Новостей
     */
    override fun getInnerCancelMatcher(bundle: Bundle): Predicate<PushData> {
        // A null UUID switches matching to the event id.
        val notificationUuid = UUIDUtils.fromString(PushCancelContract.getNotificationUuid(bundle))
        val eventId = PushCancelContract.getDocumentId(bundle)
        return object : Predicate<PushData> {
            override fun apply(data: PushData): Boolean {
                // A notification UUID takes priority. If the bundle has no event id either, any
                // push without an event id matches, including every non-news push.
                return if (notificationUuid != null)
                    notificationUuid == data.message.notificationUuid
                else
                    (data as? NewsPushData)?.eventId == eventId
            }
        }
    }
}
