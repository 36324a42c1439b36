/*
 * Holds a file-private function reference that reads propertyName from a WidgetMarkerColor.
 */
package ru.gardetra.sbis.design.widget_template.api.title

private val widgetMarkerColorPropertyName: (WidgetMarkerColor) -> String = WidgetMarkerColor::propertyName
