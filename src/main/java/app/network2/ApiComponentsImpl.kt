/*
 * Creates all seven API wrappers eagerly from one Retrofit instance. For each wrapper, the init
 * block asks Retrofit for a proxy of one service interface and passes it, last, to the matching
 * Impl class. Each Impl also gets the same config, Tracker, Parser and storage objects. The
 * getters only return these fields, so every call gives back the same instance, and nothing is
 * created lazily or rebuilt.
 */
package app.network2

import app.storage.HttpDataStorage
import api.impl.ChampionshipsApiImpl
import api.impl.GamesApiImpl
import api.impl.LanguageApiImpl
import api.impl.MatchApiImpl
import api.impl.SportsApiImpl
import api.impl.TimelineApiImpl
import api.impl.TopMatchesApiImpl
import app.api3.ChampsApi
import app.api3.ImageMtApi
import app.api3.LangsApi
import app.api3.MatchesApi
import app.api3.SportsApi
import app.api3.TimelineApi
import app.api3.TopMatchesApi
import tracking.Tracker
import parsing.Parser
import retrofit2.Retrofit

class ApiComponentsImpl(
    config: BaseApiV1Config,
    retrofit: Retrofit,
    dispatcherProvider: Tracker,
    tokenProvider: Parser,
    storage: HttpDataStorage
) : ApiComponents {
    /**
     * Each field has no initializer, so the init block must assign every one exactly once or the
     * class will not compile.
     */
    private val sessionApi: TopMatchesApiImpl
    private val configApi: LanguageApiImpl
    private val authApi: ChampionshipsApiImpl
    private val storiesApi: MatchApiImpl
    private val profileApi: SportsApiImpl
    private val mediaApi: TimelineApiImpl
    private val commonApi: GamesApiImpl

    override fun getProfileApi(): SportsApiImpl {
        return profileApi
    }

    override fun getCommonApi(): GamesApiImpl {
        return commonApi
    }


    override fun getStoriesApi(): MatchApiImpl {
        return storiesApi
    }

    override fun getConfigApi(): LanguageApiImpl {
        return configApi
    }

    override fun getMediaApi(): TimelineApiImpl {
        return mediaApi
    }

    override fun getSessionApi(): TopMatchesApiImpl {
        return sessionApi
    }

    override fun getAuthApi(): ChampionshipsApiImpl {
        return authApi
    }

    /**
     * Kotlin runs this block during construction even though it appears after the getters, so all
     * fields are set before any getter can be called.
     */
    init {
        // Retrofit.create throws if the class is not an interface, and such a failure aborts
        // construction of the whole object. The pairs used here are MatchesApi to MatchApiImpl,
        // ImageMtApi to GamesApiImpl, SportsApi to SportsApiImpl, LangsApi to LanguageApiImpl,
        // TopMatchesApi to TopMatchesApiImpl, ChampsApi to ChampionshipsApiImpl and TimelineApi to
        // TimelineApiImpl.
        val matchesApi = retrofit.create(MatchesApi::class.java)
        storiesApi = MatchApiImpl(
            config,
            dispatcherProvider,
            tokenProvider,
            storage,
            matchesApi
        )

        val imageMtApi = retrofit.create(ImageMtApi::class.java)
        commonApi = GamesApiImpl(
            config,
            dispatcherProvider,
            tokenProvider,
            storage,
            imageMtApi
        )

        val sportsApi = retrofit.create(SportsApi::class.java)
        profileApi = SportsApiImpl(
            config,
            dispatcherProvider,
            tokenProvider,
            storage,
            sportsApi
        )

        val langsApi = retrofit.create(LangsApi::class.java)
        configApi = LanguageApiImpl(
            config,
            dispatcherProvider,
            tokenProvider,
            storage,
            langsApi
        )

        val topMatchesApi = retrofit.create(TopMatchesApi::class.java)
        sessionApi = TopMatchesApiImpl(
            config,
            dispatcherProvider,
            tokenProvider,
            storage,
            topMatchesApi
        )

        val champsApi = retrofit.create(ChampsApi::class.java)
        authApi = ChampionshipsApiImpl(
            config,
            dispatcherProvider,
            tokenProvider,
            storage,
            champsApi
        )

        val timelineApi = retrofit.create(TimelineApi::class.java)
        mediaApi = TimelineApiImpl(
            config,
            dispatcherProvider,
            tokenProvider,
            storage,
            timelineApi
        )
    }
}
