package ru.gardetra.sbis.cadres.features.recordbook.domain.entity

import android.content.Context
import javax.inject.Inject
import ru.gardetra.sbis.cadres.features.recordbook.di.FragmentScope
import ru.gardetra.sbis.design.stubview.R
import ru.gardetra.sbis.design.stubview.ResourceImageStubContent
import ru.gardetra.sbis.design.stubview.StubViewCase
import ru.gardetra.sbis.design.stubview.StubViewContent

/**
 * Провайдер-заглушки для списка.
 */
@FragmentScope
class StubContentProvider @Inject constructor() {
    /**
     * Предоставить фабрику заглушки.
     */
    fun provideStubContent(): (Context) -> StubViewContent = {
        ResourceImageStubContent(
            R.drawable.stub_view_no_data,
            StubViewCase.NO_SALARY_DATA.messageRes,
            StubViewCase.NO_SALARY_DATA.detailsRes
        )
    }
}
