/*
 * View type ids shared by the adapter's holders and the fragment's divider rules.
 */
@file:JvmName("InstructionOptionsAdapterKt")

package ru.gardetra.sbis.instruction_card.ui.options

const val DETAILS_DATE_SIZE_VIEW_TYPE = 3

const val DETAILS_ACTIONS_VIEW_TYPE = 4
