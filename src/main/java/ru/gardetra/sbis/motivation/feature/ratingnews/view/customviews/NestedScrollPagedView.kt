/*
 * Scroll container that reports scroll changes to a load-more manager so further pages can be
 * requested. On phones the view is built with a context themed by ThemeContextBuilder, while on
 * tablets the caller's context is used as is. Only one NestedLoadMoreManager is registered with
 * the view tree at a time; setLoadMoreCallback replaces it, and detaching from the window
 * unregisters it.
 */
package ru.gardetra.sbis.motivation.feature.ratingnews.view.customviews

import android.content.Context
import android.util.AttributeSet
import androidx.annotation.AttrRes
import androidx.annotation.StyleRes
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.LinearLayoutManager
import ru.gardetra.sbis.common.util.DeviceConfigurationUtils
import ru.gardetra.sbis.design.utils.ThemeContextBuilder
import ru.gardetra.sbis.motivation.presentation.utils.NestedLoadMoreManager
import ru.gardetra.sbis.motivation.presentation.utils.RatingNewsListViewListener
import ru.gardetra.sbis.motivation_common.R

class NestedScrollPagedView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    @AttrRes defAttrs: Int = R.attr.motivationTheme,
    @StyleRes themeOverlay: Int = R.style.MotivationCommonLight
) : NestedScrollView(
    if (DeviceConfigurationUtils.isTablet(context)) {
        context
    } else {
        ThemeContextBuilder(context, attrs, defAttrs, themeOverlay).build()
    },
    attrs,
    defAttrs
) {

    // Vertical layout manager with predictive item animations turned off
    private val layoutManager: LinearLayoutManager =
        object : LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false) {
            override fun supportsPredictiveItemAnimations(): Boolean = false
        }

    // Builds a manager bound to the given listener, the shared layout manager and this view, so
    // each callback gets a fresh instance.
    private val createLoadMoreManager: (RatingNewsListViewListener) -> NestedLoadMoreManager = {
        NestedLoadMoreManager(it, layoutManager, this)
    }

    private var loadMoreManager: NestedLoadMoreManager? = null

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        loadMoreManager?.apply { viewTreeObserver?.removeOnScrollChangedListener(this) }
    }

    fun setLoadMoreCallback(callback: RatingNewsListViewListener) {
        val loadMoreManager = createLoadMoreManager(callback)
        // The old manager is removed before the new one is added, so two managers never receive
        // the same scroll changes.
        this.loadMoreManager?.apply { viewTreeObserver?.removeOnScrollChangedListener(this) }
        this.loadMoreManager = loadMoreManager
        viewTreeObserver?.addOnScrollChangedListener(loadMoreManager)
    }

    fun setNextPageAvailable(isNext: Boolean) {
        // False is ignored, and nothing happens until setLoadMoreCallback has created a manager.
        if (isNext) loadMoreManager?.shouldLoadNext()
    }
}
