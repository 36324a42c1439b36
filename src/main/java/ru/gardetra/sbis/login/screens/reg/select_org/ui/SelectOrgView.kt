package ru.gardetra.sbis.login.screens.reg.select_org.ui

import com.arkivanov.mvikotlin.core.view.MviView
import ru.gardetra.sbis.design.stubview.StubViewContent
import ru.gardetra.sbis.list.view.utils.ListData

/**
 * Компонент, описывающий View экрана выбора организации.
 */
internal interface SelectOrgView : MviView<SelectOrgView.Model, Unit> {

    /** Модель экрана. */
    data class Model(
        val organizations: ListData,
        val stub: StubViewContent?
    )
}
