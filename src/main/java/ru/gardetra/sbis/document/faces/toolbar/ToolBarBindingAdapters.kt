/*
 * Data-binding adapter for the toolbarTitle attribute. It maps each toolbar title kind onto title
 * view content: null clears the content, both text kinds show a plain title, and group titles show
 * a list together with their hidden count.
 */
package ru.gardetra.sbis.document.faces.toolbar

import androidx.databinding.BindingAdapter
import ru.gardetra.sbis.design.profile.titleview.SbisTitleView
import ru.gardetra.sbis.design.profile_decl.titleview.Default
import ru.gardetra.sbis.design.profile_decl.titleview.ListContent
import ru.gardetra.sbis.design.profile_decl.titleview.TitleViewContent

@BindingAdapter("toolbarTitle")
fun SbisTitleView.setToolbarTitle(title: ToolbarTitle?) {
    content = when (title) {
        null -> TitleViewContent.EMPTY
        is ToolbarTitle.SimplePrintingForm -> Default(title.title)
        is ToolbarTitle.Inout -> Default(title.title)
        is ToolbarTitle.GroupPerson -> ListContent(data = title.titleViewItem, hiddenItemCount = title.titleHiddenCount)
    }
}
