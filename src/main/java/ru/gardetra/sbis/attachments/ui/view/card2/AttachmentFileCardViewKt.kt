/*
 * Defines shorthand top-level constants for layout sizes and the constraint parent id, compiled
 * into a class named AttachmentFileCardViewKt.
 */
@file:JvmName("AttachmentFileCardViewKt")

package ru.gardetra.sbis.attachments.ui.view.card2

import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintSet

val mathParent: Int
    get() = ViewGroup.LayoutParams.MATCH_PARENT

val toParent: Int
    get() = ConstraintSet.PARENT_ID

val wrapContent: Int
    get() = ViewGroup.LayoutParams.WRAP_CONTENT
