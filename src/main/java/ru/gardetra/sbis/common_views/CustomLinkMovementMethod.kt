/*
 * Keeps link taps in a TextView from crashing when no app can open the link. The touch is passed
 * to the platform handling as usual, and one lazily created instance is shared through
 * getInstance.
 */
package ru.gardetra.sbis.common_views

import android.content.ActivityNotFoundException
import android.text.Spannable
import android.text.method.LinkMovementMethod
import android.view.MotionEvent
import android.widget.TextView

/**
 * [LinkMovementMethod], не падающий, когда для ссылки нет приложения, которое её откроет.
 */
class CustomLinkMovementMethod private constructor() : LinkMovementMethod() {

    override fun onTouchEvent(widget: TextView, buffer: Spannable, event: MotionEvent): Boolean =
        try {
            super.onTouchEvent(widget, buffer, event)
        } catch (e: ActivityNotFoundException) {
            // Returning true marks the touch as handled, so a link with no matching app simply
            // does nothing.
            true
        }

    companion object {

        private val instance by lazy { CustomLinkMovementMethod() }

        /** Общий экземпляр. */
        @JvmStatic
        fun getInstance(): LinkMovementMethod = instance
    }
}
