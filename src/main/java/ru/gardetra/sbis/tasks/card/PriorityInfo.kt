package ru.gardetra.sbis.tasks.card

import ru.gardetra.sbis.edo.doc.priority.ui.vm.DocPriorityVM

/**
 * Вью-модель приоритета для отображения.
 *
 * @property vm вью-модель приоритета
 * @property useTitle признак отображения полного названия приоритета
 * @property isUnderline признак подчёркивания приоритета
 */
class PriorityInfo(val vm: DocPriorityVM?, val useTitle: Boolean, val isUnderline: Boolean)
