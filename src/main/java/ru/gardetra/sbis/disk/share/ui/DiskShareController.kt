/*
 * Connects the share store to a view that is rebuilt for each fragment view, and keeps the
 * surrounding share menu in step with the sharing stage. Each store state is turned into a view
 * model by mapViewModel. That mapping also drives the menu delegate's back button, loading
 * indicator, nav panel and height. shareButtonVisible is collected eagerly in the fragment's
 * lifecycleScope, so it holds a value from construction on. The menu delegate arrives later
 * through setShareMenuDelegate. Until it arrives, menu updates are skipped by the safe calls.
 */
package ru.gardetra.sbis.disk.share.ui

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope

import com.arkivanov.mvikotlin.core.binder.BinderLifecycleMode
import com.arkivanov.mvikotlin.extensions.coroutines.bind
import com.arkivanov.mvikotlin.extensions.coroutines.states

import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.StateFlow

import ru.gardetra.sbis.design.theme.res.PlatformSbisString
import ru.gardetra.sbis.disk.R
import ru.gardetra.sbis.disk.decl.share.DiskShareTarget
import ru.gardetra.sbis.disk.select_target.ui.DiskListSelectTargetController
import ru.gardetra.sbis.disk.share.store.DiskShareProcessing
import ru.gardetra.sbis.disk.share.store.DiskShareStore
import ru.gardetra.sbis.mvi_extension.attachTo
import ru.gardetra.sbis.sabyfonts.SabyIcon
import ru.gardetra.sbis.toolbox_decl.share.content.ShareMenuContent
import ru.gardetra.sbis.toolbox_decl.share.content.ShareMenuDelegate
import ru.gardetra.sbis.toolbox_decl.share.content.data.ShareMenuHeightMode
import ru.gardetra.sbis.toolbox_decl.share.content.data.ShareMenuLoadingState

/**
 * Компонент шаринга файлов на диск, реализует [ShareMenuContent].
 *
 * @property store Стор шаринга файлов.
 * @property viewFactory Фабрика представления компонента.
 * @property diskListSelectTargetController Контроллер выбора цели, обрабатывает нажатие «назад».
 */
internal class DiskShareController(
    fragment: Fragment,
    private val store: DiskShareStore,
    viewFactory: DiskShareMviView.Factory,
    private val diskListSelectTargetController: DiskListSelectTargetController,
    private val onSharingComplete: () -> Unit
) : ShareMenuContent {

    /**
     * Stays null until setShareMenuDelegate is called, so states rendered before then change only
     * the view and leave the menu as it was.
     */
    private var shareMenuDelegate: ShareMenuDelegate? = null

    /** The done state for which the completion callback was last invoked. */
    private var handledSharingDone: DiskShareProcessing.SharingDone? = null

    /** @SelfDocumented */
    val shareButtonVisible: StateFlow<Boolean> = store.states
        .map { it.isAllowedShare }
        .stateIn(
            scope = fragment.lifecycleScope,
            started = SharingStarted.Eagerly,
            initialValue = store.state.isAllowedShare
        )

    /**
     * Each non-null view lifecycle owner gets its own observer; a null owner emitted when the view
     * goes away is skipped by the safe call.
     */
    init {
        // With CREATE_DESTROY the binding runs from ON_CREATE to ON_DESTROY of the view lifecycle
        // it is attached to, so every view instance has exactly one live binding.
        val mode = BinderLifecycleMode.CREATE_DESTROY
        // Привязка к жизненному циклу каждого нового view фрагмента.
        fragment.viewLifecycleOwnerLiveData.observeForever { owner ->
            owner?.lifecycle?.addObserver(object : LifecycleEventObserver {
                override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
                    if (event == Lifecycle.Event.ON_CREATE) {
                        // A new view wrapper is built for every view lifecycle, because the
                        // previous wrapper points at a destroyed view hierarchy.
                        val view = viewFactory(fragment.requireView())
                        bind {
                            store.states bindTo { state ->
                                view.render(mapViewModel(state))
                                // This runs once for each SharingDone instance. A binding made for
                                // a recreated view receives the current state again but skips it.
                                val processing = state.processing
                                // The check compares by identity, not equality: the same instance
                                // re-emitted to a new binding is skipped, but a fresh SharingDone
                                // object calls the callback again.
                                if (processing is DiskShareProcessing.SharingDone &&
                                    processing !== handledSharingDone
                                ) {
                                    handledSharingDone = processing
                                    onSharingComplete()
                                }
                            }
                        }.attachTo(source.lifecycle, mode)
                    } else if (event == Lifecycle.Event.ON_DESTROY) {
                        // Removes this observer once its view lifecycle ends; a recreated view
                        // gets a separate observer through the LiveData callback.
                        source.lifecycle.removeObserver(this)
                    }
                }
            })
        }
    }

    /**
     * Picks the icon and title for the chosen target; both `when` blocks are exhaustive over the
     * two targets, so a new target breaks compilation here.
     */
    private fun createLoadingViewModel(target: DiskShareTarget): DiskShareMviView.Model.Loading =
        DiskShareMviView.Model.Loading(
            when (target) {
                DiskShareTarget.MY_DISK -> SabyIcon.Icon.download
                DiskShareTarget.COMPANY_DISK -> SabyIcon.Icon.sabyDisk
            },
            when (target) {
                DiskShareTarget.MY_DISK -> R.string.docview_my_disk
                DiskShareTarget.COMPANY_DISK -> R.string.docview_common_corporate_disk
            }.let { PlatformSbisString.Res(it) }
        )

    /**
     * Runs on every state emission and has side effects on the menu delegate, so the menu is
     * reapplied each time even when the stage has not changed.
     */
    private fun mapViewModel(state: DiskShareStore.State) = when (state.processing) {
        is DiskShareProcessing.Idle -> DiskShareMviView.Model.SelectTarget.also {
            // In the select-target stage the back button is hidden, the nav panel is shown and the
            // menu is full height. The loading state is left as it was.
            updateShareMenuForSelectTarget()
        }
        is DiskShareProcessing.SharingOnTarget -> {
            // The sharing and done branches set the same menu flags and differ only in the loading
            // state passed to the menu.
            shareMenuDelegate?.changeBackButtonVisibility(false)
            shareMenuDelegate?.changeLoadingState(ShareMenuLoadingState.Loading)
            shareMenuDelegate?.changeNavPanelVisibility(false)
            shareMenuDelegate?.changeHeightMode(ShareMenuHeightMode.Short)
            createLoadingViewModel(state.processing.target)
        }
        is DiskShareProcessing.SharingDone -> {
            shareMenuDelegate?.changeBackButtonVisibility(false)
            shareMenuDelegate?.changeLoadingState(ShareMenuLoadingState.Done)
            shareMenuDelegate?.changeNavPanelVisibility(false)
            shareMenuDelegate?.changeHeightMode(ShareMenuHeightMode.Short)
            createLoadingViewModel(state.processing.target)
        }
    }

    private fun updateShareMenuForSelectTarget() {
        shareMenuDelegate?.changeBackButtonVisibility(false)
        shareMenuDelegate?.changeNavPanelVisibility(true)
        shareMenuDelegate?.changeHeightMode(ShareMenuHeightMode.Full)
    }


    /**
     * Back handling is passed entirely to the target-selection controller; the result tells the
     * caller whether the press was consumed.
     */
    fun onBackPressed(): Boolean = diskListSelectTargetController.onBackPressed()

    /** @SelfDocumented */
    fun onShareClicked() = store.accept(DiskShareStore.Intent.Share)

    /**
     * Only stores the delegate; the current state is not reapplied, so the menu catches up on the
     * next state emission.
     */
    override fun setShareMenuDelegate(shareMenuDelegate: ShareMenuDelegate) {
        this.shareMenuDelegate = shareMenuDelegate
    }
}
