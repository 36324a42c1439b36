/*
 * Builds the body of a dialog saying that localization is still in progress. getView inflates a
 * data-bound layout, passes it the message and wires both of its buttons to close the hosting
 * container through the container's view model.
 */
package ru.gardetra.sbis.language.presentation.view

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import ru.gardetra.sbis.design.container.SbisContainerImpl
import ru.gardetra.sbis.design.container.ViewContent
import ru.gardetra.sbis.language.databinding.LanguageInProgressContentBinding
import ru.gardetra.sbis.toolbox_decl.language.LanguageMessage

/**
 * Создание контента для диалогового окна, которое показывает, что локализация находится в работе
 *
 * @param message сообщение для локализации заглушки
 */
class LanguageInProgressContent(
    private val message: LanguageMessage,
) : ViewContent {
    override fun getView(impl: SbisContainerImpl, parent: ViewGroup): View {
        val context = impl.requireContext()
        val viewModel = impl.viewModel
        return LanguageInProgressContentBinding.inflate(LayoutInflater.from(context))
            .apply {
                message = this@LanguageInProgressContent.message
                // The action button and the close button do the same thing: each only closes the
                // container, and neither records a choice.
                languageInProgressButton.setOnClickListener { viewModel.closeContainer() }
                languageInProgressCloseButton.setOnClickListener { viewModel.closeContainer() }
            }.root
    }
}
