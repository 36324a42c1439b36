@file:JvmName("FilterHostArgs")

package ru.gardetra.sbis.design.filter.host.ui

import android.os.Bundle
import ru.gardetra.sbis.android_ext_decl.getParcelableUniversally
import ru.gardetra.sbis.design.filter.decl.SbisFilterDataSource
import ru.gardetra.sbis.design.filter.decl.SbisFilterHeaderActionsState

private const val DATA_SOURCE_PROVIDER_KEY = "SBIS_FILTER_DATA_SOURCE_PROVIDER"
private const val HEADER_ACTIONS_STATE_KEY = "FILTER_HOST_HEADER_BUTTONS_STATE"

/** Положить в аргументы поставщика источника фильтров [provider]. */
internal fun Bundle.addDataSourceProvider(provider: SbisFilterDataSource.Provider) =
    putParcelable(DATA_SOURCE_PROVIDER_KEY, provider)

/** Поставщик источника фильтров из аргументов; null - его нет. */
internal fun Bundle.getDataSourceProvider(): SbisFilterDataSource.Provider? =
    getParcelableUniversally(DATA_SOURCE_PROVIDER_KEY, SbisFilterDataSource.Provider::class.java)

/** Положить в результат [bundle] видимость кнопок шапки [state]. */
internal fun addHeaderButtonsVisibleState(bundle: Bundle, state: SbisFilterHeaderActionsState) =
    bundle.putParcelable(HEADER_ACTIONS_STATE_KEY, state)

/** Видимость кнопок шапки из результата [bundle]; без неё - все кнопки скрыты. */
internal fun getHeaderButtonsVisibleState(bundle: Bundle): SbisFilterHeaderActionsState =
    bundle.getParcelableUniversally(HEADER_ACTIONS_STATE_KEY, SbisFilterHeaderActionsState::class.java)
        ?: SbisFilterHeaderActionsState()
