/*
 * Wraps a company name as the data of the company header cell.
 */
package ru.gardetra.sbis.achievements.feature.document.ui.cells.company

@JvmInline
internal value class CompanyModel(val name: String)
