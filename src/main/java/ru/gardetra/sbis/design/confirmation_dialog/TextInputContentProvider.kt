package ru.gardetra.sbis.design.confirmation_dialog

import android.content.Context
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View

import kotlinx.parcelize.Parcelize

import ru.gardetra.sbis.design.container.SbisContainerImpl
import ru.gardetra.sbis.design.design_confirmation.databinding.ConfirmationTextInputContentBinding
import ru.gardetra.sbis.design.view.input.text.TextInputView

/**
 * Поставщик контента с полем для ввода текста.
 *
 * @property message сообщение в контейнере
 * @property comment комментарий под полем ввода
 * @property initializer инициализация контента. Принимает вьюху поля для ввода текста и контейнер.
 */
@Parcelize
class TextInputContentProvider(
    private val message: CharSequence?,
    private val comment: CharSequence?,
    private val initializer: (TextInputView, SbisContainerImpl) -> Unit
) : ContentProvider, Parcelable {
    override fun getContent(context: Context, impl: SbisContainerImpl): View {
        /** Биндинг контентной части контейнера [SbisContainer]. */
        val binding = ConfirmationTextInputContentBinding.inflate(LayoutInflater.from(context))
        // The initializer only gets the input field. The message and comment views are filled
        // afterwards by initMessageAndComment.
        initializer(binding.designConfirmationTextInput, impl)
        initMessageAndComment(
            binding.designConfirmationMessage, binding.designConfirmationComment,
            message, comment
        )
        return binding.root
    }

}
