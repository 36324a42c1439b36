package ru.gardetra.sbis.attachments.base.presentation.error

import ru.gardetra.sbis.design.stubview.StubViewCase
import ru.gardetra.sbis.design.stubview.StubViewContent

/**
 * Хранит информацию об отображаемой при рефреше ошибке.
 *
 * @property stubContent описание содержимого стаба ошибки.
 * @property isOverlappingContent задает поведение стаба ошибки.
 * true — перекроет все на экране
 * false — будет отображаться внизу экрана.
 */
class RefreshErrorStub(
    val stubContent: StubViewContent,
    val isOverlappingContent: Boolean
) {
    /**
     * Вспомогательный конструктор для создания [RefreshErrorStub] через [StubViewCase].
     *
     * @property viewCase description a stub content.
     * @property isOverlappingContent determine a behavior of the stub exception.
     * true - overlap all screen,
     * false - will be shown in the bottom of the screen.
     */
    constructor(viewCase: StubViewCase, isOverlappingContent: Boolean) : this(
        viewCase.content,
        isOverlappingContent
    )
}
