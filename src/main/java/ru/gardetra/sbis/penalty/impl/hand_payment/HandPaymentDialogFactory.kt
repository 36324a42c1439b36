package ru.gardetra.sbis.penalty.impl.hand_payment

import android.content.Context
import android.view.WindowManager
import androidx.fragment.app.DialogFragment
import ru.gardetra.sbis.design.R
import ru.gardetra.sbis.design.utils.extentions.getColorFromAttr
import ru.gardetra.sbis.design_dialogs.movablepanel.MovablePanelPeekHeight
import ru.gardetra.sbis.modalwindows.movable_container.ContainerMovableDialogFragment
import ru.gardetra.sbis.penalty.impl.widget.extensions.payment.model.HandPaymentDialogModel

/**
 * Фабрика для создания диалога ручной оплаты штрафа.
 */
internal object HandPaymentDialogFactory {

    /**
     * Создает фрагмент-диалог с отображением информации о ручной оплате.
     *
     * @param context контекст
     * @param model модель с данными об оплате
     * @return [DialogFragment] диалог для отображения
     */
    fun createDialog(context: Context, model: HandPaymentDialogModel): DialogFragment {
        // The creator is parcelable and holds the model, so the dialog builds the fragment from it
        // rather than receiving a ready fragment.
        val builder = ContainerMovableDialogFragment.Builder()
            .instant(true)
            .setContentCreator(HandPaymentScreenCreator(model))
            .setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING)
            .setExpandedPeekHeight(MovablePanelPeekHeight.FitToContent())
            .setContainerBackgroundColor(context.getColorFromAttr(R.attr.backgroundColorDialog))

        return builder.build()
    }
}
