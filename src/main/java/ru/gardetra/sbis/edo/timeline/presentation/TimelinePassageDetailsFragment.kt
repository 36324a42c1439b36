/*
 * Renders the details of a single passage as one data-bound layout. In onCreateView it reads event
 * and passage raw data from the fragment arguments and builds four view models through the mapper
 * factories: header, passage start, passage end and event details. It picks a layout by header
 * type and binds all four view models into it. Person clicks go through a router built for each
 * fragment instance from plugin-supplied providers. The router is attached to the fragment in
 * onResume and detached in onPause.
 */
package ru.gardetra.sbis.edo.timeline.presentation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import ru.gardetra.sbis.attachments.ui.view.register.AttachmentsViewMode
import ru.gardetra.sbis.base_components.BaseFragment
import ru.gardetra.sbis.common.util.ResourceProvider
import ru.gardetra.sbis.edo.timeline.BR
import ru.gardetra.sbis.edo.timeline.EdoTimelinePlugin
import ru.gardetra.sbis.edo.timeline.R
import ru.gardetra.sbis.edo.timeline.presentation.data.TimelineEvent
import ru.gardetra.sbis.edo.timeline.presentation.data.TimelinePassage
import ru.gardetra.sbis.edo.timeline.presentation.data.vm.EventHeaderItemVM
import ru.gardetra.sbis.edo.timeline.presentation.vm_mapper.EventDetailsVMFactory
import ru.gardetra.sbis.edo.timeline.presentation.vm_mapper.EventHeaderItemVMFactory
import ru.gardetra.sbis.edo.timeline.presentation.vm_mapper.TimelinePassageItemVMFactory
import ru.gardetra.sbis.edo.timeline.router.TimelineRouterImpl

/**
 * Фрагмент отображения деталей passage
 */
class TimelinePassageDetailsFragment : BaseFragment() {

    /**
     * Built when the fragment is constructed, so the plugin providers must be ready at that point,
     * including when the system recreates the fragment. Conversation and person-card providers are
     * optional, and the router receives null when either is absent.
     */
    private val router = TimelineRouterImpl(
        EdoTimelinePlugin.viewerSliderIntentFactory.get(),
        EdoTimelinePlugin.conversationProvider?.get(),
        EdoTimelinePlugin.personCardProvider?.get()
    )

    /**
     * Фабрика объектов [Fragment] для запуска фрагмента
     */
    companion object InstanceFactory {

        // Argument keys shared by newInstance and onCreateView. Their values equal the activity's
        // extra keys, but they are separate constants.
        private const val EVENT_RAW_DATA_ARG = "event_raw_data_arg"
        private const val PASSAGE_RAW_DATA_ARG = "passage_raw_data_arg"

        /**
         * Создание экземпляра фрагмента [TimelinePassageDetailsFragment]
         */
        internal fun newInstance(eventRawData: TimelineEvent.RawData, passageRawData: TimelinePassage.RawData): Fragment =
            TimelinePassageDetailsFragment()
                .apply {
                    // Arguments are kept by the fragment manager across recreation, so
                    // onCreateView can always read them back.
                    arguments = Bundle().apply {
                        putParcelable(EVENT_RAW_DATA_ARG, eventRawData)
                        putParcelable(PASSAGE_RAW_DATA_ARG, passageRawData)
                    }
                }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Uses `!!`: newInstance always puts both values, so a fragment created any other way
        // without these arguments throws a NullPointerException here.
        val eventRawData = requireArguments().getParcelable<TimelineEvent.RawData>(EVENT_RAW_DATA_ARG)!!
        val passageRawData = requireArguments().getParcelable<TimelinePassage.RawData>(PASSAGE_RAW_DATA_ARG)!!

        val resourceProvider = ResourceProvider(requireContext())

        // One registry-mode attachment mapper is shared by the header factory and the passage
        // factory.
        val attachmentRegisterModelMapper = EdoTimelinePlugin.attachmentModelMapperFactory.get()
            .createAttachmentRegisterModelMapper(AttachmentsViewMode.REGISTRY)

        // The themed context comes from the plugin's singleton component, not from this fragment's
        // context. It is passed to both item factories.
        val themedContext = EdoTimelinePlugin.commonSingletonComponentProvider
            .get()
            .themedContext

        // No click handler and no attachment handler are passed for the header on this screen.
        val headerViewModel = EventHeaderItemVMFactory(resourceProvider, themedContext, attachmentRegisterModelMapper)
            .createEventHeaderItemVM(
                eventRawData,
                clickHandler = null,
                attachmentClickHandler = null
            )

        // The factory returns a pair that is destructured into the start item and the end item.
        // Start datetime and messages are excluded. Person clicks go to the router's
        // showPersonScreen, which works only through the router this fragment attaches in
        // onResume.
        val (passageStartViewModel, passageEndViewModel) = TimelinePassageItemVMFactory(resourceProvider, themedContext, attachmentRegisterModelMapper)
            .createItemsVMs(
                rawData = passageRawData,
                withStartDatetime = false,
                withMessages = false,
                personClickListener = router::showPersonScreen,
                attachmentClickHandler = null,
            )

        // Event details are built from the application context rather than the fragment's context.
        val eventDetailsVM = EventDetailsVMFactory(requireContext().applicationContext)
            .createEventDetailsVM(eventRawData, passageRawData)

        // The `when` is used as a value and has no else, so the compiler requires every header
        // type to be covered. Adding a header type therefore needs a layout mapping here.
        val fragmentLayout = when (headerViewModel) {
            is EventHeaderItemVM.Approval -> R.layout.edotimeline_passage_approval_details_fragment
            is EventHeaderItemVM.Default -> R.layout.edotimeline_passage_details_fragment
        }

        // Both layouts must declare the four binding variables. executePendingBindings applies
        // them right away, so the returned view is filled before it is shown.
        return DataBindingUtil
            .inflate<ViewDataBinding>(inflater, fragmentLayout, container, false).apply {
                setVariable(BR.headerViewModel, headerViewModel)
                setVariable(BR.passageStartItemViewModel, passageStartViewModel)
                setVariable(BR.passageEndItemViewModel, passageEndViewModel)
                setVariable(BR.detailsViewModel, eventDetailsVM)
                executePendingBindings()
            }
            .root
    }

    /**
     * Detaches the router before the fragment is paused, so navigation requests made after this
     * are not tied to this fragment.
     */
    override fun onPause() {
        router.detach()
        super.onPause()
    }

    /**
     * Reattaches the router after super.onResume, making this fragment the router's anchor again.
     */
    override fun onResume() {
        super.onResume()
        router.attachTo(this)
    }
}
