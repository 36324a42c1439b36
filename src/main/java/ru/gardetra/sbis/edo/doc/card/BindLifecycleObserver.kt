/*
 * When run in a coroutine, registers an observer on the host's lifecycle that wires the card to
 * back-press handling and async error reporting. Each resume re-registers the component's
 * back-press callback against the view lifecycle and attaches an error context. That context
 * claims errors for the displayed document and routes them to the host's fragment manager. Destroy
 * detaches the error context.
 */
package ru.gardetra.sbis.edo.doc.card

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import kotlinx.coroutines.CoroutineScope
import ru.gardetra.sbis.edo.async.errors.DocCardSyncErrorsContext
import ru.gardetra.sbis.edo.async.errors.EdoAsyncErrorsNotifier
import ru.gardetra.sbis.edo.async.errors.EdoAsyncTaskError
import ru.gardetra.sbis.edo.common.decl.ui_host.UIHost

internal class BindLifecycleObserver<Doc : Any>(
    private val uiHost: UIHost,
    private val impl: DocCardComponentImpl<Doc>
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        uiHost.lifecycleOwner.lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onDestroy(owner: LifecycleOwner) {
                // Detaching here pairs with the attach on resume, so the notifier stops consulting
                // this card once the host is destroyed.
                EdoAsyncErrorsNotifier.detachCardContext()
                super.onCreate(owner)
            }

            override fun onResume(owner: LifecycleOwner) {
                super.onResume(owner)
                // The callback is removed before being added again, so repeated resumes never
                // leave it registered twice.
                impl.onBackPressedCallback.remove()
                uiHost.onBackPressedDispatcher.addCallback(
                    uiHost.viewLifecycleOwner,
                    impl.onBackPressedCallback
                )

                // A fresh context is attached on every resume.
                EdoAsyncErrorsNotifier.attachCardContext(object : DocCardSyncErrorsContext {
                    // Only errors of the document shown in this card are handled here
                    override fun evaluateAsyncError(error: EdoAsyncTaskError): DocCardSyncErrorsContext.Contract? {
                        // The uuid is read from the current document value on each error. With no
                        // document, or no doc from the extractor, it is null and only errors with
                        // a null docUuid match.
                        val documentUuid = impl.documentFlow.value?.let(impl.rpDocExtractor)?.doc?.uuid
                        return if (documentUuid == error.docUuid) {
                            DocCardSyncErrorsContext.ContractImpl(uiHost.fragmentManager)
                        } else {
                            null
                        }
                    }
                })
            }
        })
    }
}
