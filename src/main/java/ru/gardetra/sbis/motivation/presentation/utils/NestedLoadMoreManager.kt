/*
 * Triggers loading of the next page when a NestedScrollView is scrolled exactly to its bottom. On
 * each scroll change while armed, it checks whether the last child's bottom meets the visible
 * bottom. If so, it disarms itself and emits into a subject. The subject is debounced by one
 * second, and loadNext is called on the main thread. Callers must call shouldLoadNext to re-arm it
 * after a load.
 */
package ru.gardetra.sbis.motivation.presentation.utils

import android.annotation.SuppressLint
import android.view.ViewTreeObserver
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.LinearLayoutManager
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.BehaviorSubject
import java.util.concurrent.TimeUnit

class NestedLoadMoreManager(
    private val listViewListener: RatingNewsListViewListener,
    private val layoutManager: LinearLayoutManager,
    private val nestedScrollView: NestedScrollView
) : ViewTreeObserver.OnScrollChangedListener {

    private val shouldLoadNextSubject: BehaviorSubject<Unit> = BehaviorSubject.create()
    /**
     * Stays false after a bottom hit until shouldLoadNext is called, so repeated scroll callbacks
     * at the bottom emit only once.
     */
    private var shouldLoadNext = true

    init {
        subscribeIgnoringResult()
    }

    private fun needToLoadNextPage(layoutManager: LinearLayoutManager) {
        val child = nestedScrollView.getChildAt(nestedScrollView.childCount - 1)
        val diff = child.bottom - (nestedScrollView.height + nestedScrollView.scrollY)
        // Only an exact zero counts, so being one pixel short of the bottom triggers nothing.
        if (diff == 0) {
            shouldLoadNext = false
            shouldLoadNextSubject.onNext(Unit)
        }
    }

    @SuppressLint("CheckResult")
    private fun subscribeIgnoringResult() {
        // Debouncing means several emissions within one second lead to a single loadNext.
        shouldLoadNextSubject
            .debounce(1, TimeUnit.SECONDS)
            .subscribeOn(Schedulers.computation())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                listViewListener.loadNext()
            }
    }

    override fun onScrollChanged() {
        if (shouldLoadNext) {
            needToLoadNextPage(layoutManager)
        }
    }

    fun shouldLoadNext() {
        shouldLoadNext = true
    }
}
