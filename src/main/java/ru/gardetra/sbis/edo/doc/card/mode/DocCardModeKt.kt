package ru.gardetra.sbis.edo.doc.card.mode
