package ru.gardetra.sbis.communicator.sbis_conversation.ui.list

import android.content.Context
import android.util.AttributeSet

import androidx.recyclerview.widget.RecyclerView

import ru.gardetra.sbis.design.list_utils.SbisListView

/**
 * Компонент списка для диалоговой переписки.
 * Отличается от родительского лишь тем, что игнорирует установку пустого (null) адаптера.
 */
class MessageListView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : SbisListView(context, attrs, defStyleAttr) {

    /**
     * A null argument is ignored, so the current adapter stays attached. Replacing it is only
     * possible by passing another non-null adapter.
     */
    override fun setAdapter(adapter: RecyclerView.Adapter<*>?) {
        //Не позволяем сбросить адаптер значением null.
        if (adapter != null) {
            super.setAdapter(adapter)
        }
    }
}
