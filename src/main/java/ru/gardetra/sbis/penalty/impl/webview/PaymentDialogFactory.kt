/*
 * Builds the movable dialog that shows the penalty payment page. The builder gets a content
 * creator holding the link's url and its docId as a string, keeps the keyboard from resizing the
 * window, expands the panel to EXPANDED_PEEK_HEIGHT_PERCENT of the height, and takes the
 * background colour from the theme attribute.
 */
package ru.gardetra.sbis.penalty.impl.webview

import android.content.Context
import android.view.WindowManager
import androidx.fragment.app.DialogFragment
import ru.gardetra.sbis.design.R
import ru.gardetra.sbis.design.utils.extentions.getColorFromAttr
import ru.gardetra.sbis.design_dialogs.movablepanel.MovablePanelPeekHeight
import ru.gardetra.sbis.modalwindows.movable_container.ContainerMovableDialogFragment
import ru.gardetra.sbis.penalty.impl.widget.extensions.payment.model.PenaltyPaymentLinkModel

/**
 * Фабрика диалога с платежом по штрафу.
 */
internal object PaymentDialogFactory {

    /**
     * Создаёт диалоговое окно с платежом по штрафу.
     *
     * @param context   Контекст.
     * @param linkModel Модель ссылки на платёж по штрафу.
     */
    fun createDialog(context: Context, linkModel: PenaltyPaymentLinkModel): DialogFragment {
        return ContainerMovableDialogFragment.Builder()
                .instant(true)
                .setContentCreator(PaymentScreenFactoryCreator(linkModel.url, linkModel.docId.toString()))
                .setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING)
                .setExpandedPeekHeight(MovablePanelPeekHeight.Percent(EXPANDED_PEEK_HEIGHT_PERCENT))
                .setContainerBackgroundColor(context.getColorFromAttr(R.attr.backgroundColorDialog))
                .build() as DialogFragment
    }
}
