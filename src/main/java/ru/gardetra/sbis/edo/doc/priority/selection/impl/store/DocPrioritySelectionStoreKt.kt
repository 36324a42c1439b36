package ru.gardetra.sbis.edo.doc.priority.selection.impl.store
