/*
 * Base view model for a channel row in the selection list: it adds an observable show-on-main-page
 * flag and includes that flag in equality and hashing on top of the parent's checks.
 */
package ru.gardetra.sbis.news.ui.newsfilter.channels.adapter.viewmodel

import androidx.databinding.ObservableBoolean
import java.util.UUID
import ru.gardetra.sbis.news.ui.newsfilter.BaseChannelVM

abstract class ChannelListVM(uuid: UUID) : BaseChannelVM(uuid) {
    @JvmField
    var showOnMainPage = ObservableBoolean()

    override fun getViewType(): Int {
        return 0
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        if (!super.equals(other)) return false

        other as ChannelListVM

        // Equality uses the flag's current value, so two rows that match in the parent's state but
        // differ in this toggle are unequal.
        if (showOnMainPage.get() != other.showOnMainPage.get()) return false

        return true
    }

    override fun hashCode(): Int {
        var result = super.hashCode()
        result = 31 * result + showOnMainPage.get().hashCode()
        return result
    }
}
