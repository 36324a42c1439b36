/*
 * Shows a selection window with a list of statistics documents and returns the user's choice to
 * the caller through the fragment result API. The parcelable Creator or newInstance puts the
 * request key, the result bundle key and the statistics info into the fragment arguments. The view
 * model factory reads the statistics info back from those arguments, and onCreate reads the two
 * keys. Each value emitted by selectionResult is posted under the request key, then the parent
 * container is closed if it is closeable. View data is collected for the lifetime of the view and
 * applied to the list.
 */
package ru.gardetra.sbis.edo.passage.mass_passage.statistics_selection

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope

import kotlinx.coroutines.launch
import kotlinx.parcelize.Parcelize

import ru.gardetra.sbis.base_components.BaseFragment
import ru.gardetra.sbis.base_components.R
import ru.gardetra.sbis.design.sbis_text_view.setSabyIcon
import ru.gardetra.sbis.design.utils.ThemeUtil
import ru.gardetra.sbis.design_dialogs.dialogs.container.Container
import ru.gardetra.sbis.design_dialogs.dialogs.content.Content
import ru.gardetra.sbis.design_dialogs.dialogs.content.ContentCreatorParcelable
import ru.gardetra.sbis.edo.passage.databinding.EdopasStatisticsSelectionFragmentBinding
import ru.gardetra.sbis.edo.passage.mass_passage.statistics_selection.data.StatisticsSelectionViewData
import ru.gardetra.sbis.mobile.docflow.generated.UiStatisticsInfo
import ru.gardetra.sbis.sabyfonts.SabyIcon

/**
 * Окно выбора документа статистик.
 */
internal class StatisticsSelectionFragment : BaseFragment(), Content {

    /**
     * Creator для [StatisticsSelectionFragment].
     *
     * @param requestKey ключ запроса для получения результата выбора.
     * @param resultBundleKey ключ [Bundle] с результатом выбора от клиента.
     * @param statisticsInfo расширенные данные о документе статистике.
     */
    @Parcelize
    class Creator(
        private val requestKey: String,
        private val resultBundleKey: String,
        private val statisticsInfo: UiStatisticsInfo
    ) : ContentCreatorParcelable {

        /**
         * The dialog container calls this to build the content; because the creator is parcelable,
         * the same three parameters can rebuild the fragment later.
         */
        override fun createFragment(): Fragment =
            newInstance(requestKey, resultBundleKey, statisticsInfo)
    }

    companion object {

        private const val REQUEST_KEY_ARG_KEY = "request_key_arg_key"

        private const val RESULT_BUNDLE_KEY_ARG_KEY = "result_bundle_key_arg_key"

        /**
         * The view model factory reads this argument by the same literal string, so the two values
         * must stay equal.
         */
        private const val STATISTICS_INFO_ARG_KEY = "statistics_info_arg_key"

        /**
         * Инстанцирует новый экземпляр [StatisticsSelectionFragment] с параметрами.
         *
         * @param requestKey ключ запроса для получения результата выбора.
         * @param resultBundleKey ключ [Bundle] с результатом выбора от клиента.
         * @param statisticsInfo расширенные данные о документе статистике.
         *
         * @return новый экземпляр [StatisticsSelectionFragment].
         */
        fun newInstance(
            requestKey: String,
            resultBundleKey: String,
            statisticsInfo: UiStatisticsInfo
        ): Fragment {
            return StatisticsSelectionFragment().apply {
                arguments = bundleOf(
                    REQUEST_KEY_ARG_KEY to requestKey,
                    RESULT_BUNDLE_KEY_ARG_KEY to resultBundleKey,
                    STATISTICS_INFO_ARG_KEY to statisticsInfo
                )
            }
        }
    }

    /**
     * The view model is created lazily on first access. Its factory reads the fragment arguments,
     * so it may only be touched after newInstance has set them.
     */
    private val viewModel by viewModels<StatisticsSelectionViewModel> {
        StatisticsSelectionViewModelFactory(this)
    }

    private var binding: EdopasStatisticsSelectionFragmentBinding? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Both keys are required: requireArguments throws if there are no arguments, and the
        // non-null assertion throws if a key is missing.
        val requestKey = requireArguments().getString(REQUEST_KEY_ARG_KEY)!!
        val resultBundleKey = requireArguments().getString(RESULT_BUNDLE_KEY_ARG_KEY)!!

        // Collecting on the fragment's scope, not the view's, keeps results flowing while the view
        // is destroyed. Collection stops only when the fragment itself is destroyed. The result is
        // sent before closing, so the caller receives it even though the window goes away.
        lifecycleScope.launch {
            viewModel.selectionResult.collect { selectionResult ->
                setFragmentResult(requestKey, bundleOf(resultBundleKey to selectionResult))
                (parentFragment as? Container.Closeable)?.closeContainer()
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Подмена темы окружения.
        ThemeUtil.mergeAttrsWithCurrentTheme(
            requireContext(), R.attr.base_components_selection_window_content_theme,
            R.style.SelectionWindowContentTheme
        )

        // The binding is kept so onViewCreated can use it and onDestroyView can clear it.
        return EdopasStatisticsSelectionFragmentBinding.inflate(inflater, container, false).also { viewBinding ->
            binding = viewBinding
        }.root
    }

    /** Назад обрабатывается так же, как в [BaseFragment]. */
    override fun onBackPressed(): Boolean = super<BaseFragment>.onBackPressed()

    override fun onDestroyView() {
        // Dropping the reference here stops the fragment from holding the destroyed view hierarchy
        // until the view is created again.
        binding = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The binding is set in onCreateView and cleared only in onDestroyView, so it is non-null
        // at this point.
        binding?.run {
            edopasTitleIcon.setSabyIcon(SabyIcon.Icon.yes)

            // The view lifecycle scope stops this collection when the view is destroyed, so
            // applyViewData never runs against a cleared binding.
            viewLifecycleOwner.lifecycleScope.launch {
                viewModel.viewData.collect { viewData ->
                    this@run.applyViewData(viewData)
                }
            }
        }
    }

    /**
     * Only listData from the view data reaches the screen.
     */
    private fun EdopasStatisticsSelectionFragmentBinding.applyViewData(
        viewData: StatisticsSelectionViewData
    ): Unit = with(viewData) {
        edopasStatisticsSelectionList.setListData(listData)
    }
}
