package ru.gardetra.sbis.business_card_company_chooser.contract

import android.os.Parcelable
import java.util.ArrayList
import kotlinx.parcelize.Parcelize
import ru.gardetra.sbis.business_card_decl.model.BusinessCardLink

/**
 * Параметры экрана выбора компании визитки.
 *
 * @property list ссылки визитки, из которых выбирают
 * @property title заголовок экрана
 */
@Parcelize
data class BusinessCardCompanyChooserParams(
    val list: ArrayList<BusinessCardLink>,
    val title: String
) : Parcelable
