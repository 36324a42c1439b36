/*
 * Runs the picker's side effects for an MVI store. Intents and the Init action come in, tag
 * controller calls go out on the IO dispatcher, and results come back as Messages for the reducer
 * or Labels for the screen. Most intents are also forwarded to executorDelegate, which may
 * dispatch Messages of its own. Finishing a selection either publishes FinishFilterSelection in
 * filter mode, or writes links through the controller, reports the items to tagsPickerDelegate and
 * publishes Close. Failures in background work are only logged.
 */
package ru.gardetra.sbis.design.tags.picker.store

import com.arkivanov.mvikotlin.extensions.coroutines.CoroutineExecutor
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import ru.gardetra.sbis.design.tags.picker.contract.TagPickerItem
import ru.gardetra.sbis.design.tags.picker.contract.TagsControllerWrapper
import ru.gardetra.sbis.design.tags.picker.data.TagMenuOption
import ru.gardetra.sbis.design.tags.picker.data.TagsDisplayMode
import ru.gardetra.sbis.design.tags.picker.data.TagsPickerConfig
import ru.gardetra.sbis.design.tags.picker.data.TagsPickerSelectedItemsInfo
import ru.gardetra.sbis.design.tags.picker.data.TagsSelectionMode
import ru.gardetra.sbis.design.tags.picker.default_dependency.DefaultPickerTagItem
import ru.gardetra.sbis.design.tags.picker.result_manager.TagsPickerDelegate
import ru.gardetra.sbis.design.tags.picker.store.TagsPickerStore.Intent
import ru.gardetra.sbis.design.tags.picker.store.TagsPickerStore.Label
import ru.gardetra.sbis.design.tags.picker.store.TagsPickerStore.State
import ru.gardetra.sbis.design.tags.picker.store.executor_delegates.TagsPickerExecutorDelegate
import ru.gardetra.sbis.design.tags.view.data.TagData
import timber.log.Timber

/** Задержка перед отображением контента */
private const val SHOW_CONTENT_DELAY = 1000L

internal class TagsPickerExecutor(
    private val config: TagsPickerConfig,
    private val mode: TagsDisplayMode,
    private val controllerWrapper: TagsControllerWrapper,
    private val selectedItemsInfo: TagsPickerSelectedItemsInfo,
    private val tagsPickerDelegate: TagsPickerDelegate,
    private val executorDelegate: TagsPickerExecutorDelegate,
    private val dispatcherIO: CoroutineDispatcher = Dispatchers.IO
): CoroutineExecutor<Intent, Action, State, Message, Label>() {

    /**
     * Each of these is null unless config is that subtype, and the link, relink and unlink helpers
     * call the controller once for each one that is non-null.
     */
    private val collectionConfig = config as? TagsPickerConfig.CollectionSource
    private val customCollectionConfig = config as? TagsPickerConfig.CustomSource

    /**
     * Launches in the executor's scope and logs any Throwable, so a failing controller call is
     * neither rethrown nor allowed to escape the launched coroutine.
     */
    private fun callWithIoDispatcher(call: suspend () -> Unit) {
        scope.launch(dispatcherIO) {
            try {
                call.invoke()
            } catch (e: Throwable) {
                Timber.e(e)
            }
        }
    }

    /**
     * Same wrapper on the main dispatcher, used to hop back from IO work before dispatching,
     * publishing or calling the delegate.
     */
    private fun callWithMainDispatcher(call: () -> Unit) {
        scope.launch(Dispatchers.Main) {
            try {
                call.invoke()
            } catch (e: Throwable) {
                Timber.e(e)
            }
        }
    }

    private fun createTagInMultiMode(tag: TagPickerItem, state: () -> State) {
        callWithIoDispatcher {
            // A null uuid ends the work silently: nothing is selected and no label is published.
            val uuid = controllerWrapper.create(collectionConfig?.type, tag.name) ?: run {
                return@callWithIoDispatcher
            }
            // Copies the typed tag's data with the uuid returned by the controller, so the
            // selection holds a tag carrying that identifier.
            val selectedTag = DefaultPickerTagItem(tag.tagData.copy(uuid = uuid))
            selectedItemsInfo.updateLastCreatedTagName(tag.name)
            // Appends the new tag to the selection as it is when the tag has been created.
            callWithMainDispatcher { dispatch(Message.UpdateSelectedItems(state().selectedItems + selectedTag)) }
        }
    }

    private fun createTagInSingleMode(tag: TagPickerItem) {
        callWithIoDispatcher {
            val uuid = controllerWrapper.create(collectionConfig?.type, tag.name) ?: run {
                return@callWithIoDispatcher
            }
            val selectedTag = DefaultPickerTagItem(tag.tagData.copy(uuid = uuid))

            // In single mode a created tag finishes the picker at once through linkTags instead of
            // joining a selection.
            linkTags(listOf(selectedTag))
        }
    }

    /**
     * Runs the block only when the selection mode reports isSingle; in every other mode the block
     * is skipped silently.
     */
    private fun doIfSingleMode(function: () -> Unit) {
        if (config.selectionMode.isSingle) function()
    }

    /**
     * Hands the intent and the live state getter to executorDelegate, and any messages it emits
     * are dispatched through this executor.
     */
    private fun redirectToDelegate(intent: Intent, state: () -> State) {
        executorDelegate.executeIntent(intent, scope, state) { dispatch(it) }
    }

    private fun linkTags(items: List<TagPickerItem>) {
        // In filter mode nothing is written; the chosen items go back to the caller through the
        // FinishFilterSelection label.
        if (mode is TagsDisplayMode.Filter) {
            callWithMainDispatcher {
                publish(Label.FinishFilterSelection(items))
            }
        } else {
            // The IO write and the main-thread close are launched separately, so onSuccess and
            // Close do not wait for the links to be stored.
            callWithIoDispatcher {
                collectionConfig?.entityUuids?.let {
                    controllerWrapper.linkTags(collectionConfig.type, it, items)
                }
                if (customCollectionConfig != null) {
                    // Custom sources have no entity uuids, so the controller gets a null type and
                    // an empty entity list.
                    controllerWrapper.linkTags(null, listOf(), items)
                }
            }

            callWithMainDispatcher {
                tagsPickerDelegate.onSuccess(items)
                publish(Label.Close)
            }
        }
    }

    /**
     * Unlike linkTags, this publishes the label, calls onSuccess and publishes Close synchronously
     * on the calling thread, not through a main-dispatcher launch.
     */
    private fun relinkTags(items: List<TagPickerItem>) {
        if (mode is TagsDisplayMode.Filter) {
            publish(Label.FinishFilterSelection(items))
        } else {
            callWithIoDispatcher {
                collectionConfig?.entityUuids?.let {
                    controllerWrapper.relinkTags(collectionConfig.type, it, items)
                }
                if (customCollectionConfig != null) {
                    controllerWrapper.relinkTags(null, listOf(), items)
                }
            }

            tagsPickerDelegate.onSuccess(items)
            publish(Label.Close)
        }
    }

    /**
     * Clears the whole selection. In filter mode the filter gets an empty list; otherwise the
     * given items are unlinked and the delegate receives an empty success.
     */
    private fun resetTags(items: List<TagPickerItem>) {
        if (mode is TagsDisplayMode.Filter) {
            publish(Label.FinishFilterSelection(listOf()))
        } else {
            callWithIoDispatcher { unlinkTags(items) }

            tagsPickerDelegate.onSuccess(listOf())
            publish(Label.Close)
        }
    }

    /**
     * Guarded by contentShown, so ShowContent is published at most once, whether the intent or the
     * delayed Init task triggers it.
     */
    private fun showContent(state: State) {
        if (!state.contentShown) {
            publish(Label.ShowContent)
            dispatch(Message.UpdateContentShow)
        }
    }

    private fun unlinkTag(item: TagPickerItem) {
        if (mode is TagsDisplayMode.Filter) {
            publish(Label.FinishFilterSelection(listOf()))
        } else {
            callWithIoDispatcher {
                unlinkTags(listOf(item))
            }

            tagsPickerDelegate.onSuccess(listOf())
            publish(Label.Close)
        }
    }

    /**
     * Plain function that is not launched itself; every caller wraps it in callWithIoDispatcher.
     */
    private fun unlinkTags(tagUuids: List<TagPickerItem>) {
        collectionConfig?.entityUuids?.let {
            controllerWrapper.unlinkTags(collectionConfig.type, it, tagUuids)
        }
        if (customCollectionConfig != null) {
            controllerWrapper.unlinkTags(null, listOf(), tagUuids)
        }
    }

    override fun executeAction(action: Action, state: () -> State) {
        // The delegate sees the action before this executor handles it.
        executorDelegate.executeAction(action, scope, state) { dispatch(it) }

        when (action) {
            Action.Init -> {
                controllerWrapper.init(config.metaData)
                // Show the content after a delay if it has not been shown yet
                scope.launch {
                    delay(SHOW_CONTENT_DELAY)
                    showContent(state())
                }
            }
        }
    }

    override fun executeIntent(intent: Intent, state: () -> State) {
        when (intent) {
            is Intent.Header.OnSearchChanged -> {
                redirectToDelegate(intent, state)
                dispatch(Message.ChangeSearchQuery(intent.query))
            }
            Intent.Header.OnDoneButtonClicked -> {
                // Example: three entity uuids lead to linkTags. One uuid, or a custom source where
                // collectionConfig is null and the size counts as 0, leads to relinkTags.
                if ((collectionConfig?.entityUuids?.size ?: 0) > 1) {
                    linkTags(state().selectedItems)
                } else {
                    relinkTags(state().selectedItems)
                }
            }
            Intent.Header.OnResetButtonClicked -> {
                // Reset and item clicks finish the picker only in single mode, but the delegate is
                // still called in every mode.
                doIfSingleMode {
                    resetTags(state().selectedItems)
                }
                redirectToDelegate(intent, state)
            }
            is Intent.Item.OnClicked -> {
                doIfSingleMode {
                    linkTags(listOf(intent.item))
                }
                redirectToDelegate(intent, state)
            }
            is Intent.Item.OnUnselected -> {
                doIfSingleMode {
                    // Removing from a copy leaves state untouched; the result only tells whether
                    // the item was selected, so unselecting an item that is not selected does
                    // nothing here.
                    if (state().selectedItems.toMutableList().remove(intent.item)) {
                        unlinkTag(intent.item)
                    }
                }
                // With selection mode none, unselecting only unlinks the tag in the background and
                // does not close the picker.
                if (config.selectionMode.isNone) {
                    callWithIoDispatcher { unlinkTags(listOf(intent.item)) }
                }
                redirectToDelegate(intent, state)
            }
            is Intent.Item.OnLongClicked -> {
                // Long clicks are handled only here and are never forwarded to the delegate.
                publish(Label.ShowMenu(intent.item, intent.anchor))
            }
            is Intent.OnOptionSelected -> {
                redirectToDelegate(intent, state)

                when(intent.option) {
                    TagMenuOption.EDIT -> {
                        publish(
                            Label.ShowEditTagNameDialog(
                                item = intent.item
                            )
                        )
                    }
                    // Only the controller delete runs here; this branch dispatches no message
                    // itself.
                    TagMenuOption.DELETE -> {
                        callWithIoDispatcher {
                            controllerWrapper.delete(intent.item.uuid, collectionConfig?.type)
                        }
                    }
                }
            }
            is Intent.ShowContent -> {
                showContent(state())
            }
            Intent.OnMoreButtonClicked -> {
                publish(
                    Label.ShowFullScreen
                )
            }
            Intent.OnBackButtonClicked -> {
                // Reports cancellation to the delegate before the close label is published.
                tagsPickerDelegate.onCancel()
                publish(Label.Close)
            }
            Intent.None -> Unit
            is Intent.TagCreationButtonClicked -> {
                // Mode none ignores the button, so no tag is created.
                when (config.selectionMode) {
                    is TagsSelectionMode.Single -> createTagInSingleMode(intent.tag)
                    is TagsSelectionMode.Multi -> createTagInMultiMode(intent.tag, state)
                    is TagsSelectionMode.None -> { }
                }
            }
            is Intent.EditFinished -> {
                callWithIoDispatcher {
                    controllerWrapper.edit(intent.item.uuid, collectionConfig?.type, intent.item.name)
                }
                // The rename is applied to the selection at once, without waiting for the IO edit
                // to finish.
                val newItems = state().selectedItems.toMutableList()
                val index = newItems.indexOfFirst { it.uuid == intent.item.uuid }
                // Example: renaming a tag that is not selected leaves index at -1, so only the
                // controller is told and no message is dispatched.
                if (index != -1) {
                    val selectedItem = newItems[index]
                    newItems[index] = DefaultPickerTagItem(
                        selectedItem.tagData.copy(
                            name = intent.item.name
                        )
                    )

                    dispatch(Message.UpdateSelectedItems(newItems))
                }
            }
        }
    }
}
