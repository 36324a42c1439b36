/*
 * Options holder for the priority cell element; it declares no properties.
 */
package ru.gardetra.sbis.edo.doc.registry.shared.cell.element.priority

class DocRegistryPriorityElementConfig
