/*
 * Captures a source id, a flag, a sport id and a ChampionshipsApiImpl, and on invocation ignores
 * its argument and builds a CountEventsRequest from them. It adds the API's locale and the tracker
 * provider value read at call time.
 */
package api.impl;

import app.request.CountEventsRequest;
import kotlin.jvm.functions.Function1;

public final class BoolFlagNavLambda implements Function1 {
    public final boolean $flag;
    public final int $sourceId;
    public final int $sportId;
    public final ChampionshipsApiImpl $state;

    public BoolFlagNavLambda(int sourceId, boolean flag, int sportId, ChampionshipsApiImpl state) {
        this.$sourceId = sourceId;
        this.$flag = flag;
        this.$sportId = sportId;
        this.$state = state;
    }

    @Override
    public final Object invoke(Object obj) {
        int sourceId = this.$sourceId;
        boolean flag = this.$flag;
        int sportId = this.$sportId;
        ChampionshipsApiImpl championshipsApiImpl = this.$state;
        String locale = championshipsApiImpl.locale;
        int platform = championshipsApiImpl.tracker.provider.get();
        Integer optionalValue = null;
        // The optional value is 1 only when flag is false, so flag=true sends 1 with null and
        // flag=false sends 0 with 1.
        if (!flag) {
            optionalValue = 1;
        }
        return new CountEventsRequest(sourceId, flag ? 1 : 0, sportId, locale, platform, optionalValue);
    }
}
