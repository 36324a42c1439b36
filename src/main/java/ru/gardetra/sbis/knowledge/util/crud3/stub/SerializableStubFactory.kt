package ru.gardetra.sbis.knowledge.util.crud3.stub

import android.content.Context
import java.io.Serializable
import ru.gardetra.sbis.design.stubview.StubViewContent

/**
 * Интерфейс для класса, способного создавать заглушки.
 * Аналог [ru.gardetra.sbis.crud3.view.StubFactory] способный сохранять состояние.
 */
interface SerializableStubFactory : Serializable {
    /**
     * Создает [StubViewContent] для замены контента в [ru.gardetra.sbis.crud3.view.NotifierView]
     */
    fun create(context: Context) : StubViewContent
}
