/*
 * Intents the executor turns into help-article labels, one for each link on the stub.
 */
package ru.gardetra.sbis.crypto_operation.features.selection2.features.stub.mvi

import ru.gardetra.sbis.crypto_common.models.Intent

internal sealed interface StubIntent : Intent {

    data object HandleMobileAppArticleClick : StubIntent

    data object HandleRemoteSigningArticleClick : StubIntent
}
