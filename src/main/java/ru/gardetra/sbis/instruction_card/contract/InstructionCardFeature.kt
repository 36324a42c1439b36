package ru.gardetra.sbis.instruction_card.contract

/**
 * Декларация фичи "карточка инструкции".
 */
interface InstructionCardFeature : InstructionFragmentProvider
