/*
 * Ties a SabyImageDrawable's attach and detach calls to a view's window attachment.
 */
package ru.gardetra.sbis.design.saby_image_view

import android.view.View

/**
 * Связывает [SabyImageDrawable] с прикреплением [rootView] к окну: вызывает onAttach/onDetach.
 */
fun SabyImageDrawable.bindToLifecycle(rootView: View) {
    rootView.addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
        override fun onViewAttachedToWindow(v: View) {
            onAttach()
        }

        override fun onViewDetachedFromWindow(v: View) {
            onDetach()
        }
    })
    // The listener only fires on later changes, so a view that is already attached needs this
    // direct call.
    if (rootView.isAttachedToWindow) {
        onAttach()
    }
}
