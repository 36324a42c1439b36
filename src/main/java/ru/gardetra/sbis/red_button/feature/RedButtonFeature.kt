package ru.gardetra.sbis.red_button.feature

/** Фича "красной кнопки": то же, что [ru.gardetra.sbis.verification_decl.red_button.RedButtonFeature]. */
typealias RedButtonFeature = ru.gardetra.sbis.verification_decl.red_button.RedButtonFeature
