/*
 * Declares the private tag string REGION_SELECTOR_FRAGMENT, visible only within this file.
 */
package ru.gardetra.sbis.clients_filters.region_selector.presentation

private const val REGION_SELECTOR_FRAGMENT = "region_selector_fragment"
