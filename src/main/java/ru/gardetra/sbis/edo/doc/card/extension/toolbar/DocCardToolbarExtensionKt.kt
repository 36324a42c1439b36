package ru.gardetra.sbis.edo.doc.card.extension.toolbar
