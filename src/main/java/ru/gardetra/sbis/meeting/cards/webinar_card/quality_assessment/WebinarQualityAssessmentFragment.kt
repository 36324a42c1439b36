/*
 * Shows a window where the user rates connection quality from a grid list, then swaps the list for
 * a detail view of the chosen rating. The presenter is built from a generated component seeded
 * with the rating name from the fragment arguments. Item clicks go to the presenter, which calls
 * back into setTitle and showChoice. The tablet flag and orientation select one of four adapter
 * configurations, which sets the column count, the dividers and the choice layout. Selection and
 * close events are passed to the grandparent fragment when it implements
 * OnQualityAssessmentListener.
 */
package ru.gardetra.sbis.meeting.cards.webinar_card.quality_assessment

import android.content.Context
import android.content.res.Configuration
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import ru.gardetra.sbis.base_components.fragment.selection.shadow.RecyclerViewVisibilityDispatcher
import ru.gardetra.sbis.base_components.fragment.selection.shadow.ShadowVisibilityDispatcher
import ru.gardetra.sbis.common.util.DeviceConfigurationUtils
import ru.gardetra.sbis.design_dialogs.dialogs.content.ContentCreator
import ru.gardetra.sbis.meeting.R
import ru.gardetra.sbis.meeting.cards.webinar_card.quality_assessment.adapter.QualityAssessmentAdapter
import ru.gardetra.sbis.meeting.cards.webinar_card.quality_assessment.di.DaggerWebinarQualityAssessmentComponent
import ru.gardetra.sbis.meeting.cards.webinar_card.quality_assessment.di.WebinarQualityAssessmentComponent
import ru.gardetra.sbis.meeting.cards.webinar_card.quality_assessment.listener.OnQualityAssessmentListener
import ru.gardetra.sbis.meeting.cards.webinar_card.quality_assessment.listener.OnQualityItemClickListener
import ru.gardetra.sbis.meeting.data.vm.webinar.quality.QualityAssessmentType
import ru.gardetra.sbis.meeting.data.vm.webinar.quality.QualityControlSelections
import ru.gardetra.sbis.meeting.databinding.MeetingWebinarQualityAssessmentChoiceBinding
import ru.gardetra.sbis.meeting.databinding.MeetingWebinarQualityAssessmentChoiceLandBinding
import ru.gardetra.sbis.meeting.databinding.MeetingWebinarQualityAssessmentContentBinding
import ru.gardetra.sbis.meeting.databinding.MeetingWebinarQualityAssessmentHeaderBinding
import ru.gardetra.sbis.meeting.di.MeetingSingletonComponentProvider
import ru.gardetra.sbis.mvp.fragment.selection.SelectionWindowContent

/**
 * Реализация окна для оценки качества связи.
 */
class WebinarQualityAssessmentFragment : SelectionWindowContent<WebinarQualityAssessmentContract.View,
        WebinarQualityAssessmentContract.Presenter>(), WebinarQualityAssessmentContract.View, OnQualityItemClickListener {

    /**
     * Связывает представление с заголовком окна.
     */
    private var headerBinding: MeetingWebinarQualityAssessmentHeaderBinding? = null

    /**
     * Флаг определяющий, является ли текущий девайс планшетом.
     */
    private var isTablet = false

    /**
     * Is first assigned in onAttach, before any view exists, so createListView and showChoice can
     * always read it; it is recomputed whenever the list is rebuilt.
     */
    private lateinit var qualityAdapterConfiguration: QualityAssessmentAdapter.QualityAdapterConfiguration

    /**
     * Связывает представление с содержимым окна: списком рейтингов и контейнером выбора.
     */
    private var viewHolder: MeetingWebinarQualityAssessmentContentBinding? = null

    /**
     * Отвечает за работу со списком рейтингов.
     */
    private var qualityAssessmentAdapter: QualityAssessmentAdapter? = null

    /**
     * Возвращает идентификатор списка рейтингов качества связи, которые можно выставить.
     */
    override fun getContentViewId(): Int {
        return R.id.meeting_quality_list
    }

    override fun getShadowVisibilityDispatcher(): ShadowVisibilityDispatcher {
        return RecyclerViewVisibilityDispatcher()
    }

    /**
     * Left empty because dependencies arrive through createComponent when the presenter is
     * created.
     */
    override fun inject() {}

    private fun createComponent(): WebinarQualityAssessmentComponent {
        // The rating name read from arguments is null when none was passed, and it is handed to
        // the component unchanged.
        return DaggerWebinarQualityAssessmentComponent.builder()
            .meetingSingletonComponent(MeetingSingletonComponentProvider.get(requireContext()))
            .currentQualityAssessment(arguments?.getString(CURRENT_QUALITY_ASSESSMENT_EXTRA))
            .build()
    }

    override fun createPresenter(): WebinarQualityAssessmentContract.Presenter {
        // Each call builds a fresh component, so the presenter gets its starting rating from the
        // current arguments.
        return createComponent().getPresenter()
    }

    override fun getPresenterView(): WebinarQualityAssessmentContract.View {
        return this
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Must come before setConfiguration, which branches on this flag.
        isTablet = DeviceConfigurationUtils.isTablet(context)
        // Определяем конфигурацию адаптера
        setConfiguration(context.resources.configuration.orientation)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        //Определяем конфигурацию адаптера
        setConfiguration(requireContext().resources.configuration.orientation)

        // Инициализируем список
        createListView()
    }

    /**
     * Maps the tablet flag and orientation to a configuration: for example, a phone in landscape
     * gives FOR_PHONE_HORIZONTAL. Any value other than ORIENTATION_PORTRAIT, including an
     * undefined orientation, counts as horizontal.
     */
    private fun setConfiguration(orientation: Int) {
        qualityAdapterConfiguration = if (isTablet) {
            if (orientation == Configuration.ORIENTATION_PORTRAIT) {
                QualityAssessmentAdapter.QualityAdapterConfiguration.FOR_TABLET_VERTICAL
            } else {
                QualityAssessmentAdapter.QualityAdapterConfiguration.FOR_TABLET_HORIZONTAL
            }
        } else {
            if (orientation == Configuration.ORIENTATION_PORTRAIT) {
                QualityAssessmentAdapter.QualityAdapterConfiguration.FOR_PHONE_VERTICAL
            } else {
                QualityAssessmentAdapter.QualityAdapterConfiguration.FOR_PHONE_HORIZONTAL
            }
        }
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)

        // Orientation is read from the context's current resources rather than from newConfig.
        setConfiguration(requireContext().resources.configuration.orientation)

        // Rebuilds the adapter and layout manager so the column count follows the new orientation,
        // and re-shows any choice already made.
        createListView()
    }

    /**
     * The adapter gets the presenter's current selection so that rating appears preselected. If
     * the content view is not inflated yet, the list is left alone, but updateChoice still runs.
     */
    private fun createListView() {
        qualityAssessmentAdapter = QualityAssessmentAdapter(
            requireContext(),
            isTablet,
            this,
            presenter.getSelectedQuality()
        )
        viewHolder?.meetingQualityList?.apply {
            layoutManager =
                GridLayoutManager(context, qualityAdapterConfiguration.column, RecyclerView.VERTICAL, false)
            // Row and column dividers are added only in the phone portrait layout.
            if (qualityAdapterConfiguration == QualityAssessmentAdapter.QualityAdapterConfiguration.FOR_PHONE_VERTICAL) {
                addItemDecoration(DividerItemDecoration(context, DividerItemDecoration.VERTICAL))
                addItemDecoration(DividerItemDecoration(context, DividerItemDecoration.HORIZONTAL))
            }
            adapter = qualityAssessmentAdapter
        }
        // Re-applies a choice made earlier in this presenter's life, so after a rebuild the detail
        // view covers the list again instead of showing the bare list.
        presenter.updateChoice()
    }


    override fun onDestroyView() {
        super.onDestroyView()

        // Очищаем ссылки на представления
        viewHolder = null
        headerBinding = null
        qualityAssessmentAdapter = null
    }

    override fun onCloseContent() {
        //do nothing
    }

    /**
     * The presenter handles the rest: it stores the rating, notifies the parent and shows the
     * title and detail view.
     */
    override fun onItemClick(selections: QualityControlSelections) {
        presenter.choice(selections)
    }

    private fun getParentQualityAssessmentListener(): OnQualityAssessmentListener? {
        // Looks two levels up the fragment tree. If that fragment does not implement the listener,
        // selection and close events are dropped without error.
        return parentFragment?.parentFragment as? OnQualityAssessmentListener
    }

    override fun onQualityAssessmentSelected(type: QualityAssessmentType) {
         getParentQualityAssessmentListener()?.onQualityAssessmentSelected(type)
    }

    override fun onCloseClick() {
         getParentQualityAssessmentListener()?.onCloseClick()
    }

    override fun inflateHeaderView(inflater: LayoutInflater, parent: ViewGroup) {
        // Attached straight to the parent. setTitle stays a no-op until this has run.
        headerBinding = MeetingWebinarQualityAssessmentHeaderBinding.inflate(inflater, parent, true)
        headerBinding?.executePendingBindings()

    }

    override fun inflateContentView(inflater: LayoutInflater, parent: ViewGroup) {
        // Until this binding is stored, showChoice and createListView leave the views untouched.
        val binding = MeetingWebinarQualityAssessmentContentBinding.inflate(inflater, parent, true)
        viewHolder = binding
        viewHolder?.executePendingBindings()
    }

    /**
     * The header divider is shown only on phones.
     */
    override fun hasHeaderDivider(): Boolean = !isTablet

    override fun setTitle(titleRes: Int) {
        headerBinding?.meetingQualityTitleText?.text = requireContext().resources.getString(titleRes)
    }

    /**
     * The list is made INVISIBLE rather than GONE, so it keeps its layout space. The container is
     * cleared first, so repeated calls replace the previous detail view instead of stacking it.
     */
    override fun showChoice(selections: QualityControlSelections) {
        viewHolder?.meetingQualityList?.visibility = View.INVISIBLE
        viewHolder?.meetingQualityChoiceContainer?.visibility = View.VISIBLE
        viewHolder?.meetingQualityChoiceContainer?.removeAllViews()
        when(qualityAdapterConfiguration) {
            QualityAssessmentAdapter.QualityAdapterConfiguration.FOR_PHONE_VERTICAL -> {
                MeetingWebinarQualityAssessmentChoiceBinding.inflate(LayoutInflater.from(requireContext()))
                    .let { binding ->
                        binding.meetingQualityItemImageView.setImageDrawable(ContextCompat.getDrawable(requireContext(), selections.imageId))
                        // The stub in the freshly inflated binding takes the rating's own content
                        // layout and is inflated in place.
                        binding.meetingQualityViewStub.viewStub?.apply {
                            layoutResource = selections.contentLayoutId
                        }?.inflate()
                        viewHolder?.meetingQualityChoiceContainer?.addView(binding.root)
                    }
            }
            else -> {
                // Every configuration except phone portrait, that is tablets and phone landscape,
                // uses the landscape choice layout.
                MeetingWebinarQualityAssessmentChoiceLandBinding.inflate(LayoutInflater.from(requireContext()))
                    .let { binding ->
                        binding.meetingQualityItemImageView.setImageDrawable(ContextCompat.getDrawable(requireContext(), selections.imageId))
                        binding.meetingQualityViewStub.viewStub?.apply {
                            layoutResource = selections.contentLayoutId
                        }?.inflate()
                        viewHolder?.meetingQualityChoiceContainer?.addView(binding.root)
                    }
            }
        }
    }

    /**
     * Фабрика для создание фрагмента.
     */
    class Creator(private val selectedQualityName: String?) : ContentCreator {

        /**
         * Each call creates a new fragment that carries the stored rating name.
         */
        override fun createFragment(): Fragment {
            return newInstance(selectedQualityName)
        }
    }

    companion object {
        /**
         * Тег для поиска фрагмента.
         */
        val FRAGMENT_TAG = WebinarQualityAssessmentFragment::class.java.canonicalName

        /**
         * Ключ для флага выбранного рейтинга.
         */
        private const val CURRENT_QUALITY_ASSESSMENT_EXTRA = "CURRENT_QUALITY_ASSESSMENT_EXTRA"

        /**
         * Создает новый экземпляр фрагмента.
         */
        private fun newInstance(selectedQualityName: String?): WebinarQualityAssessmentFragment {
            // The name is kept in the arguments so it is still there when the system recreates the
            // fragment, and createComponent reads it back.
            return WebinarQualityAssessmentFragment().apply {
                arguments = Bundle().apply {
                    putString(CURRENT_QUALITY_ASSESSMENT_EXTRA, selectedQualityName)
                }
            }
        }
    }
}
