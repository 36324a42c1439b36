package ru.gardetra.sbis.notification_ui.feature.card.contractor.group.di

import javax.inject.Scope

/** @SelfDocumented. */
@Scope
@Retention
annotation class NewGroupContractorScope
