/*
 * Maps each sport id to the icon and color it is drawn with, and gives each id a rank, both from a
 * single ordered table. findSportUIModel scans the table for the first entry with a matching id
 * and builds a plain fallback otherwise, while findSportUIModelPosition scans the same table and
 * returns the matching entry's index. Both read only the private list, so the order of its entries
 * decides the ranks. An id added to SportIds without a table entry gets the ic_multi icon and the
 * last rank.
 */
package com.work.app.model

import com.work.app.R

/**
 * Order matters: findSportUIModelPosition returns the list index, so all sits at 0, soccer at 1,
 * iceHockey at 2 and tennis at 3, and other is last. Entries passing no third argument get
 * SportColorDefault from the constructor default. sport_color_32 goes to every virtual and e- id
 * except virtualBoxing, and sport_color_23 to boxing, judo, the three wrestling ids, mma,
 * virtualBoxing and fistFighting. If an id were listed twice, both functions would only ever see
 * the earlier entry.
 */
private val sportUIModelList: List<SportUIModel> = listOf(
        SportUIModel(SportIds.all, R.drawable.ic_all, SportColorAll()),
        SportUIModel(SportIds.soccer, R.drawable.ic_soccer, SportColorCustom(R.color.sport_color_1)),
        SportUIModel(SportIds.iceHockey, R.drawable.ic_ice_hockey, SportColorCustom(R.color.sport_color_2)),
        SportUIModel(SportIds.tennis, R.drawable.ic_tennis, SportColorCustom(R.color.sport_color_5)),
        SportUIModel(SportIds.snooker, R.drawable.ic_billiards),
        SportUIModel(SportIds.basketball, R.drawable.ic_basketball, SportColorCustom(R.color.sport_color_28)),
        SportUIModel(SportIds.americanFootball, R.drawable.ic_american_football),
        SportUIModel(SportIds.biathlon, R.drawable.ic_biathlon),
        SportUIModel(SportIds.bandy, R.drawable.ic_bandy),
        SportUIModel(SportIds.handball, R.drawable.ic_handball),
        SportUIModel(SportIds.volleyball, R.drawable.ic_volleyball, SportColorCustom(R.color.sport_color_37)),
        SportUIModel(SportIds.futsal, R.drawable.ic_soccer),
        SportUIModel(SportIds.boxing, R.drawable.ic_boxing, SportColorCustom(R.color.sport_color_23)),
        SportUIModel(SportIds.olympics, R.drawable.ic_olympic),
        SportUIModel(SportIds.baseball, R.drawable.ic_baseball),
        SportUIModel(SportIds.chess, R.drawable.ic_chess),
        SportUIModel(SportIds.rugby, R.drawable.ic_rugby),
        SportUIModel(SportIds.formula1, R.drawable.ic_formula1),
        SportUIModel(SportIds.beachSoccer, R.drawable.ic_beanch_soccer),
        SportUIModel(SportIds.curling, R.drawable.ic_curling),
        SportUIModel(SportIds.crossCountryskiing, R.drawable.ic_skiing),
        SportUIModel(SportIds.skiJumping, R.drawable.ic_ski_jumping),
        SportUIModel(SportIds.tableTennis, R.drawable.ic_table_tennis, SportColorCustom(R.color.sport_color_36)),
        SportUIModel(SportIds.waterPolo, R.drawable.ic_waterpolo),
        SportUIModel(SportIds.cycling, R.drawable.ic_cycling),
        SportUIModel(SportIds.beachHandball, R.drawable.ic_beach_handball),
        SportUIModel(SportIds.rugbyUnion, R.drawable.ic_rugby),
        SportUIModel(SportIds.darts, R.drawable.ic_darts),
        SportUIModel(SportIds.motorbikes, R.drawable.ic_motor_biking),
        SportUIModel(SportIds.horseRacing, R.drawable.ic_horse_riding),
        SportUIModel(SportIds.badminton, R.drawable.ic_badminton),
        SportUIModel(SportIds.judo, R.drawable.ic_judo, SportColorCustom(R.color.sport_color_23)),
        SportUIModel(SportIds.athletics, R.drawable.ic_athletics),
        SportUIModel(SportIds.sailing, R.drawable.ic_sailing),
        SportUIModel(SportIds.shooting, R.drawable.ic_shooting),
        SportUIModel(SportIds.archery, R.drawable.ic_archery),
        SportUIModel(SportIds.pistolShooting, R.drawable.ic_shooting),
        SportUIModel(SportIds.rowing, R.drawable.ic_rowing),
        SportUIModel(SportIds.swimming, R.drawable.ic_swimming),
        SportUIModel(SportIds.beachVolleyball, R.drawable.ic_vgbeach_volleyball),
        SportUIModel(SportIds.diving, R.drawable.ic_diving),
        SportUIModel(SportIds.softball, R.drawable.ic_softball),
        SportUIModel(SportIds.gymnastics, R.drawable.ic_body_building),
        SportUIModel(SportIds.skeetShooting, R.drawable.ic_skeetshooting),
        SportUIModel(SportIds.weightlifting, R.drawable.ic_weightlifting),
        SportUIModel(SportIds.grecoRomanWrestling, R.drawable.ic_wrestling, SportColorCustom(R.color.sport_color_23)),
        SportUIModel(SportIds.fieldHockey, R.drawable.ic_hockey),
        SportUIModel(SportIds.canoeing, R.drawable.ic_kayak),
        SportUIModel(SportIds.freestylewrestling, R.drawable.ic_freestyle_wrestling, SportColorCustom(R.color.sport_color_23)),
        SportUIModel(SportIds.synchronizedSwimming, R.drawable.ic_synchronized_swimming),
        SportUIModel(SportIds.lacrosse, R.drawable.ic_lacrosse),
        SportUIModel(SportIds.cricket, R.drawable.ic_cricket),
        SportUIModel(SportIds.bobsleigh, R.drawable.ic_bobsleigh),
        SportUIModel(SportIds.alpineSkiing, R.drawable.ic_alpine_skiing),
        SportUIModel(SportIds.speedSkating, R.drawable.ic_skating),
        SportUIModel(SportIds.luge, R.drawable.ic_luge),
        SportUIModel(SportIds.skeleton, R.drawable.ic_skeleton),
        SportUIModel(SportIds.snowboarding, R.drawable.ic_snowboarding),
        SportUIModel(SportIds.figureSkating, R.drawable.ic_figure_skating),
        SportUIModel(SportIds.freestyleSkiing, R.drawable.ic_skiing),
        SportUIModel(SportIds.shortTrack, R.drawable.ic_short_track),
        SportUIModel(SportIds.rugbyLeague, R.drawable.ic_rugby),
        SportUIModel(SportIds.politics, R.drawable.ic_politics),
        SportUIModel(SportIds.indoorSoccer, R.drawable.ic_soccer),
        SportUIModel(SportIds.golf, R.drawable.ic_golf),
        SportUIModel(SportIds.australianRules, R.drawable.ic_australian_rules),
        SportUIModel(SportIds.bowls, R.drawable.ic_bowls),
        SportUIModel(SportIds.outrights, R.drawable.ic_multi),
        SportUIModel(SportIds.virtualFootball, R.drawable.ic_soccer, SportColorCustom(R.color.sport_color_32)),
        SportUIModel(SportIds.mma, R.drawable.ic_arsh, SportColorCustom(R.color.sport_color_23)),
        SportUIModel(SportIds.luckyNumbers, R.drawable.ic_lucky),
        SportUIModel(SportIds.virtualHorseClassic, R.drawable.ic_virtual_horse_classic, SportColorCustom(R.color.sport_color_32)),
        SportUIModel(SportIds.rugbySevens, R.drawable.ic_rugby),
        SportUIModel(SportIds.virtualCycling, R.drawable.ic_virtual_cycling, SportColorCustom(R.color.sport_color_32)),
        SportUIModel(SportIds.virtualDogRacing, R.drawable.ic_dog_race, SportColorCustom(R.color.sport_color_32)),
        SportUIModel(SportIds.virtualHorseRacing, R.drawable.ic_horse_riding, SportColorCustom(R.color.sport_color_32)),
        SportUIModel(SportIds.virtualMotorRacing, R.drawable.ic_motor_sports, SportColorCustom(R.color.sport_color_32)),
        SportUIModel(SportIds.virtualSpeedway, R.drawable.ic_motor_biking, SportColorCustom(R.color.sport_color_32)),
        SportUIModel(SportIds.virtualTennis, R.drawable.ic_tennis, SportColorCustom(R.color.sport_color_32)),
        SportUIModel(SportIds.virtualDogsRacing, R.drawable.ic_dog_race, SportColorCustom(R.color.sport_color_32)),
        SportUIModel(SportIds.keno, R.drawable.ic_horse_shoe),
        SportUIModel(SportIds.gbiRacing, R.drawable.ic_horse_riding),
        SportUIModel(SportIds.fishing, R.drawable.ic_fishing),
        SportUIModel(SportIds.eSports, R.drawable.ic_esports, SportColorCustom(R.color.sport_color_32)),
        SportUIModel(SportIds.floorball, R.drawable.ic_floorball),
        SportUIModel(SportIds.nordicCombined, R.drawable.ic_nordic_combined),
        SportUIModel(SportIds.pesapallo, R.drawable.ic_pasapallo),
        SportUIModel(SportIds.speedway, R.drawable.ic_speedway),
        SportUIModel(SportIds.autoMotoSport, R.drawable.ic_motor_biking),
        SportUIModel(SportIds.dtm, R.drawable.ic_dtm),
        SportUIModel(SportIds.rally, R.drawable.ic_rally),
        SportUIModel(SportIds.nascar, R.drawable.ic_peats),
        SportUIModel(SportIds.culture, R.drawable.ic_culture),
        SportUIModel(SportIds.virtualBoxing, R.drawable.ic_virtual_boxing, SportColorCustom(R.color.sport_color_23)),
        SportUIModel(SportIds.squash, R.drawable.ic_squash2),
        SportUIModel(SportIds.virtualBasketball, R.drawable.ic_virtual_basketball, SportColorCustom(R.color.sport_color_32)),
        SportUIModel(SportIds.universiade, R.drawable.ic_universiade),
        SportUIModel(SportIds.pool, R.drawable.ic_pool),
        SportUIModel(SportIds.netball, R.drawable.ic_netball),
        SportUIModel(SportIds.bowling, R.drawable.ic_bowling),
        SportUIModel(SportIds.kabaddi, R.drawable.ic_kabaddi),
        SportUIModel(SportIds.equestriansport, R.drawable.ic_horse_riding),
        SportUIModel(SportIds.sepaktakraw, R.drawable.ic_sepaktakraw),
        SportUIModel(SportIds.skateboarding, R.drawable.ic_skateboarding),
        SportUIModel(SportIds.modernPentathlon, R.drawable.ic_modern_pentathlon),
        SportUIModel(SportIds.triathlon, R.drawable.ic_triathlon),
        SportUIModel(SportIds.shortHockey, R.drawable.ic_ice_hockey),
        SportUIModel(SportIds.name3x3Basketball, R.drawable.ic_3x3),
        SportUIModel(SportIds.gaelicFootball, R.drawable.ic_volleyball),
        SportUIModel(SportIds.eSoccer, R.drawable.ic_esoccer, SportColorCustom(R.color.sport_color_32)),
        SportUIModel(SportIds.eTennis, R.drawable.ic_etennis, SportColorCustom(R.color.sport_color_32)),
        SportUIModel(SportIds.eBasketball, R.drawable.ic_ebasketball, SportColorCustom(R.color.sport_color_32)),
        SportUIModel(SportIds.eHockey, R.drawable.ic_ehockey, SportColorCustom(R.color.sport_color_32)),
        SportUIModel(SportIds.wrestling, R.drawable.ic_wresling, SportColorCustom(R.color.sport_color_23)),
        SportUIModel(SportIds.fistFighting, R.drawable.ic_fist_fighting, SportColorCustom(R.color.sport_color_23)),
        SportUIModel(SportIds.teqball, R.drawable.ic_teqball),
        SportUIModel(SportIds.tableFootball, R.drawable.ic_table_football),
        SportUIModel(SportIds.other, R.drawable.ic_multi),
)

/**
 * A linear scan that returns the shared list instance for a listed id. An unlisted id, such as 14,
 * gets a new SportUIModel carrying that id, the ic_multi icon and SportColorDefault, built afresh
 * on each call; SportUIModel is not a data class, so two such results are not equal. The icon
 * alone does not identify a sport: ic_soccer serves soccer, futsal, indoorSoccer and
 * virtualFootball, and ic_rugby serves rugby, rugbyUnion, rugbyLeague and rugbySevens.
 */
fun findSportUIModel(sportId: Int): SportUIModel = sportUIModelList.find { it.sportId == sportId }
        ?: SportUIModel(sportId, R.drawable.ic_multi)

/**
 * Returns the table index of the id, or Int.MAX_VALUE when it has none, so comparing results in
 * ascending order puts unknown ids after every listed one. Example: SportIds.all gives 0,
 * SportIds.tennis gives 3, and 14 gives Int.MAX_VALUE.
 */
fun findSportUIModelPosition(sportId: Int?): Int {
    // null and other are short-circuited before the scan, so other ranks with the unknown ids even
    // though it has its own entry at the last index, which would otherwise rank it just ahead of
    // them.
    if (sportId == null || sportId == SportIds.other) return Int.MAX_VALUE

    // forEachIndexed is inline, so the return inside the lambda exits findSportUIModelPosition
    // itself at the first match, not just the lambda.
    sportUIModelList.forEachIndexed { index, sportUIModel ->
        if (sportUIModel.sportId == sportId) {
            return index
        }
    }
    // Reached for any id with no entry, including every number in the gaps of SportIds.
    return Int.MAX_VALUE
}
