/*
 * Shows a webinar broadcast and drives it through an injected TranslationViewModel. A DI component
 * built from the fragment arguments and the parent fragment's dependencies supplies the view
 * model. The view model is then bound to the inflated layout, and its player factory gives the
 * translation view a stream manager. Toolbar clicks and a single tap on the root container go to
 * the view model or a toolbar helper, while the view model's LiveData events trigger refreshes and
 * open a quality-assessment dialog. The instance is retained, so injection runs once, while
 * listeners and the toolbar helper are rebuilt and torn down with each view.
 */
package ru.gardetra.sbis.meeting.cards.webinar_card.translation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import java.util.UUID
import javax.inject.Inject
import ru.gardetra.sbis.base_components.BaseFragment
import ru.gardetra.sbis.common.util.DeviceConfigurationUtils
import ru.gardetra.sbis.design_dialogs.dialogs.container.bottomsheet.ContainerBottomSheet
import ru.gardetra.sbis.design_dialogs.dialogs.container.tablet.AnchorGravity
import ru.gardetra.sbis.design_dialogs.dialogs.container.tablet.VisualParamsBuilder
import ru.gardetra.sbis.meeting.cards.webinar_card.quality_assessment.WebinarQualityAssessmentFragment
import ru.gardetra.sbis.meeting.cards.webinar_card.quality_assessment.WebinarQualityAssessmentTabletFragment
import ru.gardetra.sbis.meeting.cards.webinar_card.quality_assessment.listener.OnQualityAssessmentListener
import ru.gardetra.sbis.meeting.cards.webinar_card.translation.di.DaggerWebinarTranslationCardComponent
import ru.gardetra.sbis.meeting.cards.webinar_card.translation.di.WebinarTranslationCardComponent
import ru.gardetra.sbis.meeting.cards.webinar_card.translation.toolbar.TranslationToolbarHelperImpl
import ru.gardetra.sbis.meeting.cards.webinar_card.translation.views.SingleTapListener
import ru.gardetra.sbis.meeting.cards.webinar_card.translation.views.TranslationViewContainer
import ru.gardetra.sbis.meeting.cards.webinar_card.waiting_host.di.WebinarTranslationHostComponent
import ru.gardetra.sbis.meeting.data.vm.webinar.quality.QualityAssessmentType
import ru.gardetra.sbis.meeting.databinding.MeetingFragmentWebinarTranslationBinding

/** Фрагмент просмотра трансляции вебинара. */
internal class WebinarTranslationFragment : BaseFragment(), OnQualityAssessmentListener {

    /** DI-компонент. */
    private val diComponent: WebinarTranslationCardComponent by lazy {
        // Built on first access, which is the inject call in onCreate. The two UUID arguments use
        // hard casts and throw if absent, so the fragment must be created through newInstance. The
        // last selected type uses a safe cast, so a missing or null value becomes null.
        DaggerWebinarTranslationCardComponent.factory().create(
            this,
            WebinarTranslationHostComponent.resolveDependencies(parentFragment),
            requireArguments().getSerializable(ENTITY_UUID_ARG) as UUID,
            requireArguments().getSerializable(WEBINAR_TOKEN_UUID_ARG) as UUID,
            requireArguments().getBoolean(SHOW_QUALITY_ICON_ARG),
            requireArguments().getSerializable(LAST_SELECTED_TYPE_ARG) as? QualityAssessmentType
        )
    }

    /**
     * Assigned in onCreateView. Reading it before then throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var viewHolder: MeetingFragmentWebinarTranslationBinding

    /** ViewModel трансляции. */
    @Inject lateinit var viewModel: TranslationViewModel

    /** Компонент отображения трансляции. */
    private val translationView: TranslationViewContainer by lazy {
        // Resolved from the binding on first access and cached afterwards, so it keeps pointing at
        // the view it first found.
        viewHolder.meetingTranslationView
    }

    /**
     * Exists only between onCreateView and onDestroyView, which is why the tap listener reaches it
     * with a safe call.
     */
    private var translationToolbarHelper: TranslationToolbarHelperImpl? = null

    override fun swipeBackEnabled(): Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A retained instance survives configuration changes, so onCreate, the DI component and
        // the injected view model are created once, not per rotation.
        retainInstance = true
        // Must run before onCreateView, because the binding reads viewModel.
        diComponent.inject(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The viewLifecycleOwner lets data-binding expressions observe the view model's LiveData
        // only while this view exists.
        viewHolder = MeetingFragmentWebinarTranslationBinding.inflate(inflater).apply {
            viewModel = this@WebinarTranslationFragment.viewModel
            lifecycleOwner = viewLifecycleOwner
            meetingTranslationView.createStreamManager(this@WebinarTranslationFragment.viewModel.mediaPlayerFactory)
        }
        // A new helper is created for every view and destroyed in onDestroyView.
        translationToolbarHelper = TranslationToolbarHelperImpl(
            requireActivity(),
            viewHolder.meetingToolbar
        )
        return viewHolder.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Icon visibility comes from the launch argument, not from view model state.
        setVisibleToolbarAssessmentIcon(requireArguments().getBoolean(SHOW_QUALITY_ICON_ARG))
        setToolbarTitle()
        initViewListeners()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Saving the translation view's state is left to the view itself.
        translationView.saveState(outState)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Released here rather than in onDestroyView, so playback resources follow the retained
        // instance's lifetime.
        translationView.release()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        removeViewListeners()
        translationToolbarHelper?.destroy()
        translationToolbarHelper = null
    }

    /**
     * Показ фрагмента контроля качества совершения встречи.
     */
    private fun showQualityControlFragment(type: QualityAssessmentType?) {
        // Looking up the tag first stops a repeated event from stacking a second dialog while one
        // is already shown.
        val manager = childFragmentManager
        val fragment =
            manager.findFragmentByTag(WebinarQualityAssessmentFragment.FRAGMENT_TAG)
        if (fragment == null) {
            // On a tablet the dialog is a popup anchored to the quality toolbar button; otherwise
            // it is a bottom sheet. Both pass the enum name, or null when no type was given.
            if (isTablet()) {
                WebinarQualityAssessmentTabletFragment()
                    .setInstant(true)
                    .setVisualParams(
                        VisualParamsBuilder().horizontalMargin()
                            .wrapWidth(true)
                            .topAnchor(
                                viewHolder.meetingToolbar.rightPanel2.id,
                                AnchorGravity.START
                            ).build()
                    ).setContentCreator(WebinarQualityAssessmentFragment.Creator(type?.name))
                    .show(manager, WebinarQualityAssessmentFragment.FRAGMENT_TAG)
            } else {
                ContainerBottomSheet()
                    .instant(true)
                    .setContentCreator(WebinarQualityAssessmentFragment.Creator(type?.name))
                    .show(manager, WebinarQualityAssessmentFragment.FRAGMENT_TAG)
            }
        }
    }

    /**
     * Инициализация слушателей для контролов.
     */
    private fun initViewListeners() {
        viewHolder.meetingToolbar.let {
            it.leftPanel.setOnClickListener { requireActivity().onBackPressed() }
            // Refresh passes true, so the player is released before new data is requested.
            it.rightPanel1.setOnClickListener { refresh(true) }
            it.rightPanel2.setOnClickListener { viewModel.onClickQualityToolbarButton() }
        }
        // A single tap anywhere in the root container toggles toolbar visibility through the
        // helper.
        viewHolder.meetingRootContainer.setSingleTapListener(object : SingleTapListener {
            override fun onSingleTap() {
                translationToolbarHelper?.onChangeVisibility()
            }
        })
        // Observers tied to viewLifecycleOwner are removed automatically when the view is
        // destroyed, so removeViewListeners does not touch them.
        viewModel.showQualityControlScreenEvent.observe(viewLifecycleOwner) {
            showQualityControlFragment(it)
        }
        // A refresh event from the view model takes the same path as the toolbar refresh button,
        // including releasing the view.
        viewModel.refresh.observe(viewLifecycleOwner) { refresh(true) }
    }

    /**
     * Отвязка слушателей от контролов.
     */
    private fun removeViewListeners() {
        viewHolder.root.setOnClickListener(null)
        viewHolder.meetingToolbar.let {
            it.leftPanel.setOnClickListener(null)
            it.rightPanel1.setOnClickListener(null)
            it.rightPanel2.setOnClickListener(null)
        }
    }

    /**
     * Установка заголовка в тулбаре.
     */
    private fun setToolbarTitle() {
        // Skipped when the fragment has no arguments; the title comes from TITLE_ARG.
        arguments?.let {
            viewHolder.meetingToolbar.leftText.text = it.getString(TITLE_ARG)
        }
    }

    /**
     * Установка состояния отображения иконки контроля качества.
     */
    private fun setVisibleToolbarAssessmentIcon(isVisible: Boolean) {
        viewHolder.meetingToolbar.rightIcon2.visibility =
            if (isVisible) View.VISIBLE else View.GONE
    }

    /**
     * Проверка устройства на планшет.
     */
    private fun isTablet(): Boolean =
        DeviceConfigurationUtils.isTablet(requireContext())

    /**
     * Обновление информации, при необходимости с освобождением компонента трансляции.
     */
    private fun refresh(releaseView: Boolean) {
        // When true, the current stream is released before the view model reloads; with false,
        // only the view model refresh runs.
        if (releaseView) {
            viewHolder.meetingTranslationView.release()
        }
        viewModel.refresh()
    }

    /**
     * Called back by the quality-assessment dialog. The close action is forwarded unchanged to the
     * view model.
     */
    override fun onCloseClick() {
        viewModel.onCloseClick()
    }

    /**
     * The rating picked in the dialog goes to the view model, which decides what follows.
     */
    override fun onQualityAssessmentSelected(type: QualityAssessmentType) {
        viewModel.onQualityAssessmentSelected(type)
    }

    companion object {
        private const val ENTITY_UUID_ARG = "entity_uuid"
        private const val WEBINAR_TOKEN_UUID_ARG = "webinar_token_uuid"
        private const val TITLE_ARG = "title"
        private const val SHOW_QUALITY_ICON_ARG = "show_quality_icon"
        private const val LAST_SELECTED_TYPE_ARG = "last_selected_type"

        /**
         * The keys written here must match those read by the DI component and onViewCreated.
         * lastSelectedType may be null; it is stored as null and read back as null by the safe
         * cast.
         */
        @JvmStatic
        fun newInstance(
            entityUuid: UUID,
            webinarTokenUuid: UUID,
            title: String,
            showQualityIcon: Boolean,
            lastSelectedType: QualityAssessmentType?
        ) =
            WebinarTranslationFragment().apply {
                arguments = Bundle().also { bundle ->
                    bundle.putSerializable(ENTITY_UUID_ARG, entityUuid)
                    bundle.putSerializable(WEBINAR_TOKEN_UUID_ARG, webinarTokenUuid)
                    bundle.putString(TITLE_ARG, title)
                    bundle.putBoolean(SHOW_QUALITY_ICON_ARG, showQualityIcon)
                    bundle.putSerializable(LAST_SELECTED_TYPE_ARG, lastSelectedType)
                }
            }
    }
}
