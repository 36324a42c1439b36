package ru.gardetra.sbis.contractors_card.contractorinfo.content

import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import ru.gardetra.sbis.contractors_card.R

/**
 * Метод для добавления [webView] в закрепленный контейнер.
 */
internal fun View.addWebViewToContainer(webView: View) {
    // Every layout a delegate inflates needs a ViewGroup with this id. The web view fills it.
    findWebViewContainer().addView(webView, ViewGroup.LayoutParams(MATCH_PARENT, MATCH_PARENT))
}

/**
 * Метод для обращения к contractor_card_web_view_container из любого макета карточки контрагента.
 */
internal fun View.findWebViewContainer(): ViewGroup {
    return findViewById<ViewGroup>(R.id.contractor_card_web_view_container)!!
}
