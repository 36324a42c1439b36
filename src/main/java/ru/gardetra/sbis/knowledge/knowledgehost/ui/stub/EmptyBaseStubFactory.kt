/*
 * Produces the no-data stub by passing StubType.NO_DATA to a newly created
 * KnowledgeBaseListStubFactory. The class holds no state, so it can be serialized into fragment
 * arguments.
 */
package ru.gardetra.sbis.knowledge.knowledgehost.ui.stub

import android.content.Context
import ru.gardetra.sbis.crud3.view.StubType
import ru.gardetra.sbis.design.stubview.StubViewContent
import ru.gardetra.sbis.knowledge.baselist.list.KnowledgeBaseListStubFactory
import ru.gardetra.sbis.knowledge.util.crud3.stub.SerializableStubFactory

/**
 * Фабрика-делегат для создания заглушки отсутствия данных.
 */
internal class EmptyBaseStubFactory : SerializableStubFactory {

    override fun create(context: Context): StubViewContent = KnowledgeBaseListStubFactory().create(StubType.NO_DATA)
}
