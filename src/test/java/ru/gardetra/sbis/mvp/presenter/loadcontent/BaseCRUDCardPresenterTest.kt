/*
 * Checks BaseCRUDCardPresenter with a command that counts reads, a view that records shown data
 * and stub texts, and an EventManager that keeps the action given for each event name. Attaching a
 * view triggers the first read. The presenter subscribes under getSyncEventName, and calling the
 * stored action with event data named CardChanged causes another read, while other names do not.
 * On failure with no loaded model, the ErrorHandler's text reaches updateEmptyView. The main
 * looper is idled after each step so posted work has run.
 */
package ru.gardetra.sbis.mvp.presenter.loadcontent

import android.os.Looper
import io.reactivex.Observable
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import ru.gardetra.sbis.common.exceptions.ErrorData
import ru.gardetra.sbis.common.exceptions.ErrorHandler
import ru.gardetra.sbis.common.exceptions.LoadDataException
import ru.gardetra.sbis.mvp.interactor.crudinterface.command.BaseReadObservableCommand
import ru.gardetra.sbis.mvp.interactor.crudinterface.event.EventData
import ru.gardetra.sbis.mvp.interactor.crudinterface.event.EventManagerServiceSubscriber
import ru.gardetra.sbis.mvp.interactor.crudinterface.subscribing.SubscriptionManager
import ru.gardetra.sbis.platform.generated.Subscription

/**
 * Карточка загружает сущность при первой привязке представления, перечитывает её по событию синхронизации,
 * а ошибку без загруженной модели показывает заглушкой.
 */
@RunWith(RobolectricTestRunner::class)
class BaseCRUDCardPresenterTest {

    /**
     * read delegates to refresh, so both paths share one counter. The result text carries the id
     * and the read number, for example "card 7 #2" for the second read of id 7.
     */
    private class Command(var failure: Throwable? = null) : BaseReadObservableCommand<String, Long> {
        var reads = 0
        override fun read(id: Long): Observable<String> = refresh(id)
        override fun refresh(id: Long): Observable<String> {
            // The counter rises before the result is built, so failing reads are counted too.
            reads++
            return failure?.let { Observable.error(it) } ?: Observable.just("card $id #$reads")
        }
    }

    private class View : BaseCardView<String, String> {
        val shown = mutableListOf<String>()
        val stubs = mutableListOf<String?>()
        override fun displayData(data: String) {
            shown += data
        }
        override fun clearData() = Unit
        override fun updateEmptyView(data: String?) {
            stubs += data
        }
        override fun showLoadingProcess(visible: Boolean) = Unit
        override fun showLoadingError(resId: Int) = Unit
        override fun showLoadingError(message: String) = Unit
    }

    /** Менеджер событий: запоминает, кому доставлять события. */
    private class EventManager : EventManagerServiceSubscriber {
        /**
         * One action is kept per event name; a later subscribe for the same name replaces the
         * earlier one.
         */
        val actions = mutableMapOf<String, (EventData) -> Unit>()
        /**
         * Observable.never means no Subscription object is ever delivered; events reach the
         * presenter only when the test calls the stored action.
         */
        override fun subscribe(eventName: String, onEventAction: (EventData) -> Unit) =
            Observable.never<Subscription>().also { actions[eventName] = onEventAction }
    }

    private class Presenter(command: Command, manager: SubscriptionManager) :
        BaseCRUDCardPresenter<View, String, String, Long>(command, manager, object : ErrorHandler<String> {
            /**
             * Every error maps to the same ErrorData whose text is "stub", whatever the exception
             * type.
             */
            override fun getErrorData(e: Throwable?) = ErrorData<String>(null, "stub")
        }) {
        // Content id 7 is what the command receives, giving texts such as "card 7 #1".
        override fun getContentUuid() = 7L
        override fun getSyncEventName() = "CardChanged"
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    @Test
    fun `card loads on attach and reloads on sync event`() {
        val events = EventManager()
        val presenter = Presenter(Command(), SubscriptionManager(events))
        val view = View()
        presenter.attachView(view)
        idle()
        // Event data named OtherEvent goes through the CardChanged action but makes no read, so no
        // third entry appears in the shown list.
        events.actions.getValue("CardChanged")(EventData("OtherEvent"))
        idle()
        events.actions.getValue("CardChanged")(EventData("CardChanged"))
        idle()

        // Exactly two reads are shown: one from attaching the view and one from the CardChanged
        // event.
        assertEquals(listOf("card 7 #1", "card 7 #2"), view.shown)
    }

    @Test
    fun `error without model shows the stub`() {
        // The command fails on every read, so no model is ever loaded before the error arrives.
        val presenter = Presenter(Command(LoadDataException(LoadDataException.Type.NOT_FOUND)), SubscriptionManager(EventManager()))
        val view = View()
        presenter.attachView(view)
        idle()

        // One stub entry shows updateEmptyView was called once with the handler's text.
        assertEquals(listOf<String?>("stub"), view.stubs)
    }
}
