package ru.gardetra.sbis.design.topNavigation.api.footer

import android.view.View

/**
 * Доступ к представлениям нижней части шапки.
 */
interface SbisTopNavigationLegacyFooterViewHolder {

    /** Дочерние представления. */
    val children: Sequence<View>

    /** Сумма отступов элементов нижней части шапки. */
    val footersMarginSum: Int

    /** Сумма высот элементов нижней части шапки. */
    val footersMeasuredHeight: Int

    /**
     * Настроить представление элемента нижней части шапки с идентификатором [id].
     */
    fun <T : View> configure(id: String, view: T.() -> Unit)

    /**
     * Найти представление по идентификатору [id].
     */
    fun <T : View> findViewById(id: Int): T?
}
