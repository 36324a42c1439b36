package ru.gardetra.sbis.mobile.docflow.generated

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize
import ru.gardetra.sbis.regulation.generated.Passage

/** Главное действие в меню действий. */
@Keep
@Parcelize
data class MainAction (
        /** Название действия. */
        var title: String,
        /** pass для исполнения при выборе действия. */
        var passage: Passage
        ): Parcelable
