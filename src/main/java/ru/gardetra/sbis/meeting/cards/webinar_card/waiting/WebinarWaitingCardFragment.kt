/*
 * Shows the card of a scheduled webinar: a speaker list, toolbar title, webinar name, countdown
 * timer and state label, all driven by the presenter. The presenter comes from a Dagger component
 * that is built lazily from the event UUID, which newInstance puts into the arguments, and from
 * dependencies resolved through the parent fragment. In onCreate the presenter is registered as a
 * lifecycle observer and becomes the speaker adapter's click listener. onCreateView then inflates
 * the binding and wires the list and toolbar, so view methods that touch viewHolder only work
 * after it.
 */
package ru.gardetra.sbis.meeting.cards.webinar_card.waiting

import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import android.view.ViewGroup
import android.widget.Toast

import androidx.annotation.StringRes
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import java.util.UUID

import ru.gardetra.sbis.meeting.cards.base.errors.stubs.EventStubs
import ru.gardetra.sbis.meeting.cards.webinar_card.waiting.adapter.SpeakerListAdapter
import ru.gardetra.sbis.meeting.cards.webinar_card.waiting.di.DaggerWebinarWaitingCardComponent
import ru.gardetra.sbis.meeting.cards.webinar_card.waiting.di.WebinarWaitingCardComponent
import ru.gardetra.sbis.meeting.cards.webinar_card.waiting_host.di.WebinarTranslationHostComponent
import ru.gardetra.sbis.meeting.data.vm.webinar.WebinarCardModel
import ru.gardetra.sbis.meeting.data.vm.webinar.translation.WebinarWaitingVM
import ru.gardetra.sbis.meeting.databinding.MeetingFragmentWebinarWaitingBinding
import ru.gardetra.sbis.mvp.presenter.BasePresenterFragment

/**
 * View карты подключения к трансляции.
 */
internal class WebinarWaitingCardFragment : BasePresenterFragment<WebinarWaitingCardContract.View, WebinarWaitingCardContract.Presenter>(),
    WebinarWaitingCardContract.View {

    companion object {
        /**
         * Key used both by newInstance to store the event UUID and by diComponent to read it back.
         */
        private const val ENTITY_UUID_ARG = "entity_uuid"

        /**
         * Создание нового инстанинса фрагмента.
         */
        fun newInstance(eventUUID: UUID): WebinarWaitingCardFragment {
            return WebinarWaitingCardFragment().apply {
                arguments = Bundle().apply {
                    // The UUID is stored as a Serializable, and diComponent casts it back to UUID;
                    // a fragment created without newInstance fails at requireArguments once the
                    // component is needed.
                    putSerializable(ENTITY_UUID_ARG, eventUUID )
                }
            }
        }
    }

    /**
     * Холдер вью фрагмента для удобного доступ к вью его наполнения.
     */
    private lateinit var viewHolder: MeetingFragmentWebinarWaitingBinding

    /**
     * Адаптер для списка спикеров
     */
    private var speakerAdapter : SpeakerListAdapter? = null

    /**
     * Компонент фрагмента.
     */
    private val diComponent: WebinarWaitingCardComponent by lazy {
        // Built on first access, normally from createPresenter, with this fragment, the event UUID
        // and the host dependencies obtained from the parent fragment.
        DaggerWebinarWaitingCardComponent
            .factory()
            .create(this,
                    requireArguments().getSerializable(ENTITY_UUID_ARG) as UUID,
                    WebinarTranslationHostComponent.resolveDependencies(parentFragment)
            )
    }

    override fun clearData() {
        speakerAdapter?.clearItems()
    }

    override fun createPresenter(): WebinarWaitingCardContract.Presenter = diComponent.presenter

    override fun updateEmptyView(stubs: EventStubs?) {

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registering the presenter lets its ON_RESUME and ON_PAUSE handlers restart and stop the
        // countdown along with this fragment.
        lifecycle.addObserver(presenter)
        // The presenter doubles as the PersonClickListener, so a speaker tap reaches its
        // onPersonClick; creating the adapter here, before onCreateView, means createSpeakerList
        // finds it non-null.
        speakerAdapter = SpeakerListAdapter(presenter)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)
        // Must be assigned before createSpeakerList and initToolbar, which both read viewHolder.
        viewHolder = MeetingFragmentWebinarWaitingBinding.inflate(inflater, container, false)
        createSpeakerList()
        initToolbar()
        return viewHolder.root
    }

    override fun onDestroy() {
        // Removed before super.onDestroy so the presenter gets no further lifecycle events from
        // this fragment.
        lifecycle.removeObserver(presenter)
        super.onDestroy()
    }

    override fun refresh() {
        presenter.startLoading(false, false)
    }

    override fun updateTimeInTimer(time: Int) {
        // Receives the absolute second count from the presenter's timer, which counts down before
        // the start and up after it.
        viewHolder.meetingTranslationTimer.setTime(time)
    }

    override fun startOtherModuleActivity(intentFactory: (Context) -> Intent) {
        // The intent is built here with the fragment's context, so the presenter needs no Context
        // of its own; requireContext throws if the fragment is detached.
        requireContext().startActivity(intentFactory(requireContext()))
    }

    override fun swipeBackEnabled() = false

    override fun showLoadingProcess(enabled: Boolean) {

    }

    override fun showLoadingError(errorMessage: String) {
        // Loading errors appear only as a short toast.
        showToast(errorMessage, Toast.LENGTH_SHORT)
    }

    override fun displayData(contentVm: WebinarCardModel<WebinarWaitingVM>) {
        contentVm.viewModel.apply {
            speakerAdapter?.setContent(listSpeakers)
            setToolbarTitle(toolbarTitle)
            viewHolder.meetingWebinarName.text = meetingName
        }
    }

    override fun setWebinarTimerVisibility(isVisible: Boolean) {
        viewHolder.meetingTranslationTimer.visibility = if(isVisible) VISIBLE else GONE
    }

    override fun setWebinarStateText(@StringRes stringId: Int?) {
        viewHolder.meetingTranslationState.apply {
            // A null resource id hides the label, and any other id shows it with that text.
            visibility = if (stringId == null) GONE else VISIBLE
            if (visibility == VISIBLE) {
                setText(stringId ?: return)
            }
        }
    }

    override fun getPresenterView(): WebinarWaitingCardContract.View = this

    override fun inject() {

    }

    /**
     * Инициализация списка спикеров трансляции.
     */
    private fun createSpeakerList() {
        // Orientation is read once per view creation; any value other than portrait selects the
        // two-column grid.
        val isPortrait = requireContext().resources.configuration.orientation == Configuration.ORIENTATION_PORTRAIT
        viewHolder.meetingSpeakersList.apply {
            layoutManager =  if (isPortrait) {
                LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
            } else {
                GridLayoutManager(context, 2, RecyclerView.VERTICAL, false)
            }
            adapter = speakerAdapter
        }
    }

    /**
     * Инициализация тулбара
     */
    private fun initToolbar() {
        viewHolder.meetingToolbar.leftPanel.setOnClickListener {
            // The toolbar's left panel works as a back button through the activity's back
            // handling.
            requireActivity().onBackPressed()
        }
    }

    private fun setToolbarTitle(title: String) {
        viewHolder.meetingToolbar.leftText.text = title
    }
}
