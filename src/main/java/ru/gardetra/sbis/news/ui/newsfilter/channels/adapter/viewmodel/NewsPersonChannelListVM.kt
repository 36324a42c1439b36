/*
 * Models a person channel in the filter list: it carries a mutable PersonData and exposes itself
 * as its only binding variable. Equality and the hash add personData to whatever ChannelListVM
 * already compares.
 */
package ru.gardetra.sbis.news.ui.newsfilter.channels.adapter.viewmodel

import android.util.SparseArray
import java.util.UUID
import ru.gardetra.sbis.design.profile_decl.person.PersonData
import ru.gardetra.sbis.news.BR

/**
 * Модель канала-персоны в списке каналов фильтра.
 *
 * @property personData [PersonData]
 */
class NewsPersonChannelListVM(uuid: UUID) : ChannelListVM(uuid) {
    @JvmField var personData: PersonData? = null
    override fun createBindingVariables(): SparseArray<Any> {
        return SparseArray<Any>(1).apply {
            // The layout reaches this model through the single BR.NewsPersonChannelListVM
            // variable.
            put(BR.NewsPersonChannelListVM, this@NewsPersonChannelListVM)
        }
    }

    override fun equals(other: Any?): Boolean {
        return when {
            this === other -> true
            // Compares exact classes, so instances of a subclass are never equal to this one.
            javaClass != other?.javaClass -> false
            !super.equals(other) -> false
            else -> {
                other as NewsPersonChannelListVM
                return personData == other.personData
            }
        }
    }

    override fun hashCode(): Int {
        var result = super.hashCode()
        // A null personData contributes 0, giving 31 * super.hashCode(), which keeps the hash
        // consistent with equals.
        result = 31 * result + (personData?.hashCode() ?: 0)
        return result
    }
}
