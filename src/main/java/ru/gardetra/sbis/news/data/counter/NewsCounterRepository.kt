/*
 * Adapts the unread counter controller to the counter repository contract. getCounter reads both
 * counts on demand, and subscribe forwards every update event to a callback that takes no
 * arguments.
 */
package ru.gardetra.sbis.news.data.counter

import ru.gardetra.sbis.common.data.DependencyProvider
import ru.gardetra.sbis.counter_provider.CounterRepository
import ru.gardetra.sbis.info_decl.news.NewsCounterModel
import ru.gardetra.sbis.platform.generated.Subscription
import ru.gardetra.sbis.socnet.generated.OnCounterUpdateCallback
import ru.gardetra.sbis.socnet.generated.UnreadCountController

/**
 * Репозиторий счётчика непрочитанных новостей поверх [UnreadCountController].
 */
class NewsCounterRepository(
    private val unreadCountController: DependencyProvider<UnreadCountController>
) : CounterRepository<NewsCounterModel> {

    override fun getCounter(): NewsCounterModel = with(unreadCountController.get()) {
        // Both counts come from the same controller instance, obtained once per call.
        NewsCounterModel(news = getNewsCount(), humans = getHumansCount())
    }

    override fun subscribe(callback: () -> Unit): Subscription =
        unreadCountController.get().onCounterUpdate().subscribe(object : OnCounterUpdateCallback() {
            // The event parameters are dropped, so the callback gets no data and fresh values come
            // from getCounter.
            override fun onEvent(params: HashMap<String, String>) = callback()
        })
}
