package ru.gardetra.sbis.edo.doc.card.extension.action_panel

import android.content.Context

import androidx.annotation.IdRes

/**
 * Описание отдельно действия DocCard, реализующего функционал [ActionPanelExtension],
 *
 * @property id id действия
 * @property data данные действия - любой произвольный класс.
 * @property uiTransformer функция преобразования данных действия в ui для отрисовки на нижней панели
 * @property onClick функция-коллбек, обрабатывающий нажатие на данное действие
 *
 */
data class DocCardActionElement<T, V>(
    @IdRes val id: Int,
    val data: T,
    private val uiTransformer: (Context, DocCardActionElement<T, out V>) -> V,
    private val onClick: (DocCardActionElement<T, out V>) -> Unit
) {

    /**
     * Обработать нажатие на действие
     */
    fun click() {
        // Passes itself so the callback can read id and data; being a data class, equality also
        // compares the two lambdas.
        onClick(this)
    }

    /**
     * Преобразовать данные действия в V - ui для отрисовки
     */
    fun transform(context: Context): V {
        // The transformer receives the whole element, not just data, so the UI can use id too.
        return uiTransformer(context, this)
    }
}
