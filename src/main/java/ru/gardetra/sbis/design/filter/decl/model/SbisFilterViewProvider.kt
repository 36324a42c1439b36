/*
 * Declares a parcelable source that creates a typed View for a context.
 */
package ru.gardetra.sbis.design.filter.decl.model

import android.content.Context
import android.os.Parcelable
import android.view.View

interface SbisFilterViewProvider<VIEW : View> : Parcelable {

    fun getView(context: Context): VIEW
}
