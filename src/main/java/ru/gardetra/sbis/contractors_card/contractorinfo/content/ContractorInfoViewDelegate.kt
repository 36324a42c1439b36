package ru.gardetra.sbis.contractors_card.contractorinfo.content

import android.view.View
import androidx.annotation.LayoutRes

/**
 * Представляет объекты, для которых требуется выполнить инфляцию или освобождение ресурсов.
 */
internal interface ContractorInfoViewDelegate {

    /** Идентификатор xml разметки, которая будет инициализирована. */
    @get:LayoutRes
    val layoutRes: Int

    /** Инициализирует элементы разметки заданным состоянием. */
    fun initViews(root: View)

    /** Добавляет [webView] в содержимое. */
    fun attachWebView(root: View, webView: View)

    /** Освобождает [View], связанные с текущей разметкой. */
    fun destroyViews()

    /**
     * Если текущий экран поддерживает обновление состояния иконки добавления\удаления из избранного,
     * обновляет её состояние.
     *
     * @param isFavorite true, если иконку избранного нужно отметить как заполненную, иначе false
     */
    fun updateFavoriteIconState(isFavorite: Boolean?) = Unit

}
