package ru.gardetra.sbis.e_signatures.screens.card.presentation.item.protection

private const val MIN_INPUT_LENGTH = 5

private const val PHONE_TAIL_LENGTH = 10
