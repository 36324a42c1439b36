package ru.gardetra.sbis.communication_decl.selection.stub

import androidx.annotation.AnyThread
import java.io.Serializable
import ru.gardetra.sbis.design.stubview.StubViewContent

/**
 * Фабрика по созданию кастомной заглушки при отсутствии загруженных данных или ошибке загрузки.
 *
 * Фабрика должна быть потокобезопасна и пригодна для сериализации.
 */
fun interface SelectionCustomStubFactory : Serializable {

    /**
     * Создание модели-оболочки для кастомной заглушки для большого блока.
     *
     * @param type тип заглушки.
     */
    @AnyThread
    fun create(type: SelectionStubType): StubViewContent?
}
