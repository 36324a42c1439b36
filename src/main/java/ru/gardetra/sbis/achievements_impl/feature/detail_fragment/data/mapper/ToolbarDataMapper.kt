/*
 * Builds ToolbarData from an AchievementDocument. The author's name, position and the isAuto flag
 * are copied directly. The person view data is built only when the author UUID is known, and
 * resourceProvider supplies the pixel size used to request the photo URL.
 */
package ru.gardetra.sbis.achievements_impl.feature.detail_fragment.data.mapper

import ru.gardetra.sbis.achievements_impl.feature.achievements_section.data.mapper.configureUrlWithSize
import ru.gardetra.sbis.achievements_impl.feature.achievements_section.data.model.AchievementDocument
import ru.gardetra.sbis.achievements_impl.feature.detail_fragment.di.AchievementsFragmentScope
import ru.gardetra.sbis.achievements_impl.feature.detail_fragment.presentation.toolbar.ToolbarData
import ru.gardetra.sbis.common.util.ResourceProvider
import ru.gardetra.sbis.design.profile.R
import ru.gardetra.sbis.person_decl.profile.model.SbisPersonViewData
import ru.gardetra.sbis.person_decl.profile.model.SbisPersonViewInitialsStubData
import javax.inject.Inject

@AchievementsFragmentScope
internal class ToolbarDataMapper @Inject constructor(private val resourceProvider: ResourceProvider) {

    /**
     * Преобразует документ в модель данных тулбара.
     * */
    fun map(document: AchievementDocument): ToolbarData {
        return ToolbarData(
            authorName = document.authorName,
            authorPersonData = document.authorUUID?.let {
                // The photo URL is sized to the m person view dimension in pixels. The third
                // argument is passed as null, and the initials stub is copied from
                // authorPhotoDecoration only when that is present.
                SbisPersonViewData(
                    it,
                    document.authorPhotoUrl.configureUrlWithSize(
                        resourceProvider.getDimensionPixelSize(R.dimen.design_profile_person_view_size_m)
                    ),
                    null,
                    document.authorPhotoDecoration?.let { initialsStub ->
                        SbisPersonViewInitialsStubData(
                            initialsStub.initials,
                            initialsStub.initialsBackgroundColor,
                            initialsStub.initialsBackgroundColorRes
                        )
                    }
                )
            },
            authorPost = document.authorPosition,
            isTutor = document.isAuto
        )
    }
}
