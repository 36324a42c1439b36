package ru.gardetra.sbis.edo.doc.card.extension.message_panel
