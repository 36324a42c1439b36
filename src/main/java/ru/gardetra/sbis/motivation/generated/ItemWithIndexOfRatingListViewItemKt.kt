package ru.gardetra.sbis.motivation.generated
