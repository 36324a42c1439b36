package ru.gardetra.sbis.person_card.features.blocks.motivation_block.di

import javax.inject.Scope

/**
 * даггер-скоуп для блока мотивации.
 */
@Scope
@Retention
internal annotation class MotivationBlockScope
