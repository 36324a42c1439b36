package ru.gardetra.sbis.design.utils.extentions

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.view.View

/** Activity, в контексте которой находится view. */
fun View.getActivity(): Activity = context.findActivityOrNull()
    ?: throw IllegalStateException("View $this is not attached to an Activity context")

/** Activity контекста, либо null, если контекст не связан с Activity. */
fun Context.findActivityOrNull(): Activity? {
    var current: Context? = this
    while (current != null) {
        if (current is Activity) return current
        current = (current as? ContextWrapper)?.baseContext
    }
    return null
}

/** Activity, в контексте которой находится view, либо null. */
fun View.findActivityOrNull(): Activity? = context.findActivityOrNull()
