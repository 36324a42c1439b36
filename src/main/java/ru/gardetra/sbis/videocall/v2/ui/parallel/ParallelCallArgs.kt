package ru.gardetra.sbis.videocall.v2.ui.parallel

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Параметры экрана второго входящего звонка.
 *
 * @property title заголовок экрана.
 * @property photos данные для коллажа фотографий звонящего.
 */
@Parcelize
internal data class ParallelCallArgs(
    val title: String,
    val photos: List<ParallelCallPhotoArg>,
) : Parcelable
