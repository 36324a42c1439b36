/*
 * View model for an "all" entry in a logical filter list, holding optional people and group
 * counters, an optional icon and an observable selection flag. It binds itself as its only binding
 * variable and reports view type 0. Equality and hashing combine the base state with every field,
 * including the current selection value.
 */
package ru.gardetra.sbis.news.ui.newsfilter.root.content.logical

import android.util.SparseArray
import androidx.databinding.ObservableBoolean
import java.util.UUID
import ru.gardetra.sbis.news.BR
import ru.gardetra.sbis.news.ui.newsfilter.BaseChannelVM
import ru.gardetra.sbis.sabyfonts.SabyFontIcon

class LogicalFilterAllVM(
    uuid: UUID,
    val peopleCount: String? = null,
    val groupCount: String? = null,
    val icon: SabyFontIcon?
) : BaseChannelVM(uuid) {

    // Counters are shown only when a value is present
    @JvmField
    val peopleVisible: Boolean = peopleCount != null

    /**
     * Tracks whether groupCount is present.
     */
    @JvmField
    val channelVisible: Boolean = groupCount != null

    @JvmField
    val selected = ObservableBoolean()

    override fun getViewType(): Int = 0

    /**
     * A one-slot array mapping BR.LogicalFilterAllVM to this instance, which is the variable the
     * layout binds.
     */
    override fun createBindingVariables(): SparseArray<Any> = SparseArray<Any>(1).apply { put(BR.LogicalFilterAllVM, this@LogicalFilterAllVM) }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        if (!super.equals(other)) return false

        other as LogicalFilterAllVM

        // Compares the current selection values, not the ObservableBoolean instances, so toggling
        // selection changes equality.
        if (selected.get() != other.selected.get()) return false
        if (peopleCount != other.peopleCount) return false
        if (groupCount != other.groupCount) return false
        if (peopleVisible != other.peopleVisible) return false
        if (channelVisible != other.channelVisible) return false
        if (icon != other.icon) return false

        return true
    }

    override fun hashCode(): Int {
        var result = super.hashCode()
        result = 31 * result + selected.get().hashCode()
        // For a null count, Kotlin's nullable hashCode gives 0, so a missing counter contributes 0
        // here.
        result = 31 * result + peopleCount.hashCode()
        result = 31 * result + groupCount.hashCode()
        result = 31 * result + peopleVisible.hashCode()
        result = 31 * result + channelVisible.hashCode()
        result = 31 * result + icon.hashCode()
        return result
    }
}
