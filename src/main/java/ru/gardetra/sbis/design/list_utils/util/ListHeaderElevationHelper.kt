package ru.gardetra.sbis.design.list_utils.util

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import ru.gardetra.sbis.design.R

/**
 * Поднимает шапку [header] (если она есть) над списком, пока список прокручен от начала, и опускает её, когда
 * список вернулся к началу.
 */
class ListHeaderElevationHelper(private val header: View?) : RecyclerView.OnScrollListener() {

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        header?.elevation = if (recyclerView.canScrollVertically(-1)) {
            recyclerView.resources.getDimension(R.dimen.container_elevation_size)
        } else {
            0f
        }
    }
}
