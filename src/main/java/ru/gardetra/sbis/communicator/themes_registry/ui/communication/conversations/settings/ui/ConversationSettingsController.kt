/*
 * Connects the conversation settings fragment to its MVI store for the lifetime of the fragment,
 * from create to destroy. Store states become view models for the view, and view events reach the
 * store only while it is not loading. Labels go to the view, except a Finish label. For Finish,
 * the chosen theme is published under the request key from the activity intent, the code waits for
 * the receiver's draw callback, then the screen closes. FinishCompleted is then always sent back
 * to the store.
 */
package ru.gardetra.sbis.communicator.themes_registry.ui.communication.conversations.settings.ui

import com.arkivanov.mvikotlin.core.binder.BinderLifecycleMode
import com.arkivanov.mvikotlin.extensions.coroutines.bind
import com.arkivanov.mvikotlin.extensions.coroutines.events
import com.arkivanov.mvikotlin.extensions.coroutines.labels
import com.arkivanov.mvikotlin.extensions.coroutines.states
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import ru.gardetra.sbis.common.testing.ExcludeFromCoverageGenerated
import ru.gardetra.sbis.communicator.common.themes_registry.ConversationSettingsResult
import ru.gardetra.sbis.communicator.common.themes_registry.ConversationThemeDrawCallback
import ru.gardetra.sbis.communicator.common.themes_registry.ConversationThemeResult
import ru.gardetra.sbis.communicator.common.themes_registry.ConversationThemeResultManager
import ru.gardetra.sbis.communicator.themes_registry.ui.communication.conversations.settings.ConversationSettingsFragment
import ru.gardetra.sbis.communicator.themes_registry.ui.communication.conversations.settings.store.ConversationSettingsStore
import ru.gardetra.sbis.communicator.themes_registry.ui.communication.conversations.settings.store.ConversationSettingsStoreFactory
import ru.gardetra.sbis.communicator.themes_registry.ui.communication.conversations.settings.store.FinishCompleted
import ru.gardetra.sbis.communicator.themes_registry.ui.communication.conversations.settings.store.Label
import ru.gardetra.sbis.mvi_extension.attachBinder
import ru.gardetra.sbis.mvi_extension.provideStore
import timber.log.Timber

/**
 * Контроллер фрагмента [ConversationSettingsFragment].
 */
@ExcludeFromCoverageGenerated
internal class ConversationSettingsController @AssistedInject constructor(
    @Assisted private val fragment: ConversationSettingsFragment,
    private val storeFactory: ConversationSettingsStoreFactory,
    private val results: ConversationThemeResultManager,
) {

    /** Ключ, чтобы идентифицировать результат работы контроллера для фрагмента, который его породил. */
    private val requestKey: String? =
        fragment.activity?.intent?.getStringExtra("conversation_theme_result_request_key")
    /**
     * The store starts from a state built only from the fragment's settings mode, and storeFactory
     * receives the argument that provideStore passes to the lambda.
     */
    private val store = fragment.provideStore<ConversationSettingsStore> {
        storeFactory.create(it, ConversationSettingsStore.State(fragment.settingsMode))
    }

    init {
        fragment.attachBinder(
            viewFactory = { ConversationSettingsViewImpl(fragment) },
            mode = BinderLifecycleMode.CREATE_DESTROY
        ) { view ->
            bind {
                // Each emitted store state is mapped to a fresh view model through toViewModel
                // before being pushed to the view.
                store.states.map { it.run { it.toViewModel() } } bindTo view

                // Интенты от view не передаются в стор, пока идёт загрузка
                view.events
                    .filter { !store.state.common.isLoading } bindTo store

                // Labels are consumed only for their side effects, so they are bound to an empty
                // sink.
                store.labels.onEach {
                    when (it) {
                        is Label.Finish -> try {
                            // Suspends until the published theme reports it was drawn, or returns
                            // at once when there is nothing to publish.
                            it.finishWhenReady(view, requestKey, results)
                        } catch (e: CancellationException) {
                            // Cancellation is rethrown rather than logged, so stopping the binder
                            // is not reported as a failed theme preparation.
                            throw e
                        } catch (e: Exception) {
                            Timber.e(e, "Failed to prepare conversation theme before return")
                        } finally {
                            // Runs on success, error and cancellation alike, so the store hears
                            // that finishing ended in every outcome.
                            store.accept(FinishCompleted)
                        }

                        else -> it.handle(view)
                    }
                } bindTo {}
            }
        }
    }

    /** Фабрика для создания [ConversationSettingsController] с ассистированной инъекцией Dagger. */
    @AssistedFactory
    interface Factory {

        /** Создать контроллер фрагмента [fragment] с ассистированной инъекцией Dagger. */
        fun create(fragment: ConversationSettingsFragment): ConversationSettingsController
    }
}

/**
 * Closes the screen only after a listener has handled the selected theme. The listener signals
 * completion through the draw callback.
 */
internal suspend fun Label.Finish.finishWhenReady(
    view: ConversationSettingsView,
    requestKey: String?,
    results: ConversationThemeResultManager,
) {
    // Without a request key or a selected theme, nothing is published and the screen closes
    // immediately.
    if (requestKey == null || selectedTheme == null) {
        view.finish(uuid, selectedTheme)
        return
    }
    // вызываем finish после обработки результата
    val result = CompletableDeferred<Unit>()
    // Turns the callback's Result into the deferred: success completes it, and a failure makes
    // await rethrow that exception.
    val drawCallback = ConversationThemeDrawCallback {
        val exception = it.exceptionOrNull()
        if (exception == null) {
            result.complete(Unit)
        } else {
            result.completeExceptionally(exception)
        }
    }
    try {
        val data = ConversationThemeResult(
            ConversationSettingsResult.ThemeSelection(uuid, selectedTheme),
            drawCallback
        )
        // A false return from publish means no wait, so the screen closes without waiting for a
        // draw.
        if (results.publish(requestKey, data)) {
            result.await()
        }
    } catch (throwable: Throwable) {
        // On any failure or cancellation, the callback is cleared and the error is rethrown, so
        // view.finish is skipped.
        drawCallback.clear()
        throw throwable
    }
    // On the normal path, the callback is also cleared before the screen closes.
    drawCallback.clear()
    view.finish(uuid, selectedTheme)
}

/**
 * Flattens the store state into the view model, taking the theme key and the loading flag from the
 * common sub-state.
 */
internal fun ConversationSettingsStore.State.toViewModel(): ConversationSettingsView.Model {
    return ConversationSettingsView.Model(
        content = ConversationSettingsView.Model.Content(
            mode = this.mode,
            themeKey = this.common.themeKey,
            themes = this.themes,
            defaultThemeKey = this.defaultThemeKey,
            defaultThemes = this.defaultThemes,
            chat = this.chat,
            dialog = this.dialog,
            participantsCount = this.participantsCount
        ),
        toolbarSubtitleData = this.toolbarSubtitleData,
        doneButtonVisible = this.doneButtonVisible,
        recoverButtonVisible = this.recoverButtonVisible,
        isLoading = this.common.isLoading
    )
}
