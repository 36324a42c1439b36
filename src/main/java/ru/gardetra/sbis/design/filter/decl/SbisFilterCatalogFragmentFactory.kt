package ru.gardetra.sbis.design.filter.decl

import androidx.fragment.app.Fragment
import java.io.Serializable
import ru.gardetra.sbis.design.filter.decl.model.SbisFilterCatalogModel

/**
 * Фабрика фрагмента каталога фильтра.
 */
fun interface SbisFilterCatalogFragmentFactory<F : Fragment, DATA : Serializable> {

    /** Создать фрагмент каталога для модели [catalogModel] с текущим выбором. */
    fun getFragment(catalogModel: SbisFilterCatalogModel<F, DATA>): F
}
