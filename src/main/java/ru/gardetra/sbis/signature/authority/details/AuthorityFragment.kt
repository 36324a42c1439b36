package ru.gardetra.sbis.signature.authority.details

import androidx.fragment.app.Fragment
import kotlinx.parcelize.Parcelize
import ru.gardetra.sbis.design_dialogs.dialogs.container.bottomsheet.ContainerBottomSheet
import ru.gardetra.sbis.design_dialogs.dialogs.content.ContentCreatorParcelable
import ru.gardetra.sbis.signature.authority.details.presentation.AuthorityDetailsFragment

/**
 * Контейнер экрана полномочия: показывает [AuthorityDetailsFragment] в нижней шторке.
 */
internal class AuthorityFragment : ContainerBottomSheet() {

    /** Создаёт содержимое контейнера по параметрам полномочия. */
    @Parcelize
    private class DetailsCreator(private val authorityParams: AuthorityParams) : ContentCreatorParcelable {
        override fun createFragment(): Fragment = AuthorityDetailsFragment.newInstance(authorityParams)
    }

    companion object {

        /** Создать контейнер экрана полномочия с параметрами [authorityParams]. */
        fun newInstance(authorityParams: AuthorityParams): AuthorityFragment =
            AuthorityFragment().apply { setContentCreator(DetailsCreator(authorityParams)) }
    }
}
