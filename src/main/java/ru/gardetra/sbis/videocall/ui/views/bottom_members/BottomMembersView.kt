/*
 * A horizontal RecyclerView that lists the bottom call members through a HorizontalMembersAdapter.
 * setViewModel loads the view model's allItems into the adapter: the first members shown plus an
 * optional counter item. release walks the child views and releases each member's video renderer.
 */
package ru.gardetra.sbis.videocall.ui.views.bottom_members

import android.content.Context
import android.graphics.Rect
import android.util.AttributeSet
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import ru.gardetra.sbis.videocall.R
import ru.gardetra.sbis.videocall.ui.views.VideoSurfaceViewRenderer

/**
 * Вью с нижними участниками
 */
internal class BottomMembersView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RecyclerView(context, attrs, defStyleAttr) {

    private val adapter: HorizontalMembersAdapter = HorizontalMembersAdapter()

    init {
        layoutManager = LinearLayoutManager(
            context,
            LinearLayoutManager.HORIZONTAL,
            false
        )
        // The view's own size does not change with the adapter contents, so item changes need not
        // relayout the whole list.
        setHasFixedSize(true)
        setAdapter(adapter)
        addItemDecoration(object : ItemDecoration() {
            override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: State) {
                // Only items after the first get a left gap, so the spacing sits between items and
                // never before the first one.
                if (parent.getChildAdapterPosition(view) != 0) {
                    outRect.left = resources
                        .getDimensionPixelSize(R.dimen.video_call_bottom_members_decorator_size)
                } else {
                    outRect.setEmpty()
                }
            }
        })
    }

    fun release() {
        // Covers only children attached right now, not views the RecyclerView has already
        // recycled.
        for (i in 0 until childCount) {
            val view = getChildAt(i).findViewById<VideoSurfaceViewRenderer>(R.id.videocall_member_video)
            if (view != null) {
                view.release()
            }
        }
    }

    fun setViewModel(vm: HorizontalMembersVM) {
        adapter.reload(vm.allItems)
    }
}
