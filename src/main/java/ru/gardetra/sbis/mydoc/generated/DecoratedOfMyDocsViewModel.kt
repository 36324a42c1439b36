package ru.gardetra.sbis.mydoc.generated
