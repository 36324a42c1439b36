/*
 * Maps each stub intent to its fixed help-article URL and publishes a ShowWebPage label for it. It
 * never reads or changes state and sends no messages or actions, so those type parameters are
 * Nothing.
 */
package ru.gardetra.sbis.crypto_operation.features.selection2.features.stub.mvi

import com.arkivanov.mvikotlin.extensions.coroutines.CoroutineExecutor

internal class StubExecutor : CoroutineExecutor<StubIntent, Nothing, StubState, Nothing, StubLabel>() {

    override fun executeIntent(intent: StubIntent, getState: () -> StubState) {
        when (intent) {
            is StubIntent.HandleMobileAppArticleClick ->
                onHelpArticleClick("https://help.example/help/ep/kep/reg?tb=tab2")
            is StubIntent.HandleRemoteSigningArticleClick ->
                onHelpArticleClick("https://help.example/help/ep/additionally/coding/remote_use")
        }
    }

    private fun onHelpArticleClick(url: String) {
        publish(StubLabel.ShowWebPage(url))
    }
}
