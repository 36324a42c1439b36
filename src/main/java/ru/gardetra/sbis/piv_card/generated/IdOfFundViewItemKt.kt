package ru.gardetra.sbis.piv_card.generated
