/*
 * Carries the header model and the message title for the top item of the card and binds itself to
 * the layout as one variable. getViewType sends it to the main content layout. The id given to the
 * superclass is only the class name, so all instances share one id. Equality is by header and
 * title, and hashCode is built from the same two values.
 */
package ru.gardetra.sbis.notification_ui.feature.card.taxespenalties.adapter.viewmodel

import android.util.SparseArray

import ru.gardetra.sbis.base_components.adapter.universal.UniversalBindingItem
import ru.gardetra.sbis.common_views.notification.NotificationHeaderVM
import ru.gardetra.sbis.notification_ui.BR

/**
 * Модель данных элемента "Основная информация" на карточке Уведомления о налогах и штрафах.
 *
 * @param headerVM информация о заголовке (цвет, текст метки, время).
 * @param title наименование типа сообщения.
 */
class TaxesPenaltiesMainContentVM(
    val headerVM: NotificationHeaderVM,
    val title: String?
) : UniversalBindingItem(TaxesPenaltiesMainContentVM::class.java.name) {

    override fun createBindingVariables(): SparseArray<Any?> = SparseArray<Any?>(1).apply {
        put(BR.TaxesPenaltiesMainContentVM, this@TaxesPenaltiesMainContentVM)
    }

    override fun getViewType(): Int = TaxesPenaltiesViewType.EVENT_MAIN_CONTENT_ITEM

    override fun equals(other: Any?): Boolean =
        when {
            this === other -> true
            javaClass != other?.javaClass -> false
            else -> with(other as TaxesPenaltiesMainContentVM) {
                // headerVM is non-null, so its equals is called directly. A difference there
                // decides the result before title is checked.
                if (this@TaxesPenaltiesMainContentVM.headerVM != headerVM) return false
                this@TaxesPenaltiesMainContentVM.title == title
            }
        }

    override fun hashCode(): Int {
        // headerVM has no null fallback because the property is non-null. A null title adds 0, so
        // the result is then 31 times the header hash.
        var result = headerVM.hashCode()
        result = 31 * result + (title?.hashCode() ?: 0)
        return result
    }
}
