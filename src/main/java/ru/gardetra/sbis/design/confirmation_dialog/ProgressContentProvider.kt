/*
 * Builds the view for a container's progress content. It inflates the layout and shows the message
 * when one is given. It then passes the message view, the loading indicator and the container to
 * the optional init callback, and returns the layout root.
 */
package ru.gardetra.sbis.design.confirmation_dialog

import android.content.Context
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import androidx.core.view.isVisible

import kotlinx.parcelize.Parcelize

import ru.gardetra.sbis.design.container.SbisContainerImpl
import ru.gardetra.sbis.design.design_confirmation.databinding.ConfirmationProgressContentBinding
import ru.gardetra.sbis.design.progress.SbisLoadingIndicator
import ru.gardetra.sbis.design.sbis_text_view.SbisTextView

/**
 * Поставщик контента с индикатором прогресса.
 *
 * @property message сообщение в контейнере
 * @property init инициализация представлений в контенте
 */
@Parcelize
class ProgressContentProvider(
    private val message: CharSequence?,
    private val init: ((SbisTextView, SbisLoadingIndicator, SbisContainerImpl) -> Unit)? = null
) : ContentProvider, Parcelable {

    override fun getContent(context: Context, impl: SbisContainerImpl): View {
        /** Биндинг контентной части контейнера [SbisContainer]. */
        val binding = ConfirmationProgressContentBinding.inflate(LayoutInflater.from(context))

        // The message view is made visible only when message is non-null; otherwise its visibility
        // stays as the layout defines it.
        message?.let { message ->
            with(binding) {
                designConfirmationMessage.isVisible = true
                designConfirmationMessage.text = message
            }
        }

        // init runs after the message is applied, so it can read or override the text and
        // visibility set above.
        init?.invoke(
            binding.designConfirmationMessage,
            binding.designConfirmationLoadingIndicator,
            impl
        )
        return binding.root
    }
}
