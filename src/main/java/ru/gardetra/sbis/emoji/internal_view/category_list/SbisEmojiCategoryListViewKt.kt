package ru.gardetra.sbis.emoji.internal_view.category_list
