/*
 * Declares an inout-specific type that extends DocumentEdoProvider without adding members.
 */
package ru.gardetra.sbis.inout.document.decl

import ru.gardetra.sbis.document.decl.repository.DocumentEdoProvider

interface InoutDocumentEdoProvider : DocumentEdoProvider
