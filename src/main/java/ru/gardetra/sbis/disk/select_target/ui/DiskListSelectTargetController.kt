/*
 * Connects a store for choosing a disk target with a fragment's view and a file list component,
 * and exposes a flow with the current folder title. Each time the fragment gets a new view
 * lifecycle, a view is built and a binder is set up. The binder sends store states to the view,
 * view events to the store as intents, and configures the list, from that lifecycle's create to
 * its destroy. The title comes from the list component's title or, if that is null, from the
 * store's target. It is recalculated on every store state and every list title change. Back
 * presses go to the list component first, then to the store.
 */
package ru.gardetra.sbis.disk.select_target.ui

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope

import com.arkivanov.mvikotlin.core.binder.BinderLifecycleMode
import com.arkivanov.mvikotlin.extensions.coroutines.bind
import com.arkivanov.mvikotlin.extensions.coroutines.events
import com.arkivanov.mvikotlin.extensions.coroutines.states

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach

import ru.gardetra.sbis.attachments.decl.v2.DefAttachmentListComponent
import ru.gardetra.sbis.attachments.list.ui.AttachmentVerticalListView
import ru.gardetra.sbis.attachments.ui.preview.preview.AttachmentPreviewContentBuilder
import ru.gardetra.sbis.attachments.ui.v2.item.table.AttachmentTableMapper
import ru.gardetra.sbis.attachments.ui.v2.item.table.AttachmentTableViewPools
import ru.gardetra.sbis.attachments.ui.v2.state.CurrentFolderViewModel
import ru.gardetra.sbis.disk.select_target.store.DiskListSelectTargetProcessing
import ru.gardetra.sbis.disk.select_target.store.DiskListSelectTargetStore
import ru.gardetra.sbis.mvi_extension.attachTo
import ru.gardetra.sbis.plugin_struct.utils.SbisThemedContext

/**
 * Контроллер экрана выбора цели при работе с файлами в списке
 *
 * @property fragment Фрагмент экрана выбора цели
 * @property listComponent Компонент списка файлов
 * @property store Стор
 * @property themedContext Контекст с темой
 * @property previewContentBuilder Билдер для получения контента эскизов
 */
internal class DiskListSelectTargetController(
    private val fragment: Fragment,
    private val listComponent: DefAttachmentListComponent,
    private val store: DiskListSelectTargetStore,
    viewFactory: DiskListSelectTargetMviView.Factory,
    private val themedContext: SbisThemedContext,
    private val previewContentBuilder: AttachmentPreviewContentBuilder
) : CurrentFolderViewModel {

    /**
     * Set at construction from the current list title and store state; later values arrive only
     * through updateCurrentFolderTitle.
     */
    override val currentFolderTitleState = MutableStateFlow(getCurrentFolderTitle())

    init {
        // With CREATE_DESTROY, the binder starts on ON_CREATE and stops on ON_DESTROY of the view
        // lifecycle it is attached to below.
        val mode = BinderLifecycleMode.CREATE_DESTROY
        // биндинг создаётся на каждый жизненный цикл вью фрагмента
        fragment.viewLifecycleOwnerLiveData.observeForever { owner ->
            owner?.lifecycle?.addObserver(object : LifecycleEventObserver {
                override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
                    when (event) {
                        Lifecycle.Event.ON_CREATE -> {
                            // The view is built on the fragment's root view, so this needs the
                            // view to exist already; requireView throws otherwise.
                            val view = viewFactory.invoke(fragment.requireView())
                            bind {
                                // Besides rendering, every state recalculates the title, because
                                // the fallback title depends on the store's processing.
                                store.states bindTo {
                                    view.render(mapViewModel(it))
                                    updateCurrentFolderTitle()
                                }
                                store.states.map { mapViewModel(it) } bindTo view
                                // View events are turned into intents by mapIntent and reach the
                                // store only while this binding is active.
                                view.events.map { mapIntent(it) } bindTo store
                                // The list takes its data from the list component's collection,
                                // and that same component handles item, upload and signature
                                // clicks and provides item state.
                                view.configureAttachmentList(
                                    AttachmentVerticalListView.Config(
                                        dataSource = listComponent.collectionVM,
                                        amendersProvider = AttachmentTableMapper(
                                            context = themedContext,
                                            previewContentBuilder = previewContentBuilder,
                                            viewPools = AttachmentTableViewPools(fragment.requireContext()),
                                            clickHandler = listComponent,
                                            uploadClickHandler = listComponent,
                                            signsClickHandler = listComponent,
                                            stateProvider = listComponent,
                                        )
                                    )
                                )
                            }.attachTo(source.lifecycle, mode)
                        }
                        // Removing the observer when this view lifecycle ends stops it from
                        // outliving the view; the next view lifecycle gets a new observer.
                        Lifecycle.Event.ON_DESTROY -> source.lifecycle.removeObserver(this)
                        else -> Unit
                    }
                }
            })
        }
        // This runs in the fragment's scope, not the view's, so list title changes keep updating
        // the title across view recreations until the fragment is destroyed.
        listComponent.currentFolderTitleState.onEach { updateCurrentFolderTitle() }.launchIn(fragment.lifecycleScope)
    }

    /**
     * Получение заголовка текущей папки
     */
    private fun getCurrentFolderTitle() = listComponent.currentFolderTitleState.value
        ?: when (val processing = store.state.processing) {
            is DiskListSelectTargetProcessing.JobOnTarget -> processing.takeIf {
                // The target title is used only when the job started from target selection; for
                // example, a JobOnTarget with this flag false and a null list title gives a null
                // title.
                it.isFromSelectingTargetProcessing
            }?.target?.title?.getString(fragment.requireContext())
            else -> null
        }

    /**
     * Маппинг событий вью в интенты
     */
    private fun mapIntent(event: DiskListSelectTargetMviView.Event) = when (event) {
        is DiskListSelectTargetMviView.Event.OnTargetClick -> DiskListSelectTargetStore.Intent.OpenTarget(event.target)
        is DiskListSelectTargetMviView.Event.OnCreateFolderClick -> DiskListSelectTargetStore.Intent.CreateFolder
    }

    /**
     * Маппинг состояния во вью-модель
     */
    private fun mapViewModel(state: DiskListSelectTargetStore.State) =
        when (val processing = state.processing) {
            is DiskListSelectTargetProcessing.Initialize -> DiskListSelectTargetMviView.Model.Progress
            is DiskListSelectTargetProcessing.SelectingTarget -> {
                DiskListSelectTargetMviView.Model.Folders(targets = processing.targets)
            }
            is DiskListSelectTargetProcessing.JobOnTarget -> {
                // Whether the create-folder button shows depends on the store's
                // allowedCreateFolder flag, not on the processing data.
                DiskListSelectTargetMviView.Model.Select(createFolderButtonVisible = state.allowedCreateFolder)
            }
        }

    /**
     * Обновление заголовка текущей папки
     */
    private fun updateCurrentFolderTitle() {
        // Main.immediate assigns at once when already on the main thread and dispatches otherwise;
        // the fallback title needs the fragment's context.
        fragment.lifecycleScope.launch(Dispatchers.Main.immediate) {
            currentFolderTitleState.value = getCurrentFolderTitle()
        }
    }

    /**
     * Метод вызывается когда пользователя нажал назад
     *
     * @return true, если состояние компонента каким-то образом изменилось, false в противном случае
     */
    fun onBackPressed(): Boolean = when (val processing = store.state.processing) {
        is DiskListSelectTargetProcessing.JobOnTarget -> {
            // Order matters: the list component gets the first chance to handle back, and the
            // store is asked only if the list declines.
            when {
                listComponent.onBackPressed() -> true
                // Example: in a JobOnTarget reached from selection, where the list does not
                // consume back, OpenFolders is sent and true is returned, so the caller does
                // nothing more.
                processing.isFromSelectingTargetProcessing -> {
                    store.accept(DiskListSelectTargetStore.Intent.OpenFolders)
                    true
                }
                else -> {
                    // A job that did not start from target selection leaves back handling to the
                    // caller.
                    false
                }
            }
        }
        else -> false
    }

    /**
     * Clicking the current folder acts like a back press; the result flag is ignored.
     */
    override fun onCurrentFolderClicked() {
        onBackPressed()
    }
}
