/*
 * Converts each ChannelItem into a ChannelFilterListVM row. It copies the name, address, anchor
 * and unread count, and resizes the photo url to the XS image size. The selection flag is set
 * after construction through the row's observable.
 */
package ru.gardetra.sbis.news.ui.newsfilter.root.content.channel

import android.content.Context
import io.reactivex.functions.Function
import ru.gardetra.sbis.base_components.adapter.universal.UniversalBindingItem
import ru.gardetra.sbis.common.util.PreviewerUrlUtil
import ru.gardetra.sbis.design.theme.global_variables.ImageSize
import ru.gardetra.sbis.socnet.generated.ChannelItem

/**
 * Класс для преобразования списка сущностей [ChannelItem]
 * к view model [ChannelFilterListVM].
 */
class ChannelFilterItemMapper(private val context: Context) : Function<ChannelItem, UniversalBindingItem> {


    /**
     * Форматирование ссылки.
     */
    private fun formatPhotoUrl(url: String?): String? {
        // The XS dimension is resolved to pixels through the context on every call and used for
        // both width and height.
        val imgSize = ImageSize.XS.getDimenPx(context)
        return PreviewerUrlUtil.formatImageUrl(url, imgSize, imgSize)
    }

    override fun apply(item: ChannelItem): UniversalBindingItem {
        val vm = ChannelFilterListVM(item.channel).apply {
            name = item.name
            address = item.address
            anchor = item.anchor
            url = formatPhotoUrl(item.url)
            // A null unread count throws NullPointerException and aborts the mapping of this item.
            unread = item.unread!!
        }
        vm.selected.set(item.selected)
        return vm
    }
}
