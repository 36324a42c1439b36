/*
 * Holds the event header and title for the top row of a penalty notification. It reports view type
 * 0, so the adapter inflates the main content layout, and it binds itself to that layout as a
 * single variable. Equality and hash cover only headerVM and title, because the id given to the
 * base item is the same class name for every instance.
 */
package ru.gardetra.sbis.notification.ui.taxespenalties.adapter.viewmodel

import android.util.SparseArray

import ru.gardetra.sbis.base_components.adapter.universal.UniversalBindingItem
import ru.gardetra.sbis.common_views.notification.NotificationHeaderVM
import ru.gardetra.sbis.notification.BR

/**
 * ViewModel главной области содержимого уведомления о самом штрафе или списании.
 *
 * @param headerVM Заголовок события.
 * @param title Заголовок уведомления.
 *
 */
class TaxesPenaltiesMainContentVM(
    val headerVM: NotificationHeaderVM,
    val title: String?,
) : UniversalBindingItem(TaxesPenaltiesMainContentVM::class.java.name) {

    /**
     * Must match the case 0 branch in TaxesPenaltiesAdapter.
     */
    override fun getViewType(): Int = 0

    /**
     * Only this object is bound, under BR.TaxesPenaltiesMainContentVM.
     */
    override fun createBindingVariables(): SparseArray<Any> = SparseArray<Any>(1).apply {
        put(BR.TaxesPenaltiesMainContentVM, this@TaxesPenaltiesMainContentVM)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (TaxesPenaltiesMainContentVM::class.java != other?.javaClass) return false

        other as TaxesPenaltiesMainContentVM

        // Header comparison relies on NotificationHeaderVM.equals.
        if (headerVM != other.headerVM) return false
        if (title != other.title) return false

        return true
    }

    override fun hashCode(): Int {
        // headerVM is non-null, so its hash is taken directly. A null title adds 0.
        var result = headerVM.hashCode()
        result = 31 * result + (title?.hashCode() ?: 0)
        return result
    }
}
