package ru.gardetra.sbis.design.profile_decl.person

import android.os.Parcelable

/**
 * Данные фото для отображения в компонентах профиля (персона, компания, подразделение, группа, изображение).
 */
interface PhotoData : Parcelable
