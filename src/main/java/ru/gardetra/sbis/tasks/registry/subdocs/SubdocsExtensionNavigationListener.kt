/*
 * Navigation listener that the subdocs extension expects its host fragment to implement.
 */
package ru.gardetra.sbis.tasks.registry.subdocs

interface SubdocsExtensionNavigationListener: SubdocsNavigationListener
