package ru.gardetra.sbis.traffic_police_fine.generated
