package ru.gardetra.sbis.certificate.request.ui.view

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager

import ru.gardetra.sbis.certificate.request.impl.databinding.CertreqBlockingProgressBinding
import ru.gardetra.sbis.crypto_common.models.Timeout

/**
 * Диалог блокировки интерфейса с отображением прогресса.
 */
internal class BlockingProgressFragment : DialogFragment() {

    private var delay: Long = 0
    private var binding: CertreqBlockingProgressBinding? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // Read from arguments, so the delay survives recreation. Without arguments it stays 0
            // and progress shows at once.
            delay = it.getLong(PROGRESS_VISIBILITY_DELAY_MS)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = CertreqBlockingProgressBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cleared so the delayed runnable below finds null and does nothing once the view is gone.
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        dialog?.apply {
            window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            // Input is blocked from the moment the dialog appears, and only the progress layout
            // waits for the delay.
            this@BlockingProgressFragment.setCancelable(false)
        }

        // A delay of zero or less leaves the progress visible immediately.
        if (delay > 0) {
            binding?.certificateRequestBlockingProgressLayout?.apply {
                visibility = View.INVISIBLE
                postDelayed({ binding?.certificateRequestBlockingProgressLayout?.visibility = View.VISIBLE }, delay)
            }
        }
    }

    companion object {

        private const val FRAGMENT_TAG = "BlockingProgressFragment"
        private const val PROGRESS_VISIBILITY_DELAY_MS = "PROGRESS_VISIBILITY_DELAY_MS"

        private fun newInstance(delay: Long): BlockingProgressFragment {
            return BlockingProgressFragment().apply {
                arguments = bundleOf(PROGRESS_VISIBILITY_DELAY_MS to delay)
            }
        }

        /**
         * Отображение фрагмента блокировки интерфейса.
         * [delay] - задержка мс. с которой будет отображаться прогресс. НЕ блокировка! По умолчанию - [Timeout.second].
         */
        fun show(fragmentManager: FragmentManager, delay: Long = Timeout.second.value) {
            // commit() only schedules the add; hide() runs pending transactions before looking the
            // fragment up by tag. Each show() adds another instance under the same tag.
            fragmentManager.beginTransaction()
                .add(newInstance(delay), FRAGMENT_TAG)
                .commit()
        }

        /** Скрытие фрагмента */
        fun hide(fragmentManager: FragmentManager) {
            try {
                fragmentManager.executePendingTransactions()
            } catch (e: IllegalStateException) {
                // The manager is already executing transactions, e.g. when the observer fires as
                // the calling fragment starts; only executed transactions are seen then.
            }
            val fragment = fragmentManager.findFragmentByTag(FRAGMENT_TAG)
            if (fragment != null) {
                fragmentManager.beginTransaction()
                    .remove(fragment)
                    .commit()
            }
        }
    }
}
