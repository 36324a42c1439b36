/*
 * Defines one channel row in the filter list, with view type 3. It binds itself under the
 * ChannelFilterListVM variable. Selection is kept in an observable flag, and equality and hash
 * both read that flag's current value.
 */
package ru.gardetra.sbis.news.ui.newsfilter.root.content.channel

import android.util.SparseArray
import androidx.databinding.ObservableBoolean
import java.util.UUID
import kotlin.jvm.JvmField
import ru.gardetra.sbis.news.ui.newsfilter.BaseChannelVM

/**
 * Холдер для списка фильтра по выбору канала с информацией о канале.
 *
 * @param uuid ID канала.
 */
class ChannelFilterListVM(uuid: UUID) : BaseChannelVM(uuid) {

    /** Выбран ли канал. */
    @JvmField
    val selected = ObservableBoolean()

    override fun createBindingVariables(): SparseArray<Any> = SparseArray<Any>(1).apply {
        put(ru.gardetra.sbis.news.BR.ChannelFilterListVM, this@ChannelFilterListVM)
    }

    /** @inheritDoc. */
    override fun getViewType(): Int = 3

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // The exact class is required, so subclasses never compare equal.
        if (other?.javaClass != ChannelFilterListVM::class.java) return false
        if (!super.equals(other)) return false

        other as ChannelFilterListVM

        // Two rows that differ only in selection are unequal, so a list differ treats a toggle as
        // a change.
        if (selected.get() != other.selected.get()) return false

        return true
    }

    override fun hashCode(): Int {
        var result = super.hashCode()
        // The hash changes when selection toggles, so a row should not sit in a hash-based
        // collection while its selection can change.
        result = 31 * result + selected.get().hashCode()
        return result
    }
}
