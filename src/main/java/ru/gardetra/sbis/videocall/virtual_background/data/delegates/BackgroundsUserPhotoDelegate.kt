/*
 * Builds photo data for the signed-in user from the person cache, on the context's IO dispatcher.
 * The current person id from the login interface is parsed into a UUID, and the person is looked
 * up in the controller's cache. A PersonData is made from that person's photo URL and name
 * initials. The result is null when parsing yields null or the person is not in the cache.
 */
package ru.gardetra.sbis.videocall.virtual_background.data.delegates

import java.util.UUID

import ru.gardetra.sbis.common.data.DependencyProvider
import ru.gardetra.sbis.common.util.UUIDUtils
import ru.gardetra.sbis.design.profile_decl.person.InitialsStubData
import ru.gardetra.sbis.design.profile_decl.person.PersonData
import ru.gardetra.sbis.design.profile_decl.person.PhotoData
import ru.gardetra.sbis.profiles.generated.PersonController
import ru.gardetra.sbis.videocall.virtual_background.data.BackgroundContext

/**
 * Делегат, отвечающий за получение данных пользовательской фотографии
 *
 * @property context Общий контекст репозитория с данными
 * @property personControllerProvider Провайдер контроллера персоны
 */
internal class BackgroundsUserPhotoDelegate(
    private val context: BackgroundContext,
    private val personControllerProvider: DependencyProvider<PersonController>
): BackgroundsUserPhoto {
    override suspend fun getCurrentUserPhotoData(): PhotoData? = context.onIo {
        // The parsed id is used twice: as the cache lookup key and as the uuid of the result.
        UUIDUtils.fromString(context.loginInterface.getCurrentPersonId())?.let { currentUserId ->
            personControllerProvider.get().getPersonFromCache(currentUserId)?.let {
                // The initials take the last name as the first part and the first name as the
                // second.
                PersonData(
                    uuid = currentUserId,
                    photoUrl = it.photoUrl,
                    initialsStubData = InitialsStubData.InitialsHelper.createByNameParts(
                        first = it.name.last,
                        second = it.name.first
                    )
                )
            }
        }
    }
}
