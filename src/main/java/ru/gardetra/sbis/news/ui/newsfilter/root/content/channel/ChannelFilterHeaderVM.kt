/*
 * Defines the header row of the channel filter list, with view type 2 and a nullable search
 * string. It binds itself to the layout under the ChannelHeaderVM binding variable. Equality and
 * hash extend the base checks by requiring exactly this class.
 */
package ru.gardetra.sbis.news.ui.newsfilter.root.content.channel

import android.util.SparseArray
import java.util.UUID
import ru.gardetra.sbis.news.ui.newsfilter.BaseChannelVM

/**
 * Шапка списка для экрана фильтров.
 *
 * @param uuid ID канала.
 */
class ChannelFilterHeaderVM(uuid: UUID = defaultUuid) : BaseChannelVM(uuid) {

    /** Строка поисковой панельки. */
    var searchString: String? = null

    /**
     * Capacity 1 because this row exposes only itself to the layout.
     */
    override fun createBindingVariables(): SparseArray<Any> = SparseArray<Any>(1).apply {
        put(ru.gardetra.sbis.news.BR.ChannelHeaderVM, this@ChannelFilterHeaderVM)
    }

    /** @inheritDoc. */
    override fun getViewType(): Int = 2

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // The base check runs before the class check, so any base-level mismatch returns false
        // first.
        if (!super.equals(other)) return false
        if (ChannelFilterHeaderVM::class.java != other?.javaClass) return false
        return true
    }

    override fun hashCode(): Int {
        var result = super.hashCode()
        // Mixing in the class hash keeps this header's hash apart from other base-channel rows
        // with the same base fields.
        result = 31 * result + ChannelFilterHeaderVM::class.java.hashCode()
        return result
    }

    companion object {
        /**
         * Created lazily once, so every header built without an id shares the same random UUID for
         * the whole process.
         */
        private val defaultUuid: UUID by lazy { UUID.randomUUID() }
    }
}
