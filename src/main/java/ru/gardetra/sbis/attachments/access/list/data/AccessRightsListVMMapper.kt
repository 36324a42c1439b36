package ru.gardetra.sbis.attachments.access.list.data

import android.content.Context

import io.reactivex.functions.Function

import javax.inject.Inject
import javax.inject.Named

import ru.gardetra.sbis.attachments.access.isHigherWritePlus
import ru.gardetra.sbis.attachments.access.name
import ru.gardetra.sbis.attachments.access.nameTextAttrRes
import ru.gardetra.sbis.attachments.access.list.presentation.AccessRightVM
import ru.gardetra.sbis.attachments.access.list.presentation.AccessRightsUiResult
import ru.gardetra.sbis.attachments_mobile.generated.AccessRight
import ru.gardetra.sbis.attachments_mobile.generated.AccessRightType
import ru.gardetra.sbis.attachments_mobile.generated.AccessRightsResult
import ru.gardetra.sbis.attachments_mobile.generated.AccessSubject
import ru.gardetra.sbis.attachments_mobile.generated.AccessSubjectType
import ru.gardetra.sbis.common.util.PreviewerUrlUtil
import ru.gardetra.sbis.communication_decl.selection.recipient.manager.RecipientSelectionResultManager
import ru.gardetra.sbis.design.profile.R
import ru.gardetra.sbis.design.profile_decl.person.DepartmentData
import ru.gardetra.sbis.design.profile_decl.person.InitialsStubData
import ru.gardetra.sbis.design.profile_decl.person.PersonData
import ru.gardetra.sbis.design.profile_decl.person.PhotoData
import ru.gardetra.sbis.verification_decl.login.LoginInterface

/**
 * Маппер преобразования данных об доступе с веб сервиса в модель отображения для списка
 * с информацией о настройках доступа.
 * @param context - Context Android.
 * @param itemViewType - тип клиентского вью для элементов списка.
 * @param loginInterface - плагин авторизация.
 * @param subjectsSelectionResultManager - интерфейс менеджера результатов выбора получателей. Если отсутствует,
 * выбор получателей недоступен.
 */
internal class AccessRightsListVMMapper @Inject constructor(
    private val context: Context,
    @Named("access_right_item_view_type_key") private val itemViewType: Int,
    private val loginInterface: LoginInterface,
    private val subjectsSelectionResultManager: RecipientSelectionResultManager?,
) : Function<AccessRightsResult, AccessRightsUiResult> {

    /** Идентификатор текущего пользователя приложения. */
    private val currentPersonId by lazy {
        // Resolved once per mapper instance. With no current account this is null, and
        // isCurrentPerson is then false for every subject.
        loginInterface.getCurrentAccount()?.personId
    }

    /** Размер фото получателя в пикселях. */
    private val personPhotoSizePx by lazy {
        // One size serves as both width and height, so person photos are requested as square
        // crops.
        context.resources.getDimensionPixelSize(R.dimen.design_profile_person_view_size_m)
    }

    /**
     * Вернет true для получателя, настройку доступа которого можно менять.
     * @param accessRight - настройка для получаетеля.
     * @param currentPersonRightType - тип доступа текущего пользователя для изменения настроек доступа.
     */
    private fun canChange(accessRight: AccessRight, currentPersonRightType: AccessRightType) =
        currentPersonRightType.isHigherWritePlus() &&
                accessRight.type != AccessRightType.FULL &&
                !accessRight.subject.isCurrentPerson()

    /**
     * Вернет фотографию профиля получаетеля.
     * @receiver [AccessSubject] - информация об получаетеле.
     */
    private fun AccessSubject.createPhotoData(): PhotoData =
        when (type) {
            // Subdivisions, positions and roles get a department avatar without a photo. Only
            // persons use photoUrl and an initials stub built from the name.
            AccessSubjectType.SUBDIVISION,
            AccessSubjectType.POSITION,
            AccessSubjectType.ROLE
            ->
                DepartmentData(uuid)
            AccessSubjectType.PERSON -> PersonData(
                uuid = uuid,
                photoUrl = createPhotoUrl(),
                initialsStubData = InitialsStubData.InitialsHelper.createByFullName(name),
            )
        }

    /**
     * Вернет url фотографии получателя нужного размера.
     * @receiver [AccessSubject] - информация об рецепиенте.
     */
    private fun AccessSubject.createPhotoUrl(): String? =
        photoUrl?.let {
            // A null photoUrl gives a null url instead of a resized link.
            PreviewerUrlUtil.replacePreviewerUrlPartWithCheck(
                path = it,
                maxWidthPx = personPhotoSizePx,
                maxHeightPx = personPhotoSizePx,
                scaleMode = PreviewerUrlUtil.ScaleMode.CROP,
            )
        }

    /** Проверит является ли [this] текущим пользователем приложения. */
    private fun AccessSubject.isCurrentPerson() = uuid.toString() == currentPersonId

    /**
     * Item ids join attachId and subject uuid, for example attachId 5 gives "5_<uuid>", so one
     * subject on several attachments gets distinct ids. canChange never allows changing a FULL
     * entry or the current user's own entry, even for a viewer with WRITE_PLUS or higher.
     */
    override fun apply(result: AccessRightsResult): AccessRightsUiResult {
        // The list is presized to the input count, one view model per access right. An empty input
        // gives an empty list.
        val items = result.accessRights.mapTo(ArrayList(result.accessRights.size)) { right ->
            AccessRightVM(
                id = "${right.attachId}_${right.subject.uuid}",
                viewType = itemViewType,
                accessRight = right,
                avatarName = right.subject.name,
                avatarDescription = right.subject.department.orEmpty(),
                photoData = right.subject.createPhotoData(),
                accessRightName = right.type.name(context),
                accessRightPeriod = right.expireDate,
                canChange = canChange(
                    accessRight = right,
                    currentPersonRightType = result.userRights,
                ),
                accessRightNameTextAttrRes = right.type.nameTextAttrRes(
                    currentPersonRightType = result.userRights,
                ),
            )
        }
        // The last flag is true only when the viewer has WRITE_PLUS or higher and a selection
        // result manager was injected. Without the manager, subject selection is unavailable.
        return AccessRightsUiResult(
            items,
            false,
            result.userRights.isHigherWritePlus() && subjectsSelectionResultManager != null,
        )
    }
}
