/*
 * Hosts the host's webinar screen as a container that swaps in either the waiting card or the
 * translation as a child fragment. The event UUID travels through the fragment arguments into a
 * lazily built DI component, which supplies the presenter. The presenter then calls
 * switchToWaitingState or switchToTranslationState, and each looks up its child by a class-name
 * tag so that an existing child is reused instead of replaced. Most base-view callbacks are left
 * empty; only load errors are shown, as a short toast.
 */
package ru.gardetra.sbis.meeting.cards.webinar_card.waiting_host

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import java.util.UUID
import ru.gardetra.sbis.meeting.R
import ru.gardetra.sbis.meeting.cards.base.errors.stubs.EventStubs
import ru.gardetra.sbis.meeting.cards.webinar_card.translation.WebinarTranslationFragment
import ru.gardetra.sbis.meeting.cards.webinar_card.waiting.WebinarWaitingCardContract
import ru.gardetra.sbis.meeting.cards.webinar_card.waiting.WebinarWaitingCardFragment
import ru.gardetra.sbis.meeting.cards.webinar_card.waiting_host.di.DaggerWebinarTranslationHostComponent
import ru.gardetra.sbis.meeting.cards.webinar_card.waiting_host.di.WebinarTranslationHostComponent
import ru.gardetra.sbis.meeting.data.vm.webinar.WebinarCardModel
import ru.gardetra.sbis.meeting.data.vm.webinar.quality.QualityAssessmentType
import ru.gardetra.sbis.meeting.data.vm.webinar.translation.TranslationHostVM
import ru.gardetra.sbis.meeting.databinding.MeetingFragmentWebinarWaitingHostBinding
import ru.gardetra.sbis.meeting.di.MeetingSingletonComponentProvider
import ru.gardetra.sbis.mvp.presenter.BasePresenterFragment

/**
 * Фрагмент для отображения трансляции вебинара для ведущего.
 */
class WebinarTranslationHostFragment : BasePresenterFragment<WebinarTranslationHostContract.View, WebinarTranslationHostContract.Presenter>(),
    WebinarTranslationHostContract.View, HasTranslationHostComponent {

    companion object {
        private const val EVENT_UUID_INTENT_KEY = "webinar_waiting_event_uuid"
        /**
         * The tags are the child classes' canonical names and are used to find each child in
         * childFragmentManager.
         */
        private val TRANSLATION_FRAGMENT_TAG: String = WebinarTranslationFragment::class.java.canonicalName
        private val WAITING_FRAGMENT_TAG: String = WebinarWaitingCardFragment::class.java.canonicalName

        /**
         * Stores the event UUID as a Serializable under EVENT_UUID_INTENT_KEY, where the component
         * reads it back.
         */
        fun newInstance(eventUuid: UUID): WebinarTranslationHostFragment {
            val fragment = WebinarTranslationHostFragment()
            val arguments = Bundle()
            arguments.putSerializable(EVENT_UUID_INTENT_KEY, eventUuid)
            fragment.arguments = arguments
            return fragment
        }
    }

    private lateinit var viewHolder: MeetingFragmentWebinarWaitingHostBinding

    /**
     * Зависимость от внутреннего DI для ассоциированного модуля.
     */
    override val component: WebinarTranslationHostComponent by lazy {
        val builder = DaggerWebinarTranslationHostComponent.builder()
            .meetingSingletonComponent(MeetingSingletonComponentProvider.get(requireContext()))
        arguments?.let {
            // A missing value under the key makes the cast to UUID fail.
            builder.contentUuid(it.getSerializable(EVENT_UUID_INTENT_KEY) as UUID)
        }
        builder.build()
    }

    override fun isTranslationScreenOpened(): Boolean {
        return childFragmentManager.findFragmentByTag(TRANSLATION_FRAGMENT_TAG) != null
    }

    override fun getPresenterView(): WebinarTranslationHostFragment {
        return this
    }

    /**
     * Reading component here triggers its lazy build.
     */
    override fun createPresenter() = component.presenter

    override fun swipeBackEnabled(): Boolean {
        return false
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        viewHolder = MeetingFragmentWebinarWaitingHostBinding.inflate(inflater)
        return viewHolder.root
    }

    override fun onViewGoneBySwipe() {
        // Removal by swipe is routed to the activity's back handling.
        requireActivity().onBackPressed()
    }

    override fun updateEmptyView(emptyModel: EventStubs?) = Unit

    override fun showLoadingProcess(show: Boolean) {}

    override fun onBackPressed() = false

    /**
     * Load errors are reported only as a short toast, and the screen content is left as it is.
     */
    override fun showLoadingError(message: String) {
        showToast(message, Toast.LENGTH_SHORT)
    }

    override fun switchToTranslationState(
        eventUuid: UUID,
        translationUuid: UUID,
        translationTitle: String,
        isModerator: Boolean,
        qaType: QualityAssessmentType?
    ) {
        // An already shown translation is left alone; otherwise replace removes whatever occupies
        // the container, including the waiting card.
        if (!isTranslationScreenOpened()) {
            childFragmentManager.beginTransaction()
                .replace(
                    R.id.meeting_content_container,
                    WebinarTranslationFragment.newInstance(
                        eventUuid = eventUuid,
                        translationUuid = translationUuid,
                        appTitle = translationTitle,
                        isModerator = isModerator,
                        qualityAssessmentType = qaType
                    ),
                    TRANSLATION_FRAGMENT_TAG
                )
                .commit()
        }
    }

    override fun switchToWaitingState(eventUuid: UUID, accessUrl: String) {
        // The safe cast treats a child that has this tag but is of another type as absent.
        val waitingFragment = childFragmentManager.findFragmentByTag(WAITING_FRAGMENT_TAG) as? WebinarWaitingCardContract.View
        if (waitingFragment == null) {
            // Если фрагмента ожидания не был, то просто создаём его
            childFragmentManager.beginTransaction()
                .replace(R.id.meeting_content_container, WebinarWaitingCardFragment.newInstance(eventUuid), WAITING_FRAGMENT_TAG)
                .commit()
        } else {
            // An existing waiting card is refreshed in place rather than recreated.
            waitingFragment.refresh()
        }
    }

    /**
     * Model data is ignored here; the screen changes only through the switch calls.
     */
    override fun displayData(model: WebinarCardModel<TranslationHostVM>) {}

    override fun inject() {}

    override fun clearData() {}
}
