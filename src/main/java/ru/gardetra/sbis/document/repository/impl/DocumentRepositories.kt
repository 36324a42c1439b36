/*
 * Holds one lazily created FacesRepositoryImpl; first access also subscribes the faces refresh
 * callback.
 */
package ru.gardetra.sbis.document.repository.impl

import ru.gardetra.sbis.document.decl.repository.FacesRepository

/**
 * Каталог реализаций репозиториев.
 */
internal object DocumentRepositories {

    val facesRepository: FacesRepository by lazy { FacesRepositoryImpl() }
}
