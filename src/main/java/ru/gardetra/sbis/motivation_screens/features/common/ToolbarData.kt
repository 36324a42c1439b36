package ru.gardetra.sbis.motivation_screens.features.common

import android.os.Parcelable
import androidx.annotation.StringRes
import java.util.UUID
import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize
import ru.gardetra.sbis.design.profile_decl.person.InitialsStubData
import ru.gardetra.sbis.design.profile_decl.person.PersonData
import ru.gardetra.sbis.design.theme.res.PlatformSbisString
import ru.gardetra.sbis.design.topNavigation.api.SbisTopNavigationContent
import ru.gardetra.sbis.design.topNavigation.api.SbisTopNavigationImage
import ru.gardetra.sbis.motivation_decl.features.common.ToolbarData as DeclToolbarData

/**
 * Сконвертировать опции отображения [Toolbar] из [ru.gardetra.sbis.motivation_decl] в опции [ToolbarData] этого модуля.
 *
 * @param defaultTitleRes ресурс строки заголовка [Toolbar] в отсутствие данных о сотруднике
 * @param subtitleRes ресурс строки подзаголовка [Toolbar] при наличии данных о сотруднике
 */
fun DeclToolbarData.toModuleToolbarData(
    @StringRes defaultTitleRes: Int,
    @StringRes subtitleRes: Int? = null
): ToolbarData = when (this) {
    is DeclToolbarData.Default -> ToolbarData.Default(
        defaultTitleRes,
        needShowNavigateBackButton
    )
    is DeclToolbarData.Person -> ToolbarData.Person(
        uuid,
        firstName,
        lastName,
        patronymicName,
        photoURL,
        subtitleRes,
        needShowNavigateBackButton
    )
}

/** Опции отображения тулбара экранов модуля мотивации. */
sealed class ToolbarData : Parcelable {

    /** Показывать ли кнопку "назад". */
    abstract val needShowNavigateBackButton: Boolean

    /** Содержимое шапки для [ru.gardetra.sbis.design.topNavigation.view.SbisTopNavigationView]. */
    abstract val topNavigationContent: SbisTopNavigationContent

    /** Заголовок из ресурса [titleRes]. */
    @Parcelize
    data class Default(
        @StringRes val titleRes: Int,
        override val needShowNavigateBackButton: Boolean = false
    ) : ToolbarData() {

        @IgnoredOnParcel
        override val topNavigationContent: SbisTopNavigationContent
            get() = SbisTopNavigationContent.SmallTitle(PlatformSbisString.Res(titleRes))
    }

    /** Шапка с фото и ФИО сотрудника и подзаголовком из ресурса [subtitleRes]. */
    @Parcelize
    data class Person(
        val uuid: UUID,
        val firstName: String,
        val lastName: String,
        val patronymicName: String,
        val photoURL: String?,
        @StringRes val subtitleRes: Int?,
        override val needShowNavigateBackButton: Boolean = false
    ) : ToolbarData() {

        @IgnoredOnParcel
        override val topNavigationContent: SbisTopNavigationContent
            get() = SbisTopNavigationContent.SmallTitle(
                title = PlatformSbisString.Value("$lastName $firstName"),
                subtitle = subtitleRes?.let { PlatformSbisString.Res(it) },
                image = SbisTopNavigationImage.Photos(
                    listOf(
                        PersonData(
                            uuid = uuid,
                            photoUrl = photoURL,
                            initialsStubData = InitialsStubData.createByNameParts(lastName, firstName)
                        )
                    )
                )
            )
    }
}
