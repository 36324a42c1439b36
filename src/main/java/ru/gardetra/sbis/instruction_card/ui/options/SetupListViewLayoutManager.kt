package ru.gardetra.sbis.instruction_card.ui.options

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager

/**
 * LayoutManager для списка шторки с опциями инструкции.
 */
class SetupListViewLayoutManager(context: Context) : LinearLayoutManager(context) {

    /**
     * Together with the null itemAnimator, this keeps list changes unanimated.
     */
    override fun supportsPredictiveItemAnimations(): Boolean = false
}
