/*
 * Fetches the call-me link from the generated async utils service, running the call on the IO
 * dispatcher so callers may suspend from the main thread.
 */
package ru.gardetra.sbis.videocall.contract

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import ru.gardetra.sbis.communication_decl.videocall.ui.CallToMeLinkProvider
import ru.gardetra.sbis.videocall.generated.VideocallAsyncUtilsService

/**
 * Реализация провайдера ссылки для звонка мне.
 *
 * @see [CallToMeLinkProvider.getCallToMeLink]
 */
class CallToMeLinkProviderImpl : CallToMeLinkProvider {

    override suspend fun getCallToMeLink(): String =
        withContext(Dispatchers.IO) {
            // The service is looked up through instance() on each call rather than kept in a
            // field.
            VideocallAsyncUtilsService.instance().getCallMeLink()
        }
}
