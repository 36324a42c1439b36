/*
 * Models optional right-side header content as a closed set: nothing, or a Context-to-View
 * factory, optionally with FrameLayout params and a flag saying the content handles its own end
 * padding.
 */
package ru.gardetra.sbis.design.header.data

import android.content.Context
import android.view.View
import android.widget.FrameLayout

/**
 * Дополнительный контент справа для подстановки из вне.
 */
sealed class RightCustomContent {

    object NoneContent : RightCustomContent()

    internal class Content(
        internal val contentIsResponsibleForEndPadding: Boolean = false,
        private val creator: (Context) -> View
    ) : RightCustomContent() {
        /**
         * Runs the creator lambda on every call; no view is kept here.
         */
        fun getView(context: Context): View = creator(context)
    }

    internal class ContentWithLayoutParams(
        internal val layoutParams: FrameLayout.LayoutParams,
        internal val contentIsResponsibleForEndPadding: Boolean = false,
        private val creator: (Context) -> View
    ) : RightCustomContent() {
        fun getView(context: Context): View = creator(context)
    }
}
