/*
 * Turns a document card config into a webview card fragment, passing it the document title and a
 * URL taken from the config's document model.
 */
package ru.gardetra.sbis.edo.doc.opener.impl.webview

import android.net.Uri
import android.os.Parcelable
import androidx.fragment.app.Fragment
import dagger.Reusable
import kotlinx.parcelize.Parcelize
import javax.inject.Inject
import ru.gardetra.sbis.common.util.CommonUtils
import ru.gardetra.sbis.edo_decl.doc_opener.card.config.DocCardConfig

/**
 * Реализация фабрики для получения созданных [Fragment]
 */
@Reusable
@Parcelize
internal class WebviewDocCardFactoryImpl @Inject constructor() : WebviewDocCardFactory, Parcelable {

    override fun newDocCardFragment(config: DocCardConfig): Fragment {
        val docTitle = config.docModel.docTitle
        val uuid = config.docModel.docUuid.toString()
        // With no URL in the model, a link is built from the document UUID and the opendoc path
        // prefix.
        val url = config.docModel.docUrl ?: CommonUtils.createLinkByUuid("/opendoc.html?guid=", uuid)
        val linkForWebView = Uri.parse(url).toString()
        return WebviewDocCardFragment.newInstance(docTitle, linkForWebView)
    }
}
