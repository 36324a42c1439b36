/*
 * Gives access to a person collage line manager that can be replaced or cleared.
 */
package ru.gardetra.sbis.notification_ui.view

interface PersonsManagerHolder {

    var personsManager: PersonCollageLineViewManager?
}
