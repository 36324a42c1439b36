package ru.gardetra.sbis.business_card.contract.internal

import androidx.fragment.app.Fragment

import java.util.ArrayList

import ru.gardetra.sbis.business_card_decl.model.BusinessCardLink
import ru.gardetra.sbis.design.theme.res.PlatformSbisString
import ru.gardetra.sbis.mvi_extension.router.Router

/**
 * Роутер для [BusinessCardFragment].
 *
 * @property back возврат с [BusinessCardFragment].
 * @property toCompanyChooser открытие [BusinessCardCompanyChooserFragment].
 * @property toLinkShare открытие диалога шаринга ссылки на визитку.
 * @property showNfcWriterNoticeDialog открытие диалога с уведомлением о записи ссылки на визитку через NFC.
 */
internal interface BusinessCardRouter : Router<Fragment> {

    fun back()

    /**
     * Takes a concrete ArrayList rather than List, so callers holding another list type must copy
     * it first.
     */
    fun toCompanyChooser(params: ArrayList<BusinessCardLink>, resultKey: String)

    fun toLinkShare(link: String)

    fun showNfcWriterNoticeDialog(
        message: PlatformSbisString,
        comment: PlatformSbisString,
        sizeText: String,
        nfcUrl: String
    )
}
