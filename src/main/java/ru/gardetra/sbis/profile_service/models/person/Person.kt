/*
 * Defines a parcelable person profile contract that joins the declaration-module Person with
 * PersonData and builds a sized photo URL from photoUrl through PreviewerUrlUtil.
 */
package ru.gardetra.sbis.profile_service.models.person

import android.os.Parcelable

import ru.gardetra.sbis.common.util.PreviewerUrlUtil

/**
 * Данные профиля лица.
 */
@Deprecated(
    "Используйте базовый интерфейс из declaration " +
        "https://docs.example/opendoc.html?guid=8c78e3a8-d924-4c49-840a-aa118e904d58",
    ReplaceWith("ru.gardetra.sbis.person_decl.profile.model.Person")
)
/**
 * getPreparedPhoto passes a null photoUrl on as an empty string and turns a null rewrite result
 * into an empty string, so it always returns a non-null String.
 */
interface Person :
    ru.gardetra.sbis.person_decl.profile.model.Person,
    PersonData,
    Parcelable {

    /**
     * Готовый url для загрузки фото нужных размеров в пикселях.
     */
    fun getPreparedPhoto(
        width: Int,
        height: Int,
        mode: PreviewerUrlUtil.ScaleMode = PreviewerUrlUtil.ScaleMode.RESIZE
    ): String = PreviewerUrlUtil.replacePreviewerUrlPartWithCheck(photoUrl.orEmpty(), width, height, mode).orEmpty()
}
