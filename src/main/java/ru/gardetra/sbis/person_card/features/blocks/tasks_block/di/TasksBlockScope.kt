/*
 * Dagger scope under which each TasksBlockComponent caches its scoped store and dependency.
 */
package ru.gardetra.sbis.person_card.features.blocks.tasks_block.di

import javax.inject.Scope

@Scope
@Retention
annotation class TasksBlockScope
