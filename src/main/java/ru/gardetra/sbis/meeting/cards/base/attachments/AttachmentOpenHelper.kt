package ru.gardetra.sbis.meeting.cards.base.attachments

import android.content.Context

import ru.gardetra.sbis.richtext.span.view.image.ImageAttributesVM

/**
 * Интерфейс для открытия вложений встречи.
 */
interface AttachmentOpenHelper {

    /**
     * Открыть вложение по переданным данным.
     *
     * @param context Контекст, в котором вызывается процесс открытия.
     * @param viewModel Вью модель изображения.
     */
    fun open(context: Context, viewModel: ImageAttributesVM): Boolean
}
