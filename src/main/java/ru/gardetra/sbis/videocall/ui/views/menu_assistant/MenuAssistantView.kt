/*
 * A frame view that inflates a menu layout into itself and fills that layout's container with one
 * data-bound item view per option in a MenuAssistantModel. The entry point is setViewModel: it
 * copies the outside-click flag, clears the container, then setChildren builds each item and adds
 * spacing below it. Calling setViewModel again replaces the earlier items rather than appending to
 * them.
 */
package ru.gardetra.sbis.videocall.ui.views.menu_assistant

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout

import androidx.core.content.ContextCompat

import kotlin.jvm.JvmOverloads

import ru.gardetra.sbis.videocall.R
import ru.gardetra.sbis.videocall.databinding.VideocallMenuAssistantItemBinding
import ru.gardetra.sbis.videocall.databinding.VideocallMenuAssistentViewBinding
import ru.gardetra.sbis.videocall.ui.views.menu_assistant.data.MenuAssistantItem
import ru.gardetra.sbis.videocall.ui.views.menu_assistant.data.MenuAssistantModel

class MenuAssistantView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    FrameLayout(context, attrs, defStyleAttr) {

    /**
     * The layout is inflated with attachToRoot true, so it becomes this view's child during
     * construction.
     */
    private val viewHolder = VideocallMenuAssistentViewBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * This stays true until setViewModel copies the model's value.
     */
    var outsideClickAsExit: Boolean = true

    init {
        layoutParams = LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        background = ContextCompat.getDrawable(context, R.drawable.videocall_menu_assistant_bg)
    }

    private fun createItemView(item: MenuAssistantItem): View {
        // Passing this view as the parent without attaching lets the inflater give the root layout
        // params from this FrameLayout, which setChildren then casts to set the margin.
        return VideocallMenuAssistantItemBinding.inflate(LayoutInflater.from(context), this, false)
            .apply {
                viewModel = item
                // Forces the item's values into the views now, before the view is added, rather
                // than on the next frame.
                executePendingBindings()
            }
            .root
    }

    private fun setChildren(layout: LinearLayout, options: List<MenuAssistantItem>) {

        val bottomMargin =
            layout.context.resources.getDimensionPixelSize(R.dimen.video_call_menu_assistant_margin_between_items)

        // With three options, indices 0 and 1 get the margin and index 2 does not. An empty list
        // adds nothing.
        options.forEachIndexed { index, item ->
            val child = createItemView(item)
            // every item except the last one gets a spacing below it
            if (index != options.size - 1) {
                val params = child.layoutParams as LayoutParams
                params.bottomMargin = bottomMargin
            }
            layout.addView(child)
        }

    }

    fun setViewModel(model: MenuAssistantModel) {
        outsideClickAsExit = model.outsideClickAsExit
        val menuContainer = viewHolder.videocallMenuContainer
        // Clearing first keeps repeated calls from stacking old items under new ones.
        menuContainer.removeAllViews()
        setChildren(menuContainer, model.options)
    }
}
