package ru.gardetra.sbis.edo.doc.card.use_case
