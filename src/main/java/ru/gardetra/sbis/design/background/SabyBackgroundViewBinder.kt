/*
 * Installs a drawable as a view's background and forwards the view's window attach and detach
 * events to it. The forwarding listener is kept in a view tag. When it is replaced, the old
 * listener is first detached and removed, and the new one is notified at once if the view is
 * already attached.
 */
package ru.gardetra.sbis.design.background

import android.view.View

/**
 * Утилита для привязки фона [drawable] к данному View с учетом его прикрепления к окну
 */
fun View.setSabyBackground(drawable: SabyBackgroundDrawable?) {
  // Setting the same drawable again does nothing, so no second listener is added.
  if (background != drawable) {
    background = drawable
    if (drawable == null) {
      setViewBinder(null)
    } else {
      val binder = ViewBinder(object : View.OnAttachStateChangeListener {
        override fun onViewAttachedToWindow(v: View) {
          drawable.onAttachedToWindow()
        }

        override fun onViewDetachedFromWindow(v: View) {
          drawable.onDetachedFromWindow()
        }
      })
      setViewBinder(binder)
    }
  }
}

private fun View.setViewBinder(binder: ViewBinder?) {
  val current = getTag(R.id.design_background_view_binder) as? ViewBinder
  if (current != binder) {
    current?.let {
      if (isAttachedToWindow) {
        it.listener.onViewDetachedFromWindow(this)
      }
      removeOnAttachStateChangeListener(it.listener)
    }
    binder?.let {
      addOnAttachStateChangeListener(binder.listener)
      if (isAttachedToWindow) {
        it.listener.onViewAttachedToWindow(this)
      }
    }
    setTag(R.id.design_background_view_binder, binder)
  }
}
