package ru.gardetra.sbis.edo.doc.card.extension.desc

import java.util.UUID

import ru.gardetra.sbis.attachments.decl.mapper.AttachmentRegisterModelMapper
import ru.gardetra.sbis.attachments.ui.view.register.AttachmentsViewMode
import ru.gardetra.sbis.docflow.generated.RpDocument
import ru.gardetra.sbis.edo.doc.card.extension.EdoDocCardExtensionPlugin
import ru.gardetra.sbis.edo.doc.card.extension.desc.def.CommentElementFactory
import ru.gardetra.sbis.edo.doc.card.extension.desc.def.DateElementFactory
import ru.gardetra.sbis.edo.doc.card.extension.desc.def.FlagsElementFactory
import ru.gardetra.sbis.edo.doc.card.extension.desc.def.NumberElementFactory
import ru.gardetra.sbis.edo.doc.card.extension.desc.def.OurOrgElementFactory
import ru.gardetra.sbis.edo.doc.card.extension.desc.def.RegulationElementFactory
import ru.gardetra.sbis.edo.doc.card.extension.desc.def.ResponsibleElementFactory
import ru.gardetra.sbis.edo.doc.card.extension.desc.def.StateElementFactory
import ru.gardetra.sbis.edo.doc.card.extension.desc.def.TermElementFactory
import ru.gardetra.sbis.plugin_struct.utils.SbisThemedContext

/**
 * Дефолтные фабрики элементов информационного блока.
 */
object DefDescElementFactory {

    /**
     * Lazy, so the plugin's mapper factory is only resolved when the first comment factory is
     * created. After that, one REGISTRY-mode mapper is shared by every comment factory made here.
     */
    private val attachmentModelMapper: AttachmentRegisterModelMapper by lazy {
        EdoDocCardExtensionPlugin.attachmentModelMapperFactoryProvider.get()
                .createAttachmentRegisterModelMapper(AttachmentsViewMode.REGISTRY)
    }

    /**
     * Falls back to a themed context over the application when the plugin has no themed app
     * context. It is resolved once, so a later themedAppContext is never picked up.
     */
    private val themedContext: SbisThemedContext by lazy {
        EdoDocCardExtensionPlugin.themedAppContext
                ?: SbisThemedContext(EdoDocCardExtensionPlugin.application)
    }

    /**
     * Создать фабрику для создания элемента ИБ с комментарием.
     *
     * @param rpDocExtractor лямбда, выполняющая преобразование модели Doc -> RpDocument.
     * @param activeEventIdProvider лямбда, предоставляющая найденный в документе event.
     *
     * @return [DescElement.Factory].
     */
    fun <Doc> createCommentElementFactory(
            rpDocExtractor: (Doc) -> RpDocument?,
            activeEventIdProvider: (Doc, RpDocument) -> UUID? = { _, rpDocument -> rpDocument.doc.activeEvent },
    ): DescElement.Factory<Doc> {
        // By default the active event is taken from rpDocument.doc.activeEvent. Callers can
        // override this to pick another event from the document.
        return CommentElementFactory(
                attachmentModelMapper,
                EdoDocCardExtensionPlugin.richTextConverter,
                themedContext,
                rpDocExtractor,
                activeEventIdProvider
        )
    }

    /**
     * Создать фабрику для создания элемента ИБ с датой.
     *
     * @param rpDocExtractor лямбда, выполняющая преобразование модели Doc -> RpDocument.
     * @param isDateWithYearAlways выводить ли год в дате всегда.
     *
     * @return [DescElement.Factory].
     */
    fun <Doc> createDateElementFactory(
            rpDocExtractor: (Doc) -> RpDocument?,
            isDateWithYearAlways: Boolean = true,
    ): DescElement.Factory<Doc> {
        // isDateWithYearAlways defaults to true, so the year is printed unless the caller opts
        // out.
        return DateElementFactory(rpDocExtractor, isDateWithYearAlways)
    }

    /**
     * Создать фабрику для создания элемента ИБ с флагами.
     *
     * @param rpDocExtractor лямбда, выполняющая преобразование модели Doc -> RpDocument.
     *
     * @return [DescElement.Factory].
     */
    fun <Doc> createFlagsElementFactory(
            rpDocExtractor: (Doc) -> RpDocument?,
    ): DescElement.Factory<Doc> {
        return FlagsElementFactory(rpDocExtractor)
    }

    /**
     * Создать фабрику для создания элемента ИБ с номером.
     *
     * @param rpDocExtractor лямбда, выполняющая преобразование модели Doc -> RpDocument.
     *
     * @return [DescElement.Factory].
     */
    fun <Doc> createNumberElementFactory(
            rpDocExtractor: (Doc) -> RpDocument?,
    ): DescElement.Factory<Doc> {
        return NumberElementFactory(rpDocExtractor)
    }

    /**
     * Создать фабрику для создания элемента ИБ с нашей организацией.
     *
     * @param rpDocExtractor лямбда, выполняющая преобразование модели Doc -> RpDocument.
     *
     * @return [DescElement.Factory].
     */
    fun <Doc> createOurOrgElementFactory(
            rpDocExtractor: (Doc) -> RpDocument?,
    ): DescElement.Factory<Doc> {
        return OurOrgElementFactory(rpDocExtractor)
    }

    /**
     * Создать фабрику для создания элемента ИБ с регламентом.
     *
     * @param rpDocExtractor лямбда, выполняющая преобразование модели Doc -> RpDocument.
     *
     * @return [DescElement.Factory].
     */
    fun <Doc> createRegulationElementFactory(
            rpDocExtractor: (Doc) -> RpDocument?,
    ): DescElement.Factory<Doc> {
        return RegulationElementFactory(rpDocExtractor)
    }

    /**
     * Создать фабрику для создания элемента ИБ с ответственным.
     *
     * @param rpDocExtractor лямбда, выполняющая преобразование модели Doc -> RpDocument.
     *
     * @return [DescElement.Factory].
     */
    fun <Doc> createResponsibleElementFactory(
            rpDocExtractor: (Doc) -> RpDocument?,
    ): DescElement.Factory<Doc> {
        // Shares the same lazily resolved themed context as the comment factory.
        return ResponsibleElementFactory(rpDocExtractor, themedContext)
    }

    /**
     * Создать фабрику для создания элемента ИБ с состоянием.
     *
     * @param rpDocExtractor лямбда, выполняющая преобразование модели Doc -> RpDocument.
     *
     * @return [DescElement.Factory].
     */
    fun <Doc> createStateElementFactory(
            rpDocExtractor: (Doc) -> RpDocument?,
    ): DescElement.Factory<Doc> {
        return StateElementFactory(rpDocExtractor)
    }

    /**
     * Создать фабрику для создания элемента ИБ со сроком.
     *
     * @param rpDocExtractor лямбда, выполняющая преобразование модели Doc -> RpDocument.
     * @param isDateWithYearAlways выводить ли год в дате всегда.
     *
     * @return [DescElement.Factory].
     */
    fun <Doc> createTermElementFactory(
            rpDocExtractor: (Doc) -> RpDocument?,
            isDateWithYearAlways: Boolean = true,
    ): DescElement.Factory<Doc> {
        // Like the date factory, the year is printed by default.
        return TermElementFactory(rpDocExtractor, isDateWithYearAlways)
    }

}
