package ru.gardetra.sbis.knowledge.util.crud3.stub

import android.content.Context
import ru.gardetra.sbis.crud3.view.StubType
import ru.gardetra.sbis.design.stubview.StubViewContent

/**
 * Реализация [SerializableStubFactory] работающая по принципу [Crud3StubFactory].
 * Позволяет сохранить и восстановить состояние при помощи типа заглушки.
 * Необходима для случаев, когда состояние заглушки необходимо сохранить при пересоздании [ru.gardetra.sbis.crud3.view.NotifierView]
 * (в частности при смене конфигурации)
 *
 * Если необходимо указать свой набор заглушек при помощи [Crud3StubFactory] следует писать свою реализацию [SerializableStubFactory]
 */
class TypedStubFactory(private val stubType: StubType) : SerializableStubFactory {
    /**
     * The context is not used. Only stubType is kept, and each call builds content with a plain
     * Crud3StubFactory, so subclass overrides never apply.
     */
    override fun create(context: Context): StubViewContent {
        return Crud3StubFactory().create(stubType)
    }
}
