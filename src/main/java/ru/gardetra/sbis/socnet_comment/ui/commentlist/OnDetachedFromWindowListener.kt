/*
 * Removes itself and the section's list layout listener from the recycler when the watched view
 * leaves the window.
 */
package ru.gardetra.sbis.socnet_comment.ui.commentlist

import android.view.View

import androidx.recyclerview.widget.RecyclerView

/**
 * Слушатель отсоединения списка от экрана.
 */
internal class OnDetachedFromWindowListener(
        private val attachedView: View,
        private val recyclerView: RecyclerView,
        private val section: CommentListSection
) : View.OnAttachStateChangeListener {

    override fun onViewAttachedToWindow(v: View) = Unit

    override fun onViewDetachedFromWindow(v: View) {
        // Deregistering here makes the listener fire once, so a later re-attach of the view is not
        // observed.
        attachedView.removeOnAttachStateChangeListener(this)
        // Must pass the same listener instance the section registered, or nothing is removed.
        recyclerView.removeOnLayoutChangeListener(section.listLayoutListener)
    }
}
