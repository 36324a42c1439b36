/*
 * Successful view model outcome; open so subclasses can carry result data.
 */
package ru.gardetra.sbis.document.impl.vm

open class Success : ResultOfViewModel()
