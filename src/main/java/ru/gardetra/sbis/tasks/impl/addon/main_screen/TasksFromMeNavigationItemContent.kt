/*
 * Ties the "from me" navigation content to a counter stream and to two menu items. resubscribe
 * replaces the counter subscription and stores the items. Each count then drives
 * visibilitySubject. Opening or closing the content switches the item label, the collapsed state
 * of the secondary item and fromMeVisibility together. Until resubscribe runs, or after dispose,
 * open and close events change only fromMeVisibility.
 */
package ru.gardetra.sbis.tasks.impl.addon.main_screen

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.disposables.Disposables
import io.reactivex.subjects.BehaviorSubject

import ru.gardetra.sbis.design.navigation.view.model.NavigationCounter
import ru.gardetra.sbis.design.navigation.view.model.content.NavigationItemContent

/** Контент под элементом меню Контроль поручений для перехода к Задачам от меня. */
class TasksFromMeNavigationItemContent : NavigationItemContent {

    /**
     * Starts hidden. Each counter value from resubscribe replaces it, and a new subscriber gets
     * the latest value at once.
     */
    private val visibilitySubject = BehaviorSubject.createDefault(false)

    /**
     * Has no value until the first open, close or zero count, so reading it early yields null.
     */
    private val mutableFromMeVisibility = MutableLiveData<Boolean>()

    /**
     * Starts already disposed, so isDisposed reports true until resubscribe has made a real
     * subscription.
     */
    private var fromMeCounterDisposable: Disposable = Disposables.disposed()

    private val expandSubject: BehaviorSubject<Boolean> = BehaviorSubject.createDefault(false)

    private var item: TasksNavigationItem? = null

    private var collapsibleItem: CollapsibleTasksNavigationItem? = null

    /** Видимость страницы "Задачи от меня". */
    val fromMeVisibility: LiveData<Boolean>
        get() = mutableFromMeVisibility

    override val id: String = ID

    override fun createContentView(inflater: LayoutInflater, parent: ViewGroup): View {
        // The content shows nothing itself and only reacts to open and close events.
        return View(inflater.context)
    }

    /**
     * The safe calls turn the item updates into no-ops while no items are stored.
     */
    override fun onContentOpened() {
        item?.switchLabel(true)
        collapsibleItem?.setCollapsed(false)
        mutableFromMeVisibility.value = true
    }

    override fun onContentClosed() {
        item?.switchLabel(false)
        collapsibleItem?.setCollapsed(true)
        mutableFromMeVisibility.value = false
    }

    /**
     * Depends only on the counter subscription; the stored items play no part.
     */
    override fun isDisposed(): Boolean = fromMeCounterDisposable.isDisposed

    override fun dispose() {
        fromMeCounterDisposable.dispose()
        item = null
        collapsibleItem = null
    }

    override fun getVisibility(): Observable<Boolean> = visibilitySubject

    override fun isExpand(): BehaviorSubject<Boolean> = expandSubject

    /**
     * Переподписка на счетчики.
     *
     * @param counter        счетчики "ЗнаюВ"
     * @param item           элемент меню "ЗнаюВ"
     * @param collapsibleItem элемент вспомогательного меню "ЗнаюВ от меня"
     */
    fun resubscribe(
        counter: NavigationCounter,
        item: TasksNavigationItem,
        collapsibleItem: CollapsibleTasksNavigationItem
    ) {
        // The old subscription is dropped before the new one is made, so two counter streams never
        // write into the same subjects.
        fromMeCounterDisposable.dispose()
        this.item = item
        this.collapsibleItem = collapsibleItem

        fromMeCounterDisposable = counter
            .totalCounter
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { count ->
                val hasCounters = count > 0

                // A count of zero or below also forces the page state to false. A positive count
                // leaves it as the last open or close set it. Example: count 0 gives visibility
                // false and page hidden; count 3 gives visibility true with the page state
                // unchanged.
                if (!hasCounters) {
                    mutableFromMeVisibility.value = false
                }

                visibilitySubject.onNext(hasCounters)
            }

        // Syncs the new item's label with the current page state. Before any open or close the
        // value is null, so the label starts switched off.
        item.switchLabel(fromMeVisibility.value == true)
    }

    private companion object {

        /** Идентификатор. */
        @Deprecated("Обеспечиваем совместимость с ДУ 103.509.")
        const val ID = "TASKS_FROM_ME_HELPER"
    }
}
