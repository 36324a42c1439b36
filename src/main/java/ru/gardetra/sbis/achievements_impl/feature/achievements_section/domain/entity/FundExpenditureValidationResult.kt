/*
 * Wraps a single Boolean telling whether a fund expenditure check passed.
 */
package ru.gardetra.sbis.achievements_impl.feature.achievements_section.domain.entity

import kotlin.jvm.JvmInline

@JvmInline
internal value class FundExpenditureValidationResult(val isValid: Boolean)
