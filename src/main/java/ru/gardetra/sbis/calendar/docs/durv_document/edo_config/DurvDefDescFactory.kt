/*
 * Assembles the description block for the document card as a DocCardExtensionFacade around
 * DescDocCardExtension. Its content has three rows: the first holds state, flags, timezone and
 * date, the second the comment, and the third the regulation. Every element except the timezone
 * comes from DefDescElementFactory and reads the document through rpDocExtractor. The timezone
 * element reads the offset through timezoneExtractor.
 */
package ru.gardetra.sbis.calendar.docs.durv_document.edo_config

import ru.gardetra.sbis.calendar.docs.durv_document.presentation.DurvTimezoneDescElement
import ru.gardetra.sbis.design.R
import ru.gardetra.sbis.docflow.generated.RpDocument
import ru.gardetra.sbis.edo.doc.card.extension.DocCardExtension
import ru.gardetra.sbis.edo.doc.card.extension.DocCardExtensionFacade
import ru.gardetra.sbis.edo.doc.card.extension.desc.DefDescElementFactory
import ru.gardetra.sbis.edo.doc.card.extension.desc.DescContent
import ru.gardetra.sbis.edo.doc.card.extension.desc.DescDividerElement
import ru.gardetra.sbis.edo.doc.card.extension.desc.DescDocCardExtension
import ru.gardetra.sbis.edo.doc.card.extension.desc.DescRow

internal fun <Doc : Any> createDescDocCardExtensionFacade(rpDocExtractor: (Doc) -> RpDocument?,
                                                     timezoneExtractor: (Doc) -> Int): DocCardExtensionFacade<Doc, *, out DocCardExtension<Doc, *>> {
    return DocCardExtensionFacade(
            config = DescDocCardExtension.Config(DescContent.Factory<Doc> {
                listOf(
                        DescRow.Factory.create(
                                listOf(
                                        DefDescElementFactory.createStateElementFactory(rpDocExtractor),
                                        DescDividerElement.Factory(DescDividerElement.Config(widthAttrResId = R.attr.offset_xs)),
                                        DefDescElementFactory.createFlagsElementFactory(rpDocExtractor),
                                        DescDividerElement.Factory(DescDividerElement.Config(widthAttrResId = R.attr.offset_xs)),
                                        DurvTimezoneDescElement(timezoneExtractor),
                                        DescDividerElement.Factory(DescDividerElement.Config(widthAttrResId = R.attr.offset_xs)),
                                        DefDescElementFactory.createDateElementFactory(rpDocExtractor),
                                ),
                                DescRow.Alignment.End(),
                                DescRow.VerticalAlignment.Baseline()
                        ),
                        object : DescRow.Factory<Doc> {
                            // These row factories ignore doc and each hold a single element
                            // factory.
                            override fun createElementFactories(doc: Doc) = listOf(
                                    DefDescElementFactory.createCommentElementFactory(rpDocExtractor)
                            )
                        },
                        object : DescRow.Factory<Doc> {
                            override fun createElementFactories(doc: Doc) = listOf(
                                    DefDescElementFactory.createRegulationElementFactory(rpDocExtractor)
                            )
                        }
                )
            }),
            extensionClass = DescDocCardExtension::class.java as Class<DescDocCardExtension<Doc>>,
            null
    ) { _, config -> DescDocCardExtension(config) }
}
