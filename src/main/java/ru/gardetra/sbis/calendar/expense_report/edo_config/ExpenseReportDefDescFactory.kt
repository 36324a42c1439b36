/*
 * Builds the description area of the expense report card as one row aligned to the end and to the
 * text baseline. The row shows our organisation, then state, flags, number and date. A facade
 * wraps this config and builds DescDocCardExtension instances from it.
 */
package ru.gardetra.sbis.calendar.expense_report.edo_config

import ru.gardetra.sbis.calendar.expense_report.edo_config.view_extension.OurOrgDescElementFactory
import ru.gardetra.sbis.design.R
import ru.gardetra.sbis.docflow.generated.RpDocument
import ru.gardetra.sbis.edo.doc.card.extension.DocCardExtension
import ru.gardetra.sbis.edo.doc.card.extension.DocCardExtensionFacade
import ru.gardetra.sbis.edo.doc.card.extension.desc.DefDescElementFactory
import ru.gardetra.sbis.edo.doc.card.extension.desc.DescContent
import ru.gardetra.sbis.edo.doc.card.extension.desc.DescDividerElement
import ru.gardetra.sbis.edo.doc.card.extension.desc.DescDocCardExtension
import ru.gardetra.sbis.edo.doc.card.extension.desc.DescRow
import ru.gardetra.sbis.wtm_doc.generated.ExpenseReportDto

/**
 * rpDocExtractor maps the DTO to the RpDocument that the state, flags, number and date elements
 * read. The organisation element takes no extractor.
 */
internal fun createDescDocCardExtensionFacade(
        rpDocExtractor: (ExpenseReportDto) -> RpDocument
): DocCardExtensionFacade<ExpenseReportDto, *, out DocCardExtension<ExpenseReportDto, *>> =
        DescDocCardExtension.Config(
                DescContent.Factory<ExpenseReportDto> { doc ->
                    // One divider instance is shared between the short elements
                    val divider = DescDividerElement.Factory<ExpenseReportDto>(DescDividerElement.Config(R.attr.offset_xs))
                    // The list holds a single row. Narrow offset_xs dividers separate the first
                    // four elements, and a wider offset_m divider sets the date apart.
                    listOf(
                            DescRow.Factory.create(
                                    listOf(
                                            OurOrgDescElementFactory(),
                                            divider,
                                            DefDescElementFactory.createStateElementFactory(rpDocExtractor),
                                            divider,
                                            DefDescElementFactory.createFlagsElementFactory(rpDocExtractor),
                                            divider,
                                            DefDescElementFactory.createNumberElementFactory(rpDocExtractor),
                                            DescDividerElement.Factory<ExpenseReportDto>(DescDividerElement.Config(
                                                    R.attr.offset_m
                                            )),
                                            DefDescElementFactory.createDateElementFactory(rpDocExtractor, false)),
                                    DescRow.Alignment.End(),
                                    DescRow.VerticalAlignment.Baseline())
                    )
                }
        ).let { config ->
            DocCardExtensionFacade(
                    config,
                    null,
                    { _, extensionConfig ->
                        DescDocCardExtension(extensionConfig)
                    }
            )
        }
