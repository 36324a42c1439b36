/*
 * View model for a group row in the channel list: it exposes itself to data binding under one
 * binding id and adds an obligatory flag to equality and hashing.
 */
package ru.gardetra.sbis.news.ui.newsfilter.channels.adapter.viewmodel

import android.util.SparseArray
import java.util.UUID
import ru.gardetra.sbis.news.BR

/**
 * VM для отображения группы в списке выбора пользовательских каналов
 */
class NewsGroupChannelListVM(uuid: UUID) : ChannelListVM(uuid) {

    @JvmField
    var obligatory = false

    override fun createBindingVariables(): SparseArray<Any> {
        // The capacity of 1 matches the single variable put below, which lets the layout reach
        // this object through BR.NewsGroupChannelListVM.
        val sparseArray = SparseArray<Any>(1)
        sparseArray.put(BR.NewsGroupChannelListVM, this)
        return sparseArray
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        if (!super.equals(other)) return false

        other as NewsGroupChannelListVM
        // obligatory is a plain field, not an observable, so setting it does not notify bound
        // views, but it does change equality and the hash.
        if (obligatory != other.obligatory) return false

        return true
    }

    override fun hashCode(): Int {
        var result = super.hashCode()
        result = 31 * result + obligatory.hashCode()
        return result
    }
}
