/*
 * Shows the settings-redirection view as the content of a movable panel and reports the user's
 * choice through the Fragment Result API. newInstance packs the model and an optional tag into the
 * arguments. onCreateView builds the view from those arguments and wires accept and cancel so that
 * each posts a result under its own request key and then closes the container. The container
 * delegate is looked up on the parent fragment first and then on the activity. Its state callback
 * posts a manual-cancel result until closePanel replaces that callback.
 */
package ru.gardetra.sbis.design.settings_redirection.panel

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import ru.gardetra.sbis.android_ext_decl.getParcelableUniversally
import ru.gardetra.sbis.design.settings_redirection.SbisSystemSettingsRedirectionView
import ru.gardetra.sbis.design.settings_redirection.models.SbisSystemSettingsRedirectionModel
import ru.gardetra.sbis.design.settings_redirection.utils.SettingsRedirectionStyleHolder
import ru.gardetra.sbis.design.utils.drawables.SbisLinearGradientDrawable
import ru.gardetra.sbis.design.utils.extentions.setBottomPadding
import ru.gardetra.sbis.modalwindows.movable_container.ContainerMovableDelegate

class SettingsRedirectionPanelFragment : Fragment() {

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // Built once and shared: the view receives it for its own layout, and the bottom padding
        // below is read from the same instance.
        val settingsRedirectionStyleHolder = SettingsRedirectionStyleHolder(inflater.context)
        return createSbisSystemSettingsRedirectionView(inflater.context, settingsRedirectionStyleHolder)
            .apply {
                setBackground(SbisLinearGradientDrawable.createBrandGradient(context))
                layoutParams = ViewGroup.LayoutParams(MATCH_PARENT, WRAP_CONTENT)
                setBottomPadding(settingsRedirectionStyleHolder.rootViewInPanelBottomPadding)
                // Accept and cancel each post their result before closing; closePanel disarms the
                // state callback first, so these paths cannot also post the manual-cancel key.
                setOnAcceptClickListener {
                    notifyResult("SETTINGS_REDIRECTION_ACCEPT_KEY")
                    closePanel()
                }
                setOnCancelClickListener {
                    notifyResult("SETTINGS_REDIRECTION_REJECT_KEY")
                    closePanel()
                }
                // If neither the parent fragment nor the activity is a delegate, no callback is
                // set and dismissing the container posts nothing. The manual-cancel key is posted
                // only when the callback receives false.
                getContainerMovableDelegate()
                    ?.stateCallback = { isClosingTriggeredManually ->
                        if (isClosingTriggeredManually.not()) {
                            notifyResult("SETTINGS_REDIRECTION_MANUALLY_CANCEL_KEY")
                        }
                    }
            }
    }

    private fun createSbisSystemSettingsRedirectionView(
        context: Context,
        styleHolder: SettingsRedirectionStyleHolder,
    ) = SbisSystemSettingsRedirectionView(
        context = context,
        styleHolder = styleHolder,
    ).apply {
        // requireArguments throws if the fragment has no arguments, and !! throws if the model key
        // is absent; newInstance always puts both.
        setModel(
            requireArguments().getParcelableUniversally(
                CONFIG_ARG_KEY,
                SbisSystemSettingsRedirectionModel::class.java,
            )!! // model is not optional here
        )
    }

    private fun notifyResult(requestKey: String) {
        // The tag is null when newInstance was given a null requestTag, and it is still stored
        // under the component tag key.
        val result = bundleOf("SETTINGS_REDIRECTION_COMPONENT_TAG_KEY" to requireArguments().getString(REQUEST_TAG_ARG_KEY))
        // The result goes to the parent fragment's parentFragmentManager, so a listener must be
        // registered there. With no parent fragment, nothing is posted, even when the activity is
        // the delegate.
        parentFragment
            ?.parentFragmentManager
            ?.setFragmentResult(
                requestKey,
                result,
            )
    }

    private fun closePanel() {
        // The callback is swapped for a no-op before closeContainer, so a callback invoked while
        // closing cannot post a second result.
        getContainerMovableDelegate()?.run {
            stateCallback = { }
            closeContainer()
        }
    }

    private fun getContainerMovableDelegate(): ContainerMovableDelegate? {
        // The parent fragment takes precedence over the activity; null means closing and callbacks
        // are skipped.
        return parentFragment as? ContainerMovableDelegate
            ?: activity as? ContainerMovableDelegate
    }

    companion object {

        /**
         * Создает новый экземпляр фрагмента [SettingsRedirectionPanelFragment].
         *
         * @param model Конфигурация панели для фрагмента.
         * @param requestTag Тэг панели, для получения результата в родительском фрагменте/активити
         * (с помощью функции "setFragmentResultListener").
         * */
        fun newInstance(
            model: SbisSystemSettingsRedirectionModel,
            requestTag: String?,
        ): SettingsRedirectionPanelFragment {
            return SettingsRedirectionPanelFragment().apply {
                arguments = Bundle().apply {
                    putParcelable(CONFIG_ARG_KEY, model)
                    putString(REQUEST_TAG_ARG_KEY, requestTag)
                }
            }
        }

        private const val CONFIG_ARG_KEY = "SettingsRedirectionPanelFragment.model"
        private const val REQUEST_TAG_ARG_KEY = "SettingsRedirectionPanelFragment.tag"
    }
}
