/*
 * Builds the access-denied stub: image stub content of type ETC with the access-denied title.
 * Because it is a SerializableStubFactory, it can be stored in fragment arguments and create the
 * content later.
 */
package ru.gardetra.sbis.knowledge.knowledgehost.ui.stub

import android.content.Context
import ru.gardetra.sbis.design.stubview.ImageStubContent
import ru.gardetra.sbis.design.stubview.StubViewImageType
import ru.gardetra.sbis.knowledge.R
import ru.gardetra.sbis.knowledge.util.crud3.stub.SerializableStubFactory

/**
 * Фабрика создания заглушки нет доступа.
 */
internal class AccessDeniedStubFactory : SerializableStubFactory {

    override fun create(context: Context): ImageStubContent =
        ImageStubContent(
            StubViewImageType.ETC,
            R.string.knowledge_stub_access_denied_title,
            0,
        )
}
