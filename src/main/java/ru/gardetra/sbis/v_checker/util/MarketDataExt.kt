package ru.gardetra.sbis.v_checker.util

import android.content.Intent
import android.net.Uri
import ru.gardetra.sbis.apps_service_decl.model.MarketData

/**
 * @return интент для открытия магазина по ссылке [MarketData.link].
 */
internal fun MarketData.toIntent(): Intent = Intent(Intent.ACTION_VIEW, Uri.parse(link))
