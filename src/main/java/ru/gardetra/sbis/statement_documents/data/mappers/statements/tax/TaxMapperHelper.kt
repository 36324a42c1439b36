/*
 * Converts tax deduction data in both directions between the generated controller types (TaxChild,
 * TaxReason, TaxWithNotification) and the domain statement entities. List extensions map each
 * element through the single-item functions. A child's conversion calls the reason-list
 * conversion, so a child and its nested reasons convert in one pass. Dates switch between Joda
 * LocalDate on the controller side and the Date returned by toDate() on the domain side.
 */
package ru.gardetra.sbis.statement_documents.data.mappers.statements.tax

import org.joda.time.LocalDate

import ru.gardetra.sbis.common.util.asArrayList
import ru.gardetra.sbis.staffdoc.generated.TaxChild
import ru.gardetra.sbis.staffdoc.generated.TaxReason
import ru.gardetra.sbis.staffdoc.generated.TaxWithNotification
import ru.gardetra.sbis.statement_documents.domain.entity.statements.ForChildrenTaxStatement
import ru.gardetra.sbis.statement_documents.domain.entity.statements.TaxNotification

fun ArrayList<TaxChild>.mapChildFromController(): List<ForChildrenTaxStatement.Child> = map { it.mapFromController() }

fun List<ForChildrenTaxStatement.Child>.mapChildToController(): ArrayList<TaxChild> = map { it.mapToController() }.asArrayList()

/**
 * Optional dates stay null instead of failing. beginDate maps to date and returnNdfl maps to
 * returnTax; the other fields keep their names.
 */
fun TaxWithNotification.mapFromController(): TaxNotification =
    TaxNotification(date = beginDate?.toDate(),
        notificationNumber = notificationNumber,
        notificationDate = notificationDate?.toDate(),
        notificationAddress = notificationAddress,
        amount = amount,
        returnTax = returnNdfl)

fun TaxNotification.mapToController(): TaxWithNotification =
    TaxWithNotification(beginDate = date?.let { LocalDate(it) },
        notificationNumber = notificationNumber,
        notificationDate = notificationDate?.let { LocalDate(it) },
        notificationAddress = notificationAddress,
        amount = amount,
        returnNdfl = returnTax)

/**
 * The domain TaxReason is written with its full package because the short name TaxReason refers to
 * the generated import.
 */
fun ru.gardetra.sbis.statement_documents.domain.entity.statements.TaxReason.mapToController(): TaxReason =
    TaxReason(reasonId = reasonId,
        reasonText = reasonText,
        isSelected = isSelected,
        maxAmount = maxAmount)

fun TaxReason.mapFromController(): ru.gardetra.sbis.statement_documents.domain.entity.statements.TaxReason =
    ru.gardetra.sbis.statement_documents.domain.entity.statements.TaxReason(reasonId = reasonId,
        reasonText = reasonText,
        isSelected = isSelected,
        maxAmount = maxAmount)

/**
 * Returns an ArrayList because a child's mapToController passes this result to TaxChild as
 * deductionReasons.
 */
fun List<ru.gardetra.sbis.statement_documents.domain.entity.statements.TaxReason>.mapToController(): ArrayList<TaxReason> =
    map { it.mapToController() }.asArrayList()

/**
 * birthDate is converted without a null check, so the controller value must be present. order
 * becomes position.
 */
fun TaxChild.mapFromController(): ForChildrenTaxStatement.Child = ForChildrenTaxStatement.Child(fullName = fullName,
    birthDate = birthDate.toDate(),
    position = order,
    deductionReasons = deductionReasons.mapFromController())

fun ArrayList<TaxReason>.mapFromController(): List<ru.gardetra.sbis.statement_documents.domain.entity.statements.TaxReason> = map { it.mapFromController() }

fun ForChildrenTaxStatement.Child.mapToController(): TaxChild = TaxChild(fullName = fullName,
    birthDate = LocalDate(birthDate),
    order = position,
    deductionReasons = deductionReasons.mapToController())
