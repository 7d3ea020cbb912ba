/*
 * Defines the integer sport ids as compile-time constants, so they are inlined at each use and can
 * serve as when-branch labels. SportUIModelExt keys its icon and color table on these values, and
 * every match there is plain integer equality, so changing a value here moves that sport to the
 * fallback icon unless the table uses the same constant.
 */
package com.work.app.model

object SportIds {

    /**
     * other is listed last in the SportUIModelExt table, yet findSportUIModelPosition ranks it as
     * Int.MAX_VALUE, the same as ids that have no entry at all.
     */
    const val other = 0
    /**
     * all is negative and far outside the positive range of the other ids, so it cannot collide
     * with them; it is first in the SportUIModelExt table, which gives it position 0.
     */
    const val all = -20199

    /**
     * The numbering is not contiguous, for example 14 to 28 and 31 are unused, and any such number
     * passed to the lookups gets the ic_multi fallback and position Int.MAX_VALUE.
     */
    const val soccer = 1
    const val iceHockey = 2
    const val tennis = 3
    const val snooker = 4
    const val basketball = 5
    const val americanFootball = 6
    const val biathlon = 7
    const val bandy = 8
    const val handball = 9
    const val volleyball = 10
    const val futsal = 11
    const val boxing = 12
    const val olympics = 13
    const val baseball = 29
    const val chess = 30
    const val rugby = 32
    const val formula1 = 33
    const val beachSoccer = 35
    const val curling = 37
    const val crossCountryskiing = 38
    const val skiJumping = 39
    const val tableTennis = 40
    const val waterPolo = 41
    const val cycling = 44
    const val beachHandball = 45
    const val rugbyUnion = 46
    const val darts = 47
    const val motorbikes = 48
    const val horseRacing = 49
    const val badminton = 51
    const val judo = 52
    const val athletics = 53
    const val sailing = 54
    const val shooting = 55
    const val archery = 56
    const val pistolShooting = 57
    const val rowing = 58
    const val swimming = 59
    const val beachVolleyball = 60
    const val diving = 61
    const val softball = 62
    const val gymnastics = 63
    const val skeetShooting = 64
    const val weightlifting = 65
    const val grecoRomanWrestling = 66
    const val fieldHockey = 67
    const val canoeing = 68
    const val freestylewrestling = 69
    const val synchronizedSwimming = 70
    const val lacrosse = 72
    const val cricket = 73
    const val bobsleigh = 74
    const val alpineSkiing = 75
    const val speedSkating = 76
    const val luge = 79
    const val skeleton = 80
    const val snowboarding = 81
    const val figureSkating = 82
    const val freestyleSkiing = 83
    const val shortTrack = 84
    const val rugbyLeague = 85
    const val politics = 88
    const val indoorSoccer = 89
    const val golf = 90
    const val australianRules = 91
    const val bowls = 93
    const val outrights = 94
    const val virtualFootball = 95
    const val mma = 96
    const val luckyNumbers = 98
    const val virtualHorseClassic = 100
    const val rugbySevens = 101
    const val virtualCycling = 102
    const val virtualDogRacing = 103
    const val virtualHorseRacing = 104
    const val virtualMotorRacing = 105
    const val virtualSpeedway = 106
    const val virtualTennis = 107
    /**
     * A separate id from virtualDogRacing (103); the table gives both the same icon and color, but
     * each keeps its own position.
     */
    const val virtualDogsRacing = 108
    const val keno = 109
    const val gbiRacing = 110
    const val fishing = 111
    const val eSports = 112
    const val floorball = 113
    const val nordicCombined = 114
    const val pesapallo = 115
    const val speedway = 116
    const val autoMotoSport = 117
    const val dtm = 118
    const val rally = 119
    const val nascar = 120
    const val culture = 121
    const val virtualBoxing = 122
    const val squash = 123
    const val virtualBasketball = 124
    const val universiade = 125
    const val pool = 126
    const val netball = 127
    const val bowling = 128
    const val kabaddi = 129
    const val equestriansport = 130
    const val sepaktakraw = 131
    const val skateboarding = 132
    const val modernPentathlon = 133
    const val triathlon = 134
    const val shortHockey = 135
    /**
     * The name prefix exists because a Kotlin identifier cannot begin with a digit.
     */
    const val name3x3Basketball = 136
    const val gaelicFootball = 137
    const val eSoccer = 138
    const val eTennis = 139
    const val eBasketball = 140
    const val eHockey = 141
    const val wrestling = 142
    const val fistFighting = 143
    const val teqball = 144
    const val tableFootball = 145

}
