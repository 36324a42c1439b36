package ru.gardetra.sbis.ourorg.generated
