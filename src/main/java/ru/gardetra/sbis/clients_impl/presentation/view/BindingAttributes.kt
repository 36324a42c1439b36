/*
 * Data binding helpers for the clients screens: a conversion from domain tags to tag view models,
 * and adapters that set highlighted address text, fill a tag group and toggle visibility. A layout
 * that binds a List<Tag> to bind_tags goes through convertTags and toTagViewModel before
 * TagViewGroup.setTags runs.
 */
package ru.gardetra.sbis.clients_impl.presentation.view

import android.view.View
import androidx.core.view.isVisible
import androidx.databinding.BindingAdapter
import androidx.databinding.BindingConversion
import ru.gardetra.sbis.clients_common.view.setHighlightText
import ru.gardetra.sbis.clients_feature.data.Tag
import ru.gardetra.sbis.clients_impl.presentation.single_selection.data.SingleItem
import ru.gardetra.sbis.clients_views.tags.TagStyle
import ru.gardetra.sbis.clients_views.tags.TagViewGroup
import ru.gardetra.sbis.clients_views.tags.TagViewModel
import ru.gardetra.sbis.clients_views.tags.tagStyleOfOrdinal
import ru.gardetra.sbis.clients_views.tags.tagViewModelOf
import ru.gardetra.sbis.common_views.HighlightedTextView

@BindingConversion
fun convertTags(tags: List<Tag>?): List<TagViewModel>? {
    return tags?.map { it.toTagViewModel() }
}

@BindingAdapter(value = [ "bind_client_address" ])
fun HighlightedTextView.setClientAddress(client: SingleItem.Client?) {
    val clientAddress = client?.client
    val searchRanges = client?.searchRanges

    // The actual address is highlighted with the jur address ranges, the legal one with the legal address ranges
    val highlight = when {
        clientAddress?.actualAddress != null -> clientAddress.actualAddress to searchRanges?.jurAddress
        clientAddress?.legalAddress != null -> clientAddress.legalAddress to searchRanges?.legalAddress
        else -> null
    }
    setHighlightText(highlight?.first, highlight?.second)
}

@BindingAdapter("bind_tags")
fun TagViewGroup.setTags(oldTags: List<TagViewModel>?, tags: List<TagViewModel>) {
    // Skips work when the new list equals the old one; otherwise the group is refilled and hidden
    // when the list is empty.
    if (oldTags == tags) return
    setTags(tags)
    isVisible = tags.isNotEmpty()
}

@BindingAdapter(value = [ "bind_should_show", "bind_text" ], requireAll = true)
fun View.setVisibilityText(bindShouldShow: Boolean, text: String?) {
    // Null, empty or whitespace-only text hides the view even when the flag is true.
    isVisible = bindShouldShow && !text.isNullOrBlank()
}

fun Tag.toTagViewModel(): TagViewModel {
    // A style ordinal with no matching TagStyle falls back to LIGHT_GREY.
    return tagViewModelOf(name, tagStyleOfOrdinal(style) ?: TagStyle.LIGHT_GREY
    )
}
