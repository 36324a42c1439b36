/*
 * Binds `folder_title` to the view: a null or empty title hides it with `GONE`, and any other
 * title is set on the view, which is then made visible.
 */
package ru.gardetra.sbis.tasks.impl.folders

import android.view.View
import androidx.databinding.BindingAdapter
import ru.gardetra.sbis.design.breadcrumbs.CurrentFolderView

/**
 * Привязка отображаемого названия папки.
 *
 * @param folderTitle название папки.
 */
@BindingAdapter("folder_title")
internal fun CurrentFolderView.setFolderTitle(folderTitle: String?) {
    if (folderTitle.isNullOrEmpty()) {
        visibility = View.GONE
    } else {
        setTitle(folderTitle)
        visibility = View.VISIBLE
    }
}
