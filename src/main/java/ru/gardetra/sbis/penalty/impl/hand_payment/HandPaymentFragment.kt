/*
 * Shows the manual fine-payment screen. The model is read lazily from the arguments bundle that
 * newInstance fills, and onCreateView renders it into a HandPaymentView. A save-QR event from that
 * view starts a coroutine in lifecycleScope that calls QrCodeSaver and then shows a success or
 * error popup. The fragment must be created through newInstance, because the model lookup fails
 * without the ARG_MODEL argument. rootView holds the created view only between onCreateView and
 * onDestroyView.
 */
package ru.gardetra.sbis.penalty.impl.hand_payment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import ru.gardetra.sbis.android_ext_decl.getParcelableUniversally
import ru.gardetra.sbis.base_components.BaseFragment
import ru.gardetra.sbis.design_notification.SbisPopupNotification
import ru.gardetra.sbis.design_notification.popup.SbisPopupNotificationStyle
import ru.gardetra.sbis.penalty.R
import ru.gardetra.sbis.penalty.impl.hand_payment.util.QrCodeSaver
import ru.gardetra.sbis.penalty.impl.widget.extensions.payment.model.HandPaymentDialogModel

/**
 * Фрагмент для отображения информации о ручной оплате.
 */
internal class HandPaymentFragment : BaseFragment() {

    private var rootView: View? = null

    /**
     * This is evaluated on first use in onCreateView. requireArguments throws if no bundle was
     * set, and requireNotNull throws if the lookup yields null.
     */
    private val paymentDialogModel by lazy {
        requireNotNull(
            requireArguments().getParcelableUniversally(ARG_MODEL, HandPaymentDialogModel::class.java)
        )
    }

    private fun saveQrCodeToGallery(title: String, qrCodeUrl: String) {
        // The coroutine belongs to the fragment's lifecycleScope, so it is cancelled when the
        // fragment is destroyed. QrCodeSaver rethrows cancellation, so no popup is pushed in that
        // case.
        lifecycleScope.launch {
            // The when covers both SaveResult subclasses. The exception inside Error is not shown
            // to the user, because QrCodeSaver already logs it.
            when (val result = QrCodeSaver.saveToGallery(
                context = requireContext(),
                url = qrCodeUrl,
                title = title,
            )) {
                is QrCodeSaver.SaveResult.Success -> SbisPopupNotification.push(
                    style = SbisPopupNotificationStyle.SUCCESS,
                    message = getString(R.string.penalty_hand_payment_qr_saved_success),
                )

                is QrCodeSaver.SaveResult.Error -> SbisPopupNotification.push(
                    style = SbisPopupNotificationStyle.ERROR,
                    message = getString(R.string.penalty_hand_payment_qr_save_error),
                )
            }
        }
    }

    /** @SelfDocumented */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return HandPaymentView.create(requireContext()).also { instance ->
            rootView = instance
            instance.render(paymentDialogModel)
            // Only OnSaveQrClick is handled. It forwards the title and URL carried by the event.
            instance.onEvent = { event ->
                when (event) {
                    is HandPaymentView.Event.OnSaveQrClick -> saveQrCodeToGallery(
                        title = event.title,
                        qrCodeUrl = event.qrCodeUrl,
                    )
                }
            }
        }
    }

    /** @SelfDocumented */
    override fun onDestroyView() {
        super.onDestroyView()
        // This drops the reference to the destroyed view so it is not kept alive while the
        // fragment instance still exists, for example on the back stack.
        rootView = null
    }

    companion object {
        private const val ARG_MODEL = "HandPaymentFragment.ARG_MODEL"

        /**
         * The model travels in the arguments bundle, which the system restores when it recreates
         * the fragment. Constructor parameters would be lost in that case.
         */
        fun newInstance(model: HandPaymentDialogModel): HandPaymentFragment {
            return HandPaymentFragment().apply {
                arguments = bundleOf(
                    ARG_MODEL to model,
                )
            }
        }
    }
}
