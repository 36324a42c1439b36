/*
 * Plain Long alias that is interchangeable with Long; UpdateDocFieldsFlags values are Longs too.
 */
package ru.gardetra.sbis.docflow.generated

typealias UpdateDocFields = Long
