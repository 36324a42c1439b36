/*
 * Declares an inout-specific type extending DocumentMessageServiceDependency with no added
 * members.
 */
package ru.gardetra.sbis.inout.document.decl

import ru.gardetra.sbis.document.decl.message_panel.DocumentMessageServiceDependency

interface InoutDocumentMessageServiceDependency : DocumentMessageServiceDependency
