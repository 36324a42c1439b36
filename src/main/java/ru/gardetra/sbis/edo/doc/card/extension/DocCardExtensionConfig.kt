package ru.gardetra.sbis.edo.doc.card.extension

/** @SelfDocumented */
interface DocCardExtensionConfig
