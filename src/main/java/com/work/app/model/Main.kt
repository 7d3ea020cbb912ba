/*
 * Models a load state as Loading, Success or Error, each carrying its MainSource. Success holds a
 * list of content sections and, when constructed, derives every match from its Matches sections
 * plus the distinct sports among them. Each section exposes a sort, an id and a title.
 */
package com.work.app.model

import com.work.adminapi.model.MainTitle
import com.work.api.model.MatchWrapper
import com.work.api.model.Sport
import java.io.Serializable

sealed class Main : Serializable {

    data class Loading(
        val source: MainSource
    ) : Main(), Serializable

    data class Success(
        val source: MainSource,
        val timestamp: Long,
        val contentList: List<Content>,
    ) : Main(), Serializable {

        /**
         * Evaluated once at construction; only Matches sections count, so Promo or Favourites
         * sections add nothing and a list without Matches yields an empty list.
         */
        val allMatches: List<MatchWrapper> = contentList
            .filterIsInstance<Content.Matches>()
            .flatMap { it.list }
            .flatMap { it.matches }
            .map { MatchWrapper(it.match) }

        /**
         * distinct keeps first-occurrence order.
         */
        val allSports: List<Sport> = allMatches.map { it.match.sport }.distinct()
    }

    data class Error(
        val source: MainSource,
        val throwable: Throwable
    ) : Main(), Serializable

    sealed class Content : Serializable {

        abstract val sort: Int

        abstract val id: String

        abstract val title: MainTitle

        data class Promo(
            val list: List<PromoMedia>,
            override val id: String,
            override val sort: Int,
            override val title: MainTitle
        ) : Content(), Serializable

        data class Matches(
            val list: List<TopChampionship>,
            override val sort: Int,
            override val title: MainTitle
        ) : Content(), Serializable {

            /**
             * Constant, so any two Matches sections share one id.
             */
            override val id: String = "MAIN_MATCHES_SECTION"
        }

        data class Favourites(
            override val sort: Int,
            override val title: MainTitle
        ) : Content(), Serializable {

            override val id: String = "MAIN_FAVOURITES_SECTION"
        }
    }
}
