/*
 * Adds the top system-bar inset to a view's top padding, on top of the padding it had when this
 * was called.
 */
package ru.gardetra.sbis.design.utils.insets

import android.view.View

fun View.addTopPaddingByInsets() {
    DefaultViewInsetDelegateImpl().initInsetListener(
        DefaultViewInsetDelegateParams(
            viewsToAddInset = listOf(
                ViewToAddInset(
                    view = this, indents = listOf(
                        IndentType.PADDING to Position.TOP
                    )
                )
            )
        )
    )
}
