package ru.gardetra.sbis.tag.generated
