package ru.gardetra.sbis.edo.doc.priority.selection.decl

import android.os.Parcelable
import ru.gardetra.sbis.design.container.ContentCreator
import ru.gardetra.sbis.design.container.FragmentContent

/**
 * Создатель содержимого диалогового окна, поддерживающий [Parcelable].
 */
interface ContainerFragmentContentCreator: ContentCreator<FragmentContent>, Parcelable
