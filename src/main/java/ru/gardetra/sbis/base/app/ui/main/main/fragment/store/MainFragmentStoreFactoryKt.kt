/*
 * Name under which the store factory registers MainFragmentStore.
 */
package ru.gardetra.sbis.base.app.ui.main.main.fragment.store

internal const val NAME = "MainFragmentStore"
