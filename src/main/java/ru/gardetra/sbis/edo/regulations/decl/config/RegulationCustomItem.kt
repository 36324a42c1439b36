package ru.gardetra.sbis.edo.regulations.decl.config

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

/** Кастомный объект с текстом [title] и пользовательским хендлером нажатия [onClickHandler]. */
@Parcelize
class RegulationCustomItem(val title: String, val onClickHandler: RegulationCustomItemClickHandler) : Parcelable
