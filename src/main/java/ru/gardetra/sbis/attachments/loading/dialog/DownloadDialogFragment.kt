package ru.gardetra.sbis.attachments.loading.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import ru.gardetra.sbis.android_ext_decl.getParcelableUniversally
import ru.gardetra.sbis.attachments.loading.content.presentation.DownloadConfig
import ru.gardetra.sbis.attachments.loading.content.presentation.DownloadFragment
import ru.gardetra.sbis.attachments.loading.decl.presentation.DownloadUIBehaviour
import ru.gardetra.sbis.attachments.loading.decl.request.DownloadRequest
import ru.gardetra.sbis.common.util.hasFragmentOrPendingTransaction
import ru.gardetra.sbis.design_dialogs.dialogs.container.Container
import ru.gardetra.sbis.modalwindows.dialogalert.BaseAlertDialogFragment

/**
 * Диалоговое окно, отображающее прогресс загрузки файлов.
 *
 * @see BaseAlertDialogFragment
 */
class DownloadDialogFragment : BaseAlertDialogFragment(), Container, Container.Closeable {

    private var rootView: View? = null

    override fun addContent(container: View) {
        rootView = container
        childFragmentManager.run {
            // The child manager restores DownloadFragment after recreation, so adding it again
            // would duplicate it. requireNotNull fails fast if the dialog was not built through
            // newInstance.
            if (!hasFragmentOrPendingTransaction(DOWNLOAD_FRAGMENT_TAG)) {
                // Committing with state loss avoids a crash when content is added after
                // onSaveInstanceState.
                beginTransaction()
                    .add(
                        ru.gardetra.sbis.modalwindows.R.id.modalwindows_alert_content_container,
                        DownloadFragment.newInstance(
                            requireNotNull(requireArguments().getParcelableUniversally<DownloadConfig>(CONFIG_ARG))
                        ),
                        DOWNLOAD_FRAGMENT_TAG
                    )
                    .commitAllowingStateLoss()
            }
        }
    }

    override fun closeContainer() {
        // Allows closing after state has been saved instead of throwing IllegalStateException.
        dismissAllowingStateLoss()
    }

    /**
     * Throws if no fragment with this tag is attached, for example before the add transaction has
     * committed.
     */
    private fun downloadUIBehaviour(): DownloadUIBehaviour =
        childFragmentManager.findFragmentByTag(DOWNLOAD_FRAGMENT_TAG) as DownloadUIBehaviour

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        requestNegativeButton(getString(ru.gardetra.sbis.common.R.string.dialog_button_cancel))
        // Back press and outside taps cannot dismiss the dialog; it is left through the negative
        // button or closeContainer.
        isCancelable = false
        // Missing arguments fall back to false.
        setUsingCustomDeviceDensity(arguments?.getBoolean(IS_USING_CUSTOM_DISPLAY_METRICS_ARG) ?: false)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)
        // Returns the container captured in addContent, not the result of super; null until
        // addContent has run.
        return rootView!!
    }

    override fun onNegativeButtonClick() {
        downloadUIBehaviour().onStopBtnClick()
    }

    /** @see BaseAlertDialogFragment.onPositiveButtonClick */
    override fun onPositiveButtonClick() {
        /*not in use*/
    }

    /** @see BaseAlertDialogFragment.hasListener */
    override fun hasListener(): Boolean = false

    companion object {
        private const val DOWNLOAD_FRAGMENT_TAG = "download_fragment_tag"
        private const val CONFIG_ARG = "DownloadFragment.CONFIG_ARG"
        private const val IS_USING_CUSTOM_DISPLAY_METRICS_ARG = "is_using_custom_display_metrics_arg"

        /**
         * Фабрика создания диалоговых окон для отображения прогресса загрузки файлов из сервиса вложений.
         *
         * @param downloadRequest         запрос на загрузку файлов.
         * @param isUsingCustomDisplayMetrics [Boolean] при значении true отображение диалогового окна рассчитывается от размера экрана
         * устройства, независимо от настроек масштабирования на экране.
         *
         */
        fun newInstance(
            downloadRequest: DownloadRequest,
            isUsingCustomDisplayMetrics: Boolean = false
        ): DialogFragment {
            return newInstance(
                DownloadConfig.Attachments(downloadRequest),
                isUsingCustomDisplayMetrics
            )
        }

        /**
         * Фабрика создания диалоговых окон для отображения прогресса загрузки файлов
         *
         * @param config                  конфигурация загрузки.
         * @param isUsingCustomDisplayMetrics [Boolean] при значении true отображение диалогового окна рассчитывается от размера экрана
         * устройства, независимо от настроек масштабирования на экране.
         *
         */
        fun newInstance(
            config: DownloadConfig,
            isUsingCustomDisplayMetrics: Boolean = false
        ): DialogFragment {
            // Parameters go into arguments so that they survive fragment recreation.
            return DownloadDialogFragment().apply {
                arguments = Bundle().apply {
                    putParcelable(CONFIG_ARG, config)
                    putBoolean(IS_USING_CUSTOM_DISPLAY_METRICS_ARG, isUsingCustomDisplayMetrics)
                }
            }
        }
    }
}
