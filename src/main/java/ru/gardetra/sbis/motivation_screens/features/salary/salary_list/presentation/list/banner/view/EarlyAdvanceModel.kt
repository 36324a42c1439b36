/*
 * Groups two nullable Money amounts, two message strings and a list of bank names, with data-class
 * equality and copy.
 */
package ru.gardetra.sbis.motivation_screens.features.salary.salary_list.presentation.list.banner.view

import java.util.ArrayList

import ru.gardetra.sbis.motivation_common.money.Money

data class EarlyAdvanceModel(
    val canBeRequested: Money?,
    val alreadyRequested: Money?,
    val message: String,
    val detailMessage: String,
    val bankNames: ArrayList<String>
)
