package ru.gardetra.sbis.communicator.sbis_conversation.utils

import android.content.Context
import android.util.AttributeSet
import android.widget.RelativeLayout

import timber.log.Timber

/**
 * Кастомная вью для общей логики окна работы с сообщениями
 */
class ConversationView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RelativeLayout(context, attrs, defStyleAttr) {

    /**
     * Перехватывает NPE, возникающий при отсоединении уже переиспользованной вью.
     */
    public override fun onDetachedFromWindow() {
        // Only NullPointerException is caught and logged. Any other exception from the superclass
        // still propagates.
        try {
            super.onDetachedFromWindow()
        } catch (ex: NullPointerException) {
            Timber.w("ConversationView was recycled $ex")
        }
    }
}
