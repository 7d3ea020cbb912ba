/*
 * Declares the API clients that HttpComponents users can also obtain; each getter returns one
 * implementation object of the stated type, and ApiComponentsImpl builds all of them before the
 * first call.
 */
package app.network2

import http.HttpComponents
import api.impl.ChampionshipsApiImpl
import api.impl.GamesApiImpl
import api.impl.LanguageApiImpl
import api.impl.MatchApiImpl
import api.impl.SportsApiImpl
import api.impl.TimelineApiImpl
import api.impl.TopMatchesApiImpl

interface ApiComponents : HttpComponents {
    fun getSessionApi(): TopMatchesApiImpl

    fun getConfigApi(): LanguageApiImpl

    fun getAuthApi(): ChampionshipsApiImpl

    fun getStoriesApi(): MatchApiImpl

    fun getProfileApi(): SportsApiImpl

    fun getMediaApi(): TimelineApiImpl

    fun getCommonApi(): GamesApiImpl
}
