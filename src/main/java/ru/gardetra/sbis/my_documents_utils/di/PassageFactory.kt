package ru.gardetra.sbis.my_documents_utils.di

import ru.gardetra.sbis.edo_decl.passage.config.PassageDI

/**
 * Adds nothing to PassageDI; it only gives this module its own type for that dependency.
 */
interface PassageFactory : PassageDI
