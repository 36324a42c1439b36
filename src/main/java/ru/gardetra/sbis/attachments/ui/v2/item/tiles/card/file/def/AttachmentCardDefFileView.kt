/*
 * A file attachment card view with no title. Beyond the base file card view, it only runs
 * inflate() once during construction.
 */
package ru.gardetra.sbis.attachments.ui.v2.item.tiles.card.file.def

import android.content.Context
import ru.gardetra.sbis.attachments.ui.v2.item.tiles.card.file.AttachmentCardFileView
import ru.gardetra.sbis.swipeablelayout.viewpool.SwipeMenuViewPool

/**
 * Представление карточки файлового вложения без заголовка.
 *
 * @param context контекст
 */
class AttachmentCardDefFileView @JvmOverloads constructor(
    context: Context,
    swipeMenuViewPool: SwipeMenuViewPool? = null
) : AttachmentCardFileView(context, swipeMenuViewPool = swipeMenuViewPool) {

    init {
        // Runs in init, so views built by the view pool's factory are already inflated when they
        // are created.
        inflate()
    }
}
