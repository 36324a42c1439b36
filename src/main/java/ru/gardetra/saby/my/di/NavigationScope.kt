package ru.gardetra.saby.my.di

import javax.inject.Scope

/**
 * Скоуп для главной активити.
 */
@Scope
@Retention
annotation class NavigationScope
