/*
 * Connects the files picker store to its fragment by sending store states and labels to the router
 * and by toggling the screen view between the file list and embedded tab content. A child back
 * stack listener, set up for each new view lifecycle, keeps that toggle and the movable panel
 * heights in step with whether embedded content is shown. Finish events pass through handleFinish,
 * once at construction with force and then from the bound state flow. Back presses and close
 * requests go through closeTab and readyToClose, which ask for confirmation while items are
 * selected.
 */
package ru.gardetra.sbis.design.files_picker.impl.ui

import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import com.arkivanov.mvikotlin.core.binder.BinderLifecycleMode
import com.arkivanov.mvikotlin.extensions.coroutines.bind
import com.arkivanov.mvikotlin.extensions.coroutines.labels
import com.arkivanov.mvikotlin.extensions.coroutines.states
import kotlinx.coroutines.flow.map
import kotlinx.parcelize.Parcelize
import ru.gardetra.sbis.design.confirmation_dialog.ConfirmationButtonCallback
import ru.gardetra.sbis.design.confirmation_dialog.ConfirmationButtonId
import ru.gardetra.sbis.design.container.SbisContainerImpl
import ru.gardetra.sbis.design.files_picker.R
import ru.gardetra.sbis.design.files_picker.impl.store.FilesPickerStore
import ru.gardetra.sbis.design.files_picker.impl.store.StateEvent
import ru.gardetra.sbis.design.files_picker.impl.utils.filesPickerLog
import ru.gardetra.sbis.design.files_picker.impl.utils.getScreenConfiguration
import ru.gardetra.sbis.design.files_picker.impl.utils.isPhoneLandscape
import ru.gardetra.sbis.design.theme.res.PlatformSbisString
import ru.gardetra.sbis.design_dialogs.movablepanel.MovablePanelPeekHeight
import ru.gardetra.sbis.modalwindows.movable_container.ContainerMovableDelegate
import ru.gardetra.sbis.modalwindows.movable_container.ContainerMovableDelegateImpl
import ru.gardetra.sbis.mvi_extension.attachTo
import ru.gardetra.sbis.mvi_extension.findStore
import ru.gardetra.sbis.mvi_extension.provideStore
import ru.gardetra.sbis.mvi_extension.router.navigator.NavigatorLifecyclePolicy
import ru.gardetra.sbis.mvi_extension.router.navigator.WeakLifecycleNavigator
import ru.gardetra.sbis.mvi_extension.subscribe

/**
 * Share of the panel height used as the initial peek while embedded tab content is shown; the
 * expanded height is then full height.
 */
private const val INITIAL_PEEK_HEIGHT_PERCENT = 0.7f

/**
 * Навигатор экрана выбора файлов. Обрабатывает события [FilesPickerStore].
 */
internal class FilesPickerNavigator(
    private val fragment: Fragment,
    storeFactory: FilesPickerStore.Factory,
    viewProvider: (View) -> FilesPickerScreenView,
    private val movablePanelDelegate: ContainerMovableDelegate?,
    private val router: FilesPickerRouter
) {
    /**
     * Стор
     */
    private val store: FilesPickerStore = fragment.provideStore(storeFactory::create)

    /**
     * Computed on first access from the fragment context; init always reads it, so requireContext
     * needs the fragment attached when the navigator is constructed.
     */
    private val isPhoneLandscape by lazy {
        val screenConfig = fragment.requireContext().getScreenConfiguration()
        screenConfig.isPhoneLandscape
    }

    init {
        // In phone landscape the expanded height is set to full once here, and updatePeekHeight
        // returns early, so nothing later overrides it.
        if (isPhoneLandscape && movablePanelDelegate != null) {
            movablePanelDelegate.updatePeekHeightByType(
                ContainerMovableDelegateImpl.PeekHeightParams(
                    ContainerMovableDelegateImpl.PeekHeightType.EXPANDED,
                    MovablePanelPeekHeight.Percent(1f)
                )
            )
        }
        // Обработка событий навигации.
        router.attachNavigator(
            WeakLifecycleNavigator(
                lifecycleOwner = fragment,
                navigatorPolicy = NavigatorLifecyclePolicy.CREATE_DESTROY
            )
        )
        // Checks the finish flag already in the store state before any view is bound, passing
        // force = true so router.close gets the forced variant.
        handleFinish(store.state.finished, true)
        // Связываем состояние стора с View.
        val lifecycleMode = BinderLifecycleMode.RESUME_PAUSE
        // observeForever is not tied to a lifecycle, so every view the fragment creates gets its
        // own observer; the null emitted when a view is destroyed is skipped.
        fragment.viewLifecycleOwnerLiveData.observeForever { viewLifecycle ->
            viewLifecycle ?: return@observeForever
            viewLifecycle.lifecycle.addObserver(object : LifecycleEventObserver {
                override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
                    when (event) {
                        Lifecycle.Event.ON_CREATE -> {
                            val view = viewProvider(fragment.requireView())
                            // Captured by the back stack listener below, so the view and panel are
                            // updated only when the value actually flips, not on every back stack
                            // change.
                            var lastHasEmbedContent = fragment.hasEmbedContent()
                            filesPickerLog(
                                this@FilesPickerNavigator,
                                "onFragmentCreated | hasEmbedContent $lastHasEmbedContent"
                            )
                            view.updateViewsVisible(lastHasEmbedContent)
                            updatePeekHeight(lastHasEmbedContent)
                            // Example: the first value is false, and a back stack change makes
                            // hasEmbedContent true, so the list becomes INVISIBLE, content VISIBLE
                            // and the peek 70%; a later change that still reads true does nothing.
                            val backStackListener = FragmentManager.OnBackStackChangedListener {
                                val hasEmbedContent = fragment.hasEmbedContent()
                                filesPickerLog(
                                    this@FilesPickerNavigator,
                                    "onBackStackChanged | hasEmbedContent $hasEmbedContent | lastHasEmbedContent $lastHasEmbedContent"
                                )
                                if (lastHasEmbedContent != hasEmbedContent) {
                                    view.updateViewsVisible(hasEmbedContent)
                                    updatePeekHeight(hasEmbedContent)
                                    lastHasEmbedContent = hasEmbedContent
                                }
                            }
                            fragment.childFragmentManager.addOnBackStackChangedListener(backStackListener)
                            // Removes the listener when this view lifecycle is destroyed, since it
                            // holds the old view and would otherwise keep updating it after a new
                            // view is created.
                            source.lifecycle.subscribe(onDestroy = {
                                fragment.childFragmentManager.removeOnBackStackChangedListener(backStackListener)
                            })
                            // The binder starts on resume and stops on pause of this view
                            // lifecycle, so labels emitted while paused are not routed here.
                            bind {
                                // Every state emission is mapped to its finished event and handed
                                // to handleFinish, which decides through StateEvent whether to
                                // act.
                                store.states.map { it.finished } bindTo { finishEvent ->
                                    filesPickerLog(this@FilesPickerNavigator, "handleFinish | event $finishEvent")
                                    handleFinish(finishEvent)
                                }
                                store.labels bindTo { label ->
                                    filesPickerLog(this@FilesPickerNavigator, "handleLable | label: $label")
                                    when (label) {
                                        is FilesPickerStore.Label.OpenEmbeddedTabContent -> {
                                            router.openEmbeddedTabContent(label.fragmentFactory)
                                        }
                                        is FilesPickerStore.Label.ClearEmbeddedTabContent -> {
                                            router.clearEmbeddedTabContent()
                                        }
                                        is FilesPickerStore.Label.RequestCloseTab -> {
                                            closeTab()
                                        }
                                        else -> Unit
                                    }
                                }
                            }.attachTo(source.lifecycle, lifecycleMode)
                        }
                        // Stops tracking this view lifecycle once it is destroyed; a new view
                        // arrives through the LiveData with a fresh observer.
                        Lifecycle.Event.ON_DESTROY -> source.lifecycle.removeObserver(this)
                        else -> Unit
                    }
                }
            })
        }
    }

    /**
     * router.close is reached only when the processed value is true; force is true only for the
     * call made during construction.
     */
    private fun handleFinish(event: StateEvent<Boolean>, force: Boolean = false) {
        event.process { isFinish ->
            filesPickerLog(this, "${hashCode()} handleFinish | isFinish $isFinish")
            if (isFinish) router.close(force)
        }
    }

    private fun FilesPickerScreenView.updateViewsVisible(hasEmbedContent: Boolean) {
        // The list is INVISIBLE rather than GONE, so it keeps its layout space, while contentView
        // is GONE and takes no space without embedded content.
        listView.visibility = if (hasEmbedContent) View.INVISIBLE else View.VISIBLE
        contentView.visibility = if (!hasEmbedContent) View.GONE else View.VISIBLE
    }

    /**
     * With embedded content the panel starts at 70% and expands to full height; without it both
     * heights fit the content. Does nothing when movablePanelDelegate is null.
     */
    private fun updatePeekHeight(hasEmbedContent: Boolean) {
        if (isPhoneLandscape) return // на телефонах в альбомной вообще ничего не меняем
        if (hasEmbedContent) {
            movablePanelDelegate?.updatePeekHeightParams(
                listOf(
                    ContainerMovableDelegateImpl.PeekHeightParams(
                        ContainerMovableDelegateImpl.PeekHeightType.INIT,
                        MovablePanelPeekHeight.Percent(INITIAL_PEEK_HEIGHT_PERCENT)
                    ),
                    ContainerMovableDelegateImpl.PeekHeightParams(
                        ContainerMovableDelegateImpl.PeekHeightType.EXPANDED,
                        MovablePanelPeekHeight.Percent(1f)
                    )
                )
            )
        } else {
            movablePanelDelegate?.updatePeekHeightParams(
                listOf(
                    ContainerMovableDelegateImpl.PeekHeightParams(
                        ContainerMovableDelegateImpl.PeekHeightType.INIT,
                        MovablePanelPeekHeight.FitToContent()
                    ),
                    ContainerMovableDelegateImpl.PeekHeightParams(
                        ContainerMovableDelegateImpl.PeekHeightType.EXPANDED,
                        MovablePanelPeekHeight.FitToContent()
                    )
                )
            )
        }
    }

    /**
     * Returns true when the press is consumed. With embedded content the tab fragment first gets
     * the press through the router, and closeTab runs only if it did not consume it; without
     * embedded content false lets the caller handle the press.
     */
    fun onBackPressed(): Boolean {
        return if (fragment.hasEmbedContent()) {
            filesPickerLog(this, "onBackPressed true")
            if (!router.contentTabFragmentBackPress()) {
                closeTab()
            }
            true
        } else {
            filesPickerLog(this, "onBackPressed false")
            false
        }
    }

    /**
     * With no selection CloseTab is sent at once; otherwise a confirmation dialog is shown, and
     * CloseTab is sent only from its YES button.
     */
    private fun closeTab() {
        if (store.state.selectedItems.isEmpty()) {
            store.accept(FilesPickerStore.Intent.CloseTab)
        } else {
            showConfirmCloseDialog(
                ConfirmCloseTabCallback()
            )
        }
    }

    /**
     * Ready when nothing is selected or finish is already true. Example: two selected items and
     * finish false give false and show a dialog whose YES sends Cancel, so the caller must not
     * close yet.
     */
    fun readyToClose(): Boolean {
        val ready = store.state.selectedItems.isEmpty() || store.state.finished.getValue()
        if (!ready) showConfirmCloseDialog(ConfirmFinishCallback())
        return ready
    }

    private fun showConfirmCloseDialog(callback: ConfirmationButtonCallback<ConfirmationButtonId>) {
        router.showConfirmDialog(
            message = PlatformSbisString.Res(R.string.files_picker_confirmation_finish_message),
            callback = callback
        )
    }

    /**
     * Being Parcelable, these callbacks keep no reference to the navigator; they find the store
     * again through the container when a button is pressed.
     */
    @Parcelize
    class ConfirmCloseTabCallback : ConfirmationButtonCallback<ConfirmationButtonId> {
        override fun onButtonClick(
            container: SbisContainerImpl,
            id: ConfirmationButtonId
        ) {
            if (id == ConfirmationButtonId.YES) container.findStore<FilesPickerStore>().value.accept(
                FilesPickerStore.Intent.CloseTab
            )
            // Dismissal runs for every button id, not only YES.
            container.dismiss()
        }
    }

    @Parcelize
    class ConfirmFinishCallback : ConfirmationButtonCallback<ConfirmationButtonId> {
        override fun onButtonClick(
            container: SbisContainerImpl,
            id: ConfirmationButtonId
        ) {
            // Sends Cancel rather than CloseTab, because this dialog is shown from readyToClose
            // and not from closeTab.
            if (id == ConfirmationButtonId.YES) container.findStore<FilesPickerStore>().value.accept(
                FilesPickerStore.Intent.Cancel
            )
            container.dismiss()
        }
    }
}
