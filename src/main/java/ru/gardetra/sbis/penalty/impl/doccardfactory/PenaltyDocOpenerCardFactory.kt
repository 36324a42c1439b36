/*
 * Supplies a specialized document card for documents of type "DocFine". The card is a penalty map
 * fragment built from the document's UUID alone. The factory has no properties, so parcelling it
 * writes no fields.
 */
package ru.gardetra.sbis.penalty.impl.doccardfactory

import android.os.Parcelable

import androidx.fragment.app.Fragment

import kotlinx.parcelize.Parcelize

import ru.gardetra.sbis.edo_decl.doc_opener.card.config.DocCardConfig
import ru.gardetra.sbis.edo_decl.doc_opener.card.factory.AppliedDocCardFactory
import ru.gardetra.sbis.penalty.api.PenaltyFragmentContract

/**
 * Фабрика по созданию экрана штрафа.
 */
@Parcelize
class PenaltyDocOpenerCardFactory : AppliedDocCardFactory, Parcelable {

    override val cardType: AppliedDocCardFactory.AppliedCardType
        get() = AppliedDocCardFactory.AppliedCardType.SPECIALIZED

    override val supportedDocTypes: List<String>
        get() = listOf("DocFine")

    /**
     * Everything in config except docModel.docUuid is ignored, and the map card fragment is
     * returned rather than the plain penalty fragment.
     */
    override fun newDocCardFragment(config: DocCardConfig): Fragment {
        return PenaltyFragmentContract
            .createPenaltyMapCardFragment(config.docModel.docUuid)
    }
}
