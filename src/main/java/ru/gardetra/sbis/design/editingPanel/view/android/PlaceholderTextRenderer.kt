/*
 * Copies model.placeHolderText into the input's placeholder and skips the assignment when the text
 * equals the last one shown. The first call always applies, because the stored value starts as
 * null.
 */
package ru.gardetra.sbis.design.editingPanel.view.android

import com.arkivanov.mvikotlin.core.view.ViewRenderer
import ru.gardetra.sbis.design.editingPanel.view.EditingPanelView

/**
 * Рендерер для подсказки поля ввода.
 *
 * @see [EditingPanelView.Model.placeHolderText]
 */
internal class PlaceholderTextRenderer(private val binding: EditingPanelBinding) : ViewRenderer<EditingPanelView.Model> {

    private var oldValue: String? = null


    override fun render(model: EditingPanelView.Model) {
        val newValue = model.placeHolderText
        val prevValue = oldValue
        oldValue = newValue
        if (prevValue != null && newValue == prevValue) return
        binding.inputView.placeholder = newValue
    }
}
