package ru.gardetra.sbis.address_chooser.impl.addon

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout

/**
 * Simple vertical container view that holds entry fragments.
 */
internal class EntryContainerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : LinearLayout(context, attrs, defStyleAttr) {

    // The actual container for entry views
    val entriesContainer: LinearLayout

    init {
        // Set container to vertical orientation
        orientation = VERTICAL
        // Only a default; a parent that adds this view with its own params replaces these.
        layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )

        // Create the container where entries will be added
        entriesContainer = LinearLayout(context).apply {
            // Fragments are added to a container by view id, so the inner layout needs a unique
            // one.
            id = View.generateViewId()
            orientation = VERTICAL
            layoutParams = LayoutParams(
                LayoutParams.MATCH_PARENT,
                LayoutParams.WRAP_CONTENT
            )
        }

        addView(entriesContainer)
    }
}
