/*
 * Delays a scroll to position 0 by 20 ms, posted to the view's queue, when a
 * StaggeredGridLayoutManager is attached; any other position or layout manager scrolls at once.
 */
package ru.gardetra.sbis.notification.view

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import ru.gardetra.sbis.design.stubview.support.configurable.ConfigurableStubListView

class NotificationListView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0,
) : ConfigurableStubListView(context, attrs, defStyle) {

    override fun scrollToPosition(position: Int) {
        if (position == 0 && layoutManager is StaggeredGridLayoutManager) {
            postDelayed({ super.scrollToPosition(position) }, 20)
        } else {
            super.scrollToPosition(position)
        }
    }
}
