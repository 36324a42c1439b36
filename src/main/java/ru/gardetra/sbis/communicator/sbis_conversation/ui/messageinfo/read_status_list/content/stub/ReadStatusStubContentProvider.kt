/*
 * Chooses the stub shown for an empty read status list from the network state when the stub is
 * requested.
 */
package ru.gardetra.sbis.communicator.sbis_conversation.ui.messageinfo.read_status_list.content.stub

import android.content.Context
import javax.inject.Inject
import ru.gardetra.sbis.common.util.NetworkUtils
import ru.gardetra.sbis.communicator.generated.ListResultOfMessageReceiverReadStatusMapOfStringString
import ru.gardetra.sbis.design.stubview.StubViewCase
import ru.gardetra.sbis.design.stubview.StubViewContent
import ru.gardetra.sbis.list.base.utils.stub.StubContentProvider

/**
 * Заглушка пустого списка статусов прочтения: без сети - заглушка отсутствия сети, иначе - нет данных.
 */
internal class ReadStatusStubContentProvider @Inject constructor(
    private val networkUtils: NetworkUtils
) : StubContentProvider<ListResultOfMessageReceiverReadStatusMapOfStringString> {

    override fun provideStubViewContentFactory(
        data: ListResultOfMessageReceiverReadStatusMapOfStringString?
    ): (Context) -> StubViewContent {
        // The case is fixed when this method runs. Connected gives NO_DATA and offline gives
        // NO_CONNECTION, and the returned function keeps that choice even if the network changes
        // before it runs.
        val case = if (networkUtils.isConnected()) StubViewCase.NO_DATA else StubViewCase.NO_CONNECTION
        return { case.getContent() }
    }
}
