package ru.gardetra.sbis.design.stubview.support.configurable

import androidx.annotation.StringRes
import ru.gardetra.sbis.design.stubview.ImageStubContent
import ru.gardetra.sbis.design.stubview.StubViewCase
import ru.gardetra.sbis.design.stubview.StubViewContent
import ru.gardetra.sbis.design.stubview.StubViewImageType
import ru.gardetra.sbis.design.stubview.StubViewMode
import ru.gardetra.sbis.design.stubview.support.messageRes
import ru.gardetra.sbis.design.stubview.support.toStubViewContent
import ru.gardetra.sbis.design.text_span.SimpleInformationView

/**
 * Конфигурация заглушек списка: случаи заглушек по ресурсу сообщения
 * [SimpleInformationView.Content] и заглушка для сообщений без своего случая.
 * Создаётся через [Builder].
 */
class StubConfiguration private constructor(
    private val cases: Map<Int, () -> StubViewContent>,
    private val unknownStub: (() -> StubViewContent)?,
    internal val mode: StubViewMode
) {

    /**
     * Заглушка случая, заданного для сообщения [content], или null, если такого случая нет.
     */
    fun getStubContentByInformationContent(content: SimpleInformationView.Content): StubViewContent? =
        content.messageRes.takeIf { it != 0 }?.let(cases::get)?.invoke()

    /**
     * Заглушка для [content]: случая его сообщения; для сообщения из ресурса без случая -
     * неизвестная заглушка, если задана; иначе - заглушка ошибки с текстами [content].
     */
    internal fun getStubContent(content: SimpleInformationView.Content): StubViewContent =
        getStubContentByInformationContent(content)
            ?: unknownStub?.takeIf { content.messageRes != 0 }?.invoke()
            ?: content.toStubViewContent()

    /**
     * Построитель [StubConfiguration].
     */
    class Builder {

        private val cases = LinkedHashMap<Int, () -> StubViewContent>()
        private var unknownStub: (() -> StubViewContent)? = null
        private var mode = StubViewMode.BASE

        /**
         * Задать случаи стандартных заглушек [StubViewCase] по их сообщениям; [action] - действие
         * повтора на кликабельном фрагменте уточнения (например, "нет связи").
         *
         * @param stubsForCard заглушки для карточки: показываются в блоке, а не на весь экран.
         */
        @JvmOverloads
        fun default(stubsForCard: Boolean = false, action: (() -> Unit)? = null): Builder = apply {
            StubViewCase.values().forEach { case ->
                cases[case.messageRes] = { case.getContent(action) }
            }
            mode = if (stubsForCard) StubViewMode.BLOCK else StubViewMode.BASE
        }

        /**
         * Задать заглушку [contentProducer] для сообщения [message].
         */
        fun configureByCase(@StringRes message: Int, contentProducer: () -> StubViewContent): Builder = apply {
            cases[message] = contentProducer
        }

        /**
         * Задать заглушку для сообщений без своего случая: заголовок [header] и описание [description].
         */
        fun configureUnknownStub(@StringRes header: Int, @StringRes description: Int): Builder = apply {
            unknownStub = { ImageStubContent(StubViewImageType.EMPTY, header, description) }
        }

        /** Создать конфигурацию. */
        fun build(): StubConfiguration = StubConfiguration(LinkedHashMap(cases), unknownStub, mode)
    }
}
