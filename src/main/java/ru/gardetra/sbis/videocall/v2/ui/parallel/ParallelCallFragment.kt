/*
 * Shows the second incoming call as a fragment inside a parent dialog. The fragment reads
 * ParallelCallArgs from its arguments bundle to fill the title, the photo collage and two icon
 * buttons. A tap first notifies the overlay adapter, then sends the action to the current call
 * session if there is one, and then closes the screen. A collector on the running-call flow closes
 * it too. Closing always means dismissing the parent DialogFragment.
 */
package ru.gardetra.sbis.videocall.v2.ui.parallel

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.BundleCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import ru.gardetra.sbis.base_components.BaseFragment
import ru.gardetra.sbis.design.SbisMobileIcon
import ru.gardetra.sbis.design.profile_decl.person.InitialsStubData
import ru.gardetra.sbis.design.profile_decl.person.PersonData
import ru.gardetra.sbis.design.profile_decl.person.PhotoData
import ru.gardetra.sbis.videocall.databinding.VideocallV2ParallelCallFragmentBinding
import ru.gardetra.sbis.videocall.di.VideocallSingletonComponent
import ru.gardetra.sbis.videocall.di.VideocallSingletonComponentProvider
import ru.gardetra.sbis.videocall.v2.domain.callscreen.CallScreenAction
import ru.gardetra.sbis.videocall.v2.domain.ports.controller.ControllerEvent
import ru.gardetra.sbis.videocall.v2.domain.session.CallRuntime
import timber.log.Timber

/**
 * Экран второго входящего звонка поверх уже идущего: показывает звонящего и кнопки
 * принять/отклонить. Закрывается сам, когда текущий звонок уже не идёт
 * (`callRuntime.isCallRunningFlow == false`).
 *
 * Каждое нажатие сначала сообщает адаптеру оверлея `onParallelCallAnswered`, затем
 * отправляет [ControllerEvent.ActionItemTapped] в текущую сессию звонка.
 */
internal class ParallelCallFragment : BaseFragment() {

    /**
     * Set only between onCreateView and onDestroyView, so code outside that window finds null.
     */
    private var viewHolder: VideocallV2ParallelCallFragmentBinding? = null

    /**
     * The bundle is read again on every access. If the arguments or the key are missing, it falls
     * back to an empty title and no photos instead of throwing.
     */
    private val args: ParallelCallArgs
        get() = arguments?.let { BundleCompat.getParcelable(it, ARGS_KEY, ParallelCallArgs::class.java) }
            ?: ParallelCallArgs(title = "", photos = emptyList())

    private val callRuntime: CallRuntime
        get() = singletonComponent.callRuntime

    /**
     * requireContext throws when the fragment is detached, so this getter and callRuntime can only
     * be used while attached.
     */
    private val singletonComponent: VideocallSingletonComponent
        get() = VideocallSingletonComponentProvider.get(requireContext()) as VideocallSingletonComponent

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The return inside also exits onCreateView with the root view, after the binding has been
        // stored.
        VideocallV2ParallelCallFragmentBinding.inflate(inflater, container, false).also {
            viewHolder = it
            return it.root
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        viewHolder = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Returns if the binding is gone, so no view is touched without a binding.
        val binder = viewHolder ?: return

        binder.videocallV2ParallelCallTitle.text = args.title

        // Each photo arg becomes one collage entry through toPhotoData, in list order.
        binder.videocallV2ParallelCallCollage.setDataList(args.photos.map { it.toPhotoData() })

        with(binder.videocallV2ParallelCallAcceptButton) {
            // The button text is the icon glyph character, not a label.
            text = SbisMobileIcon.Icon.smi_answerOnAudio.character.toString()
            setOnClickListener { onActionTapped(CallScreenAction.ACCEPT) }
        }
        with(binder.videocallV2ParallelCallRejectButton) {
            text = SbisMobileIcon.Icon.smi_putPhone.character.toString()
            setOnClickListener { onActionTapped(CallScreenAction.REJECT) }
        }

        // Starts only after the buttons are wired, so a close can't race an unconfigured view.
        observeCallRunning()
    }

    /**
     * Закрывает экран, как только текущий звонок перестаёт идти (пока view в состоянии STARTED).
     */
    private fun observeCallRunning() {
        viewLifecycleOwner.lifecycleScope.launch {
            // Collection stops below STARTED and restarts from scratch on each return to STARTED.
            // If the flow reports false at that moment, the screen closes at once.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                callRuntime.isCallRunningFlow.collectLatest { isRunning ->
                    if (!isRunning) close()
                }
            }
        }
    }

    private fun onActionTapped(action: CallScreenAction) {
        // Сообщаем адаптеру оверлея об ответе на параллельный звонок до отправки действия в сессию.
        singletonComponent.callOverlayAdapter.onParallelCallAnswered()

        // Без сессии действие не отправляется, но экран всё равно закрывается.
        val session = callRuntime.callScreenSession
        // A missing session is only logged. The adapter has already been told and the screen still
        // closes below.
        if (session == null) {
            Timber.tag("Videocall.Overlay").w("ParallelCallFragment: no session for %s", action)
        } else {
            Timber.tag("Videocall.Overlay").i("ParallelCallFragment → ActionItemTapped(%s)", action)
            session.sendUserEvent(ControllerEvent.ActionItemTapped(action))
        }
        close()
    }

    /**
     * If the parent is not a DialogFragment this does nothing. dismissAllowingStateLoss also works
     * after the state has been saved.
     */
    private fun close() {
        (parentFragment as? DialogFragment)?.dismissAllowingStateLoss()
    }

    private fun ParallelCallPhotoArg.toPhotoData(): PhotoData {
        // Any exception while building the stub yields a null stub. For example, "#FF5722" becomes
        // "FF5722", while "#" or "" becomes the default grey hex.
        val initialsStub = runCatching {
            InitialsStubData(
                initials = initials,
                backgroundColorHex = initialsColor.removePrefix("#").ifBlank { DEFAULT_INITIALS_COLOR },
            )
        }.getOrNull()
        // With blank initials no stub is passed, even if one was built, so only photoUrl remains.
        return PersonData(
            photoUrl = photoUrl,
            initialsStubData = initialsStub.takeIf { initials.isNotBlank() },
        )
    }

    companion object {
        /**
         * The same key is written by newInstance and read by the args getter.
         */
        private const val ARGS_KEY = "v2.ParallelCallFragment.ARGS"
        private const val DEFAULT_INITIALS_COLOR = "9E9E9E"

        /** Создаёт фрагмент экрана второго звонка с переданными [args] (см. [ParallelCallArgs]). */
        fun newInstance(args: ParallelCallArgs): ParallelCallFragment = ParallelCallFragment().also {
            it.arguments = bundleOf(ARGS_KEY to args)
        }
    }
}
