/*
 * RecyclerView that keeps one subscription to its adapter's load-more progress and disposes it
 * when the adapter changes or the view detaches.
 */
package ru.gardetra.sbis.motivation.feature.ratingnews.view.customviews

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.RecyclerView
import io.reactivex.disposables.Disposable
import ru.gardetra.sbis.motivation.feature.ratingnews.view.adapters.RatingNewsAdapter

class RatingFeedList @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyle: Int = 0
) : RecyclerView(context, attrs, defStyle) {

    private var bottomLoadMoreDisposable: Disposable? = null

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        bottomLoadMoreDisposable?.dispose()
    }

    override fun setAdapter(adapter: Adapter<*>?) {
        bottomLoadMoreDisposable?.dispose()
        super.setAdapter(adapter)
        // The adapter must be a RatingNewsAdapter. Null or any other type makes this cast throw
        // after the adapter has already been set, and setShowLoadMoreProgress has the same
        // requirement.
        bottomLoadMoreDisposable = (adapter as RatingNewsAdapter).subscribeToLoadMoreProgress()
    }

    fun setShowLoadMoreProgress(show: Boolean) {
        (adapter as RatingNewsAdapter).showLoadMoreProgress(show)
    }
}
