package ru.gardetra.sbis.knowledge.util.crud3.search

/** Обертка для [Crud3SearchInputBehavior] с [SearchRequestCallback]. */
class SearchInputViewHolder(
    behavior: Crud3SearchInputBehavior,
    val callback: SearchRequestCallback
) : Crud3SearchInputBehavior by behavior // use behavior delegation to let all it's implementations work
