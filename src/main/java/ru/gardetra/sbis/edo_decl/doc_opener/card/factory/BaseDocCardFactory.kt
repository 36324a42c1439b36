package ru.gardetra.sbis.edo_decl.doc_opener.card.factory

import android.os.Parcelable

import androidx.fragment.app.Fragment

/**
 * Фабрика, формирующая фрагмент карточки документа.
 */
interface BaseDocCardFactory<CONFIG: Parcelable> : Parcelable {

    /** Сформировать фрагмент карточки документа с переданными [config]. */
    fun newDocCardFragment(config: CONFIG): Fragment
}
